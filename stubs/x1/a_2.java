package x1;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Stand-in for androidx's PagerAdapter under its compiled names: its observers are told of changes.
 */
public class a_2 {
    public final DataSetObservable a = new DataSetObservable();
    public DataSetObserver b;
}
