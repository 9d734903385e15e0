/*
 * Declares the operations on the coordinates table: read every row, insert a list in one call,
 * delete all rows, count rows, and delete the rows of one city_id.
 */
package com.veldevo.online.legacy.mvvm.module.map.model.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CoordinatesDao {

    @Query("SELECT * FROM coordinates")
    List<CoordinateEntityData> getAllCoordinates();

    @Insert
    void insert(List<CoordinateEntityData> coordinateEntityData);

    @Query("DELETE FROM coordinates")
    void clearCoordinatesTable();

    @Query("SELECT COUNT(*) FROM coordinates")
    int getCountFromCoordinatesTable();

    /**
     * Removes only the rows whose city_id equals the argument, and leaves other cities'
     * coordinates in place.
     */
    @Query("DELETE from coordinates WHERE city_id = :cityId")
    void deleteCoordinatesWhereCityID(String cityId);
}
