/*
 * Shares a favorites entry's text as plain text with no target package, and shows a long toast
 * when startActivity finds no activity to take it.
 */
package app.share;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public class ShareMessageClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final MessageEntry message;

    public ShareMessageClickListener(FavoritesAdapter adapter, MessageEntry message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Concatenating with "" turns a null message into the text "null" instead of a null extra.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message.message);
        // NEW_TASK lets startActivity run from adapter.context even if it is not an Activity.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            adapter.context.startActivity(sendIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            // No package is set, so any app that accepts text/plain can take this share.
            Toast.makeText(adapter.context, "Please Install ", Toast.LENGTH_LONG).show();
        }
    }
}
