/*
 * Opens or creates the SQLite database "IntruderDb" at version 1. It holds one table,
 * IntruderDetail, with an auto-increment Id and four VARCHAR columns.
 */
package app.intruder.tonepicker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class IntruderDbHelper extends SQLiteOpenHelper {

    public IntruderDbHelper(Context context) {
        super(context, "IntruderDb", null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS IntruderDetail(Id INTEGER PRIMARY KEY AUTOINCREMENT,Names VARCHAR,Times VARCHAR,Designation VARCHAR,images VARCHAR);");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // An upgrade drops the table together with all its rows and recreates it empty.
        database.execSQL("DROP TABLE IF EXISTS IntruderDetail");
        database.execSQL("CREATE TABLE IF NOT EXISTS IntruderDetail(Id INTEGER PRIMARY KEY AUTOINCREMENT,Names VARCHAR,Times VARCHAR,Designation VARCHAR,images VARCHAR);");
    }
}
