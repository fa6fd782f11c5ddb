/*
 * Drives Fire in Robolectric against the test feed named by the feed.data property and the test
 * ads. open sets or clears that property, builds the activity and runs the main looper so the
 * feed's posted reply lands. Helpers turn entries and VISITORS rows into 'text | type' strings so
 * whole lists compare in one assertion, read the clipboard and the last started intent, and make
 * an ad that has already been shown.
 */
package com.prayer.friday;

import static com.prayer.friday.Screens.FEED;
import static com.prayer.friday.Screens.idle;
import static com.prayer.friday.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;

import app.share.MessageAdapter.MessageViewHolder;
import app.share.MessageEntry;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FireTest {
    // The sample feed's messages m1, m2 and m3, newest (last) first, with their types.
    private static final String[] TEXTS = {"اللهم اجعلنا من أهل الجنة", "اللهم اغفر لنا ذنوبنا في هذا اليوم المبارك",
            "اللهم صل وسلم على نبينا محمد"};
    /**
     * TYPES[i] belongs to TEXTS[i]; the middle type differs from the others, so a row with a
     * mismatched type would fail.
     */
    private static final String[] TYPES = {"ادعية الجمعه", "ادعية الجمعه new", "ادعية الجمعه"};
    /**
     * The toast of the message list's copy; its spelling differs from the favourites screen's
     * toast, so that test keeps its own text.
     */
    private static final String COPIED = "تم النسخ الي الحافظة";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void reset() {
        System.clearProperty("feed.data");
        x3.a_2.loadsFail = false;
        // The counters are static, so without this one test's clicks would carry into the next
        // test's counts.
        Fire.copyCounter = Fire.shareCounter = Fire.whatsAppCounter = Fire.instagramCounter = Fire.messengerCounter = 0;
    }

    private static Fire open(String feed) {
        // No file means the feed never calls back, as when offline, and Fire can only reach its
        // saved rows.
        if (feed == null) {
            System.clearProperty("feed.data");
        } else {
            System.setProperty("feed.data", feed);
        }
        Fire fire = Robolectric.buildActivity(Fire.class).setup().get();
        // Runs only tasks already due, so the delayed offline timer stays pending and open(null)
        // returns with an empty list.
        idle();
        return fire;
    }

    private static List<String> pairs(List<MessageEntry> entries) {
        List<String> pairs = new ArrayList<>();
        for (MessageEntry entry : entries) {
            pairs.add(entry.message + " | " + entry.messageType);
        }
        return pairs;
    }

    private static List<String> expected() {
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < TEXTS.length; i++) {
            pairs.add(TEXTS[i] + " | " + TYPES[i]);
        }
        return pairs;
    }

    private static List<String> visitorsRows(Fire fire) {
        List<MessageEntry> rows = new ArrayList<>();
        // Opens a handle from Fire's helper, since Fire closes the one it used.
        Cursor cursor = fire.visitorsDb.helper.getReadableDatabase().rawQuery("select MESSAGE,MESSAGE_DEP from VISITORS", null);
        while (cursor.moveToNext()) {
            rows.add(new MessageEntry(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return pairs(rows);
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // null when nothing was copied, which lets the copy test see that the copy waits for the
        // ad.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private static void assertShared(Fire fire, String text, String packageName) {
        Intent intent = shadowOf(fire).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(packageName, intent.getPackage());
    }

    // An ad that has been shown once, so a second show fails (r).
    private static x3.a_2 usedAd(Fire fire) {
        x3.a_2 ad = new x3.a_2();
        ad.e(fire);
        idle();
        return ad;
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void feedFillsListNewestFirstWithTypesAndCachesIt() {
        Fire fire = open(FEED);
        assertEquals(expected(), pairs(fire.visitorMessages));
        // VISITORS must hold the same pairs as the list, so the feed path also writes the offline
        // copy.
        assertEquals(expected(), visitorsRows(fire));
        assertSame(fire.messagesAdapter, fire.messagesView.getAdapter());
        assertEquals(View.INVISIBLE, Fire.progressBar.getVisibility());
        MessageViewHolder first = row(fire.messagesView, 0);
        assertEquals(TEXTS[0], first.messageText.getText().toString());
        assertEquals(TYPES[0], first.messageType.getText().toString());
    }

    @Test
    public void savedRowsShowOfflineAndALateSnapshotIsIgnored() throws Exception {
        // The first open saves the feed to VISITORS; the second, with no feed, can only show those
        // rows.
        open(FEED);
        Fire offline = open(null);
        assertTrue(offline.visitorMessages.isEmpty());
        assertEquals(View.VISIBLE, Fire.progressBar.getVisibility());
        // Advances the clock by exactly the wait, which makes the delayed showSavedMessages due.
        ShadowLooper.idleMainLooper(Fire.OFFLINE_WAIT_MS, TimeUnit.MILLISECONDS);
        assertTrue(offline.messagesReady);
        assertEquals(expected(), pairs(offline.visitorMessages));
        assertSame(offline.messagesAdapter, offline.messagesView.getAdapter());
        assertEquals(View.INVISIBLE, Fire.progressBar.getVisibility());

        File late = folder.newFile("late.json");
        Files.write(late.toPath(), "{\"messages\": {\"a\": \"late\"}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("feed.data", late.getPath());
        // Fire registered no listener while feed.data was unset, so one is added by hand to play a
        // late snapshot with one message; the list and VISITORS must stay as they were.
        j7.e_2.root().b("messages").addValueEventListener(new app.share.VisitorsListener(offline));
        idle();
        assertEquals(expected(), pairs(offline.visitorMessages));
        assertEquals(expected(), visitorsRows(offline));
    }

    @Test
    public void copyTakesTheAdTurnThenCopiesAtOnce() {
        Fire fire = open(FEED);
        MessageViewHolder first = row(fire.messagesView, 0);
        first.copyButton.performClick();
        // Just after the tap the bar shows and the clipboard is still empty, because the copy
        // waits until the looper runs.
        assertEquals(View.VISIBLE, Fire.progressBar.getVisibility());
        assertNull(clipboard());
        idle();
        assertEquals(TEXTS[0], clipboard());
        assertEquals(COPIED, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, Fire.progressBar.getVisibility());
        // With no ad left, the second copy happens during the click, so no idle is needed before
        // its check.
        assertNull(fire.messagesAdapter.copyAd);

        MessageViewHolder second = row(fire.messagesView, 1);
        second.copyButton.performClick();
        assertEquals(TEXTS[1], clipboard());
    }

    @Test
    public void copyHappensWhenTheAdFailsToLoad() {
        // Makes the ad loads fail, so the copy must still run without any ad.
        x3.a_2.loadsFail = true;
        Fire fire = open(FEED);
        Fire.copyCounter = 9;
        MessageViewHolder first = row(fire.messagesView, 0);
        first.copyButton.performClick();
        idle();
        assertEquals(TEXTS[0], clipboard());
        assertEquals(COPIED, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, Fire.progressBar.getVisibility());
    }

    @Test
    public void shareSendsTextAfterTheAd() {
        Fire fire = open(FEED);
        MessageViewHolder second = row(fire.messagesView, 1);
        second.shareButton.performClick();
        idle();
        // A null package means the plain share leaves the choice of app open.
        assertShared(fire, TEXTS[1], null);
        assertEquals(View.GONE, Fire.progressBar.getVisibility());
    }

    @Test
    public void whatsAppShareGoesToItsAppOrAsksToInstallIt() {
        Fire fire = open(FEED);
        // An ad already shown once sits in the adapter's slot; the share must still go through,
        // drop that ad and count the click.
        fire.messagesAdapter.whatsAppAd = usedAd(fire);
        MessageViewHolder first = row(fire.messagesView, 0);
        first.whatsAppButton.performClick();
        idle();
        assertShared(fire, TEXTS[0], "com.whatsapp");
        assertNull(fire.messagesAdapter.whatsAppAd);
        assertEquals(1, Fire.whatsAppCounter);
        // No ad is held now, so the second tap starts the share during the click without idling.
        first.whatsAppButton.performClick();
        assertShared(fire, TEXTS[0], "com.whatsapp");

        // With checkActivities on, startActivity fails when no installed app can take the intent,
        // as under Robolectric; the screen then asks the user to install the app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        first.whatsAppButton.performClick();
        assertEquals("Please Install whatsapp", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void instagramShareGoesToItsAppAfterTheAd() {
        Fire fire = open(FEED);
        MessageViewHolder third = row(fire.messagesView, 2);
        third.instagramButton.performClick();
        idle();
        assertShared(fire, TEXTS[2], "com.instagram.android");
        assertEquals(1, Fire.instagramCounter);

        // Same path from a counter of 9 with a used ad: the share still reaches its app and the ad
        // is dropped.
        Fire.instagramCounter = 9;
        fire.messagesAdapter.instagramAd = usedAd(fire);
        third.instagramButton.performClick();
        idle();
        assertShared(fire, TEXTS[2], "com.instagram.android");
        assertNull(fire.messagesAdapter.instagramAd);
    }

    @Test
    public void messengerShareGoesToItsAppAfterTheAd() {
        Fire fire = open(FEED);
        MessageViewHolder second = row(fire.messagesView, 1);
        second.messengerButton.performClick();
        idle();
        assertShared(fire, TEXTS[1], "com.facebook.orca");
        assertNull(fire.messagesAdapter.messengerAd);
        assertEquals(1, Fire.messengerCounter);

        Fire.messengerCounter = 9;
        fire.messagesAdapter.messengerAd = usedAd(fire);
        second.messengerButton.performClick();
        idle();
        assertShared(fire, TEXTS[1], "com.facebook.orca");
        assertNull(fire.messagesAdapter.messengerAd);
    }

    @Test
    public void heartAddsThenRemovesTheFavorite() {
        Fire fire = open(FEED);
        MessageViewHolder first = row(fire.messagesView, 0);
        first.favoriteIcon.performClick();
        assertEquals(List.of(TEXTS[0] + " | " + TYPES[0]), pairs(fire.messagesAdapter.loadFavorites()));
        // Fetched again, since the tap may have rebound the row to a new holder.
        first = row(fire.messagesView, 0);
        assertEquals(R.drawable.ic_favorite_red_24dp, icon(first.favoriteIcon));

        // A second tap on the same row removes it and brings back the border icon.
        first.favoriteIcon.performClick();
        assertTrue(fire.messagesAdapter.loadFavorites().isEmpty());
        assertEquals(R.drawable.ic_favorite_border_black_24dp, icon(((MessageViewHolder) row(fire.messagesView, 0)).favoriteIcon));
    }
}
