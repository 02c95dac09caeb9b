/*
 * Keeps one SQLite file of favourited and downloaded videos, plus the ids of viewed videos, in
 * three parallel families of tables: status, funny and funnynew. Each insert method builds a
 * ContentValues row and writes it to one table, and each is* check looks up one id in one table.
 * The two get* methods merge the three favourite or the three download tables into a single
 * newest-first list of at most 60 Video_Model objects. Every method opens the database through
 * getWritableDatabase, so the schema from onCreate exists before any statement runs.
 */
package app.snack.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.ArrayList;

/**
 * Local store for favourite, downloaded and viewed videos.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Opens or creates "snakevideo.db" at schema version 1; raising that number makes
     * SQLiteOpenHelper call onUpgrade on existing installs.
     */
    public DatabaseHelper(Context context) {
        super(context, "snakevideo.db", null, 1);
    }

    /**
     * Runs only when the database file is first created, or again from onUpgrade after every table
     * has been dropped.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The six favourite and download tables share one column order, and getFvrtVideos and
        // getDownloads read by position: 0 uniqid, 1 id, 2 title, 3 video_url, 4 thumb_url, 5
        // download, 6 u_id, 7 firstname, 8 lastname, 9 pic. The unique constraint on id allows one
        // row per video id in each table.
        db.execSQL("create table fvrttablestatus (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,download INTEGER,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        db.execSQL("create table fvrttablefunny (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,download INTEGER,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        db.execSQL("create table fvrttablefunnynew (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,download INTEGER,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        db.execSQL("create table downloadtablestatus (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,download INTEGER,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        db.execSQL("create table downloadtablefunny (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,download INTEGER,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        db.execSQL("create table downloadtablefunnynew (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,download INTEGER,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        // The viewed tables store only the video id, so they can answer whether a video was seen
        // but cannot rebuild a Video_Model.
        db.execSQL("create table viewvideostatus (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique)");
        db.execSQL("create table viewvideofunny (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique)");
        db.execSQL("create table viewvideofunnynew (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique)");
    }

    /**
     * Drops all nine tables and recreates them empty, so any version change discards every stored
     * favourite, download and viewed id.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS downloadtablestatus");
        db.execSQL("DROP TABLE IF EXISTS downloadtablefunny");
        db.execSQL("DROP TABLE IF EXISTS downloadtablefunnynew");
        db.execSQL("DROP TABLE IF EXISTS fvrttablestatus");
        db.execSQL("DROP TABLE IF EXISTS fvrttablefunny");
        db.execSQL("DROP TABLE IF EXISTS fvrttablefunnynew");
        db.execSQL("DROP TABLE IF EXISTS viewvideostatus");
        db.execSQL("DROP TABLE IF EXISTS viewvideofunny");
        db.execSQL("DROP TABLE IF EXISTS viewvideofunnynew");
        this.onCreate(db);
    }

    /**
     * Returns false when SQLite rejects the row, for example when this id is already present,
     * because the unique id column makes insert return -1.
     */
    public Boolean insertFvrtFunny(Integer id, String title, String videoUrl, String thumbUrl, int download, String userId, String firstName, String lastName, String pic) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("title", title);
        contentValues.put("video_url", videoUrl);
        contentValues.put("thumb_url", thumbUrl);
        contentValues.put("download", download);
        contentValues.put("u_id", userId);
        contentValues.put("firstname", firstName);
        contentValues.put("lastname", lastName);
        contentValues.put("pic", pic);
        // SQLiteDatabase.insert reports a failed insert as -1 rather than throwing, which is the
        // only signal this method checks.
        if (db.insert("fvrttablefunny", null, contentValues) == -1L) {
            return false;
        }
        return true;
    }

    /**
     * Same row layout and duplicate handling as insertFvrtFunny, written to the status favourites
     * table.
     */
    public Boolean insertFvrtStatus(Integer id, String title, String videoUrl, String thumbUrl, int download, String userId, String firstName, String lastName, String pic) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("title", title);
        contentValues.put("video_url", videoUrl);
        contentValues.put("thumb_url", thumbUrl);
        contentValues.put("download", download);
        contentValues.put("u_id", userId);
        contentValues.put("firstname", firstName);
        contentValues.put("lastname", lastName);
        contentValues.put("pic", pic);
        if (db.insert("fvrttablestatus", null, contentValues) == -1L) {
            return false;
        }
        return true;
    }

    /**
     * Writes a download row but ignores insert's result, so a second insert with an existing id
     * leaves the stored row as it was and the caller gets no signal.
     */
    public void insertDownloadFunny(Integer id, String title, String videoUrl, String thumbUrl, int download, String userId, String firstName, String lastName, String pic) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("title", title);
        contentValues.put("video_url", videoUrl);
        contentValues.put("thumb_url", thumbUrl);
        contentValues.put("download", download);
        contentValues.put("u_id", userId);
        contentValues.put("firstname", firstName);
        contentValues.put("lastname", lastName);
        contentValues.put("pic", pic);
        db.insert("downloadtablefunny", null, contentValues);
    }

    /**
     * Same as insertDownloadFunny for the status download table; a duplicate id is dropped without
     * notice.
     */
    public void insertDownloadStatus(Integer id, String title, String videoUrl, String thumbUrl, int download, String userId, String firstName, String lastName, String pic) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("title", title);
        contentValues.put("video_url", videoUrl);
        contentValues.put("thumb_url", thumbUrl);
        contentValues.put("download", download);
        contentValues.put("u_id", userId);
        contentValues.put("firstname", firstName);
        contentValues.put("lastname", lastName);
        contentValues.put("pic", pic);
        db.insert("downloadtablestatus", null, contentValues);
    }

    /**
     * Returns true when at least one row in fvrttablestatus has this id; with the unique
     * constraint that is exactly zero or one row.
     */
    public Boolean isInFvrtStatus(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            // The id is appended straight into the SQL text, so a null Integer produces "id=null",
            // which matches no row.
            cursor = db.rawQuery("SELECT * FROM fvrttablestatus WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Same membership test as isInFvrtStatus against the funny favourites table.
     */
    public Boolean isInFvrtFunny(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM fvrttablefunny WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Reports whether this id has been recorded in the status viewed table.
     */
    public Boolean isViewedStatus(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM viewvideostatus WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Reports whether this id has been recorded in the funny viewed table.
     */
    public Boolean isViewedFunny(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM viewvideofunny WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Reports whether this id has been recorded in the funnynew viewed table.
     */
    public Boolean isViewedFunnyNew(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM viewvideofunnynew WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Builds the favourites list from all three favourite tables at once; the list holds
     * Video_Model objects even though the declared return type is a raw ArrayList.
     */
    public ArrayList getFvrtVideos() {
        Cursor cursor = null;
        try {
            ArrayList<Video_Model> arrayList = new ArrayList<Video_Model>();
            // In a compound SELECT, the ORDER BY and LIMIT apply to the whole UNION ALL result,
            // not to the last table alone. Rows are sorted by uniqid, which each table numbers on
            // its own, so rows from different tables interleave by their per-table counters. For
            // example, funny row 7 comes before status row 5, and only the top 60 rows are kept.
            cursor = this.getWritableDatabase().rawQuery("SELECT * FROM fvrttablestatus UNION ALL SELECT * FROM fvrttablefunny UNION ALL SELECT * FROM fvrttablefunnynew ORDER BY uniqid DESC limit 60", null);
            while (cursor.moveToNext()) {
                // Column 0 is uniqid, used only for ordering, so the model is filled from columns
                // 1 to 9.
                int id = cursor.getInt(1);
                String title = cursor.getString(2);
                String videoUrl = cursor.getString(3);
                String thumbUrl = cursor.getString(4);
                int download = cursor.getInt(5);
                String userId = cursor.getString(6);
                String firstName = cursor.getString(7);
                String lastName = cursor.getString(8);
                String pic = cursor.getString(9);
                arrayList.add(new Video_Model(id, title, videoUrl, thumbUrl, download, userId, firstName, lastName, pic));
            }
            return arrayList;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Builds the downloads list the same way as getFvrtVideos, from the three download tables.
     */
    public ArrayList getDownloads() {
        Cursor cursor = null;
        try {
            ArrayList<Video_Model> arrayList = new ArrayList<Video_Model>();
            // Same merge rule: one sort by per-table uniqid across all three tables, capped at 60
            // rows overall.
            cursor = this.getWritableDatabase().rawQuery("SELECT * FROM downloadtablestatus UNION ALL SELECT * FROM downloadtablefunny UNION ALL SELECT * FROM downloadtablefunnynew  ORDER BY uniqid DESC limit 60", null);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(1);
                String title = cursor.getString(2);
                String videoUrl = cursor.getString(3);
                String thumbUrl = cursor.getString(4);
                int download = cursor.getInt(5);
                String userId = cursor.getString(6);
                String firstName = cursor.getString(7);
                String lastName = cursor.getString(8);
                String pic = cursor.getString(9);
                arrayList.add(new Video_Model(id, title, videoUrl, thumbUrl, download, userId, firstName, lastName, pic));
            }
            return arrayList;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Deletes the row with this id from the funny favourites table; an id that is not present
     * deletes nothing.
     */
    public void removeFvrtFunny(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String[] whereArgs = new String[]{Integer.toString(id)};
        db.delete("fvrttablefunny", "id = ?", whereArgs);
    }

    /**
     * Same as insertFvrtFunny for the funnynew favourites table, returning false when insert
     * fails, such as on a duplicate id.
     */
    public Boolean insertFvrtFunnyNew(Integer id, String title, String videoUrl, String thumbUrl, int download, String userId, String firstName, String lastName, String pic) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("title", title);
        contentValues.put("video_url", videoUrl);
        contentValues.put("thumb_url", thumbUrl);
        contentValues.put("download", download);
        contentValues.put("u_id", userId);
        contentValues.put("firstname", firstName);
        contentValues.put("lastname", lastName);
        contentValues.put("pic", pic);
        if (db.insert("fvrttablefunnynew", null, contentValues) == -1L) {
            return false;
        }
        return true;
    }

    /**
     * Download insert for the funnynew table; as with the other download inserts, the result is
     * not checked.
     */
    public void insertDownloadFunnyNew(Integer id, String title, String videoUrl, String thumbUrl, int download, String userId, String firstName, String lastName, String pic) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("title", title);
        contentValues.put("video_url", videoUrl);
        contentValues.put("thumb_url", thumbUrl);
        contentValues.put("download", download);
        contentValues.put("u_id", userId);
        contentValues.put("firstname", firstName);
        contentValues.put("lastname", lastName);
        contentValues.put("pic", pic);
        db.insert("downloadtablefunnynew", null, contentValues);
    }

    /**
     * Same membership test as isInFvrtFunny, but the id is passed as a bound argument turned into
     * text with String.valueOf.
     */
    public Boolean isInFvrtFunnyNew(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            // With a null id the bound argument becomes the text "null", which matches no integer
            // id, so the method returns false.
            cursor = db.rawQuery("SELECT * FROM fvrttablefunnynew WHERE id = ?", new String[]{String.valueOf(id)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Deletes this id from the funnynew favourites table; read methods that run afterwards no
     * longer return it.
     */
    public void removeFvrtFunnyNew(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String[] whereArgs = new String[]{Integer.toString(id)};
        db.delete("fvrttablefunnynew", "id = ?", whereArgs);
    }
}
