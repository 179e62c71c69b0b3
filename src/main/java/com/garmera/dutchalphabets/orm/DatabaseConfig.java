/*
 * ORMLite helper for a database holding one Wallpaper table, which can be seeded by copying a
 * bundled asset file of the same name into the app's database folder. The constructor records the
 * context and DB_PATH, which createDatabase, copyDataBase and checkDataBase then rely on.
 * getWallpaperDBSDao caches one DAO until close() clears it. onUpgrade rebuilds the table empty,
 * so any stored rows are lost on a version change.
 */
package com.garmera.dutchalphabets.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import com.garmera.dutchalphabets.model.Wallpaper;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class DatabaseConfig extends OrmLiteSqliteOpenHelper {

	private static DatabaseConfig instance;
	public static final String DATABASE_NAME = "content_db";
	private Dao<Wallpaper, Long> wallpaperDBS = null;
	public static String DB_PATH = null;
	private static final int DATABASE_VERSION = 6;
	private static final int DATABASE_NEW_VERSION = 7;
	private static Context context;


	public DatabaseConfig(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		// Parent folder of the default path for content_db plus a trailing slash, so DB_PATH +
		// DATABASE_NAME is the full file path; each new instance overwrites this static.
		this.DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, Wallpaper.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int i, int i1) {
		try {
			// dropTable is called with ignoreErrors false, so it is only attempted when the probe
			// shows the table is there.
			if (checkTableExist(db, "Wallpaper")) {
				TableUtils.dropTable(connectionSource, Wallpaper.class, false);
			}
			// Recreates the table with no rows after the drop.
			onCreate(db, connectionSource);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}


	public Dao<Wallpaper, Long> getWallpaperDBSDao() throws SQLException {
		// Fetched once and reused until close() resets it.
		if (wallpaperDBS == null) {
			wallpaperDBS = getDao(Wallpaper.class);
		}
		return wallpaperDBS;
	}


	//check if table exist
	private boolean checkTableExist(SQLiteDatabase db, String tableName) {
		boolean isExist = false;
		try {
			// A query on a missing table throws, so any exception means absent; the cursor is
			// closed at once.
			db.query(tableName, null, null, null, null, null, null).close();
			isExist = true;
		} catch (Exception ignored) {
		}
		return isExist;
	}

	@Override
	public void close() {

		// Dropping the cached DAO makes the next getWallpaperDBSDao fetch a new one after the
		// helper reopens.
		wallpaperDBS = null;

		super.close();
	}

	public void clearTables() throws SQLException {

		// Deletes every row but keeps the table.
		TableUtils.clearTable(getConnectionSource(), Wallpaper.class);
	}

	/**
	 * Truncate all the tables in the database
	 *
	 * @return integer status of the process
	 * 0 -> success
	 * -1 -> fails
	 */
	public int clearAllData() {
		try {
			clearTables();
			return 0;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * With no file at DB_PATH, the bundled asset is copied in. An existing file whose stored
	 * version is not DATABASE_VERSION is closed and overwritten by the asset as well.
	 */
	public void createDatabase() throws IOException {
		boolean dbExist = checkDataBase();
		// -1 means no file was found, so a missing file always counts as a mismatch and the
		// database is reopened below.
		int oldVersion = -1;
		SQLiteDatabase db_Read = null;
		if (dbExist) {
			Log.v("DB Exists", "db exists");
			db_Read = this.getReadableDatabase();
			oldVersion = db_Read.getVersion();

		}
		if (!dbExist) {
			// Opening first makes the helper create the file and folder, then it is closed so the
			// asset can overwrite it.
			db_Read = this.getReadableDatabase();
			try {
				this.close();
				copyDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (oldVersion != DATABASE_VERSION) {
			this.close();
			copyDataBase();
		}
		// After a copy, opening through the helper runs onCreate or onUpgrade if the copied file's
		// stored version is not 6.
		if (oldVersion != DATABASE_VERSION) {
			this.getReadableDatabase();
		}

	}

	private void copyDataBase() throws IOException {
		InputStream myInput = context.getAssets().open(DATABASE_NAME);
		String outFileName = DB_PATH + DATABASE_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[2024];
		int length;
		// Copies in 2024-byte chunks until read returns -1 at the end of the asset.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	private boolean checkDataBase() {
		try {
			String myPath = DB_PATH + DATABASE_NAME;
			File dbFile = new File(myPath);
			return dbFile.exists();
		} catch (SQLiteException e) {
			return false;
		}
	}

	/**
	 * The path is relative to the external storage root; returns true if the folder already
	 * existed or mkdirs made it, false only when mkdirs fails.
	 */
	public static boolean createDirIfNotExists(String path) {
		boolean ret = true;
		File file = new File(Environment.getExternalStorageDirectory(), path);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				Log.e("TravellerLog :: ", "Problem creating Image folder");
				ret = false;
			}
		}
		return ret;
	}

	public static DatabaseConfig getInstance(Context context) {
		// Lazy and unsynchronized; only the first caller's context is used.
		if (instance == null) {
			instance = new DatabaseConfig(context);
		}
		return instance;
	}
}
