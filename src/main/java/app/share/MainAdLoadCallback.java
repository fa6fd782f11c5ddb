/*
 * When t runs, the delivered object is stored in activity.interstitialAd and MainActivity's static
 * progress bar is hidden. When q runs, interstitialAd is cleared and the bar is hidden. The
 * attached MainAdFullScreenCallback, when its p runs, requests again with a new MainAdLoadCallback
 * and the same adRequest, which repeats the cycle.
 */
package app.share;

import android.util.Log;
import android.view.View;

import com.prayer.friday.MainActivity;

public class MainAdLoadCallback extends x3.b_2 {
    public final MainActivity activity;
    public final o3.e adRequest;

    public MainAdLoadCallback(MainActivity activity, o3.e adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void t(Object loaded) {
        x3.a_2 ad = (x3.a_2) loaded;
        activity.interstitialAd = ad;
        MainActivity.progressBar.setVisibility(View.GONE);
        ad.c(new MainAdFullScreenCallback(activity, adRequest));
        Log.i("qqqqqqq", "onAdLoaded");
    }


    @Override
    public void q(o3.i_2 adError) {
        Log.d("qqqqqqq", adError.toString());
        activity.interstitialAd = null;
        MainActivity.progressBar.setVisibility(View.GONE);
    }
}
