/*
 * Base class of the Robolectric tests: JUnit runs its @Before ahead of each subclass's own
 * @Before, so every test starts with no cached services, no menu statics and a fresh game state.
 * It also installs ShadowMediaPlayer hooks. After that, played() lists the data source of every
 * player the app creates, and sound() builds the value a given raw sound should equal. launch()
 * drives the real start-up path and hands back the menu's controller.
 */
package com.garmera.dutchalphabets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.garmera.dutchalphabets.ui.SplashActivity;
import com.garmera.dutchalphabets.ui.game.GameActivity;
import com.garmera.dutchalphabets.ui.game.GameAdapterFactory;
import com.garmera.dutchalphabets.ui.menu.MenuActivity;
import com.garmera.dutchalphabets.ui.menu.MenuAdapterFactory;
import com.garmera.dutchalphabets.service.impl.DatabaseService;
import com.garmera.dutchalphabets.service.impl.WallpaperService;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the tests: a fresh "process" for each test (the app's singletons cleared),
 * media info for every sound so that MediaPlayer can play it, and a record of the players made.
 */
public abstract class AppTest {
    protected final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void newProcess() throws Exception {
        // Drops ORMLite's cached helper, so the next OpenHelperManager.getHelper call creates a
        // new one instead of reusing the previous test's.
        OpenHelperManager.setHelper(null);
        for (Class<?> type : new Class<?>[]{DatabaseService.class, WallpaperService.class,
                MenuAdapterFactory.class, GameAdapterFactory.class}) {
            // Every static field of these classes is nulled through reflection, which empties
            // their singleton instances without needing the fields' names.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        MenuActivity.imageList = null;
        MenuActivity.itemId = null;
        GameActivity.gameState.resetAllAlphabets();
        players.clear();
        // Every data source gets the same media info, a 100 ms sound with no preparation delay, so
        // any sound the app loads can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Records players in creation order; played() relies on that order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** The sounds played so far, in order. */
    protected List<DataSource> played() {
        List<DataSource> sources = new ArrayList<>();
        for (MediaPlayer player : players) {
            sources.add(shadowOf(player).getDataSource());
        }
        return sources;
    }

    /** The raw sound of that name, as the app asks MediaPlayer for it. */
    protected DataSource sound(String name) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        // Equals a played() entry only if the app builds its Uri in this same android.resource
        // form with the numeric id.
        return DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + id));
    }

    /** Starts the launcher activity and follows the intent it sends once its delay is over. */
    protected ActivityController<MenuActivity> launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Waits up to 100 × 50 ms, 5 s in all, for the splash's delayed start of the menu.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opens the menu", next);
        // Then waits up to another second for the splash to finish itself.
        for (int i = 0; i < 20 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue("the splash finishes", splash.isFinishing());
        return Robolectric.buildActivity(MenuActivity.class, next).setup();
    }
}
