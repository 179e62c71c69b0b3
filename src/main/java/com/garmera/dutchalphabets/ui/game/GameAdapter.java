/*
 * Supplies one tile per Wallpaper for the game grid, showing its drawable. When the static
 * GameActivity.gameState lists the matching letter as found, the tile also shows the disabled
 * overlay. Position i is checked against the i-th letter of a to z in GameState, not against the
 * wallpaper's own name.
 */
package com.garmera.dutchalphabets.ui.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garmera.dutchalphabets.R;
import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.ui.utils.Tools;

import java.util.List;

public class GameAdapter extends BaseAdapter {
    private Context context;
    private static final int LIST_VIEW_ITEM =  R.layout.menu_item;

    private List<Wallpaper> listItems ;
    private LayoutInflater inflter;
    public GameAdapter(Context applicationContext, List<Wallpaper> listItems ) {
        this.context = applicationContext;
        this.listItems = listItems;
        inflter = (LayoutInflater.from(applicationContext));
    }


    @Override
    public int getCount() {
        return listItems.size();
    }

    /**
     * Returns no item and id 0; GameActivity's grid listener reads items from its own list
     * instead.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh view is inflated on every call and the recycled one is ignored, so no overlay
        // carries over from another position.
        view = inflter.inflate(LIST_VIEW_ITEM, null);
        ImageView icon = view.findViewById(R.id.imageViewContent);
        icon.setImageResource(Tools.getDrawableResourceId(context, listItems.get(i).getImage()));
        if(GameActivity.gameState != null && GameActivity.gameState.checkDisabledAlphabets(i))
        {
            LinearLayout disabledAlphabet = view.findViewById(R.id.disabledAlphabet);
            disabledAlphabet.setVisibility(View.VISIBLE);
        }
        return view;
    }


}
