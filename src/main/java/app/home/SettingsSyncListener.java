package app.home;

import android.util.Log;

import c7.DocumentSnapshot;

import java.util.HashMap;

/**
 * Stores each field of the remote settings document in the app's settings as text.
 */
public final class SettingsSyncListener implements g5.d_2<DocumentSnapshot> {
    public final TitlesFragment fragment;

    public SettingsSyncListener(TitlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void s(g5.h_2<DocumentSnapshot> task) {
        if (task.l()) {
            DocumentSnapshot document = task.i();
            HashMap<String, Object> data = document.b();
            // A missing document has no data, so nothing is stored.
            if (data != null) {
                for (String field : data.keySet()) {
                    // Each value is stored as text, so a version of 3 is stored as "3".
                    fragment.settings.setString(field, document.a(field));
                }
            }
            return;
        }

        // A failed fetch, such as while offline, is only logged; the stored settings stay as they
        // were.
        Log.d("HomeFragment", "Error getting settings: ", task.h());
    }
}
