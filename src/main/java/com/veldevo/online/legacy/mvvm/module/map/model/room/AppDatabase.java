/*
 * Declares a Room database at schema version 1 with two entity tables, exposing one DAO for cities
 * and one for coordinates.
 */
package com.veldevo.online.legacy.mvvm.module.map.model.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {CoordinateEntityData.class, CitiesModel.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CitiesDao citiesDao();

    public abstract CoordinatesDao coordinatesDao();
}
