/*
 * Refreshes the title list on the UI thread. It refills the fragment's titles list in place from
 * the database. The adapter holds that same list, so notifying it and the activity's pager adapter
 * observers shows the reloaded rows.
 */
package app.home;

import android.database.DataSetObserver;

public final class NotifyAdapterRunnable implements Runnable {
    public final TitlesFragment fragment;

    public NotifyAdapterRunnable(TitlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.titles.clear();
        fragment.titles
                .addAll(fragment.database.getTitles());
        fragment.adapter
                .a.b();
        x1.a_2 observable = fragment.activity.pagerAdapter;
        synchronized(observable) {
            DataSetObserver observer = observable.b;
            if (observer != null) {
                observer.onChanged();
            }

        }

        observable.a.notifyChanged();
    }
}
