package e7;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Firestore's AsyncQueue: work runs on the main looper after the current call returns.
 */
public final class AsyncQueue {
    public final Object a = new Object();

    public void b(Runnable work) {
        // The main looper is used here; Firestore's queue has its own thread.
        new Handler(Looper.getMainLooper()).post(work);
    }
}
