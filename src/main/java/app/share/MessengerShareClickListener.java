/*
 * Sends one row's message to Messenger through an ACTION_SEND intent, either at once or after a
 * stop at an x3.a_2 kept in adapter.messengerAd. The static Fire.messengerCounter decides which
 * and is incremented after every click. On the ad path Fire.progressBar is shown, and then
 * x3.a_2.b is called or the stored object is used directly. The q, p and r overrides here each
 * hide the bar, clear adapter.messengerAd and share.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prayer.friday.Fire;

/**
 * Share button handler for one row. It sends the row's message as plain text, and when the shared
 * counter Fire.messengerCounter is a multiple of 9 it first goes through the x3.a_2 branch.
 */
public class MessengerShareClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    /**
     * Read through adapter.messages.get(position) only when a share runs, so it must still be a
     * valid index at that moment.
     */
    public final int position;

    public MessengerShareClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every so often an interstitial is shown before sharing.
        if (Fire.messengerCounter % 9 == 0) {
            // Only q, p and r below hide it again; t does not, and the direct branch never shows
            // it.
            Fire.progressBar.setVisibility(View.VISIBLE);
            // A null slot, at start or after q, p or r cleared it, leads to x3.a_2.b; otherwise
            // the stored object is used immediately.
            if (adapter.messengerAd == null) {
                // Written before x3.a_2.b so t sees true. This flag is shared with the Instagram
                // and WhatsApp listeners, and none of them resets it.
                adapter.adPending = true;
                x3.a_2.b(adapter.context, "YOUR_MESSENGER_AD_UNIT_ID", adapter.messengerRequest, new x3.b_2() {
                    // q logs the o3.i_2 and then shares without any x3.a_2, so the message is
                    // still sent on this path.
                    @Override
                    public void q(o3.i_2 adError) {
                        Log.d("TAG", adError.toString());
                        Fire.progressBar.setVisibility(View.GONE);
                        // A cleared slot sends the next counter hit back through x3.a_2.b.
                        adapter.messengerAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT, adapter.messages.get(position).message,
                                "text/plain", "com.facebook.orca");
                        // NEW_TASK lets startActivity run from adapter.context even if it is not
                        // an Activity.
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            // ActivityNotFoundException, thrown when no activity matches the
                            // intent, ends in a short toast instead of a crash.
                            adapter.context.startActivity(sendIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(adapter.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void t(Object o) {
                        // t's argument is cast without a check, so anything other than an x3.a_2
                        // throws ClassCastException.
                        x3.a_2 interstitialAd = (x3.a_2) o;
                        adapter.messengerAd = interstitialAd;
                        if (adapter.adPending) {
                            // adapter.context must be a Fire instance, or the cast throws; e runs
                            // before c here, as in the else branch.
                            interstitialAd.e((Fire) adapter.context);
                        }
                        // MessengerAdCallback is built directly from this listener, with no holder
                        // object in between.
                        adapter.messengerAd.c(new MessengerAdCallback(MessengerShareClickListener.this));
                        Log.i("TAG", "onAdLoaded");
                    }
                });
            } else  {
                // Reuse path: e is called on the stored object, then c attaches an anonymous b_2
                // whose p and r share.
                adapter
                        .messengerAd
                        .e((Fire) adapter.context);
                adapter.messengerAd.c(new b_2() {

                    @Override
                    public void p() {
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        Fire.progressBar.setVisibility(View.GONE);
                        // Nulled after use, so the stored object is never handed to e twice.
                        adapter.messengerAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT, adapter.messages.get(position).message,
                                "text/plain", "com.facebook.orca");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            adapter.context.startActivity(sendIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(adapter.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // r repeats p's steps, so the share also happens when r is called.
                    @Override
                    public void r(o3.a_2 adError) {
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        Fire.progressBar.setVisibility(View.GONE);
                        adapter.messengerAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT, adapter.messages.get(position).message,
                                "text/plain", "com.facebook.orca");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            adapter.context.startActivity(sendIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(adapter.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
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
            // The counter is not a multiple of 9: share right away, with no progress bar and no
            // x3.a_2.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT, adapter.messages.get(position).message,
                    "text/plain", "com.facebook.orca");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                adapter.context.startActivity(sendIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(adapter.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on both branches. Starting at 0, counter values 0, 9 and 18 take the ad branch, so
        // clicks 1, 10 and 19 take it and the eight clicks between them share directly.
        Fire.messengerCounter++;
    }
}
