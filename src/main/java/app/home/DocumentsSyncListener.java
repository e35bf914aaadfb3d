/*
 * Merges remote story documents into the local story_content table. For each document every stored
 * title is compared. On a match whose "replaced" value is "1", that row's content is overwritten.
 * With no match, the cleaned document is inserted as a non-favorite row and the fragment's
 * hasNewChapters flag is raised. Each write then posts a list reload and a scroll to the last row
 * onto the fragment's RecyclerView.
 */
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
 * Completion callback that UpdateButtonClickListener attaches to the stories query task; s
 * receives that task.
 */
public final class DocumentsSyncListener implements g5.d_2<n_2> {
    public final TitlesFragment fragment;

    public DocumentsSyncListener(TitlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void s(g5.h_2<n_2> task) {
        Log.d("HomeFragment", " documents: ");
        // Documents are processed only when task.l() returns true; otherwise control falls through
        // to the error log below.
        if (task.l()) {
            // Local titles are read once, before the loop, so rows inserted for earlier documents
            // are not in this list; two documents carrying the same unseen title are both
            // inserted.
            ArrayList<TitleItem> listOfTitles = fragment.database.getTitles();
            Iterator<c7.m_2> iterator = task.i().iterator();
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
                boolean isNewStory = true;
                // The scan does not stop at the first match, so each local row with an equal title
                // repeats the replace path.
                for (int i = 0; i < listOfTitles.size(); i++) {
                    String title =document.a("title");
                    if (listOfTitles.get(i).title.equals(title
                    )) {
                        Log.d("HomeFragment", "title: " +title);

                        String replaced = document.a("replaced");
                        // A missing "replaced" value, or any value other than "1", leaves the row
                        // unchanged but still marks the story as known.
                        if (replaced != null){
                            Log.d("HomeFragment", "title:no null ");
                            if (replaced.equals("1")){
                                Log.d("HomeFragment", "title: replaced");
                                StoryDataBase storyDataBase   = fragment.database;
                                int idInt = storyDataBase.getIdByTitle(title);
                                // Content on this path is stored as read, without the quote, plus
                                // and newline cleanup that inserts get below.
                                String content = document.a("content");
                                String id = String.valueOf(idInt);
                                SQLiteDatabase db = storyDataBase.getWritableDatabase();
                                ContentValues newValues = new ContentValues();
                                Log.d("StoryDataBase", "updateRowById: id" + idInt );
                                Log.d("StoryDataBase", "updateRowById: content" + content );
                                newValues.put("content", content);
                                // The id is bound through the ? placeholder as a string, so only
                                // the row whose _id equals the looked-up id changes.
                                db.update("story_content", newValues, "_id=?", new String[]{id});

                                // View.post queues both runnables on the UI thread in this order,
                                // so the list is reloaded before the scroll takes its last
                                // position.
                                fragment.recyclerView.post(new NotifyAdapterRunnable(fragment)
                                );
                                fragment.recyclerView.post(new ScrollToEndRunnable(fragment)
                                );

                            }
                        }
                        isNewStory = false;
                        Log.i(
                                "HomeFragment", "onDataChange: true");

                    }
                }
                // The insert check runs after every local title has been compared, so it runs
                // on an empty local store too.
                if (isNewStory) {
                    Story story = new Story();
                    story.title = document.a("title");
                    String remoteContent = document.a("content");
                    // Removes every double quote and plus sign and turns literal backslash-n
                    // pairs into newlines, so "\"a+b\\nc\"" becomes "ab" and "c" on two lines.
                    // A missing content field makes remoteContent null and throws here.
                    String content = remoteContent.replace("\"", "")
                            .replace("+", "")
                            .replace("\\n","\n")
                            .trim();
                    story.content = content;
                    story.isFavorite = "0";
                    StoryDataBase database = fragment.database;

                    // The shared database.db handle is opened here only if nothing has set it yet,
                    // and the insert goes through that handle.
                    Log.d("StoryDataBase", "updateTable: db" + database.db);
                    if (database.db == null)
                        database.db = database.getWritableDatabase();

                    ContentValues cv = new ContentValues();
                    cv.put("title", story.title);
                    cv.put("content", story.content);
                    cv.put("is_favorite", story.isFavorite);
                    Log.d("StoryDataBase", "updateTable: cv" + cv.toString());
                    database.db.insert(
                            "story_content", null, cv);


                    fragment.recyclerView.post(new NotifyAdapterRunnable(fragment)
                    );
                    fragment.recyclerView.post(new ScrollToEndRunnable(fragment)
                    );
                    // Read by the delayed check in UpdateButtonClickListener to choose which
                    // message to show; that check resets it to false.
                    fragment.hasNewChapters = true;

                }
            }
            return ;
        }

        Log.d("HomeFragment", "Error getting documents: ", task.h()
        );
    }
}
