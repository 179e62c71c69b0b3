/*
 * Plays the letter game through its real screen, moving the main looper's clock by hand. wait()
 * advances time so the game's delayed steps run, and tap() clicks a view and then runs whatever is
 * due now. Grid positions come from a new GameState's original alphabet. The letter being asked is
 * read from the shared static GameActivity.gameState, which AppTest resets before each test.
 * Sounds are checked through played(), which is emptied after setup so it holds only what the game
 * plays. The share tests register their own provider under MediaStore's authority.
 */
package com.garmera.dutchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmera.dutchalphabets.ui.game.GameActivity;
import com.garmera.dutchalphabets.ui.game.GameState;
import com.garmera.dutchalphabets.ui.menu.MenuActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest extends AppTest {
    /**
     * Built once per class; its order is taken to match the grid's, so indexOf gives a letter's
     * cell.
     */
    private static final List<String> LETTERS = new GameState().getOriginalAlphabets();
    private GameActivity game;
    private GridView grid;

    @Before
    public void openTheGameFromTheMenu() throws Exception {
        MenuActivity menu = launch().get();
        // The button with this id is the one that starts GameActivity; its intent builds the game
        // just as the menu would.
        menu.findViewById(R.id.filterFavoriteBtn).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        grid = game.findViewById(R.id.list_items_game);
        // Forgets the players made while the menu launched, so played() starts with the game's
        // first sound.
        players.clear();
    }

    private void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap(int viewId) {
        game.findViewById(viewId).performClick();
        wait(0);
    }

    private void tapLetter(String letter) {
        int position = LETTERS.indexOf(letter);
        grid.performItemClick(grid.getChildAt(position), position, 0);
    }

    private boolean found(String letter) {
        // A letter counts as found while its cell shows the disabledAlphabet overlay.
        return grid.getChildAt(LETTERS.indexOf(letter)).findViewById(R.id.disabledAlphabet).getVisibility() == View.VISIBLE;
    }

    private DataSource lastSound() {
        // Throws if nothing has been played yet.
        return played().get(played().size() - 1);
    }

    private int visibility(int viewId) {
        return game.findViewById(viewId).getVisibility();
    }

    /** Plays a whole round, tapping a wrong letter before each of the first `misses` answers. */
    private void playARound(int misses) {
        tap(R.id.playBtn);
        assertEquals(View.GONE, visibility(R.id.playBtnsLinearLayout));
        assertEquals(View.VISIBLE, visibility(R.id.soundBtnLinearLayout));
        assertEquals(sound("cardsound"), lastSound());
        // 26 asks, one per letter; each comes 2000 ms after the previous step, which is when the
        // game plays the asked letter.
        for (int asked = 0; asked < 26; asked++) {
            wait(2000);
            // getRandomAlphabet is the letter the game is asking now, the same one whose sound was
            // just checked.
            String letter = GameActivity.gameState.getRandomAlphabet();
            assertFalse(found(letter));
            assertEquals(sound(letter), lastSound());
            if (asked < misses) {
                // The miss taps the first letter in alphabet order that is neither asked nor
                // already found, so it never hits a found cell.
                for (String other : LETTERS) {
                    if (!other.equals(letter) && !found(other)) {
                        tapLetter(other);
                        break;
                    }
                }
                assertEquals(sound("wrong"), lastSound());
            }
            tapLetter(letter);
            assertEquals(sound("correct"), lastSound());
            assertTrue(found(letter));
            // A second tap on a found letter must play no sound at all.
            int soundsBefore = played().size();
            tapLetter(letter);
            assertEquals(soundsBefore, played().size());
        }
        // After the 26th answer the game needs another 2000 ms to end the round and clear every
        // found mark.
        wait(2000);
        assertEquals(View.VISIBLE, visibility(R.id.playBtnsLinearLayout));
        assertEquals(View.GONE, visibility(R.id.soundBtnLinearLayout));
        for (String letter : LETTERS) {
            assertFalse(found(letter));
        }
    }

    /** The score counts up on its own thread: waits for it to settle. */
    private void assertScore(int percent) throws InterruptedException {
        ProgressBar progress = game.findViewById(R.id.scoreprogress);
        // Polls up to 100 × 50 ms, running the main looper each time so the posted updates reach
        // the views.
        for (int i = 0; i < 100 && progress.getProgress() != percent; i++) {
            Thread.sleep(50);
            wait(0);
        }
        // The extra 200 ms catches a count that would pass the target and keep going.
        Thread.sleep(200);
        wait(0);
        assertEquals(percent, progress.getProgress());
        assertEquals(percent + "%", ((TextView) game.findViewById(R.id.scoreEditText)).getText().toString());
    }

    @Test
    public void aRoundWithoutMissesScoresAHundredAndShowsTheWin() throws Exception {
        playARound(0);
        assertEquals(sound("yeahwin"), lastSound());
        assertEquals(View.VISIBLE, visibility(R.id.wingifLinearLayout));
        // 100 is 26 right out of 26 asked.
        assertScore(100);
        // The win layout is gone again 5000 ms later.
        wait(5000);
        assertEquals(View.GONE, visibility(R.id.wingifLinearLayout));
    }

    @Test
    public void threeMissesScoreEightyEightAndARoundCanStartAgain() throws Exception {
        playARound(3);
        assertEquals(sound("disappointedsound"), lastSound());
        assertEquals(View.GONE, visibility(R.id.wingifLinearLayout));
        // 88 matches 23 right out of 26 asked, 88.46%, and not 26 right out of 29 taps, 89.66%.
        assertScore(88);
        tap(R.id.playBtn);
        assertEquals(sound("cardsound"), lastSound());
        // Starting again refills the letters to all 26.
        assertEquals(26, GameActivity.gameState.getAlphabets().size());
    }

    @Test
    public void theSoundButtonRepeatsTheAskedLetterOnly() {
        tap(R.id.playBtn);
        // Before the first 2000 ms no letter is asked yet, so the sound button adds nothing after
        // the card sound.
        tap(R.id.soundBtn);
        assertEquals(List.of(sound("cardsound")), played());
        wait(2000);
        String asked = GameActivity.gameState.getRandomAlphabet();
        tap(R.id.soundBtn);
        // Two plays of the asked letter: one from the game after 2000 ms, one from the button.
        assertEquals(List.of(sound("cardsound"), sound(asked), sound(asked)), played());
    }

    @Test
    public void theInfoAndScorePopupsOpenAndCloseWithEitherButton() {
        for (int opener : new int[]{R.id.infoGameBtn, R.id.starClick}) {
            // Each opener is tried with each closer, four popups in all.
            for (int closer : new int[]{R.id.gotItbtn, R.id.closeBtn}) {
                tap(opener);
                Dialog popup = ShadowDialog.getLatestDialog();
                assertTrue(popup.isShowing());
                popup.findViewById(closer).performClick();
                assertFalse(popup.isShowing());
            }
        }
        // Only two distinct dialogs among four shows, so each opener shows its own dialog again
        // rather than a new one.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().distinct().count());
    }

    /** The device's shared image store, which the host lacks: keeps each inserted image in a file. */
    public static class ImageStore extends ContentProvider {
        /**
         * Rows are counted from 1: the first insert answers the given Uri with /1 appended, and
         * openFile maps that last segment to the cache file image1.
         */
        private int rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "image" + uri.getLastPathSegment()),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void shareStoresAPictureOfTheScreenAndOffersItWithTheStoreLink() {
        // Registers the store under MediaStore's authority, so the app's inserts and writes land
        // in it.
        Robolectric.setupContentProvider(ImageStore.class, MediaStore.AUTHORITY);
        tap(R.id.shareGameBtn);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.example.dutchalphabets"));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The first and only insert, so row 1 of the external images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), image);
        // Non-empty means the screen picture was really written through openFile.
        assertTrue(new File(game.getCacheDir(), "image1").length() > 0);
    }

    /** An image store with no room left: every picture's file fails to open. */
    public static class FullImageStore extends ImageStore {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("no space left");
        }
    }

    @Test
    public void shareOffersNothingAndKeepsTheGameWhenTheImageStoreTakesNoPicture() {
        Robolectric.setupContentProvider(FullImageStore.class, MediaStore.AUTHORITY);
        // The insert still succeeds with this store; only opening the file fails.
        tap(R.id.shareGameBtn);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(game.isFinishing());
    }

    @Test
    public void theGameHoldsABanner() {
        ViewGroup ads = game.findViewById(R.id.gameAdViewContainer);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }
}
