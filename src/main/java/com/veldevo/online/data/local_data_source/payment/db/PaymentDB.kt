/*
 * Room database holding the single autocomplete table; the repository reaches all its reads and
 * writes through the returned DAO.
 */
package com.veldevo.online.data.local_data_source.payment.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.veldevo.online.data.local_data_source.payment.dao.AutoCompleteDao
import com.veldevo.online.data.local_data_source.payment.model.AutoCompleteModel

@Database(entities = [AutoCompleteModel::class], version = PaymentDB.DB_VERSION)
abstract class PaymentDB : RoomDatabase() {
    abstract fun getAutoCompleteDao(): AutoCompleteDao

    companion object {
        /**
         * Schema version Room records for this database file.
         */
        const val DB_VERSION = 2
    }
}
