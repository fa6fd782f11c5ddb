package app.share;

import android.util.Log;

import com.prayer.friday.MainActivity;

/**
 * Each dismissal starts the next request with the same adRequest and a new MainAdLoadCallback, so
 * every dismissal sets up the following ad.
 */
public class MainAdFullScreenCallback extends android.support.v4.media.b_2 {
    public final MainActivity activity;
    public final o3.e adRequest;

    public MainAdFullScreenCallback(MainActivity activity, o3.e adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void o() {
        // Called when a click is recorded for an ad.
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public void p() {
        // Called when ad is dismissed; loads the next ad.
        x3.a_2.b(activity, "YOUR_MAIN_AD_UNIT_ID", adRequest, new MainAdLoadCallback(activity, adRequest));

    }

    /**
     * A failure to show requests nothing, so no further ad follows from this callback.
     */
    @Override
    public void r(o3.a_2 adError) {
        // Called when ad fails to show.
    }


    @Override
    public void s() {
        // Called when an impression is recorded for an ad.
        Log.d("TAG", "Ad recorded an impression.");
    }

    @Override
    public void u() {
        // Called when ad is shown.
        Log.d("TAG", "Ad showed fullscreen content.");
    }

}
