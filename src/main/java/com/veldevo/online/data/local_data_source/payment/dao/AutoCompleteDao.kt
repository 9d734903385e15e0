/*
 * Room DAO for the autocomplete table. It upserts by id, deletes by id, and reads a live,
 * per-service list of recent numbers.
 */
package com.veldevo.online.data.local_data_source.payment.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veldevo.online.data.local_data_source.payment.model.AutoCompleteModel

/**
 * Numbers entered for a service, offered again as suggestions (newest first, one row per number).
 */
@Dao
interface AutoCompleteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: AutoCompleteModel)

    @Delete
    fun delete(model: AutoCompleteModel)

    @Query(GET_ALL_NUMBERS)
    fun getAllNumbers(serviceId: String, limit: Int): LiveData<List<AutoCompleteModel>>

    companion object {
        // SQLite fills the bare columns from the row that supplied MAX(date), so each number keeps
        // its newest id. Example: rows (1,"555",10), (2,"555",30) and (3,"777",20) for one service
        // return id 2 with date 30, then id 3 with date 20.
        const val GET_ALL_NUMBERS = "SELECT `id`, `service_id`, `number`, MAX(`date`) AS `date` " +
                "FROM auto_complete_table WHERE `service_id` = :serviceId " +
                "GROUP BY `number` ORDER BY `date` DESC LIMIT :limit"
    }
}
