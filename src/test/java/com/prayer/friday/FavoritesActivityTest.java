/*
 * Seeds two FAVORITE rows, then reaches the favourites screen as a user would, through
 * MainActivity's button and the intent it starts, and checks the list and each row button.
 * Robolectric gives each test a fresh app database, so every test starts from exactly these two
 * rows.
 */
package com.prayer.friday;

import static com.prayer.friday.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.database.FavoritesDatabase;
import app.share.FavoritesAdapter;
import app.share.FavoritesAdapter.FavoriteViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {
    private FavoritesActivity screen;
    private RecyclerView list;

    @Before
    public void open() {
        FavoritesDatabase favorites = new FavoritesDatabase(RuntimeEnvironment.getApplication());
        favorites.open();
        // The tests read index 0 as first and 1 as second, so they rely on rows coming back in
        // insert order.
        favorites.database.execSQL("insert into FAVORITE(MESSAGE_TEXT,MESSAGE_TYPE) values(?,?)", new Object[]{"first", "type one"});
        favorites.database.execSQL("insert into FAVORITE(MESSAGE_TEXT,MESSAGE_TYPE) values(?,?)", new Object[]{"second", "type two"});
        // Closed before the screen opens, since the adapter opens and closes its own handle when
        // it loads.
        favorites.database.close();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.favoritesButton).performClick();
        // getNextStartedActivity takes the intent the click recorded; the click itself launches no
        // activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.favoritesView);
    }

    @Test
    public void listsTheFavoriteRows() {
        assertEquals(2, list.getAdapter().getItemCount());
        FavoriteViewHolder second = row(list, 1);
        assertEquals("second", second.messageText.getText().toString());
        assertEquals("type two", second.messageType.getText().toString());
    }

    @Test
    public void copyPutsTextOnClipboard() {
        FavoriteViewHolder first = row(list, 0);
        first.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The exact toast also checks that the copy listener confirmed the copy, not only that it
        // wrote the clipboard.
        assertEquals("تم النسخ إلى الحافظة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsText() {
        FavoriteViewHolder second = row(list, 1);
        second.shareButton.performClick();
        // Only action, type and text are checked; no package is asserted for the plain share.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("second", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void removeDeletesTheRowAndShrinksTheList() {
        FavoriteViewHolder first = row(list, 0);
        first.favoriteIcon.performClick();
        FavoritesAdapter adapter = (FavoritesAdapter) list.getAdapter();
        // Three views of one removal: the adapter's list, a fresh read of the table, and the
        // redrawn first row, which now holds 'second'.
        assertEquals(1, adapter.getItemCount());
        assertEquals("second", adapter.loadFavorites().get(0).message);
        assertEquals("second", ((FavoriteViewHolder) row(list, 0)).messageText.getText().toString());
    }
}
