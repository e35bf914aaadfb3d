/*
 * Computes the last title's index as size minus one, which is -1 for an empty list. It hands that
 * index and the RecyclerView to the layout manager's v0.
 */
package app.home;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToEndRunnable implements Runnable {

    public final TitlesFragment fragment;

    public ScrollToEndRunnable(TitlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = fragment.recyclerView;
        int position = fragment.titles
                .size() - 1;
        // Nothing happens while recyclerView.A is true; without a layout manager an error is
        // logged instead.
        if (!recyclerView.A) {
            RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
            if (layoutManager == null) {
                Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
            } else {
                layoutManager.v0(recyclerView, position);
            }
        }
    }
}
