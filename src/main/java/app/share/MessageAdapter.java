/*
 * Binds each entry of a message list to a row with its text, its type, a favorite icon and five
 * action buttons, and holds the state that the buttons' listeners read back. That state is the
 * context, the message list, one x3.a_2 slot and one o3.e value per button, and a single adPending
 * flag. The icon is chosen by matching the entry against a favorites list loaded through
 * FavoritesDatabase in the constructor.
 */
package app.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prayer.friday.R;

import java.util.ArrayList;

import app.database.FavoritesDatabase;

public class MessageAdapter extends RecyclerView.Adapter {
    public FavoritesDatabase dbHelper;
    /**
     * Starts empty and is replaced by loadFavorites in the constructor.
     */
    public ArrayList<MessageEntry> favorites = new ArrayList<>();
    public Context context;
    /**
     * One slot per button. The Instagram, WhatsApp and Messenger share listeners read, fill and
     * null their own slot, and a null slot makes the next ad-branch click call x3.a_2.b.
     */
    public x3.a_2 copyAd;
    public x3.a_2 whatsAppAd;
    public x3.a_2 instagramAd;
    public x3.a_2 shareAd;
    public x3.a_2 messengerAd;
    /**
     * instagramRequest, whatsAppRequest and messengerRequest are handed to x3.a_2.b by the
     * matching share listeners.
     */
    public o3.e copyRequest;
    public o3.e shareRequest;
    public o3.e messengerRequest;
    public o3.e instagramRequest;
    public o3.e whatsAppRequest;
    /**
     * One flag for all buttons: the three share listeners set it before calling x3.a_2.b, and
     * their t handlers test it; none of them clears it.
     */
    public boolean adPending = false;
    public ArrayList<MessageEntry> messages;
    public LayoutInflater inflater;


    public MessageAdapter(
            Context context,
            ArrayList<MessageEntry> messages,
            x3.a_2 copyAd,
            o3.e copyRequest,
            o3.e shareRequest,
            o3.e messengerRequest,
            o3.e whatsAppRequest,
            o3.e instagramRequest,
            x3.a_2 whatsAppAd,
            x3.a_2 instagramAd,
            x3.a_2 shareAd,
            x3.a_2 messengerAd
    ) {
        this.copyAd = copyAd;
        this.whatsAppAd = whatsAppAd;
        this.instagramAd = instagramAd;
        this.shareAd = shareAd;
        this.messengerAd = messengerAd;
        this.copyRequest = copyRequest;
        this.shareRequest = shareRequest;
        this.messengerRequest = messengerRequest;
        this.instagramRequest = instagramRequest;
        this.whatsAppRequest = whatsAppRequest;
        this.messages = messages;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Must come before the next line, because loadFavorites reads through dbHelper.
        dbHelper = new FavoritesDatabase(context);
        favorites = loadFavorites();
    }

    /**
     * Linear scan that needs both message and messageType to be equal by equals, so the same text
     * under another type does not match. The argument's fields must be non-null, and an empty
     * favorites list gives false.
     */
    public final boolean isFavorite(MessageEntry message) {
        for (int i = 0; i < favorites.size(); i++) {
            if (!message.message.equals(favorites.get(i).message)) continue;
            if (!message.messageType.equals(favorites.get(i).messageType)) continue;
            return true;
        }
        return false;
    }

    /**
     * Builds a new list from every FAVORITE row (FavoritesDatabase.loadFavorites).
     */
    public final ArrayList<MessageEntry> loadFavorites() {
        return dbHelper.loadFavorites();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = inflater.inflate(R.layout.massegeonline_layout, viewGroup, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        MessageEntry messageEntry = messages.get(position);

        holder.messageText.setText(messageEntry.message);
        holder.messageType.setText(messageEntry.messageType);
        holder.rowLayout.setOnClickListener(new EmptyClickListener(this));

        // The icon is set only when favorites is non-empty; every pass makes the same isFavorite
        // call, independent of i, so the outcome equals a single check.
        for (int i = 0; i < favorites.size(); i++) {
            if (isFavorite(messages.get(position))) {
                holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24dp);
            } else {
                holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            }
        }

        // Listeners are rebuilt on each bind, so a recycled holder stops carrying the previous
        // row's position.
        holder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, position, holder));
        holder.copyButton.setOnClickListener(new CopyClickListener(this, position));
        // ShareClickListener keeps the entry object itself; the other buttons receive position.
        holder.shareButton.setOnClickListener(new ShareClickListener(this, messageEntry));
        holder.messengerButton.setOnClickListener(new MessengerShareClickListener(this, position));
        holder.instagramButton.setOnClickListener(new InstagramShareClickListener(this, position));
        holder.whatsAppButton.setOnClickListener(new WhatsAppShareClickListener(this, position));
    }

        public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public ImageView copyButton;
        public ImageView shareButton;
        public TextView messageText;
        public TextView messageType;
        public ImageView favoriteIcon;
        public LinearLayout rowLayout;
        public ImageView messengerButton;
        public ImageView instagramButton;
        public ImageView whatsAppButton;


        /**
         * Views are looked up once per inflated row. An id missing from the layout leaves its
         * field null, and the bind that uses that field throws.
         */
        public MessageViewHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.textView7);
            messageType = itemView.findViewById(R.id.textView8);
            favoriteIcon = itemView.findViewById(R.id.imageView5);
            copyButton = itemView.findViewById(R.id.imageView1);
            shareButton = itemView.findViewById(R.id.imageView6);
            messengerButton = itemView.findViewById(R.id.imageView2);
            whatsAppButton = itemView.findViewById(R.id.imageView);
            instagramButton = itemView.findViewById(R.id.imageViewi);
            rowLayout = itemView.findViewById(R.id.linerLayout);
        }

    }
}
