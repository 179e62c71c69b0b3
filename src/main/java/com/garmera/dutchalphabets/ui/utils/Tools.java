/*
 * Resolves a drawable by name at run time, through the Resources and package name of the given
 * Context.
 */
package com.garmera.dutchalphabets.ui.utils;

import android.content.Context;

public class Tools {
    /**
     * The id of the drawable of that name in the app's package, or 0 when there is none.
     */
    public static int getDrawableResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
