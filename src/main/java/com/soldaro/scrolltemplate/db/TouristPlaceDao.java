/*
 * Declares the tourist_place queries used to insert, update, list, clear and look up places. The
 * single-row insert returns the new row id and uses Room's default conflict handling, which
 * aborts, while the varargs insert replaces any row with the same key. The lookups by id or by
 * name return null when no row matches.
 */
package com.soldaro.scrolltemplate.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TouristPlaceDao{

    @Insert
    long insert(TouristPlace tourist);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TouristPlace... places);

    @Update
    void update(TouristPlace tourist);

    /**
     * Rows whose city_id is NULL never match this filter.
     */
    @Query("SELECT * FROM tourist_place WHERE city_id = :cityId")
    List<TouristPlace> getTouristPlaces(int cityId);

    @Query("SELECT * FROM tourist_place ")
    List<TouristPlace> getTouristPlaces();

    @Query("DELETE FROM tourist_place")
    void deleteAll();

    @Query("SELECT * FROM tourist_place WHERE id =:touristId")
    TouristPlace findTouristPlaceById(int touristId);

    @Query("SELECT * FROM tourist_place WHERE full_name =:fullName")
    TouristPlace findTouristPlaceByName(String fullName);
}
