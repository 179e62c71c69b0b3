/*
 * Service-level contract mirroring the repository: list all wallpapers, list favorites, and save a
 * changed one.
 */
package com.garmera.dutchalphabets.service;

import com.garmera.dutchalphabets.model.Wallpaper;

import java.sql.SQLException;
import java.util.List;

public interface IWallpaperService  {
    List<Wallpaper> getAll() throws SQLException;
    List<Wallpaper> getAllFavorite() throws SQLException;
    Integer setFavorite(Wallpaper wallpaper) throws SQLException;
}
