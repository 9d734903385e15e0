/*
 * Saves, queries and deletes autocomplete numbers in one shared Room database. Base runs each
 * suspend call on the IO dispatcher, obtains the lazily built PaymentDB through getDatabase, then
 * calls the DAO; the instance sits in the interface's companion object, so every Base object
 * shares it.
 */
package com.veldevo.online.data.local_data_source.payment.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.veldevo.online.data.local_data_source.payment.db.PaymentDB
import com.veldevo.online.data.local_data_source.payment.model.AutoCompleteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface PaymentLocalDataSourceRepository {
    suspend fun delete(model: AutoCompleteModel)
    fun getDatabase(): PaymentDB
    suspend fun getTransactionNumbersByServiceId(serviceId: String,
                                                 limit: Int): LiveData<List<AutoCompleteModel>>
    suspend fun saveTransactionNumber(model: AutoCompleteModel)


    class Base(private val context: Context) :
        PaymentLocalDataSourceRepository {
        override suspend fun delete(model: AutoCompleteModel) {
            withContext(Dispatchers.IO) {
                val db = getDatabase()
                val autoCompleteDao = db.getAutoCompleteDao()
                autoCompleteDao.delete(model)
            }
        }

        // Builds the Room instance once and shares it, so every repository method and every
        // observer uses the same database.
        override fun getDatabase(): PaymentDB {
            // Double-checked locking on the companion object: the second null check stops two
            // racing threads from each building a database.
            return instance ?: synchronized(PaymentLocalDataSourceRepository) {
                instance ?: Room
                    .databaseBuilder(context.applicationContext, PaymentDB::class.java, DATABASE_NAME)
                    .build()
                    .also { instance = it }
            }
        }

        override suspend fun getTransactionNumbersByServiceId(
            serviceId: String, limit: Int
        ): LiveData<List<AutoCompleteModel>> {
            // Returns the DAO's LiveData for this service id and limit, both passed on unchanged.
            return withContext(Dispatchers.IO) {
                getDatabase()
                    .getAutoCompleteDao()
                    .getAllNumbers(serviceId, limit)
            }
        }

        override suspend fun saveTransactionNumber(model: AutoCompleteModel) {
            withContext(Dispatchers.IO) {
                val db = getDatabase()
                val autoCompleteDao = db.getAutoCompleteDao()
                // Stamp the entry with the time it was saved
                model.date = System.currentTimeMillis()
                // The caller's model is changed in place, so it also carries the new date after
                // saving.
                autoCompleteDao.insert(model)
            }
        }
    }

    companion object {
        const val TABLE_NAME = "auto_complete_table"
        /**
         * File name Room opens on the device; changing it makes Room open a new, empty database
         * instead of the old one.
         */
        private const val DATABASE_NAME = "payment_database"

        /**
         * Volatile so a database built on one thread is seen by others before they enter the lock.
         */
        @Volatile
        private var instance: PaymentDB? = null
    }
}
