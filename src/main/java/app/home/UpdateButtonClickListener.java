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

import u3.o2_2;

/**
 * Starts both remote syncs when the update card is tapped, then reports the result after a fixed
 * delay.
 */
public final class UpdateButtonClickListener implements View.OnClickListener {
    public final TitlesFragment fragment;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final CardView updateCard;

    public UpdateButtonClickListener(TitlesFragment fragment,
                              TextView TextView1, ProgressBar ProgressBar1,
                              CardView cardView) {
        this.fragment = fragment;
        this.statusText = TextView1;
        this.progressBar = ProgressBar1;
        this.updateCard = cardView;
    }

    @Override
    public void onClick(View clickedView) {
        // Hides the status text and shows the spinner until the delayed result check runs.
        statusText.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        TitlesFragment fragment_ = fragment;
        FirebaseFirestore db = FirebaseFirestore.b();
        String configPathStr = fragment_.getString(R.string.fireBasePathSett);
        com.google.firebase.firestore.d_2 settingsCollection = db.a("setting");
        a0.a_2.k(configPathStr, "Provided document path must not be null.");
        n_2 collectionPath = settingsCollection.a.e;
        g7.a_2 documentPath = n_2.r(configPathStr);
        List collectionSegments = collectionPath.f;
        ArrayList allSegments = new ArrayList<>(collectionSegments);
        allSegments.addAll(documentPath.f);
        n_2 fullPath = (n_2) collectionPath.k(allSegments);
        FirebaseFirestore firestore = settingsCollection.b;
        // A document path needs an even number of segments, collection then document, so an odd
        // count is rejected before the reference is built.
        if (fullPath.o() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + fullPath.g() + " has " + fullPath.o());
        }
        g7.g_2 documentKey = new g7.g_2(fullPath);
        com.google.firebase.firestore.a_2 docRef = new com.google.firebase.firestore.a_2(documentKey, firestore);
        g5.i_2 taskSource = new g5.i_2<>();
        g5.i_2 task = new g5.i_2<>();
        e7.j_2.a_2 docChange = new e7.j_2.a_2();
        // These three flags are set on the single-document listener and again on the query
        // listener below.
        docChange.a = true;
        docChange.b = true;
        docChange.c = true;
        k7.e_2 executor = k7.f_2.a;
        //binding the two listeners
        c7.c_2 completionListener = new c7.c_2(taskSource, task);
        c7.d_2 documentListener = new c7.d_2(docRef, completionListener);
        e7.e_2<h0_2> eventListener = new e7.e_2<>(executor, documentListener);
        y documentQuery = y.a(documentKey.f);
        e7.m_2 docChangeManager = firestore.g;
        // Empty synchronized block on the manager's lock object; the listener is registered only
        // after this point.
        synchronized (docChangeManager.c.a) {}
        z_2 queryListener = new z_2(documentQuery, docChange, eventListener);
        docChangeManager.c.b(new o2_2(docChangeManager, 1, queryListener));
        // Completing this task removes the listener again, so the listener is meant to deliver a
        // single result.
        task.b(new t_2(firestore.g, queryListener, eventListener));
        // Settings results are handled by SettingsSyncListener.
        taskSource.a.m(new SettingsSyncListener(fragment_));

        TitlesFragment fragment1 = fragment;
        String configPathStr2 = fragment1.getString(R.string.fireBasePathDb);
        com.google.firebase.firestore.d_2 docRef2 =
                FirebaseFirestore.b().a(configPathStr2);

        // The stories collection is ordered by its id field, so new documents arrive in id order.
        g7.j_2 orderField = c7.g_2.a("id").a;
        y query = docRef2.a;
        // An orderBy cannot follow a start or end cursor, so queries that already have one are
        // rejected.
        if (query.i != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (query.j != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        g7.j_2 firstOrderByField = query.g();
        // If the query already has an inequality filter, its field must be the first orderBy
        // field.
        if (docRef2.a.c() == null && firstOrderByField != null && !orderField
                .equals(firstOrderByField)) {
            String inequalityField = firstOrderByField.g();
            String ERROR_TEMPLATE = "Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.";
            String errorText = String.format(ERROR_TEMPLATE,
                    inequalityField, inequalityField, orderField.g());
            throw new IllegalArgumentException(errorText);
        }
        query = docRef2.a;
        x_2 newOrderBy = new x_2(1, orderField);
        String ERROR_MESSAGE = "No ordering is allowed for document query";
        androidx.activity.z_2.w(!(g7.g_2.h(query.e) && query.f == null && query.d.isEmpty()), ERROR_MESSAGE);
        if (query.a.isEmpty()) {
            g7.j_2 inequalityOrderField = query.g();
            if (inequalityOrderField != null && !inequalityOrderField.equals(orderField)) {
                String ERROR_MESSAGE1 = "First orderBy must match inequality field";
                androidx.activity.z_2.s(ERROR_MESSAGE1
                );
                throw null;
            }
        }
        List newOrderBys = new ArrayList<>(query.a
        );
        newOrderBys.add(newOrderBy);
        // Builds a new query carrying every existing part plus the added ordering; the earlier
        // query is left unchanged.
        y query1 = new y(query.e, query.f, query.d, newOrderBys, query.g, query.h, query.i, query.j);
        FirebaseFirestore queryFirestore = docRef2.b;
        com.google.firebase.firestore.d_2 docRef3 = new com.google.firebase.firestore.d_2(query1, queryFirestore);
        if (query1.f() && newOrderBys.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        g5.i_2 queryTaskSource = new g5.i_2<>();
        g5.i_2 queryTask = new g5.i_2<>();
        e7.j_2.a_2 queryDocChange = new e7.j_2.a_2();
        queryDocChange.a = true;
        queryDocChange.b = true;
        queryDocChange.c = true;
        c7.k_2 observer = new c7.k_2(
                queryTaskSource, queryTask);
        // Same limitToLast check as above, repeated before the listener is created.
        if (query1.f() && newOrderBys.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        c7.l_2 snapshotListener = new c7.l_2(docRef3, observer);
        e7.e_2<h0_2> queryEventListener = new e7.e_2<>(executor, snapshotListener);
        e7.m_2 queryChangeManager = queryFirestore.g;
        synchronized (queryChangeManager.c.a) {}
        z_2 queryListener2 = new z_2(query1, queryDocChange, queryEventListener);
        queryChangeManager.c.b(new o2_2(queryChangeManager, 1, queryListener2));
        queryTask.b(new t_2(queryFirestore.g, queryListener2,
                queryEventListener));
        // Each story document is processed by DocumentsSyncListener.
        queryTaskSource.a.m(new DocumentsSyncListener(fragment1));
        // The result is checked after a fixed 5 second delay rather than when the tasks complete,
        // so slower responses show the "no new chapters" message.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        progressBar.setVisibility(View.INVISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        // The cast unboxes the field, which starts out false.
                        if ((boolean)fragment.hasNewChapters) {
                            statusText.setText("تم اضافة الفصول الجديدة (:");
                            MessageDialog watterService = new MessageDialog(
                                    fragment.j(), 2);

                            watterService.show();
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(
                                            new NoOpRunnable(), 3000L);
                            // Reset so that a later tap does not report the same chapters again.
                            fragment.hasNewChapters = false;
                        } else {
                            statusText.setText("عذرا , لا يوجد فصول جديدة حاليا");
                            MessageDialog watterService = new MessageDialog(
                                    fragment.j(), 3);

                            watterService.show();
                            // After a tap that finds nothing new, the card stops taking clicks.
                            updateCard.setClickable(false);
                        }

                    }
                }, 5000L);
    }
}
