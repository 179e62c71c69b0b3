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
     * Opening the writable database runs onCreate or onUpgrade. createDatabase may then replace
     * the file with the asset, all on the calling thread.
     */
    public DatabaseService(Context context) {
        this.context = context;
        databaseConfig = OpenHelperManager.getHelper(context, DatabaseConfig.class);
        databaseConfig.getWritableDatabase();
        try {
            databaseConfig.createDatabase();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily; the first caller's context is kept for the life of the process.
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
