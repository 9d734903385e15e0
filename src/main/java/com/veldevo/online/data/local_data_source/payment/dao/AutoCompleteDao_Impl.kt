/*
 * Implements AutoCompleteDao by hand on Room's runtime. Two entity adapters turn a model into
 * bound INSERT OR REPLACE and DELETE statements. The read builds a query whose LiveData result
 * Room's invalidation tracker reruns. The class needs a database whose tracker covers TABLE, which
 * PaymentDB_Impl supplies.
 */
package com.veldevo.online.data.local_data_source.payment.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.veldevo.online.data.local_data_source.payment.model.AutoCompleteModel
import com.veldevo.online.data.local_data_source.payment.repository.PaymentLocalDataSourceRepository

/**
 * What Room's annotation processor would generate for [AutoCompleteDao] (the processor does not
 * run in this build). Every value goes in as a bound parameter.
 */
class AutoCompleteDao_Impl(private val db: RoomDatabase) : AutoCompleteDao {

    private val insertionAdapter = object : EntityInsertionAdapter<AutoCompleteModel>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `$TABLE` (`id`,`service_id`,`number`,`date`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AutoCompleteModel) {
            // A null id binds NULL. Because id is the table's INTEGER primary key, SQLite then
            // assigns a new rowid, while an existing id makes REPLACE overwrite that row.
            entity.id?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
            statement.bindString(2, entity.serviceId)
            statement.bindString(3, entity.number)
            entity.date?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
        }
    }

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<AutoCompleteModel>(db) {
        override fun createQuery() = "DELETE FROM `$TABLE` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: AutoCompleteModel) {
            // A model without an id binds NULL, and `id` = NULL matches no row, so nothing is
            // deleted.
            entity.id?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
        }
    }

    override fun insert(model: AutoCompleteModel) {
        db.assertNotSuspendingTransaction()
        // Each write runs in its own transaction. Room's assert before it rejects a call made from
        // inside a suspending transaction.
        db.runInTransaction { insertionAdapter.insert(model) }
    }

    override fun delete(model: AutoCompleteModel) {
        db.assertNotSuspendingTransaction()
        db.runInTransaction { deletionAdapter.handle(model) }
    }

    override fun getAllNumbers(serviceId: String, limit: Int): LiveData<List<AutoCompleteModel>> {
        // The placeholders become ? in text order, so the bind array must list serviceId before
        // limit, the order in which they appear in GET_ALL_NUMBERS. Reordering the query without
        // reordering the array would bind the limit as the service id.
        val query = SimpleSQLiteQuery(
            AutoCompleteDao.GET_ALL_NUMBERS.replace(":serviceId", "?").replace(":limit", "?"),
            arrayOf<Any>(serviceId, limit)
        )
        // The LiveData runs the query again whenever the table changes.
        return db.invalidationTracker.createLiveData(arrayOf(TABLE), false) {
            db.query(query, null).use { cursor ->
                val id = cursor.getColumnIndexOrThrow("id")
                val service = cursor.getColumnIndexOrThrow("service_id")
                val number = cursor.getColumnIndexOrThrow("number")
                val date = cursor.getColumnIndexOrThrow("date")
                // Sized from cursor.count so the list never has to grow while rows are read.
                val result = ArrayList<AutoCompleteModel>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        AutoCompleteModel(
                            id = if (cursor.isNull(id)) null else cursor.getInt(id),
                            serviceId = cursor.getString(service),
                            number = cursor.getString(number),
                            date = if (cursor.isNull(date)) null else cursor.getLong(date)
                        )
                    )
                }
                result
            }
        }
    }

    private companion object {
        const val TABLE = PaymentLocalDataSourceRepository.TABLE_NAME
    }
}
