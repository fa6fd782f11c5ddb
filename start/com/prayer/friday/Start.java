/*
 * Finds the launcher activity through the package manager rather than by name and builds it
 * through setup. It then runs the posted main-looper tasks once and prints each visible TextView's
 * text by walking the tree from the decor view.
 */
package com.prayer.friday;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the activity of the manifest's launcher intent,
 * then lets the main looper run and prints the text that the screen shows. The feed's data file is
 * named by -Dfeed.data (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Needs a launcher entry in the manifest; without one this intent is null.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Only tasks already due run, so delayed work has not happened when the screen is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views, buttons included, are printed and not descended into; other leaf views print
        // nothing.
        if (view instanceof TextView) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
