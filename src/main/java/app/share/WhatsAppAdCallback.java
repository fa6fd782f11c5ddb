/*
 * Subclass of b_2 that WhatsAppShareClickListener's t handler attaches to the x3.a_2 it receives.
 * Its p and r overrides both hide Fire.progressBar, null adapter.whatsAppAd and send the row's
 * message in an ACTION_SEND intent, passing the WhatsApp package to ShareIntents.fill; u, o and s
 * only log. The adapter and index come through holder.listener, the listener whose click triggered
 * x3.a_2.b.
 */
package app.share;

import android.content.Intent;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prayer.friday.Fire;

public class WhatsAppAdCallback extends b_2 {
    public final WhatsAppShareClickListener.WhatsAppAdHolder holder;

    public WhatsAppAdCallback(WhatsAppShareClickListener.WhatsAppAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void p() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
        Fire.progressBar.setVisibility(View.GONE);
        // An emptied slot makes the next WhatsApp ad-branch click go through x3.a_2.b again
        // instead of reusing this object.
        holder.listener.adapter.whatsAppAd = null;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The message is looked up now, so holder.listener.position must still index
        // adapter.messages.
        ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT,
                holder.listener.adapter.messages.get(holder.listener.position).message, "text/plain",
                "com.whatsapp");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when no activity matches, and a short
        // toast then stands in for the share.
        try {
            holder.listener.adapter.context.startActivity(sendIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(holder.listener.adapter.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as p, so the share goes ahead on either call.
     */
    @Override
    public void r(o3.a_2 adError) {
        Log.e("TAG", "Ad failed to show fullscreen content.");
        Fire.progressBar.setVisibility(View.GONE);
        holder.listener.adapter.whatsAppAd = null;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        ShareIntents.fill(sendIntent, Intent.EXTRA_TEXT,
                holder.listener.adapter.messages.get(holder.listener.position).message, "text/plain",
                "com.whatsapp");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            holder.listener.adapter.context.startActivity(sendIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(holder.listener.adapter.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * u, o and s only log, leaving the progress bar and the adapter's slot as they are.
     */
    @Override
    public void u() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }

    @Override
    public void o() {
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public void s() {
        Log.d("TAG", "Ad recorded an impression.");
    }
}
