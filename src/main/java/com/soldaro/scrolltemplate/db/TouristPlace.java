package com.soldaro.scrolltemplate.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * The full_name index speeds the lookup by name; it is not unique, so several places may share a
 * name.
 */
@Entity(tableName = "tourist_place", indices = {@Index(value = "full_name")})
public class TouristPlace {
    // An id of 0 lets Room generate the key on insert.
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int id;

    @ColumnInfo(name = "full_name")
    @NonNull
    public String fullName;

    public String description;

    @ColumnInfo(name = "city_id")
    public Integer cityId;

    @ColumnInfo(name = "city_name")
    public String cityName;

    @ColumnInfo(name = "icon_url")
    public String iconUrl;

    @ColumnInfo(name = "placeholder_drawable")
    public String placeholderDrawable;

    @ColumnInfo(name = "created_on")
    public Date created_on;

    // City id, city name and placeholder stay null; nothing here links a place to a city.
    public TouristPlace(String fullName, String description, String iconUrl, Date created_on){
        this.fullName = fullName;
        this.description = description;
        this.iconUrl = iconUrl;
        this.created_on = created_on;
    }
}
