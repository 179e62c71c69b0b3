/*
 * Keeps one shared factory for the whole process that builds a single MenuAdapter. getInstance
 * creates it on the first call and returns the same factory on every later call.
 */
package com.garmera.dutchalphabets.ui.menu;

import android.content.Context;

import com.garmera.dutchalphabets.model.Wallpaper;

import java.util.List;

public class MenuAdapterFactory {
    private Context context;
    private List<Wallpaper> menuList;
    /**
     * Static, so it outlives any one activity instance.
     */
    private static MenuAdapterFactory adapterFactory;
    private MenuAdapter customAdapter;

    public MenuAdapterFactory(Context context, List<Wallpaper> menuList) {
        this.context = context;
        this.menuList = menuList;
        customAdapter = new MenuAdapter(this.context, this.menuList);
    }

    public MenuAdapter getCustumAdapter() {
        return this.customAdapter;
    }

    public static MenuAdapterFactory getInstance(Context context, List<Wallpaper> menuList) {
        // The arguments count only on the first call; later calls ignore them, so a new list or
        // context never reaches the adapter.
        if (adapterFactory == null) {
            adapterFactory = new MenuAdapterFactory(context, menuList);
        }

        return adapterFactory;
    }
}
