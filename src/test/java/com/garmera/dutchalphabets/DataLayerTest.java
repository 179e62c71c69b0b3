/*
 * Tests the ORMLite storage through the same singletons the app uses, on a table that starts with
 * the 26 letters. Each test gets its services after AppTest has cleared them, so they are created
 * anew. The DatabaseConfig helper is fetched from OpenHelperManager to reach clearAllData,
 * onUpgrade and createDirIfNotExists directly.
 */
package com.garmera.dutchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.orm.DatabaseConfig;
import com.garmera.dutchalphabets.service.IWallpaperService;
import com.garmera.dutchalphabets.service.impl.DatabaseService;
import com.garmera.dutchalphabets.service.impl.WallpaperService;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends AppTest {
    private IWallpaperService wallpaperService;
    private DatabaseConfig databaseConfig;

    @Before
    public void prepareTheDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        // Called only for its effect; the instance it returns is not kept, and it runs before
        // WallpaperService is got.
        DatabaseService.getInstance(app);
        wallpaperService = WallpaperService.getInstance(app);
        databaseConfig = OpenHelperManager.getHelper(app, DatabaseConfig.class);
    }

    private static List<String> images(List<Wallpaper> wallpapers) {
        List<String> images = new ArrayList<>();
        for (Wallpaper wallpaper : wallpapers) {
            images.add(wallpaper.getImage());
        }
        return images;
    }

    @Test
    public void getAllFavoriteReturnsExactlyTheLikedLetters() throws Exception {
        List<Wallpaper> all = wallpaperService.getAll();
        assertEquals(List.of(), wallpaperService.getAllFavorite());
        // Positions 2 and 23 of getAll hold c and x, the letters the next assertion expects;
        // setFavorite answers 1 for each.
        for (int position : new int[]{2, 23}) {
            all.get(position).setFavorite(1);
            assertEquals(Integer.valueOf(1), wallpaperService.setFavorite(all.get(position)));
        }
        assertEquals(List.of("c", "x"), images(wallpaperService.getAllFavorite()));
        // Unliking c must take it out of the favourites while x stays.
        all.get(2).setFavorite(0);
        wallpaperService.setFavorite(all.get(2));
        assertEquals(List.of("x"), images(wallpaperService.getAllFavorite()));
    }

    @Test
    public void clearAllDataEmptiesTheTableAndALetterNoLongerStoredChangesNoRow() throws Exception {
        // Read before the table is emptied, so the object outlives its row.
        Wallpaper letter = wallpaperService.getAll().get(0);
        assertEquals(0, databaseConfig.clearAllData());
        assertEquals(List.of(), wallpaperService.getAll());
        letter.setFavorite(1);
        // With its row gone, updating the object changes nothing and answers 0.
        assertEquals(Integer.valueOf(0), wallpaperService.setFavorite(letter));
    }

    @Test
    public void onUpgradeDropsAndRecreatesTheTable() throws Exception {
        // Going from version 6 to 7 leaves the table empty, so the upgrade does not put the
        // letters back.
        databaseConfig.onUpgrade(databaseConfig.getWritableDatabase(), databaseConfig.getConnectionSource(), 6, 7);
        assertEquals(List.of(), wallpaperService.getAll());
    }

    @Test
    public void createDirIfNotExistsMakesTheFolderUnderExternalStorage() {
        assertTrue(DatabaseConfig.createDirIfNotExists("DutchAlphabets/letters"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DutchAlphabets/letters").isDirectory());
        // A second call on an existing folder still answers true.
        assertTrue(DatabaseConfig.createDirIfNotExists("DutchAlphabets/letters"));
    }
}
