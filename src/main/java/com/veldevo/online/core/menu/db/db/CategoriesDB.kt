/*
 * Keeps the service catalogue in an SQLite file with two tables, reached through two DAO objects
 * created once with the helper. Every write goes through writableDatabase in one transaction per
 * list, and every category read goes through the query helper, which turns cursor rows into
 * CategoriesEntity objects. Flags are stored as INTEGER 0 or 1 and filtered with the strings "1"
 * and "0". Any version change drops both tables, so the catalogue must be loaded again after one.
 */
package com.veldevo.online.core.menu.db.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.veldevo.online.core.menu.db.dao.CategoriesMenuDao
import com.veldevo.online.core.menu.db.dao.InfoDao
import com.veldevo.online.core.menu.db.entity.CategoriesEntity
import com.veldevo.online.core.menu.db.entity.InfoEntity

/**
 * The local copy of the service catalogue (SQLite): the categories tree, flat, and the info of
 * its items.
 */
class CategoriesDB(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $CATEGORIES (row_id INTEGER PRIMARY KEY AUTOINCREMENT, category_id TEXT NOT NULL, " +
                    "parent_id TEXT, name TEXT, code TEXT, type TEXT, icon TEXT, enabled INTEGER, hint TEXT, " +
                    "cashback TEXT, has_autopayment INTEGER, is_first INTEGER)"
        )
        // info.id is the primary key, which lets insertInfos replace a row with the same id;
        // categories has only row_id as key, so category_id may repeat.
        db.execSQL("CREATE TABLE $INFO (id TEXT PRIMARY KEY NOT NULL, icon TEXT, text TEXT)")
    }

    /**
     * Stored rows are discarded, not migrated.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $CATEGORIES")
        db.execSQL("DROP TABLE IF EXISTS $INFO")
        onCreate(db)
    }

    fun categoriesMenuDao(): CategoriesMenuDao = categoriesMenuDao

    fun infoDao(): InfoDao = infoDao

    private val categoriesMenuDao = object : CategoriesMenuDao {

        // One transaction for the whole list: if an insert throws, nothing is stored. db.insert
        // reports a failed row by returning -1 rather than throwing, so that row is skipped and
        // the rest still commit. Nothing removes older rows, so inserting the same list twice
        // doubles it unless deleteTable runs first.
        override fun insertServiceMenus(list: List<CategoriesEntity>) {
            val db = writableDatabase
            db.beginTransaction()
            try {
                list.forEach {
                    db.insert(CATEGORIES, null, ContentValues().apply {
                        put("category_id", it.category_id)
                        put("parent_id", it.parent_id)
                        put("name", it.name)
                        put("code", it.code)
                        put("type", it.type)
                        put("icon", it.icon)
                        put("enabled", it.enabled)
                        put("hint", it.hint)
                        put("cashback", it.cashback)
                        put("has_autopayment", it.has_autopayment)
                        put("is_first", it.is_first)
                    })
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

        // DELETE keeps the AUTOINCREMENT counter, so new rows continue above the old highest
        // row_id and insertion order is still kept.
        override fun deleteTable() {
            writableDatabase.delete(CATEGORIES, null, null)
        }

        // COUNT(*) yields one row even on an empty table, giving 0; use closes the cursor.
        override fun menuItemsCount(): Int =
            readableDatabase.rawQuery("SELECT COUNT(*) FROM $CATEGORIES", null).use {
                if (it.moveToFirst()) it.getInt(0) else 0
            }

        override fun readStartService() = query("is_first = ?", "1")

        // If category_id repeats, the earliest inserted row wins, since query orders by row_id;
        // null when none match.
        override fun readChildByID(id: String) = query("category_id = ?", id).firstOrNull()

        override fun readChildByID(id: String, hasAutoPayment: Boolean) =
            query("category_id = ? AND has_autopayment = ?", id, hasAutoPayment.sql()).firstOrNull()

        // Returns an empty list, never null, when nothing matches.
        override fun readChildByParentId(parentId: String) = query("parent_id = ?", parentId)

        override fun readChildByParentId(parentId: String, hasAutoPayment: Boolean) =
            query("parent_id = ? AND has_autopayment = ?", parentId, hasAutoPayment.sql())

        override fun readByType(type: String) = query("type = ?", type)

        override fun readByType(type: String, hasAutoPayment: Boolean) =
            query("type = ? AND has_autopayment = ?", type, hasAutoPayment.sql())

        // where holds ? placeholders filled from args in order, and rows come back ordered by
        // row_id, so in insertion order. A NULL category_id, name, code or type becomes an empty
        // string; the other text columns stay null.
        private fun query(where: String, vararg args: String): List<CategoriesEntity> =
            readableDatabase.query(CATEGORIES, null, where, args, null, null, "row_id").use { cursor ->
                val list = ArrayList<CategoriesEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    list += CategoriesEntity(
                        category_id = cursor.string("category_id").orEmpty(),
                        parent_id = cursor.string("parent_id"),
                        name = cursor.string("name").orEmpty(),
                        code = cursor.string("code").orEmpty(),
                        type = cursor.string("type").orEmpty(),
                        icon = cursor.string("icon"),
                        enabled = cursor.bool("enabled"),
                        hint = cursor.string("hint"),
                        cashback = cursor.string("cashback"),
                        has_autopayment = cursor.bool("has_autopayment"),
                        is_first = cursor.bool("is_first")
                    )
                }
                list
            }
    }

    private val infoDao = object : InfoDao {

        // CONFLICT_REPLACE: a repeated id overwrites the stored icon and text, so within one list
        // the last entry for an id wins.
        override fun insertInfos(list: List<InfoEntity>) {
            val db = writableDatabase
            db.beginTransaction()
            try {
                list.forEach {
                    db.insertWithOnConflict(INFO, null, ContentValues().apply {
                        put("id", it.id)
                        put("icon", it.icon)
                        put("text", it.text)
                    }, SQLiteDatabase.CONFLICT_REPLACE)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

        override fun deleteTable() {
            writableDatabase.delete(INFO, null, null)
        }

        // A null id returns null without opening the database; the result reuses the given id.
        override fun readById(id: String?): InfoEntity? {
            id ?: return null
            return readableDatabase.query(INFO, null, "id = ?", arrayOf(id), null, null, null).use {
                if (it.moveToFirst()) InfoEntity(id, it.string("icon"), it.string("text")) else null
            }
        }
    }

    /**
     * The flag columns have INTEGER affinity, so SQLite converts the text "1" or "0" to a number
     * before comparing.
     */
    private fun Boolean.sql() = if (this) "1" else "0"

    private fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))

    /**
     * Any non-zero value reads as true; a NULL reads as 0 and so false.
     */
    private fun Cursor.bool(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

    private companion object {
        const val NAME = "categories.db"
        const val VERSION = 1
        const val CATEGORIES = "categories"
        const val INFO = "info"
    }
}
