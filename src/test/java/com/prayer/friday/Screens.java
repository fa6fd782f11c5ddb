/*
 * FEED is the data file that tests point feed.data at; idle runs every main-looper task already
 * due.
 */
package com.prayer.friday;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Runs the main looper and lays a list out, as the device would between frames. */
final class Screens {
    static final String FEED = "stubs/feed.json";

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        // A fixed 1080x1920 layout creates the holders; a row outside that area gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (T) list.findViewHolderForAdapterPosition(position);
    }
}
