/*
 * Reads all favourites once, in the constructor, into the list that getItemCount and
 * onBindViewHolder index, so rows saved later appear only in a new adapter. Each bind gives the
 * row's views new listeners that hold this adapter and the row's position or entry as of that
 * bind.
 */
package app.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.FavoritesDatabase;

import com.prayer.friday.R;

import java.util.ArrayList;

/**
 * Lists the FAVORITE rows with copy, share and remove buttons.
 */
public class FavoritesAdapter extends RecyclerView.Adapter {
    public Context context;
    public FavoritesDatabase database;
    public ArrayList<MessageEntry> favorites;
    public LayoutInflater inflater;

    public FavoritesAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        database = new FavoritesDatabase(context);
        // loadFavorites is final, so this constructor call cannot reach a subclass override before
        // the subclass is built.
        favorites = loadFavorites();
    }

    /**
     * Builds a new list from every FAVORITE row (FavoritesDatabase.loadFavorites).
     */
    public final ArrayList<MessageEntry> loadFavorites() {
        return database.loadFavorites();
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FavoriteViewHolder(inflater.inflate(R.layout.favorite_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
        MessageEntry favorite = favorites.get(position);

        holder.messageText.setText(favorite.message);
        holder.messageType.setText(favorite.messageType);
        // Every row here is a favourite, so the filled icon is set on each bind, also over a
        // recycled row's icon.
        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24dp);
        // setOnClickListener replaces the previous listener, so a recycled view never keeps the
        // listeners of the row it showed before.
        holder.itemView.setOnClickListener(new NoOpClickListener(this));
        holder.copyButton.setOnClickListener(new CopyMessageClickListener(this, position));
        holder.shareButton.setOnClickListener(new ShareMessageClickListener(this, favorite));
        holder.favoriteIcon.setOnClickListener(new RemoveFavoriteClickListener(this, position, holder));
    }

    /**
     * Finds the row's five views once per inflated layout, so a bind only sets values and
     * listeners.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText;
        public TextView messageType;
        public ImageView favoriteIcon;
        public ImageView copyButton;
        public ImageView shareButton;

        public FavoriteViewHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.favoriteText);
            messageType = itemView.findViewById(R.id.favoriteType);
            favoriteIcon = itemView.findViewById(R.id.favoriteIcon);
            copyButton = itemView.findViewById(R.id.favoriteCopy);
            shareButton = itemView.findViewById(R.id.favoriteShare);
        }
    }
}
