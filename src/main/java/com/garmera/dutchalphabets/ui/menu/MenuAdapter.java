/*
 * Provides the letter grid's cells: the count matches the wallpaper list size, and each cell is a
 * newly inflated menu_item whose ImageView shows the drawable named by that wallpaper's image
 * field.
 */
package com.garmera.dutchalphabets.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garmera.dutchalphabets.R;
import com.garmera.dutchalphabets.model.Wallpaper;
import com.garmera.dutchalphabets.ui.utils.Tools;

import java.util.List;

/*
Custom class adapter
 */
public class MenuAdapter extends BaseAdapter {
    private static final int LIST_VIEW_ITEM = R.layout.menu_item;
    private List<Wallpaper> listItems;
    private Context context;
    private LayoutInflater inflter;

    public MenuAdapter(Context applicationContext, List<Wallpaper> listItems) {

        this.context = applicationContext;
        // The list is kept by reference, so getCount and getView reflect whatever that list holds
        // when they run.
        this.listItems = listItems;
        this.inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return this.listItems.size();
    }

    @Override
    public Object getItem(int i) {
        // Clicks are resolved by position in MenuActivity against imageList, not through getItem
        // or getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, without using the recycled view passed in.
        View row = inflter.inflate(LIST_VIEW_ITEM, null);
        ImageView imageViewContent = row.findViewById(R.id.imageViewContent);
        imageViewContent.setImageResource(Tools.getDrawableResourceId(context, this.listItems.get(i).getImage()));
        return row;
    }
}
