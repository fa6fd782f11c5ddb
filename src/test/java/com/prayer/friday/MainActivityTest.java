/*
 * Starts MainActivity in Robolectric with the test ads and feed. It checks that a loaded
 * interstitial is kept and is replaced after the button uses it, that a failed load leaves none,
 * that the header comes from the feed file, and that the favourites button opens its screen. reset
 * clears the static feed property and the failure switch.
 */
package com.prayer.friday;

import static com.prayer.friday.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void reset() {
        System.clearProperty("feed.data");
        x3.a_2.loadsFail = false;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainAdLoadsThenButtonShowsItOpensFireAndNextAdFollows() {
        MainActivity main = start();
        // Runs the posted load result, so the ad is held and the bar hidden before the tap.
        idle();
        x3.a_2 first = main.interstitialAd;
        assertNotNull(first);
        assertEquals(View.GONE, MainActivity.progressBar.getVisibility());

        main.adButton.performClick();
        assertEquals(Fire.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The tap opened Fire at once; the next load's result lands only when the looper runs.
        idle();
        assertNotNull(main.interstitialAd);
        assertNotSame(first, main.interstitialAd);
    }

    @Test
    public void failedMainAdLeavesNoAdAndHidesBar() {
        x3.a_2.loadsFail = true;
        MainActivity main = start();
        idle();
        assertNull(main.interstitialAd);
        assertEquals(View.GONE, MainActivity.progressBar.getVisibility());
    }

    @Test
    public void headerShowsFeedValue() {
        // Set before start, since the title listener reads the property when onCreate adds it.
        System.setProperty("feed.data", Screens.FEED);
        MainActivity main = start();
        idle();
        assertEquals("ادعية الجمعة المباركة", main.adButton.getText().toString());
    }

    @Test
    public void favoritesButtonOpensFavorites() {
        MainActivity main = start();
        main.findViewById(R.id.favoritesButton).performClick();
        assertEquals(FavoritesActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
