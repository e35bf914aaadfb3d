package app.home;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.activity.z_2;

import c7.n_2;

import data.Story;
import model.TitleItem;
import storage.StoryDataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Applies a remote story snapshot to the local store: titles already stored are rewritten only
 * when flagged, and unknown titles are inserted.
 */
public final class DocumentsSyncListener implements g5.d_2<n_2> {
    public final TitlesFragment fragment;

    public DocumentsSyncListener(TitlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void s(g5.h_2<n_2> task1) {
        Log.d("HomeFragment", " documents: ");
        // A failed task skips all processing and only logs the task error.
        if (task1.l()) {
            ArrayList<TitleItem> listOfTitles = fragment.database.getTitles();
            Iterator<c7.m_2> iterator = task1.i().iterator();
            while(iterator.hasNext()) {
                c7.m_2 document = iterator.next();
                Log.d("HomeFragment", "successful process");
                String documentId = document.b.f.l();
                HashMap documentData = document.b();
                z_2.w(documentData != null, "Data in a QueryDocumentSnapshot should be non-null");
                Log.d("HomeFragment",
                        documentId + " => " + documentData
                );
                Log.i(
                        "HomeFragment", "onDataChange: snap" + document.toString());
                // Stays true until some local title matches this document, so an insert happens
                // only for titles absent locally.
                boolean storyTable = true;
                for (int i = 0; i < listOfTitles.size(); i++) {
                    String title =document.a("title");
                    if (listOfTitles.get(i).title.equals(title
                    )) {
                        Log.d("HomeFragment", "title: " +title);

                        String toFreezeOrNot = document.a("replaced");
                        if (toFreezeOrNot != null){
                            Log.d("HomeFragment", "title:no null ");
                            // Only the exact string "1" rewrites local content; any other value or
                            // a missing field leaves the row untouched.
                            if (toFreezeOrNot.equals("1")){
                                Log.d("HomeFragment", "title: replaced");
                                StoryDataBase storyDataBase   = fragment.database;
                                // The row is updated by the id looked up from the title, so
                                // duplicate local titles affect only the row that lookup returns.
                                int idInt = storyDataBase.getIdByTitle(title);
                                String content = document.a("content");
                                String id = String.valueOf(idInt);
                                SQLiteDatabase db = storyDataBase.getWritableDatabase();
                                ContentValues newValues = new ContentValues();
                                Log.d("StoryDataBase", "updateRowById: id" + idInt );
                                Log.d("StoryDataBase", "updateRowById: content" + content );
                                // Remote content is stored as is here, unlike the insert path,
                                // which strips quotes and plus signs.
                                newValues.put("content", content);
                                db.update("story_content", newValues, "_id=?", new String[]{id});

                                TitlesFragment fragment1 = fragment;
                                fragment1.recyclerView.post(new NotifyAdapterRunnable(fragment1)
                                );
                                fragment1.recyclerView.post(new ScrollToEndRunnable(fragment1)
                                );

                            }
                        }
                        storyTable = false;
                        Log.i(
                                "HomeFragment", "onDataChange: true");

                    }
                }
                    // The insert check runs after every local title has been compared, so it runs
                    // on an empty local store too.
                    if (storyTable) {
                        Story title_ = new Story();
                        title_.title = document.a("title");
                        String str = document.a("content");
                        // Removes every double quote and plus sign and turns literal backslash-n
                        // pairs into newlines, so "\"a+b\\nc\"" becomes "ab" and "c" on two lines.
                        // A missing content field makes str null and throws here.
                        String content_ = str.replace("\"", "")
                                .replace("+", "")
                                .replace("\\n","\n")
                                .trim();
                        title_.content = content_;
                        title_.isFavorite = "0";
                        StoryDataBase database = fragment.database;

                        Log.d("StoryDataBase", "updateTable: db" + database.db);
                        if (database.db == null)
                            database.db = database.getWritableDatabase();

                        ContentValues cv = new ContentValues();
                        cv.put("title", title_.title);
                        cv.put("content", title_.content);
                        cv.put("is_favorite", title_.isFavorite);
                        Log.d("StoryDataBase", "updateTable: cv" + cv.toString());
                        database.db.insert(
                                "story_content", null, cv);


                        TitlesFragment fragment1 = fragment;
                        fragment1.recyclerView.post(new NotifyAdapterRunnable(fragment1)
                        );
                        fragment1.recyclerView.post(new ScrollToEndRunnable(fragment1)
                        );
                        // Read by the delayed status check in UpdateButtonClickListener to choose
                        // the success message.
                        fragment.hasNewChapters = true;

                    }
            }
            return ;
        }

        Log.d("HomeFragment", "Error getting documents: ", task1.h()
        );
    }
}
