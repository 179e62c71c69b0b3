/*
 * Process-wide service that forwards each wallpaper call unchanged to a WallpaperRepo. getInstance
 * builds it once, and the constructor creates the repo, which in turn obtains the DAO from the
 * shared database helper.
 */
package com.garmera.dutchalphabets.service.impl;

import android.content.Context;

import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.repo.IWallpaperRepo;
import com.garmera.dutchalphabets.repo.impl.WallpaperRepo;
import com.garmera.dutchalphabets.service.IWallpaperService;

import java.sql.SQLException;
import java.util.List;

public class WallpaperService implements IWallpaperService {
    private IWallpaperRepo wallpaperRepo;
    private Context context;
    private static IWallpaperService wallpaperService;

    @Override
    public List<Wallpaper> getAll() throws SQLException {
        return wallpaperRepo.getAll();
    }

    @Override
    public List<Wallpaper> getAllFavorite() throws SQLException {
        return wallpaperRepo.getAllFavorite();
    }

    @Override
    public Integer setFavorite(Wallpaper wallpaper) throws SQLException {
        return wallpaperRepo.setFavorite(wallpaper);
    }

    /**
     * Private so the only way in is getInstance.
     */
    private WallpaperService(Context context) {
        this.context = context;
        wallpaperRepo = new WallpaperRepo(context);
    }

    /**
     * Lazy and unsynchronized; the context from the first call is the one kept for the whole
     * process.
     */
    public static IWallpaperService getInstance(Context context) {
        if (wallpaperService == null) {
            wallpaperService = new WallpaperService(context);
        }
        return wallpaperService;
    }
}
