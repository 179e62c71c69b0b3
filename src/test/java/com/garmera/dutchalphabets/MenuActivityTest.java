/*
 * Drives the menu after the letter c has been tapped in the grid, which plays its sound and opens
 * it in a full-screen popup. The tests then check each popup action: like, share, save, apply as
 * wallpaper and close. Native graphics mode gives bitmaps real pixels, so a test can compare the
 * centre colour of the saved, shared or applied picture with the c drawable's. Any AsyncTask runs
 * inline, so it is done by the time click() returns. Later tests cover the drawer, the game
 * button, the banner and stopping the sound on close.
 */
package com.garmera.dutchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.service.impl.WallpaperService;
import com.garmera.dutchalphabets.ui.game.GameActivity;
import com.garmera.dutchalphabets.ui.menu.MenuActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuActivityTest extends AppTest {
    /**
     * Grid position of c in the a-to-z list.
     */
    private static final int LETTER_C = 2;
    private ActivityController<MenuActivity> controller;
    private MenuActivity menu;
    private Dialog popup;

    @Before
    public void tapTheLetterC() throws Exception {
        // Set before launch, so every AsyncTask from then on runs synchronously on the thread that
        // executes it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = launch();
        menu = controller.get();
        GridView grid = menu.findViewById(R.id.list_items);
        grid.performItemClick(grid.getChildAt(LETTER_C), LETTER_C, 0);
        // The tap in the grid opens the popup that the other helpers act on.
        popup = ShadowDialog.getLatestDialog();
    }

    private void click(int viewId) {
        popup.findViewById(viewId).performClick();
        // Runs whatever the click posted to the main looper before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int drawableOf(View imageView) {
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /** The colour of the middle of the picture, which tells the letters apart. */
    private static int middleColour(Bitmap bitmap) {
        // Integer division picks the centre pixel, for example (50, 40) in a 100 by 80 bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int letterCColour() {
        // The reference colour, decoded straight from the c drawable.
        return middleColour(BitmapFactory.decodeResource(menu.getResources(), R.drawable.c));
    }

    @Test
    public void tappingALetterPlaysItsSoundAndOpensItFullScreen() {
        // Exactly one sound so far, the letter's own, from the tap in @Before.
        assertEquals(List.of(sound("c")), played());
        assertTrue(popup.isShowing());
        assertEquals(R.drawable.c, drawableOf(popup.findViewById(R.id.imgFullScreen)));
        assertEquals(R.drawable.heart, drawableOf(popup.findViewById(R.id.likeFullImage)));
        click(R.id.textViewClosePopUp);
        assertFalse(popup.isShowing());
    }

    @Test
    public void theHeartLikesAndUnlikesTheShownLetter() throws Exception {
        // Each click on the heart flips both its drawable and the stored favorite, so two clicks
        // bring both back.
        click(R.id.likeFullImage);
        assertEquals(R.drawable.heartbold, drawableOf(popup.findViewById(R.id.likeFullImage)));
        List<Wallpaper> liked = WallpaperService.getInstance(menu).getAllFavorite();
        assertEquals(1, liked.size());
        assertEquals("c", liked.get(0).getImage());
        click(R.id.likeFullImage);
        assertEquals(R.drawable.heart, drawableOf(popup.findViewById(R.id.likeFullImage)));
        assertEquals(List.of(), WallpaperService.getInstance(menu).getAllFavorite());
    }

    @Test
    public void shareOffersTheShownLetterAsAPngThroughTheFileProvider() {
        click(R.id.shareImageFull);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared item is a content Uri from the app's provider, not a file path.
        assertEquals("com.example.dutchalphabets.provider", stream.getAuthority());
        // The picture behind the Uri is the file wallpaper.png in the app's files folder.
        Bitmap shared = BitmapFactory.decodeFile(new File(menu.getFilesDir(), "wallpaper.png").getPath());
        assertEquals(letterCColour(), middleColour(shared));
    }

    @Test
    public void saveWritesTheShownLetterIntoTheChosenDocument() {
        click(R.id.saveLL);
        ShadowActivity.IntentForResult request = shadowOf(menu).getNextStartedActivityForResult();
        // The save is started for a result, with the create-document intent wrapped inside a
        // chooser's extra.
        assertEquals(9999, request.requestCode);
        Intent create = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        Uri document = Uri.parse("content://documents/chosen.png");
        boolean[] closed = {false};
        // close() is overridden only to record that the app closes the stream; the bytes stay
        // readable afterwards.
        ByteArrayOutputStream written = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The app's openOutputStream on this Uri then hands back this stream.
        shadowOf(menu.getContentResolver()).registerOutputStream(document, written);
        // Delivers the user's pick, as if a document had been chosen.
        shadowOf(menu).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue("the document is closed", closed[0]);
        byte[] png = written.toByteArray();
        assertEquals(letterCColour(), middleColour(BitmapFactory.decodeByteArray(png, 0, png.length)));
    }

    @Test
    public void cancellingTheSaveWritesNothingAndShowsNoMessage() {
        click(R.id.saveLL);
        ShadowActivity.IntentForResult request = shadowOf(menu).getNextStartedActivityForResult();
        // A cancel brings no data Uri.
        shadowOf(menu).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void applySetsTheShownLetterAsHomeLockOrBothWallpapers() {
        // Each case pairs an apply button with the wallpaper flags it should change; both screens
        // is the two flags or'ed together.
        int[][] cases = {
                {R.id.applyToHomeScreen, WallpaperManager.FLAG_SYSTEM},
                {R.id.applyToLockScreen, WallpaperManager.FLAG_LOCK},
                {R.id.applyToBothScreens, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK}};
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(menu);
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK};
        for (int[] option : cases) {
            // Captured afresh each round, so only the current click decides what changes.
            Bitmap[] before = {shadowOf(wallpaperManager).getBitmap(flags[0]), shadowOf(wallpaperManager).getBitmap(flags[1])};
            click(R.id.applyLL);
            Dialog apply = ShadowDialog.getLatestDialog();
            assertTrue(apply.isShowing());
            apply.findViewById(option[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(apply.isShowing());
            assertEquals("Wallpaper applied", ShadowToast.getTextOfLatestToast());
            for (int i = 0; i < flags.length; i++) {
                Bitmap now = shadowOf(wallpaperManager).getBitmap(flags[i]);
                // A flag in the option's mask must get a new bitmap showing c, and one outside it
                // must keep the same object; lock only, for example, leaves the system bitmap
                // untouched.
                if ((option[1] & flags[i]) != 0) {
                    assertNotSame(before[i], now);
                    assertEquals(letterCColour(), middleColour(now));
                } else {
                    assertSame(before[i], now);
                }
            }
        }
    }

    private Intent sentIntent() {
        Intent started = shadowOf(menu).getNextStartedActivity();
        // Share actions may arrive wrapped in a chooser; this unwraps it so both cases compare the
        // inner intent.
        return Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    /** The host draws no frames by itself: the drawer's slide moves only as the screen is drawn. */
    private void drawFrames() {
        View screen = menu.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms, about one second of drawn animation, lets the drawer finish opening
        // or closing.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    @Test
    public void theDrawerOpensFromTheToggleAndEachItemDoesItsJobAndClosesIt() {
        String shareMessage = "Check out this cool app: https://play.google.com/store/apps/details?id=com.example.dutchalphabets";
        DrawerLayout drawer = menu.findViewById(R.id.drawer_layout);
        NavigationView navView = menu.findViewById(R.id.nav_view);
        ViewGroup toolbar = menu.findViewById(R.id.toolbar);
        for (int i = 0; i < 5; i++) {
            // The toggle is found as the toolbar's ImageButton child rather than by id.
            for (int child = 0; child < toolbar.getChildCount(); child++) {
                if (toolbar.getChildAt(child) instanceof ImageButton) {
                    toolbar.getChildAt(child).performClick();
                }
            }
            drawFrames();
            assertTrue(drawer.isDrawerOpen(Gravity.START));
            MenuItem item = navView.getMenu().getItem(i);
            ((MenuBuilder) navView.getMenu()).performItemAction(item, 0);
            drawFrames();
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            // Item 2 first opens a dialog, and that dialog's share button sends the intent.
            if (i == 2) {
                ShadowDialog.getLatestDialog().findViewById(R.id.share_btn).performClick();
            }
            // Item 4 finishes the menu and sends nothing, so it has no expected pair.
            if (i == 4) {
                assertTrue(menu.isFinishing());
                continue;
            }
            Intent sent = sentIntent();
            // Two entries per item: expected[2i] is the action, and expected[2i+1] is the data Uri
            // for a view or the extra text for a send. Item 1, for example, reads entries 2 and 3.
            String[] expected = {
                    Intent.ACTION_SEND, shareMessage,
                    Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.example.dutchalphabets",
                    Intent.ACTION_SEND, shareMessage,
                    Intent.ACTION_VIEW, "https://privacy.example/privacypolicy/dutchalphabets.html"};
            assertEquals(expected[2 * i], sent.getAction());
            // A view intent carries its target as data, a send intent as EXTRA_TEXT.
            assertEquals(expected[2 * i + 1], sent.getData() != null
                    ? sent.getData().toString() : sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void theGameButtonOpensTheGameAndTheMenuHoldsABanner() {
        // filterFavoriteBtn is the button that opens GameActivity.
        menu.findViewById(R.id.filterFavoriteBtn).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        ViewGroup ads = menu.findViewById(R.id.alphabetsAdViewContainer);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }

    @Test
    public void closingTheMenuStopsTheSound() {
        // The only player so far, made for the c sound in @Before.
        MediaPlayer player = players.get(0);
        controller.pause().stop().destroy();
        // END is the state after release, so destroying the menu released its player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
