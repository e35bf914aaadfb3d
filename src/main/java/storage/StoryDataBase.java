/*
 * Keeps stories in one SQLite table in stories.db, reached through a single shared helper built on
 * the application context. getTitles reads every title as a TitleItem in _id order, and
 * getIdByTitle finds a row's _id by exact title; neither writes.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.TitleItem;

import java.util.ArrayList;

/**
 * The local story store: one table, story_content, of titles and their content.
 */
public class StoryDataBase extends SQLiteOpenHelper {
    private static StoryDataBase instance;
    /** The writable database, left null until the first insert opens it. */
    public SQLiteDatabase db;

    private StoryDataBase(Context context) {
        super(context, "stories.db", null, 1);
    }

    public static synchronized StoryDataBase getInstance(Context context) {
        if (instance == null) {
            instance = new StoryDataBase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs only when stories.db does not exist yet; AUTOINCREMENT keeps _id rising, so
        // ordering by _id gives insertion order.
        database.execSQL("CREATE TABLE story_content (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, is_favorite TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public ArrayList<TitleItem> getTitles() {
        ArrayList<TitleItem> titles = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws; an empty table gives an
        // empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT title FROM story_content ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                TitleItem item = new TitleItem();
                item.title = cursor.getString(0);
                titles.add(item);
            }
        }
        return titles;
    }

    /** The _id of the first row with this title, or -1. */
    public int getIdByTitle(String title) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT _id FROM story_content WHERE title = ?", new String[]{title})) {
            // With duplicate titles, which row comes first is not fixed, since the query has no
            // ORDER BY.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }
}
