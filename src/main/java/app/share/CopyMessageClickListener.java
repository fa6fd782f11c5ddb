/*
 * Copies the message of one favorites row to the system clipboard and shows a long toast; the
 * adapter supplies both the context and the list.
 */
package app.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyMessageClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final int position;

    public CopyMessageClickListener(FavoritesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // position is looked up in adapter.favorites at click time, so it must still be in range
        // then.
        clipboard.setText(adapter.favorites.get(position).message);
        Toast.makeText(adapter.context, "تم النسخ إلى الحافظة", Toast.LENGTH_LONG).show();
    }
}
