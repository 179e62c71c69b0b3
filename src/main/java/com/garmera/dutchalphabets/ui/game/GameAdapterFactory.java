/*
 * Lazily builds one shared GameAdapter and hands it out. The first call to getInstance fixes the
 * context and list, and later calls return the same factory and ignore their arguments.
 */
package com.garmera.dutchalphabets.ui.game;

import android.content.Context;

import com.garmera.dutchalphabets.model.Wallpaper;

import java.util.List;

public class GameAdapterFactory {
    private Context context;
    private GameAdapter customAdapter ;
    private static GameAdapterFactory adapterFactory ;
    private List<Wallpaper> menuList ;


    public GameAdapterFactory(Context context , List<Wallpaper> menuList) {
        this.context = context;
        this.menuList = menuList;
        customAdapter = new GameAdapter(context, this.menuList);
    }

    public GameAdapter getCustumAdapter(){
        return customAdapter;
    }

    /**
     * Not synchronized; GameActivity calls it from onCreate on the UI thread.
     */
    public static GameAdapterFactory getInstance(Context context , List<Wallpaper> menuList)
    {
        if(adapterFactory == null){
            adapterFactory = new GameAdapterFactory(context, menuList);
        }
        return adapterFactory ;
    }
}
