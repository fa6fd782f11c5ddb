/*
 * Toggles whether the message at position is a favorite. When adapter.isFavorite says it is, the
 * row matching its text and type is removed; otherwise a FAVORITE row holding both values is
 * inserted. Either way the database is opened and then closed, and adapter.favorites is reloaded.
 * The holder's icon switches between the outline and the red drawable, and notifyDataSetChanged
 * rebinds every row.
 */
package app.share;

import android.database.sqlite.SQLiteStatement;
import android.view.View;

import com.prayer.friday.R;

public class FavoriteClickListener implements View.OnClickListener {
  public final MessageAdapter adapter;
  public final int position;
  public final MessageAdapter.MessageViewHolder holder;

  public FavoriteClickListener(MessageAdapter adapter, int position, MessageAdapter.MessageViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (this.adapter.isFavorite(this.adapter.messages.get(this.position))) {
      this.adapter.dbHelper.open();
      this.adapter.dbHelper.removeFavorite(this.adapter.messages.get(this.position).message, this.adapter.messages.get(this.position).messageType);
      this.adapter.dbHelper.database.close();
      this.adapter.favorites = this.adapter.loadFavorites();
      this.holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
    } else {
      this.adapter.dbHelper.open();
      String message = this.adapter.messages.get(this.position).message;
      String messageType = this.adapter.messages.get(this.position).messageType;
      // Bound parameters carry the text and type as data. bindString rejects a null value with
      // IllegalArgumentException.
      SQLiteStatement statement = this.adapter.dbHelper.database.compileStatement("insert into FAVORITE(MESSAGE_TEXT ,MESSAGE_TYPE) values(? ,?)");
      try {
        statement.bindString(1, message);
        statement.bindString(2, messageType);
        statement.executeInsert();
      } finally {
        statement.close();
        this.adapter.dbHelper.database.close();
      }
      this.adapter.favorites = this.adapter.loadFavorites();
      this.holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24dp);
    }

    // notify the adapter's observers that the data changed
    this.adapter.notifyDataSetChanged();

  }
}
