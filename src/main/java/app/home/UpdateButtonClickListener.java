/*
 * Handles a tap on the update card. It swaps the status text for a progress bar and builds two
 * Firestore reads step by step. One reads a single document under the setting collection and goes
 * to SettingsSyncListener. The other reads the stories collection with an orderBy on the id field
 * and goes to DocumentsSyncListener. Both register the same way: options, a task source paired
 * with a registration source, a wrapped event listener and a query listener handed to the client.
 * Five seconds after the tap, a main-thread callback reports the result using the fragment's
 * hasNewChapters flag.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.novelsworld.novel4.R;

import dialogs.MessageDialog;

import e7.h0_2;
import e7.t_2;
import e7.x_2;
import e7.y;
import e7.z_2;

import g7.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import u3.o2_2;

public final class UpdateButtonClickListener implements View.OnClickListener {
    public final TitlesFragment fragment;
    /**
     * These views are toggled on click and again in the delayed check; updateCard stops taking
     * clicks when no new stories were found.
     */
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final CardView updateCard;

    public UpdateButtonClickListener(TitlesFragment fragment,
                              TextView statusText, ProgressBar progressBar,
                              CardView updateCard) {
        this.fragment = fragment;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.updateCard = updateCard;
    }

    @Override
    public void onClick(View clickedView) {
        // The progress bar replaces the status text until the delayed check swaps them back.
        statusText.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        FirebaseFirestore db = FirebaseFirestore.b();
        // The settings document path, relative to the setting collection, comes from a string
        // resource.
        String configPathStr = fragment.getString(R.string.fireBasePathSett);
        com.google.firebase.firestore.d_2 settingsCollection = db.a("setting");
        Objects.requireNonNull(configPathStr, "Provided document path must not be null.");
        n_2 collectionPath = settingsCollection.a.e;
        g7.a_2 documentPath = n_2.r(configPathStr);
        // The full path is the collection's segments followed by the document path's segments;
        // "setting" is one segment, so a one-segment resource path gives two and passes the check
        // below, while a two-segment one gives three and throws.
        ArrayList allSegments = new ArrayList<>(collectionPath.f);
        allSegments.addAll(documentPath.f);
        n_2 fullPath = (n_2) collectionPath.k(allSegments);
        FirebaseFirestore firestore = settingsCollection.b;
        // An odd segment count names a collection rather than a document, so the reference is
        // rejected.
        if (fullPath.o() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + fullPath.g() + " has " + fullPath.o());
        }
        g7.g_2 documentKey = new g7.g_2(fullPath);
        com.google.firebase.firestore.a_2 docRef = new com.google.firebase.firestore.a_2(documentKey, firestore);
        g5.i_2 taskSource = new g5.i_2<>();
        g5.i_2 registrationSource = new g5.i_2<>();
        e7.j_2.a_2 documentOptions = new e7.j_2.a_2();
        // Both reads set all three option flags to true.
        documentOptions.a = true;
        documentOptions.b = true;
        documentOptions.c = true;
        // This executor is shared by the settings listener and the stories listener below.
        k7.e_2 executor = k7.f_2.a;
        //binding the two listeners
        c7.c_2 completionListener = new c7.c_2(taskSource, registrationSource);
        c7.d_2 documentListener = new c7.d_2(docRef, completionListener);
        e7.e_2<h0_2> eventListener = new e7.e_2<>(executor, documentListener);
        y documentQuery = y.a(documentKey.f);
        e7.m_2 client = firestore.g;
        // Empty synchronized block on the client's lock object; the listener is registered only
        // after this point.
        synchronized (client.c.a) {}
        z_2 queryListener = new z_2(documentQuery, documentOptions, eventListener);
        client.c.b(new o2_2(client, 1, queryListener));
        // The registration source receives a t_2 built from the same client, query listener and
        // event listener, completing the pair that completionListener was given.
        registrationSource.b(new t_2(firestore.g, queryListener, eventListener));
        // SettingsSyncListener is attached to the task held by taskSource, just as
        // DocumentsSyncListener is attached to the stories task below.
        taskSource.a.m(new SettingsSyncListener(fragment));

        // The stories collection path also comes from a string resource.
        String storiesPath = fragment.getString(R.string.fireBasePathDb);
        com.google.firebase.firestore.d_2 storiesCollection =
                FirebaseFirestore.b().a(storiesPath);

        g7.j_2 orderField = c7.g_2.a("id").a;
        y query = storiesCollection.a;
        // An orderBy must come before any start or end cursor, so a query already carrying either
        // is rejected.
        if (query.i != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (query.j != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        g7.j_2 inequalityFieldPath = query.g();
        // When query.c() is null and an inequality filter targets a field other than id, ordering
        // by id first is rejected.
        if (storiesCollection.a.c() == null && inequalityFieldPath != null && !orderField
                .equals(inequalityFieldPath)) {
            String inequalityField = inequalityFieldPath.g();
            throw new IllegalArgumentException(String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                    inequalityField, inequalityField, orderField.g()));
        }
        query = storiesCollection.a;
        x_2 newOrderBy = new x_2(1, orderField);
        // Ordering is refused for a query that addresses a single document.
        androidx.activity.z_2.w(!(g7.g_2.h(query.e) && query.f == null && query.d.isEmpty()), "No ordering is allowed for document query");
        if (query.a.isEmpty()) {
            g7.j_2 inequalityOrderField = query.g();
            if (inequalityOrderField != null && !inequalityOrderField.equals(orderField)) {
                androidx.activity.z_2.s("First orderBy must match inequality field");
                throw null;
            }
        }
        // Existing orderings are copied first and the id ordering is appended, so any earlier
        // orderings keep precedence.
        List newOrderBys = new ArrayList<>(query.a
        );
        newOrderBys.add(newOrderBy);
        // The ordered query reuses every other part of the original unchanged.
        y orderedQuery = new y(query.e, query.f, query.d, newOrderBys, query.g, query.h, query.i, query.j);
        FirebaseFirestore queryFirestore = storiesCollection.b;
        com.google.firebase.firestore.d_2 orderedStories = new com.google.firebase.firestore.d_2(orderedQuery, queryFirestore);
        if (orderedQuery.f() && newOrderBys.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        // The stories read repeats the settings registration with its own task and registration
        // sources and the shared executor.
        g5.i_2 queryTaskSource = new g5.i_2<>();
        g5.i_2 queryRegistrationSource = new g5.i_2<>();
        e7.j_2.a_2 queryOptions = new e7.j_2.a_2();
        queryOptions.a = true;
        queryOptions.b = true;
        queryOptions.c = true;
        c7.k_2 observer = new c7.k_2(
                queryTaskSource, queryRegistrationSource);
        if (orderedQuery.f() && newOrderBys.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        c7.l_2 snapshotListener = new c7.l_2(orderedStories, observer);
        e7.e_2<h0_2> queryEventListener = new e7.e_2<>(executor, snapshotListener);
        e7.m_2 queryClient = queryFirestore.g;
        synchronized (queryClient.c.a) {}
        z_2 storiesListener = new z_2(orderedQuery, queryOptions, queryEventListener);
        queryClient.c.b(new o2_2(queryClient, 1, storiesListener));
        queryRegistrationSource.b(new t_2(queryFirestore.g, storiesListener,
                queryEventListener));
        queryTaskSource.a.m(new DocumentsSyncListener(fragment));
        // The check runs once, 5000 ms after the tap on the main thread, whether or not either
        // read has finished by then.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        progressBar.setVisibility(View.INVISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        // The field is unboxed here; it starts out false.
                        if (fragment.hasNewChapters) {
                            statusText.setText("تم اضافة الفصول الجديدة (:");
                            MessageDialog messageDialog = new MessageDialog(
                                    fragment.j(), 2);

                            messageDialog.show();
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(
                                            new NoOpRunnable(), 3000L);
                            // Resetting the flag makes the next tap start from false.
                            fragment.hasNewChapters = false;
                        } else {
                            statusText.setText("عذرا , لا يوجد فصول جديدة حاليا");
                            MessageDialog messageDialog = new MessageDialog(
                                    fragment.j(), 3);

                            messageDialog.show();
                            // After a tap that finds nothing, the card no longer accepts clicks;
                            // the new-chapters branch leaves it clickable.
                            updateCard.setClickable(false);
                        }

                    }
                }, 5000L);
    }
}
