/*
 * Sends one row's message to Instagram through an ACTION_SEND intent, either at once or after a
 * stop at an x3.a_2 kept in adapter.instagramAd. The static Fire.instagramCounter picks the path
 * and is bumped at the end of every click. On the ad path Fire.progressBar is shown, and then
 * either x3.a_2.b is called or the stored object is used. The q, p and r overrides here, and
 * InstagramAdCallback, each hide the bar, clear adapter.instagramAd and share.
 */
package app.share;

import android.content.Intent;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prayer.friday.Fire;

/**
 * Share button handler for one row. It sends the row's message as plain text, and when
 * Fire.instagramCounter is a multiple of 9 it first goes through the x3.a_2 branch.
 */
public class InstagramShareClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    /**
     * The share paths read adapter.messages.get(position) only when they run, so this must still
     * be a valid index then.
     */
    public final int position;

    public InstagramShareClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every so often an interstitial is shown before sharing.
        if (Fire.instagramCounter % 9 == 0) {
            // Hidden again only by q, p or r here or in InstagramAdCallback; t does not hide it,
            // and the direct branch never shows it.
            Fire.progressBar.setVisibility(View.VISIBLE);
            // A null slot, whether at start or after a callback cleared it, leads to x3.a_2.b;
            // otherwise the stored object is used at once.
            if (adapter.instagramAd == null) {
                // Set before x3.a_2.b so that t finds it true; the WhatsApp and Messenger
                // listeners set the same adapter flag, and none of them clears it.
                adapter.adPending = true;
                x3.a_2.b(adapter.context, "YOUR_INSTAGRAM_AD_UNIT_ID", adapter.instagramRequest, new x3.b_2() {
                    // q logs the o3.i_2 it receives and shares anyway, with no x3.a_2 involved.
                    @Override
                    public void q(o3.i_2 adError) {
                        Log.d("TAG", adError.toString());
                        Fire.progressBar.setVisibility(View.GONE);
                        adapter.instagramAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT, adapter.messages.get(position).message,
                                "text/plain", "com.instagram.android");
                        // NEW_TASK lets startActivity work even when adapter.context is not an
                        // Activity.
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            // With no matching activity this throws ActivityNotFoundException,
                            // which is turned into a short toast.
                            adapter.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(adapter.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void t(Object o) {
                        // t receives an Object and casts it, so anything other than an x3.a_2
                        // throws ClassCastException here.
                        x3.a_2 interstitialAd = (x3.a_2) o;
                        adapter.instagramAd = interstitialAd;
                        if (adapter.adPending) {
                            // The cast requires adapter.context to be a Fire instance. e comes
                            // before c, the same order as in the else branch.
                            interstitialAd.e((Fire) adapter.context);
                        }
                        // InstagramAdHolder carries this listener, so the callback's p and r share
                        // this row's message and clear this adapter's slot.
                        adapter.instagramAd.c(new InstagramAdCallback(new InstagramAdHolder(InstagramShareClickListener.this)));
                        Log.i("TAG", "onAdLoaded");
                    }
                });
            } else  {
                // Reuse path: e is called on the stored object, then c attaches an anonymous b_2
                // that runs the same steps as InstagramAdCallback.
                adapter
                        .instagramAd
                        .e((Fire) adapter.context);
                adapter.instagramAd.c(new b_2() {
                    @Override
                    public void p() {
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        Fire.progressBar.setVisibility(View.GONE);
                        // Cleared after use, so a later counter hit goes back through x3.a_2.b.
                        adapter.instagramAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT, adapter.messages.get(position).message,
                                "text/plain", "com.instagram.android");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            adapter.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(adapter.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // r runs the same steps as p, so the share still happens when r is called.
                    @Override
                    public void r(o3.a_2 adError) {
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        Fire.progressBar.setVisibility(View.GONE);
                        adapter.instagramAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT, adapter.messages.get(position).message,
                                "text/plain", "com.instagram.android");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            adapter.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(adapter.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void o() {
                        Log.d("TAG", "Ad was clicked.");
                    }

                    @Override
                    public void s() {
                        Log.d("TAG", "Ad recorded an impression.");
                    }

                    @Override
                    public void u() {
                        Log.d("TAG", "Ad showed fullscreen content.");
                    }
                });
        }
        } else {
            // The counter is not a multiple of 9: share directly, with no progress bar and no
            // x3.a_2.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT, adapter.messages.get(position).message,
                    "text/plain", "com.instagram.android");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                adapter.context.startActivity(sendIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(adapter.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after either branch. If the counter starts at 0, the values 0, 9 and 18 take the ad
        // branch, so clicks 1, 10 and 19 go through it and the eight clicks between them share
        // directly.
        Fire.instagramCounter++;
    }

    // Gives the ad callback access to the listener that loaded the ad.
    public static class InstagramAdHolder {
        public final InstagramShareClickListener listener;

        public InstagramAdHolder(InstagramShareClickListener listener) {
            this.listener = listener;
        }
    }
}
