/*
 * Room entity mapping City to the city table, one column per field under the names given in
 * ColumnInfo. created_on is a Date, which SQLite cannot hold directly; the generated DAO stores it
 * as text through TimestampConverter.
 */
package com.soldaro.scrolltemplate.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity
public class City {

    @PrimaryKey(autoGenerate = true) //If not set automatically generated = false then must set ID
    public int id;

    @ColumnInfo(name = "full_name")
    public String fullName;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "area")
    public Integer area;

    @ColumnInfo(name = "population")
    public Integer population;

    @ColumnInfo(name = "state_id")
    public Integer stateId;

    @ColumnInfo(name = "state_name")
    public String stateName;

    @ColumnInfo(name = "division")
    public String division;

    @ColumnInfo(name = "city_icon_url")
    public String cityIconUrl;

    @ColumnInfo(name = "placeholder_drawable")
    public String placeholderDrawable;

    @ColumnInfo(name = "created_on")
    public Date created_on;

    /**
     * Sets only four fields; id stays 0 until a row is inserted, and the other columns stay null.
     * The generated DAO also builds City objects through this constructor and then assigns the
     * other public fields.
     */
    public City(String fullName, String description,
                String cityIconUrl,
                Date created_on) {
        this.fullName = fullName;
        this.description = description;
        this.cityIconUrl = cityIconUrl;
        this.created_on = created_on;
    }
}
