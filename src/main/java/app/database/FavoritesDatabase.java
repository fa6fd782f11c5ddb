package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The FAVORITE table. Callers open it, use database and close database themselves.
 */
public class FavoritesDatabase {
    public final DatabaseHelper helper;
    public SQLiteDatabase database;

    public FavoritesDatabase(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    /** Deletes every row with this text and type. */
    public void removeFavorite(String message, String messageType) {
        database.delete("FAVORITE", "MESSAGE_TEXT = ? and MESSAGE_TYPE = ?", new String[]{message, messageType});
    }
}
