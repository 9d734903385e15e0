/*
 * Declares the operations on the cities table: read all rows, look up a row by city_id, insert one
 * row or a list, delete every row, and count rows.
 */
package com.veldevo.online.legacy.mvvm.module.map.model.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CitiesDao {

    @Query("SELECT * FROM cities")
    List<CitiesModel> getAllCities();

    /**
     * Returns null when no row matches, and only the first row when several rows share the id.
     */
    @Query("SELECT * FROM cities WHERE city_id = :cityID")
    CitiesModel getByIDCities(String cityID);

    /**
     * Fails and throws on a constraint conflict instead of replacing the row.
     */
    @Insert
    void insert(CitiesModel citiesModel);

    @Insert
    void insert(List<CitiesModel> citiesModel);

    @Query("DELETE FROM cities")
    void clearCitiesTable();

    @Query("SELECT COUNT(*) FROM cities")
    int getCountFromCitiesTable();
}
