/*
 * Repository backed by an ORMLite DAO taken from the shared DatabaseConfig helper. Each method is
 * one DAO call, so queries run on the caller's thread and SQLExceptions pass straight through.
 */
package com.garmera.dutchalphabets.repo.impl;

import android.content.Context;

import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.orm.DatabaseConfig;
import com.garmera.dutchalphabets.repo.IWallpaperRepo;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class WallpaperRepo implements IWallpaperRepo {

    private Dao<Wallpaper, Long> wallpaperDao;
    private DatabaseConfig databaseConfig;

    public WallpaperRepo(Context context) {
        // OpenHelperManager hands back the shared helper instance rather than building a new one
        // per repo.
        databaseConfig = OpenHelperManager.getHelper(context, DatabaseConfig.class);
        try {
            // On failure the error is only printed and wallpaperDao stays null, so every later
            // call throws NullPointerException.
            wallpaperDao = databaseConfig.getWallpaperDBSDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Wallpaper> getAll() throws SQLException {
        return wallpaperDao.queryForAll();
    }

    @Override
    public List<Wallpaper> getAllFavorite() throws SQLException {
        // Matches rows whose favorite column equals 1.
        return wallpaperDao.queryForEq("favorite", 1);
    }

    @Override
    public Integer setFavorite(Wallpaper wallpaper) throws SQLException {
            // Writes every field of the row found by its id, so the caller must set the favorite
            // flag first; returns the count of rows changed.
            return wallpaperDao.update(wallpaper);
    }
}
