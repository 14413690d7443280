/*
 * Opens the SQLite database auto.db at version 1 and defines its one table, Statistics_config,
 * with a single NVARCHAR column, action_keyword. onCreate builds the table with CREATE TABLE IF
 * NOT EXISTS, so running it again is harmless. onUpgrade drops the table and calls onCreate, so
 * every stored keyword is lost on a version bump.
 */
package com.ho.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelp extends SQLiteOpenHelper {
    private static String Db_Name = "auto.db";
    private static int Db_Version = 1;

    public DBHelp(Context context) {
        super(context, Db_Name, null, Db_Version);
    }

    public static String TABLE_STATISTICS_NAME = "Statistics_config";

    public static String STATISTICS_ACTION_CATEGORY = "action_keyword";

    @Override
    public void onCreate(SQLiteDatabase db) {

        StringBuffer createSql = new StringBuffer();

        createSql.append("CREATE TABLE IF NOT EXISTS ");

        createSql.append(TABLE_STATISTICS_NAME);

        createSql.append("( " + STATISTICS_ACTION_CATEGORY + " NVARCHAR)");

        db.execSQL(createSql.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STATISTICS_NAME);
        onCreate(db);
    }
}
