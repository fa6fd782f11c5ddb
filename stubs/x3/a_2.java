// Stand-in for the ads SDK's interstitial ad (shrunk name x3.a_2). No network: a load answers later on
// the main looper with a new ad, or with a load error while a test has set loadsFail. Showing answers
// later on the main looper as a user who closes the ad: u then p on the callback set by then; an ad
// shown a second time fails to show (r).
package x3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** Set by a test to make every load fail. */
    public static boolean loadsFail = false;

    private android.support.v4.media.b_2 callback;
    private boolean shown = false;

    /**
     * Context and request go unused; the SDK sends them in a network load.
     */
    public static void b(Context context, String adUnitId, o3.e request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadsFail) {
                loadCallback.q(new o3.i_2("No ad to show for " + adUnitId));
            } else {
                loadCallback.t(new a_2());
            }
        });
    }

    public void c(android.support.v4.media.b_2 callback) {
        this.callback = callback;
    }

    /**
     * The activity goes unused; the SDK shows the ad over it.
     */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean again = shown;
            shown = true;
            if (callback == null) {
                return;
            }
            if (again) {
                callback.r(new o3.a_2("The ad has already been shown."));
            } else {
                callback.u();
                callback.p();
            }
        });
    }
}
