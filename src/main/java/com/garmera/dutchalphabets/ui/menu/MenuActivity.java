/*
 * Shows the alphabet letters as a grid of images, plays each letter's sound on tap and offers
 * actions on it in a full-screen popup. onCreate builds three dialogs, wires the drawer menu items
 * by position, loads the letter list from the wallpaper service into the static imageList and only
 * then binds the grid, because the adapter is built from that list. A grid tap stores its position
 * in the static itemId, which the heart, share and apply handlers later read so that they act on
 * the letter on screen. Applying a wallpaper runs in SetWallpaperTask off the main thread. Saving
 * goes through a document picker whose result comes back to onActivityResult.
 */
package com.garmera.dutchalphabets.ui.menu;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garmera.dutchalphabets.R;
import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.service.IWallpaperService;
import com.garmera.dutchalphabets.service.impl.WallpaperService;
import com.garmera.dutchalphabets.ui.ads.AdsConfig;
import com.garmera.dutchalphabets.ui.game.GameActivity;
import com.garmera.dutchalphabets.ui.player.AudioPlayer;
import com.garmera.dutchalphabets.ui.utils.Tools;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.List;

public class MenuActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    private ImageView likeFullImage;
    private ImageView shareImageFull;
    /**
     * Set by choosePath and read in onActivityResult, so the picker's result knows which view's
     * image to write.
     */
    private ImageView selectedImageView;
    /**
     * Lives inside the full-screen popup, not the apply dialog; SetWallpaperTask shows it while a
     * wallpaper is being set.
     */
    private LinearLayout applyProgressContainer;
    private Toolbar toolbar;
    private String TAG = MenuActivity.class.toString();
    /**
     * Filled in onCreate from wallpaperService.getAll() and indexed by grid position, both by the
     * adapter and by every popup handler.
     */
    public static List<Wallpaper> imageList;
    private GridView listView;
    private Dialog dialogPopUp;
    private Dialog dialogPopUpAbout;
    private Dialog dialogApply;
    private IWallpaperService wallpaperService;
    private Integer favorite = 0;
    private AudioPlayer audioPlayer;
    /**
     * Position of the last tapped grid cell, set before the popup opens, so the heart, share and
     * apply handlers work on the letter being shown.
     */
    public static Integer itemId;
    public static String language;
    /**
     * This and instance both point at this activity, so the anonymous listeners can reach it
     * without MenuActivity.this.
     */
    private MenuActivity menuActivity;
    private AppCompatActivity instance;
    private MenuAdapter menuAdapter;
    private AdsConfig adsConfig;

    /**
     * Store page opened by the rate item; SHARE_MESSAGE embeds the same link in the shared text.
     */
    private static final String LINK_APP = "https://play.google.com/store/apps/details?id=com.example.dutchalphabets";
    private static final String SHARE_MESSAGE = "Check out this cool app: " +
            "https://play.google.com/store/apps/details?id=com.example.dutchalphabets";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: preparePopUp must run before any lookup in dialogPopUp, and
        // imageList must be loaded before binfingViews hands it to the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.language = "ar";
        wallpaperService = WallpaperService.getInstance(this);

        // Creates dialogPopUp, which the applyProgressContainer, likeFullImage and shareImageFull
        // lookups below depend on; calling it later would leave dialogPopUp null there.
        this.preparePopUp();
        this.instance = this;
        this.menuActivity = this;
        this.audioPlayer = new AudioPlayer();
        this.dialogPopUpAbout = new Dialog(MenuActivity.this);
        this.dialogPopUpAbout.setContentView(R.layout.about);
        this.dialogPopUpAbout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Confirmation dialog with three targets; its click handlers are attached further down and
        // each starts a SetWallpaperTask.
        this.dialogApply = new Dialog(MenuActivity.this);
        this.dialogApply.setContentView(R.layout.apply_confirmation);
        this.dialogApply.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout applyToHomeScreenLayout = dialogApply.findViewById(R.id.applyToHomeScreen);
        LinearLayout applyToLockScreenLayout = dialogApply.findViewById(R.id.applyToLockScreen);
        LinearLayout applyToBothScreensLayout = dialogApply.findViewById(R.id.applyToBothScreens);
        // Taken from the full-screen popup, because that dialog stays visible while the apply
        // dialog is closed and the task runs.
        this.applyProgressContainer = dialogPopUp.findViewById(R.id.applyProgressContainer);

        navView = findViewById(R.id.nav_view);
        // Despite its id, this button starts GameActivity rather than filtering anything.
        ImageView filterFavoriteBtn = findViewById(R.id.filterFavoriteBtn);
        //Open the game
        filterFavoriteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, GameActivity.class);
                startActivity(intent);

            }
        });
        //Google ADS
        adsConfig = new AdsConfig(getApplicationContext(), getResources().getString(R.string.alphabets_banner)
                , findViewById(R.id.alphabetsAdViewContainer));

        // Items are fetched by index 0 to 4, so reordering the drawer menu resource changes which
        // handler each item gets.
        Menu menu = navView.getMenu();

        //ShareApp item click
        MenuItem shareApp = menu.getItem(0);
        shareApp.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, SHARE_MESSAGE);
                startActivity(Intent.createChooser(shareIntent, "Share app with"));
                // Returning false leaves the click unconsumed, so the navigation listener still
                // runs and closes the drawer.
                return false;
            }
        });

        //Exit App Event
        MenuItem exitApp = menu.getItem(4);
        exitApp.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Finishes this activity and every activity below it in the same task, which
                // closes the app's screens.
                menuActivity.finishAffinity();
                return false;
            }
        });
        //Rate app
        MenuItem rateApp = menu.getItem(1);
        rateApp.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Uri uri = Uri.parse(LINK_APP);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(LINK_APP)));
                }

                return false;
            }
        });

        //Apps Info
        MenuItem appsInfo = menu.getItem(2);
        appsInfo.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The about dialog's share button is looked up and given its listener again on
                // every click; showing the dialog reuses the one created in onCreate.
                final Button shareBtn =
                        dialogPopUpAbout.findViewById(R.id.share_btn);
                shareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareApplication();
                    }
                });
                dialogPopUpAbout.show();
                return false;
            }
        });

        //policy and privacy
        MenuItem privacyPolicy = menu.getItem(3);
        privacyPolicy.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://privacy.example/privacypolicy/dutchalphabets.html"));
                startActivity(viewIntent);
                return false;
            }
        });

        // Hidden until a SetWallpaperTask starts, and hidden again when it finishes.
        applyProgressContainer.setVisibility(View.INVISIBLE);
        likeFullImage = dialogPopUp.findViewById(R.id.likeFullImage);

        //Apply image as favorite when clicking on heart
        likeFullImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemId was set by the grid tap that opened this popup, so the toggle applies to
                // the displayed letter.
                Wallpaper wallpaper = imageList.get(itemId);

                // Favorite flips between 0 and 1, with the icon updated first and the value then
                // stored; an SQLException is only printed, so the in-memory flag and the icon keep
                // the new value.
                if (wallpaper.getFavorite() == 0) {
                    likeFullImage.setImageResource(R.drawable.heartbold);
                    wallpaper.setFavorite(1);
                    try {
                        wallpaperService.setFavorite(wallpaper);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                } else {
                    wallpaper.setFavorite(0);
                    likeFullImage.setImageResource(R.drawable.heart);
                    try {
                        wallpaperService.setFavorite(wallpaper);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        //Share image when clicking on share btn
        shareImageFull = dialogPopUp.findViewById(R.id.shareImageFull);
        shareImageFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image name resolves to a drawable id and also forms the suggested file name,
                // for example a name of "a" gives "a.png".
                String image = imageList.get(itemId).getImage();
                shareDrawable(getApplicationContext(), Tools.getDrawableResourceId(MenuActivity.this, image), image + ".png");
            }
        });

        applyToHomeScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogApply.cancel();
                // The codes are 0 for home, 1 for lock and anything else for both screens, as
                // dispatched in doInBackground.
                new SetWallpaperTask().execute(0);
            }
        });

        applyToLockScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogApply.hide();
                new SetWallpaperTask().execute(1);
            }
        });

        applyToBothScreensLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogApply.hide();
                new SetWallpaperTask().execute(2);
            }
        });

        try {
            // If getAll throws, the exception is only printed and imageList keeps its previous
            // value.
            imageList = wallpaperService.getAll();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        /*
        Bind all views and add events to them
         */
        this.binfingViews();
        this.addEvents();

        // toolbar is assigned inside binfingViews, so this call must come after it.
        setSupportActionBar(toolbar);

        // The toggle links the toolbar's navigation icon to the drawer; passing 0 for both
        // description strings supplies no accessibility text, and syncState sets the icon to match
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);

        toggle.syncState();


        navView.setNavigationItemSelectedListener(this);
    }

    /**
     * Decodes the drawable, writes it as a PNG into the app's files directory, wraps that file in
     * a FileProvider content URI and opens a chooser; any exception in this chain ends in a toast
     * shown through the given context.
     */
    public void shareDrawable(Context context, int drawableId, String fileName) {

        try {

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);

            // Grants the receiving app read access to the content URI placed in EXTRA_STREAM.
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Bitmap b = BitmapFactory.decodeResource(getResources(), drawableId);
            // The same name is used for every share, so each share overwrites the previous file.
            File cachePath = new File(this.getApplicationContext().getFilesDir(), "wallpaper.png");
            try {
                OutputStream stream = new FileOutputStream(cachePath);
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
            } catch (Exception e) {
                // A write failure is only logged; the share still goes ahead with whatever file
                // exists at that path.
                Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
            }

            // getUriForFile throws IllegalArgumentException when the file is not under a path
            // configured for this authority; the outer catch then shows the error toast.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.example.dutchalphabets.provider", cachePath));
            share.setType("image/png");

            startActivity(Intent.createChooser(share, "send"));

        } catch (Exception e) {
            Toast.makeText(context, "Error sharing wallpaper", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, while doInBackground runs on a worker
     * thread, so decoding the bitmap and setting the wallpaper stay off the UI thread.
     */
    private class SetWallpaperTask extends AsyncTask<Integer, Void, Void> {

        @Override
        protected void onPreExecute() {
            applyProgressContainer.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Integer... args) {
            Integer optionId = args[0];
            // Only 0 and 1 are matched; every other value falls through to applying to both
            // screens.
            if (optionId == 0) {
                applyToHomeScreen();
            } else if (optionId == 1) {
                applyToLockScreen();
            } else {
                applyToBothScreens();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The toast always appears, since each apply method catches its own IOException and
            // returns normally.
            applyProgressContainer.setVisibility(View.INVISIBLE);
            Toast.makeText(getApplicationContext()
                    , "Wallpaper applied", Toast.LENGTH_SHORT).show();
        }
    }

    private void applyToBothScreens() {
        // Decodes the resource of the selected letter, then sets it with FLAG_SYSTEM and FLAG_LOCK
        // on API 24 or later; a null crop hint uses the whole image and true allows backup.
        WallpaperManager mWallManager = WallpaperManager.getInstance(getApplicationContext());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources()
                , Tools.getDrawableResourceId(this, imageList.get(itemId).getImage()));
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // BOTH SCREENS
                mWallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            } else {
                // Before API 24 there are no target flags, so this sets only the system wallpaper.
                mWallManager.setBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void applyToLockScreen() {
        // Same steps as applyToBothScreens, but on API 24 or later only FLAG_LOCK is passed; older
        // versions set the system wallpaper instead.
        WallpaperManager mWallManager = WallpaperManager.getInstance(getApplicationContext());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources()
                , Tools.getDrawableResourceId(this, imageList.get(itemId).getImage()));
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // LOCK SCREEN
                mWallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                mWallManager.setBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void FullScreencall() {
        // Hides the navigation bar in sticky immersive mode, where a swipe shows it briefly and it
        // then hides again.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    private void shareApplication() {
        // Used by the about dialog's share button; unlike the drawer's share item, it also sets a
        // subject.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Application");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, SHARE_MESSAGE);
        startActivity(Intent.createChooser(shareIntent, "Application"));
    }


    private void addEvents() {

    }


    private void preparePopUp() {
        // Built once and reused for every tap; the grid click handler only swaps its image and
        // heart icon before showing it.
        this.dialogPopUp = new Dialog(MenuActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialogPopUp.setContentView(R.layout.image_fulll);
        dialogPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView closePopupButton = dialogPopUp.findViewById(R.id.textViewClosePopUp);
        ImageView imgFullScreen = dialogPopUp.findViewById(R.id.imgFullScreen);
        //Close popUp when the close button is pressed
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopUp.dismiss();
            }
        });

        LinearLayout saveLinearLayout = dialogPopUp.findViewById(R.id.saveLL);
        LinearLayout applyLinearLayout = dialogPopUp.findViewById(R.id.applyLL);
        applyLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Set image as wallpaper
                dialogApply.show();

            }
        });
        //Save wallpaper to a chosen location
        saveLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imgFullScreen holds the letter last shown, so saving writes that image.
                choosePath(imgFullScreen);
            }
        });

    }

    private void applyToHomeScreen() {
        WallpaperManager mWallManager = WallpaperManager.getInstance(getApplicationContext());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources()
                , Tools.getDrawableResourceId(this, imageList.get(itemId).getImage()));
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // HOME SCREEN
                mWallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else {
                mWallManager.setBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
    Bind all view to their id
     */
    private void binfingViews() {
        // Called once from onCreate after imageList is loaded; the adapter reads that list.
        Log.i(TAG, "Begin bindingViews");
        this.toolbar = findViewById(R.id.toolbar);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        this.navView = findViewById(R.id.nav_view);
        this.listView = findViewById(R.id.list_items);
        // The factory is a process-wide singleton, so a later onCreate in the same process gets
        // the adapter built on the first call, bound to that first list and context.
        this.menuAdapter = MenuAdapterFactory
                .getInstance(this, imageList).getCustumAdapter();
        this.listView.setAdapter(this.menuAdapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Wallpaper itemClk = imageList.get(position);
                // Stored before the popup opens so the popup's handlers target this position.
                itemId = position;
                //play Audio
                Uri audioUri = Uri.parse("android.resource://" + getPackageName()
                        + "/" + getResources().getIdentifier(imageList.get(position).getImage()
                        , "raw", getPackageName()));
                audioPlayer.playAudio(instance, audioUri);
                //show the letter in the full-screen popup, its heart telling whether it is liked
                ImageView imgFullScreen = dialogPopUp.findViewById(R.id.imgFullScreen);
                imgFullScreen.setImageResource(Tools.getDrawableResourceId(instance, itemClk.getImage()));
                likeFullImage.setImageResource(itemClk.getFavorite() == 0 ? R.drawable.heart : R.drawable.heartbold);
                dialogPopUp.show();

            }
        });

        Log.i(TAG, "End binfingViews");
    }

    /*
       Use the given uri to save the imageview bitamapDrawable to storage
       Return a boolean value
    */
    private Boolean saveImage(ImageView view, Uri uri) {
        // Only a BitmapDrawable can be written; a null or other drawable type returns false
        // without a toast, while an exception returns false and shows its message.
        Drawable drawable = view.getDrawable();

        if (drawable != null && drawable instanceof BitmapDrawable) {
            try {
                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();

                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                return true;
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                return false;
            }

        }
        return false;
    }

    /*
    Handler for each item in side slide bar
    */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        //close the navigation bar if a menu is selected
        drawerLayout.closeDrawer(Gravity.START);
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }

    private void choosePath(ImageView imageView) {
        // Remembers the view to save, then asks the system document picker for a destination,
        // suggesting the name wallpaper.png.
        selectedImageView = imageView;
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TITLE, "wallpaper" + ".png");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 9999 is the request code that onActivityResult checks before saving.
        startActivityForResult(Intent.createChooser(intent, "Choose directory"), 9999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // When the picker is cancelled, data is null, so getData throws and the outer catch
            // only prints it; nothing is saved.
            Uri uri = data.getData();

            if (requestCode == 9999) {
                try {
                    // A true result means the PNG was fully written; a false result has already
                    // shown its own toast if an exception occurred.
                    if (saveImage(selectedImageView, uri)) {
                        Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getImageFilePath(Context context, Uri uri) {
        // Reads the DATA column of the first row that the resolver returns for the uri; the cursor
        // is closed in finally whether or not the read succeeds.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));

        } finally {
            cursor.close();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any letter sound still playing once the activity is destroyed.
        this.audioPlayer.stopAudio();
    }
}
