/*
 * Keeps a short keyword history in the Statistics_config table, using the database returned by
 * MyApplication.getInstance().getDb(). insertKeyWord adds a keyword when it is absent and then
 * trims the table, deletekeyWord clears every row, and getKeyWord reads all rows in cursor order.
 * insertKeyWord and deletekeyWord lock on the shared database object, and all three methods
 * discard exceptions without reporting them.
 */
package com.ho.DB;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ho.config.MyApplication;

import java.util.ArrayList;

public class DBManager {
    public static void insertKeyWord(String keyword) {
        SQLiteDatabase db = MyApplication.getInstance().getDb();
        Cursor c = null;
        try {
            synchronized (db) {
                c = db.rawQuery("Select * from " + DBHelp.TABLE_STATISTICS_NAME + " where " + DBHelp.STATISTICS_ACTION_CATEGORY + "=?", new String[]
                        {
                                keyword
                        });
                // Inserting only when no row already holds the keyword keeps one row per distinct
                // keyword.
                if (c == null || c.getCount() <= 0) {
                    ContentValues cv = new ContentValues();
                    cv.put(DBHelp.STATISTICS_ACTION_CATEGORY, "" + keyword);
                    db.insert(DBHelp.TABLE_STATISTICS_NAME, null, cv);
                }
                if (c != null) {
                    c.close();
                }
                //最多8条记录
                c = db.rawQuery("Select * from " + DBHelp.TABLE_STATISTICS_NAME, null);
                if (c != null) {
                    c.moveToFirst();
                    boolean isdelete = false;
                    while (!c.isAfterLast()) {
                        // This removes at most one row per call: the row under the cursor's first
                        // position, and only once the count exceeds 8. For example, a ninth
                        // distinct keyword gives 9 rows, and deleting the first row's keyword
                        // leaves 8.
                        if (c.getCount() > 8 && !isdelete) {
                            String firstKeyword = c.getString(c.getColumnIndex(DBHelp.STATISTICS_ACTION_CATEGORY));
                            db.delete(DBHelp.TABLE_STATISTICS_NAME, DBHelp.STATISTICS_ACTION_CATEGORY + "=?", new String[]{firstKeyword});
                            isdelete = true;
                        }
                        c.moveToNext(); // 游标往右移动
                    }
                }
                c.close();
            }
        } catch (Exception e) {

        }
    }

    public static void deletekeyWord() {
        SQLiteDatabase db = MyApplication.getInstance().getDb();
        try {
            synchronized (db) {
                db.delete(DBHelp.TABLE_STATISTICS_NAME, null, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * If an exception occurs, the keywords read so far are returned, so the list may be empty.
     */
    public static ArrayList<String> getKeyWord() {
        SQLiteDatabase db = MyApplication.getInstance().getDb();
        Cursor c = null;
        ArrayList<String> keywords = new ArrayList<>();
        try {
            c = db.rawQuery("Select * from " + DBHelp.TABLE_STATISTICS_NAME, null);
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    String keyword = c.getString(c.getColumnIndex(DBHelp.STATISTICS_ACTION_CATEGORY));
                    keywords.add(keyword);
                    c.moveToNext(); // 游标往右移动
                }
            }
            c.close();
        } catch (Exception e) {
        }
        return keywords;

    }


}
