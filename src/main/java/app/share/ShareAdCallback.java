package app.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.prayer.friday.Fire;

/**
 * Sends the share intent once the ad is dismissed or fails to show, so the share happens either
 * way.
 */
public class ShareAdCallback extends android.support.v4.media.b_2 {
    public final ShareClickListener owner;

    public ShareAdCallback(ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void o() {
        // Called when a click is recorded for an ad.
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public void p() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        Log.d("TAG", "Ad dismissed fullscreen content.");
        Fire.progressBar.setVisibility(View.GONE);
        // Clearing shareAd makes the next ad-turn share click request a new ad.
        owner.adapter.shareAd = null;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // owner.message is the entry captured at click time, not looked up by position.
        intent.putExtra(Intent.EXTRA_TEXT, "" + owner.message.message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.adapter.context.startActivity(intent);
    }

    @Override
    public void r(o3.a_2 adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        Fire.progressBar.setVisibility(View.GONE);
        owner.adapter.shareAd = null;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "" + owner.message.message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.adapter.context.startActivity(intent);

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
