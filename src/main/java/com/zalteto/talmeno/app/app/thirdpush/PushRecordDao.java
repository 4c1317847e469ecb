/*
 * Records each shown push notification in a local SQLite table through one process-wide helper.
 * getInstance creates that helper lazily on the application context, onCreate builds the
 * push_record table on first open, and save inserts one row per record.
 */
package com.zalteto.talmeno.app.app.thirdpush;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the shown push notifications in the app's SQLite database "push_record.db".
 */
public class PushRecordDao extends SQLiteOpenHelper {

    private static PushRecordDao instance;

    private PushRecordDao(Context context) {
        super(context, "push_record.db", null, 1);
    }

    /**
     * Synchronized so two threads cannot both see null and create two helpers; the application
     * context keeps the singleton from holding an Activity.
     */
    public static synchronized PushRecordDao getInstance(Context context) {
        if (instance == null) {
            instance = new PushRecordDao(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE push_record (id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, title TEXT,"
                + " content TEXT, activity TEXT, action_type INTEGER, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(PushRecord record) {
        ContentValues values = new ContentValues();
        values.put("msg_id", record.getMsgId());
        values.put("title", record.getTitle());
        values.put("content", record.getContent());
        values.put("activity", record.getActivity());
        values.put("action_type", record.getActionType());
        values.put("time", record.getTime());
        // Each call adds a new row with its own id, so saving the same msg_id twice leaves two
        // rows.
        getWritableDatabase().insert("push_record", null, values);
    }
}
