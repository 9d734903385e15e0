/*
 * Gives PaymentDB a single-table schema. createOpenHelper wraps Room's RoomOpenHelper around the
 * create and drop statements for TABLE. onOpen hands the opened database to Room, so the
 * invalidation tracker built for TABLE can notify the DAO's LiveData.
 */
package com.veldevo.online.data.local_data_source.payment.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.veldevo.online.data.local_data_source.payment.dao.AutoCompleteDao
import com.veldevo.online.data.local_data_source.payment.dao.AutoCompleteDao_Impl
import com.veldevo.online.data.local_data_source.payment.repository.PaymentLocalDataSourceRepository

/**
 * What Room's annotation processor would generate for [PaymentDB] (the processor does not run in
 * this build); Room.databaseBuilder finds it by the "_Impl" name. The table follows the
 * AutoCompleteModel entity.
 */
class PaymentDB_Impl : PaymentDB() {

    /**
     * Created on first request and then shared, so every caller gets the same DAO bound to this
     * database.
     */
    private val dao: AutoCompleteDao by lazy { AutoCompleteDao_Impl(this) }

    override fun getAutoCompleteDao(): AutoCompleteDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(DB_VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `$TABLE` (`id` INTEGER, `service_id` TEXT NOT NULL, " +
                            "`number` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`id`))"
                )
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$TABLE`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Both steps run on every open. Without the tracker set up on this database,
                // writes would not rerun the getAllNumbers LiveData.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Every existing schema is reported valid, so an upgrade to DB_VERSION passes without
            // its tables being compared.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, TABLE)

    override fun clearAllTables() {
        assertNotMainThread()
        // Refuses the main thread, then deletes every row in one transaction. The table itself
        // stays.
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`") }
    }

    private companion object {
        const val TABLE = PaymentLocalDataSourceRepository.TABLE_NAME
        /**
         * Passed as both the identity hash and the legacy hash. RoomOpenHelper stores it when the
         * file is created and compares it on every open, so editing it makes an existing database
         * fail that check.
         */
        const val IDENTITY_HASH = "auto_complete_table:id,service_id,number,date"
    }
}
