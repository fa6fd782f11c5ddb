/*
 * Gives one schema to both table wrappers: each builds its own helper on the same friday.db, so
 * whichever opens the file first creates both tables.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, creating the FAVORITE and VISITORS tables on first use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        // onUpgrade runs only once this version number grows.
        super(context, "friday.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table FAVORITE(MESSAGE_TEXT text, MESSAGE_TYPE text)");
        db.execSQL("create table VISITORS(MESSAGE text, MESSAGE_DEP text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
