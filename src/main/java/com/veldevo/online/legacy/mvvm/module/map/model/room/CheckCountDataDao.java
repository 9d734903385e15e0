/*
 * Declares two operations on check_count_data: reading the check column of the row whose id is 1,
 * and inserting a row.
 */
package com.veldevo.online.legacy.mvvm.module.map.model.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface CheckCountDataDao {

    @Query("SELECT `check` FROM check_count_data WHERE id = 1")
    int getByIDCities();

    @Insert
    void insert(CheckCountDataModel checkCountDataModel);
}
