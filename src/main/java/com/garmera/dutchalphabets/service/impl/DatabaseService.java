package com.garmera.dutchalphabets.service.impl;

import android.content.Context;

import com.garmera.dutchalphabets.orm.DatabaseConfig;
import com.garmera.dutchalphabets.service.IDatabaseService;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.io.IOException;

public class DatabaseService implements IDatabaseService {
    private DatabaseConfig databaseConfig;
    private static IDatabaseService databaseService;
    private Context context;

    /**
     * createDatabase copies the asset in when there is no file yet, before the writable database
     * is opened, all on the calling thread.
     */
    public DatabaseService(Context context) {
        this.context = context.getApplicationContext();
        databaseConfig = OpenHelperManager.getHelper(context, DatabaseConfig.class);
        try {
            databaseConfig.createDatabase();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        databaseConfig.getWritableDatabase();
    }

    /**
     * Created lazily; the first caller's application context is kept for the life of the process.
     */
    public static IDatabaseService getInstance(Context context) {
        if (databaseService == null) {
            databaseService = new DatabaseService(context);
        }
        return databaseService;
    }

    @Override
    public void createDatabaseElements() {

    }
}
