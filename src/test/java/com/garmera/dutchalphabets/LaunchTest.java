/*
 * Checks the real start-up path, splash then menu, and what the menu grid shows from the database.
 * It covers a first launch and a later one made after AppTest.newProcess has dropped every cached
 * singleton and static. The second case shows that both the database file content_db and a like
 * survive that restart.
 */
package com.garmera.dutchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;

import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.service.impl.WallpaperService;
import com.garmera.dutchalphabets.ui.menu.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";

    private void assertGridShowsTheAlphabet(MenuActivity menu) {
        GridView grid = menu.findViewById(R.id.list_items);
        assertEquals(26, grid.getAdapter().getCount());
        List<String> images = new ArrayList<>();
        for (Wallpaper wallpaper : MenuActivity.imageList) {
            images.add(wallpaper.getImage());
        }
        // The letters must come back in alphabet order, a to z.
        assertEquals(String.join("", images), LETTERS);
        ImageView firstCell = grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageViewContent);
        // getCreatedFromResId proves the cell's image was loaded from the letter's own drawable;
        // cells 0 and 25 are the two ends.
        assertEquals(R.drawable.a, Shadows.shadowOf(firstCell.getDrawable()).getCreatedFromResId());
        ImageView lastCell = grid.getAdapter().getView(25, null, grid).findViewById(R.id.imageViewContent);
        assertEquals(R.drawable.z, Shadows.shadowOf(lastCell.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launchOpensTheMenuWithTheTwentySixLettersFromTheDatabase() throws Exception {
        assertGridShowsTheAlphabet(launch().get());
    }

    @Test
    public void aLaterLaunchFindsItsDatabaseAndShowsTheLettersAgainWithTheirLikes() throws Exception {
        // The first launch fills MenuActivity.imageList, from which letter c, at index 2, is then
        // liked.
        launch();
        Wallpaper letterC = MenuActivity.imageList.get(2);
        letterC.setFavorite(1);
        WallpaperService.getInstance(RuntimeEnvironment.getApplication()).setFavorite(letterC);
        // Called again by hand to act as a new process, while the database file stays on the
        // device.
        newProcess();
        MenuActivity menu = launch().get();
        assertGridShowsTheAlphabet(menu);
        assertTrue(menu.getDatabasePath("content_db").exists());
        assertEquals(Integer.valueOf(1), MenuActivity.imageList.get(2).getFavorite());
    }
}
