/*
 * Runs a listening game over a grid of letter tiles. A round picks letters at random from the
 * shared GameState, plays each letter's sound and waits for the player to tap the matching tile.
 * On a match, the grid's item listener moves the letter from the remaining list to the disabled
 * list, marks the tile and asks nextAlphabet for another letter after 2 s. A miss only raises
 * countFailed. When no letters remain, initialisation turns the misses into a percentage, animates
 * it, resets the state and plays a win or lose effect, while GameAdapter reads the same static
 * state to draw tile overlays.
 */
package com.garmera.dutchalphabets.ui.game;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garmera.dutchalphabets.R;
import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.ui.ads.AdsConfig;
import com.garmera.dutchalphabets.ui.menu.MenuActivity;
import com.garmera.dutchalphabets.ui.player.AudioPlayer;

import java.util.List;

public class GameActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and is shared with GameAdapter; playGame and
     * initialisation reset its contents rather than replacing it.
     */
    public static final GameState gameState = new GameState();
    private AdsConfig adsConfig ;
    /**
     * Wrong taps in the current round; initialisation turns this into the score and then sets it
     * back to 0.
     */
    private int countFailed = 0 ;
    private static final String LINK_APP = "https://play.google.com/store/apps/details?id=com.example.dutchalphabets";
    private  GameAdapter gameAdapter;
    private GridView listView;
    /**
     * Set at the end of onCreate and used by share and playAudio, which only run from later
     * callbacks.
     */
    private GameActivity instance;
    private List<Wallpaper> imageList;
    private LinearLayout playBtn;
    private AudioPlayer audioPlayer;
    private LinearLayout playBtnsLinearLayout ;
    private LinearLayout soundBtnLinearLayout ;
    private LinearLayout wingifLinearLayout ;
    private LinearLayout shareGameBtn ;
    private LinearLayout soundBtn ;
    private TextView scoreEditText ;
    private ProgressBar scoreprogress ;
    private Dialog dialogPopUp ;
    private Dialog dialogPopUpScore ;
    private LinearLayout infoGameBtn ;
    private LinearLayout gotItbtn ;
    private ImageView closeBtn ;
    private LinearLayout gotItbtnScore ;
    private ImageView closeBtnScore ;
    private ImageView starClick ;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Read before bindingViews, which builds the adapter over this list and uses it in the
        // grid's item listener.
        imageList = MenuActivity.imageList;
        bindingViews();
        adsConfig = new AdsConfig(getApplicationContext(),
                getResources().getString(R.string.game_banner),findViewById(R.id.gameAdViewContainer));
        instance = this ;
    }


    /**
     * Counts the shown score up from 0 in steps of 5, one step every 50 ms, on the UI thread; the
     * last step shows the score itself. A score of 80 takes 17 steps, about 0.85 s.
     */
    private void fillPrograssbar(final Integer score)
    {
       new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i <=score; i += 5) {
                    try {
                        Thread.sleep(50);
                        final int shown = i + 5 > score ? score : i;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                scoreprogress.setProgress(shown);
                                scoreEditText.setText( String.valueOf(shown)+"%");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
       // The views appear and the final text is set at once; the thread's updates then overwrite
       // the text from 0% upward.
       scoreprogress.setVisibility(View.VISIBLE);
       scoreEditText.setVisibility(View.VISIBLE);
       scoreEditText.setText( score+"%");

    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap; the view must already be
     * laid out, since Bitmap.createBitmap rejects a zero width or height.
     */
    private Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap to the shared image store, then offers it with the store link through the
     * system chooser. When the store takes no picture, nothing is offered.
     */
    private void share(Bitmap bitmap)
    {
        String bitmapPath = MediaStore.Images.Media.insertImage(instance.getContentResolver(), bitmap, "title", null);
        if (bitmapPath == null) {
            return;
        }
        Uri bitmapUri = Uri.parse(bitmapPath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT,"Star App");
        intent.putExtra(Intent.EXTRA_TEXT,"Dutch Alphabet Challenge, Try to win this game : "+ LINK_APP);
        intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        instance.startActivity(Intent.createChooser(intent, "Dutch Alphabet Challenge"));
    }

    /**
     * The content frame under the decor view, so the screenshot covers the layout set in onCreate
     * but not the system bars.
     */
    private View getRootScreenShot()
    {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Looks up views, builds both dialogs with transparent backgrounds and wires every click
     * listener. The two dialog layouts share button ids, so each button is looked up on its own
     * dialog.
     */
    private void bindingViews(){
        listView = findViewById(R.id.list_items_game);
        wingifLinearLayout = findViewById(R.id.wingifLinearLayout);
        soundBtn = findViewById(R.id.soundBtn);
        scoreEditText = findViewById(R.id.scoreEditText);
        scoreEditText.setVisibility(View.GONE);
        scoreprogress = findViewById(R.id.scoreprogress);
        scoreprogress.setVisibility(View.GONE);
        shareGameBtn = findViewById(R.id.shareGameBtn);
        dialogPopUp = new Dialog(this);
        dialogPopUp.setContentView(R.layout.infopopup);
        dialogPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogPopUpScore = new Dialog(this);
        dialogPopUpScore.setContentView(R.layout.gamepopup);
        dialogPopUpScore.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoGameBtn = findViewById(R.id.infoGameBtn);
        playBtnsLinearLayout = findViewById(R.id.playBtnsLinearLayout);
        gotItbtn = dialogPopUp.findViewById(R.id.gotItbtn);
        closeBtn = dialogPopUp.findViewById(R.id.closeBtn);
        gotItbtnScore = dialogPopUpScore.findViewById(R.id.gotItbtn);
        closeBtnScore = dialogPopUpScore.findViewById(R.id.closeBtn);
        shareGameBtnClickEvent();
        soundBtnClickEvent();
        infoGameBtnClickEvent();
        playBtnsLinearLayoutClickEvent();
        gotItbtnClickEvent();
        closeBtnClickEvent();
        gotItbtnScoreClickEvent();
        closeBtnScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopUpScore.dismiss();
            }
        });
        soundBtnLinearLayout = findViewById(R.id.soundBtnLinearLayout);
        // The factory is a singleton, so after its first use this returns the same adapter and
        // ignores this activity and list.
        gameAdapter = GameAdapterFactory.getInstance(this , imageList).getCustumAdapter();
        starClick = findViewById(R.id.starClick);
        starClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopUpScore.show();
            }
        });
        listView.setAdapter(gameAdapter);
        playBtn = findViewById(R.id.playBtn);
        audioPlayer = new AudioPlayer();
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGame();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               // Position i indexes imageList directly, so the grid order and this list must
               // match.
               Wallpaper wallpaper = imageList.get(i);
               String imageName = wallpaper.getImage();
               // Tiles already found are ignored and count neither as a hit nor as a miss.
               if(gameState.checkDisabledAlphabetsContains(imageName))
               {
                   return;
               }
               // equalsIgnoreCase returns false for null, so a tap before the first letter or
               // during the 2 s pause after a hit counts as a miss.
               Boolean result = gameState.checkSelectedAlphabet(imageName);
               if(result)
               {
                   playAudio("correct");
                   gameState.setRandomAlphabet(null);
                   // The letter is copied into the disabled list before it is removed, because
                   // both steps use randomIndex; intValue() makes remove take an index, not an
                   // object.
                   gameState.getDisabledAlphabets().add(gameState.getAlphabets().get(gameState.getRandomIndex()));
                   gameState.getAlphabets().remove(gameState.getRandomIndex().intValue());
                   gameState.setRandomIndex(-1);
                   // Marks the tapped tile directly; GameAdapter draws the same overlay from the
                   // disabled list when tiles are rebuilt.
                   LinearLayout disabledAlphabet = view.findViewById(R.id.disabledAlphabet);
                   disabledAlphabet.setVisibility(View.VISIBLE);
                   Handler handler=new Handler();
                   Runnable runable = new Runnable() {
                       @Override
                       public void run() {
                           nextAlphabet();
                       }
                   };
                   handler.postDelayed(runable, 2000);

               }else {
                   countFailed++ ;
                   playAudio("wrong");
               }
            }
        });
    }

    private void gotItbtnScoreClickEvent(){
        gotItbtnScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopUpScore.dismiss();
            }
        });
    }

    private void closeBtnClickEvent() {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopUp.dismiss();
            }
        });
    }


    private void gotItbtnClickEvent(){
        gotItbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopUp.dismiss();
            }
        });
    }

    private void playBtnsLinearLayoutClickEvent(){
        playBtnsLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void infoGameBtnClickEvent(){
        infoGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopUp.show();
            }
        });
    }

    private void soundBtnClickEvent(){
        soundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the pending letter; between a hit and the next pick randomAlphabet is
                // null, so the tap does nothing.
                if(gameState.getRandomAlphabet() != null) {
                    playAudio(gameState.getRandomAlphabet());
                }
            }
        });
    }
    private void shareGameBtnClickEvent(){
        shareGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //share
                share(screenShot(getRootScreenShot()));
            }
        });
    }

    /**
     * Starts a round: it resets the shared state, redraws the grid without overlays, plays the
     * card sound and shows the sound button in place of the play buttons. The first letter comes 2
     * s later through nextAlphabet.
     */
    private void playGame(){
        gameState.resetAllAlphabets();
        gameAdapter.notifyDataSetChanged();
        listView.setAdapter(gameAdapter);
        playAudio("cardsound");
        playBtnsLinearLayout.setVisibility(View.GONE);
        soundBtnLinearLayout.setVisibility(View.VISIBLE);
        Handler handler=new Handler();
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                nextAlphabet();
            }
        };
        handler.postDelayed(runable, 2000);
    }

    /**
     * Ends a round: it scores it, resets the shared state, picks the win or lose effect and clears
     * the tile overlays.
     */
    private void initialisation(){
        try{
            // Each miss takes one of 26 points, clamped at zero. For example, 3 misses give 23/26
            // = 88.46%, so the bar fills to 88 and the text reads 88%; 30 misses give 0.
            float percentage = ((float) Math.max(0L, 26L - this.countFailed) / 26L);
            percentage *= 100.0f;
            fillPrograssbar((int)percentage);
            scoreEditText.setText(String.format("%.0f",percentage)+"%");
            countFailed = 0;
            gameState.setRandomAlphabet(null);
            gameState.setRandomIndex(-1);
            gameState.resetAllAlphabets();
            gameState.clearDisabledAlphabets();
            soundBtnLinearLayout.setVisibility(View.GONE);
            // Only a round with no misses reaches 100.
            if(percentage >= 100.f)
            {
               winCelebration();
            }else {
                loseGame();
            }
            // Only tiles the grid currently holds as children are reached here; tiles built later
            // take their overlay from GameAdapter.
            for (int i = 0; i < listView.getChildCount(); i++) {
                View v = listView.getChildAt(i);
                LinearLayout disabledAlphabet = v.findViewById(R.id.disabledAlphabet);
                disabledAlphabet.setVisibility(View.GONE);
            }


        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void loseGame() {
        playAudio("disappointedsound");
    }

    /**
     * Shows the win animation for 5 s, then hides it.
     */
    private void winCelebration() {
        wingifLinearLayout.setVisibility(View.VISIBLE);
        playAudio("yeahwin");
        Handler handler=new Handler();
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                wingifLinearLayout.setVisibility(View.GONE);
            }
        };
        handler.postDelayed(runable, 5000);
    }

    /**
     * Runs 2 s after a round starts or after a hit. An empty remaining list means every letter was
     * found, so the round ends; otherwise a new random letter is stored as pending and played.
     */
    private void nextAlphabet(){
        try{
            Log.i("disabledAlphabets size",String.valueOf(gameState.getDisabledAlphabets().size()));
            if(gameState.getAlphabets().isEmpty())
            {
               playBtnsLinearLayout.setVisibility(View.VISIBLE);
                initialisation();
            }else{
                String sound = gameState.gameAlphabet();
                gameState.setRandomAlphabet(sound);
                playAudio(sound);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();

        }

    }

    /**
     * Looks the sound up by name among raw resources and plays it through an android.resource URI;
     * any exception is printed and the game goes on.
     */
    private void playAudio(String sound){
        try{
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + getResources().getIdentifier(sound, "raw", getPackageName()));
            audioPlayer.playAudio(instance,uri);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

}
