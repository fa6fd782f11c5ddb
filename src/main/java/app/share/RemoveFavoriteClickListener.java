/*
 * Deletes one favorites row from the database, then reloads the adapter's list and redraws it.
 */
package app.share;

import android.view.View;

import com.prayer.friday.R;

public class RemoveFavoriteClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final int position;
    public final FavoritesAdapter.FavoriteViewHolder holder;

    public RemoveFavoriteClickListener(FavoritesAdapter adapter, int position, FavoritesAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // open comes before removeFavorite, and both lookups use position before the reload shifts
        // indices.
        adapter.database.open();
        adapter.database.removeFavorite(adapter.favorites.get(position).message, adapter.favorites.get(position).messageType);
        adapter.database.database.close();
        // Reloaded after the delete so positions match the stored rows; notifyDataSetChanged then
        // rebinds every row.
        adapter.favorites = adapter.loadFavorites();
        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        adapter.notifyDataSetChanged();
    }
}
