/*
 * Maps one row of the ORMLite table Wallpaper to an object; the public no-argument constructor
 * lets ORMLite create instances when it reads rows.
 */
package com.garmera.dutchalphabets.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One letter of the alphabet: image names its drawable and raw sound, favorite is 1 when liked.
 */
@DatabaseTable(tableName = "Wallpaper")
public class Wallpaper {
    /**
     * Stays null until ORMLite inserts the row and fills in the generated key.
     */
    @DatabaseField(generatedId = true)
    private Long id;
    @DatabaseField
    private String image;
    @DatabaseField(columnName = "favorite")
    private Integer favorite;

    public Wallpaper() {
    }

    public String getImage() {
        return image;
    }

    public Integer getFavorite() {
        return favorite;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }
}
