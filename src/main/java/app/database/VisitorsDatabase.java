/*
 * Holds only the helper and an empty handle slot; Fire fills database from the helper, reads
 * VISITORS and closes it itself.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The VISITORS table, a copy of the last messages read from the feed.
 */
public class VisitorsDatabase {
    public final DatabaseHelper helper;
    public SQLiteDatabase database;

    public VisitorsDatabase(Context context) {
        helper = new DatabaseHelper(context);
    }
}
