package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prayer.friday.Fire;

/**
 * Copies the message only once the ad is dismissed or fails to show, so the copy happens on both
 * paths.
 */
public class ClipboardAdCallback extends android.support.v4.media.b_2 {
    public final CopyClickListener owner;

    public ClipboardAdCallback(CopyClickListener owner) {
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
        // Clearing copyAd makes the next ad-turn click request a fresh ad instead of reusing
        // this one.
        owner.adapter.copyAd = null;

        ClipboardManager clipboardManager = (ClipboardManager) owner.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The entry is looked up by owner.position when the callback runs, so it follows any
        // change to the list since the click.
        ClipData clip = ClipData.newPlainText("label", owner.adapter.messages.get(owner.position).message);
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(owner.adapter.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void r(o3.a_2 adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        Fire.progressBar.setVisibility(View.GONE);
        owner.adapter.copyAd = null;

        ClipboardManager clipboardManager = (ClipboardManager) owner.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", owner.adapter.messages.get(owner.position).message);
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(owner.adapter.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();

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
