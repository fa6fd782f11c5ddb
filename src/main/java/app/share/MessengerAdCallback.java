package app.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prayer.friday.Fire;

/**
 * After the ad is dismissed or fails to show, sends the message text to the single app named by
 * setPackage, so the share runs on both paths.
 */
public class MessengerAdCallback extends android.support.v4.media.b_2 {
    public final MessengerShareClickListener owner;

    public MessengerAdCallback(MessengerShareClickListener owner) {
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
        // Clearing messengerAd makes the next ad turn request a new one.
        owner.adapter.messengerAd = null;

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The entry is read by owner.position when the callback runs, not when the click happened.
        shareIntent.putExtra(Intent.EXTRA_TEXT, owner.adapter.messages.get(owner.position).message);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.facebook.orca");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when that package is not installed; the
        // catch turns it into a toast.
        try {
            owner.adapter.context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(owner.adapter.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void r(o3.a_2 adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        Fire.progressBar.setVisibility(View.GONE);
        owner.adapter.messengerAd = null;

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, owner.adapter.messages.get(owner.position).message);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.facebook.orca");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            owner.adapter.context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(owner.adapter.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
        }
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
