/*
 * Robolectric tests that start Main on fresh singletons, fill the local story table and the
 * in-memory Firestore, tap the update card and wait for the result. They check stored rows in _id
 * order, the titles shown, the settings written, the progress text, the result dialog's message
 * and the card's clickability, and that a recreated Main is bound to the adapter.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.novelsworld.novel4.Activities.Main;
import com.novelsworld.novel4.R;

import data.Settings;
import storage.StoryDataBase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The singletons outlive a test; each test starts with new ones on its own application. */
    @Before
    public void forgetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{StoryDataBase.class, Settings.class, FirebaseFirestore.class}) {
            // Each class must declare a static field named instance, or getDeclaredField throws
            // and setup fails.
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            // A null receiver sets the static field, so the next getInstance builds a new object
            // and Firestore documents and the offline flag don't carry over.
            instance.set(null, null);
        }
    }

    private void store(String title, String content) {
        StoryDataBase.getInstance(context).getWritableDatabase()
                .execSQL("INSERT INTO story_content (title, content) VALUES (?, ?)", new Object[]{title, content});
    }

    private List<String> storedRows() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = StoryDataBase.getInstance(context).getReadableDatabase()
                .rawQuery("SELECT title, content FROM story_content ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                // Each row reads as title:content, so one string checks both columns; a null
                // column shows as the text null.
                rows.add(cursor.getString(0) + ":" + cursor.getString(1));
            }
        }
        return rows;
    }

    private static List<String> shownTitles(Main main) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.recycler_view)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** Taps the update card and waits out the 5 s before the result is reported. */
    private static Dialog tapUpdate(Main main) {
        main.findViewById(R.id.updbutt_layout).performClick();
        // idleFor also runs everything posted to the main looper meanwhile, such as the queued
        // Firestore answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startListsStoredTitlesInIdOrderAndShowsTheUpdateCard() {
        // b is stored before a, so the expected b, a order is by _id, not alphabetical.
        store("b", "1");
        store("a", "2");
        Main main = Robolectric.setupActivity(Main.class);
        assertEquals(List.of("b", "a"), shownTitles(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.updbutt_layout).getVisibility());
    }

    @Test
    public void updateStoresSettingsRewritesFlaggedStoryAndAddsNewOneAtTheEnd() {
        store("old", "x");
        FirebaseFirestore firestore = FirebaseFirestore.b();
        // version is the number 3; the sync stores it as text, read back below as "3".
        firestore.put("setting/app", Map.of("version", 3));
        // Same title as the stored row with replaced 1, so that row's content must become new and
        // no second old row be added.
        firestore.put("stories/1", Map.of("id", 1, "title", "old", "content", "new", "replaced", "1"));
        // The stored value ab plus newline plus c shows the surrounding quotes dropped, the
        // escaped newline made real and the plus sign removed.
        firestore.put("stories/2", Map.of("id", 2, "title", "fresh", "content", "\"a+b\\nc\""));
        Main main = Robolectric.setupActivity(Main.class);
        Dialog dialog = tapUpdate(main);
        assertEquals("3", context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("version", null));
        assertEquals(List.of("old:new", "fresh:ab\nc"), storedRows());
        assertEquals(List.of("old", "fresh"), shownTitles(main));
        assertEquals("تم اضافة الفصول الجديدة (:", text(main.getWindow().getDecorView(), R.id.progress_text_view));
        assertEquals(context.getString(R.string.new_chapters_message), text(dialog.getWindow().getDecorView(), R.id.message));
    }

    @Test
    public void firstSyncOnAnEmptyStoreInsertsEveryStoryInIdOrder() {
        // Keys a and b sort one way and ids 10 and 9 the other, so first:1 before second:2 shows
        // insertion follows id.
        FirebaseFirestore.b().put("stories/a", Map.of("id", 10, "title", "second", "content", "2"));
        FirebaseFirestore.b().put("stories/b", Map.of("id", 9, "title", "first", "content", "1"));
        tapUpdate(Robolectric.setupActivity(Main.class));
        assertEquals(List.of("first:1", "second:2"), storedRows());
    }

    @Test
    public void nothingNewOrOfflineReportsNoNewChaptersAndDisablesTheCard() {
        store("old", "x");
        // An already stored title with replaced 0 must count as nothing new and leave old:x
        // untouched.
        FirebaseFirestore.b().put("stories/1", Map.of("id", 1, "title", "old", "content", "y", "replaced", "0"));
        // The same stored row is tried online, then offline; both runs must report no new
        // chapters.
        for (boolean offline : new boolean[]{false, true}) {
            FirebaseFirestore.b().offline = offline;
            Main main = Robolectric.setupActivity(Main.class);
            Dialog dialog = tapUpdate(main);
            assertEquals("عذرا , لا يوجد فصول جديدة حاليا", text(main.getWindow().getDecorView(), R.id.progress_text_view));
            assertEquals(context.getString(R.string.no_new_chapters_message), text(dialog.getWindow().getDecorView(), R.id.message));
            assertFalse(main.findViewById(R.id.updbutt_layout).isClickable());
            assertEquals(List.of("old:x"), storedRows());
        }
    }

    @Test
    public void restoreBindsMainAsTheAdapterItemListeners() {
        // recreate destroys and rebuilds the activity, so the fragment is added again for the new
        // Main.
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup().recreate();
        Main main = controller.get();
        View card = main.findViewById(R.id.updbutt_layout);
        // The fragment is reached through the card's click listener, read via the shadow.
        TitlesFragment fragment = ((UpdateButtonClickListener) shadowOf(card).getOnClickListener()).fragment;
        // assertSame checks identity: the adapter must hold the rebuilt Main, not the destroyed
        // one.
        assertSame(main, fragment.adapter.itemClickListener);
        assertSame(main, fragment.adapter.itemLongClickListener);
    }
}
