package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's Fragment under the compiled member names the app calls; add stands in
 * for the fragment manager.
 */
public class Fragment {
    private Activity host;

    public final Activity g() {
        return host;
    }

    public final Context j() {
        return host;
    }

    public final String getString(int resId) {
        return host.getString(resId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void I(View view) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    /** Attaches this fragment to the activity, adds its view into the container and runs its view callbacks. */
    public final void add(Activity activity, ViewGroup container, Bundle savedInstanceState) {
        host = activity;
        // A null view throws in addView here; androidx allows a fragment with no view.
        View view = onCreateView(activity.getLayoutInflater(), container, savedInstanceState);
        container.addView(view);
        I(view);
        onActivityCreated(savedInstanceState);
    }
}
