/*
 * Wraps the FAVORITE table with a helper of its own. open stores a writable handle in the public
 * database field, which removeFavorite and outside callers use, so open must run first.
 * loadFavorites calls open itself and closes the field before returning, which leaves a closed
 * handle there until the next open.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.share.MessageEntry;

import java.util.ArrayList;

/**
 * The FAVORITE table. loadFavorites opens and closes it itself; for other work callers open it, use
 * database and close database themselves.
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
        // Both columns must match, so the same text saved under another type stays; no match
        // deletes nothing.
        database.delete("FAVORITE", "MESSAGE_TEXT = ? and MESSAGE_TYPE = ?", new String[]{message, messageType});
    }

    /**
     * Builds a new list from every FAVORITE row, giving an empty list for an empty table. The
     * database is opened and closed on each call.
     */
    public ArrayList<MessageEntry> loadFavorites() {

        ArrayList<MessageEntry> favorites = new ArrayList<>();

        open();
        Cursor cursor = database.rawQuery(
                "select MESSAGE_TEXT,MESSAGE_TYPE from FAVORITE",
                null);

        // moveToFirst is false for an empty result, which skips the do-while so no row is read
        // from an invalid position.
        if (cursor.moveToFirst()) {
            do {
                // Columns are found by name, so reordering the select list changes nothing here.
                String message = cursor.getString(cursor.getColumnIndex("MESSAGE_TEXT"));
                String messageType = cursor.getString(cursor.getColumnIndex("MESSAGE_TYPE"));
                favorites.add(new MessageEntry(message, messageType));
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return favorites;
    }
}
