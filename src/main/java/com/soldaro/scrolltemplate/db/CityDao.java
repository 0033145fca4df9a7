/*
 * Room DAO for City: read all rows, the first row by id or by full name, update and insert with
 * conflicts ignored, and delete every row. The calls are blocking and run on the caller's thread.
 */
package com.soldaro.scrolltemplate.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CityDao {
    @Query("SELECT * FROM city")
    List<City> getCities();

    @Query("SELECT * FROM city WHERE id = :id LIMIT 1")
    City findCityById(int id);

    @Query("SELECT * FROM City WHERE full_name = :name LIMIT 1")
    City findCityByName(String name);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void update(City city);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(City... cities);

    /**
     * Returns the new row id, or -1 when OR IGNORE skips the row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(City city);

    @Query("DELETE FROM City")
    void deleteAll();
}
