/*
 * Runs the whole app once as a JUnit test under Robolectric and reports what a user would see.
 * Control passes from SplashActivity, through the intent it starts, into a MenuActivity built from
 * that intent. The menu's letters are then read from the static MenuActivity.imageList it fills,
 * and the drawer titles from its NavigationView. Finally the window is drawn into a bitmap, and
 * native graphics mode is what makes that drawing yield real pixels in the PNG.
 */
package com.garmera.dutchalphabets;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.ui.SplashActivity;
import com.garmera.dutchalphabets.ui.menu.MenuActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, its host here: launches SplashActivity, opens the MenuActivity
 * that it asks for, prints what the menu shows and writes a screenshot to target/menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        // Polls every 50 ms until the splash has started its next activity; the menu is built only
        // from that intent.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(50);
        }
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();

        StringBuilder letters = new StringBuilder();
        for (Wallpaper wallpaper : MenuActivity.imageList) {
            letters.append(wallpaper.getImage()).append(' ');
        }
        System.out.println("Letters in the grid: " + letters.toString().trim());
        Menu drawer = ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer item " + (i + 1) + ": " + drawer.getItem(i).getTitle());
        }

        View screen = menu.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws.
        try (OutputStream out = new FileOutputStream("target/menu.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the menu: target/menu.png");
    }
}
