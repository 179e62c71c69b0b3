/*
 * Splash screen that readies the database and then moves on to the menu. The database service is
 * built on the main thread in onCreate, so the asset copy in createDatabase finishes before the
 * screen is shown. A background thread then waits about a second, starts MenuActivity and finishes
 * this activity.
 */
package com.garmera.dutchalphabets.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.garmera.dutchalphabets.R;
import com.garmera.dutchalphabets.service.IDatabaseService;
import com.garmera.dutchalphabets.service.impl.DatabaseService;
import com.garmera.dutchalphabets.ui.menu.MenuActivity;

public class SplashActivity extends AppCompatActivity {

    private ProgressBar splashProgress;
    private IDatabaseService databaseService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreencall();
        setContentView(R.layout.activity_splash);
        // First use builds DatabaseService, which copies the bundled database in if needed before
        // returning.
        databaseService = DatabaseService.getInstance(this);

        Thread splash_thread=new Thread(new Runnable() {
            @Override
            public void run() {
                // Only a delay: 21 passes of 50 ms (progress 0, 5 … 100) is about 1.05 s;
                // splashProgress is never updated.
                fillPrograssbar();
                startApp();
                // Removes the splash from the back stack so Back from the menu does not return
                // here.
                finish();
            }
        });
        splash_thread.start();
    }

    private void fillPrograssbar() {
        int progress=0;
        while (progress<=100){
            try {
                Thread.sleep(50);
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
            progress+=5;
        }
    }
    public void FullScreencall() {
        // to make your app fullscreen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void startApp() {
        Intent intent = new Intent(this, MenuActivity.class);
        startActivity(intent);
    }


}
