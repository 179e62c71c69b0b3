/*
 * Data-access contract for Wallpaper rows: read all, read favorites, and write back one changed
 * row.
 */
package com.garmera.dutchalphabets.repo;

import com.garmera.dutchalphabets.model.Wallpaper;

import java.sql.SQLException;
import java.util.List;

public interface IWallpaperRepo {
    List<Wallpaper> getAll() throws SQLException;
    List<Wallpaper> getAllFavorite() throws SQLException;
    Integer setFavorite(Wallpaper wallpaper) throws SQLException;
}
