/*
 * Read and write contract for the flat catalogue table, implemented in SQLite by CategoriesDB.
 */
package com.veldevo.online.core.menu.db.dao

import com.veldevo.online.core.menu.db.entity.CategoriesEntity

interface CategoriesMenuDao {
    fun insertServiceMenus(list: List<CategoriesEntity>)
    fun deleteTable()
    fun menuItemsCount(): Int
    fun readStartService(): List<CategoriesEntity>
    /**
     * Each overload taking hasAutoPayment adds that flag to the filter; the one-argument form
     * ignores it.
     */
    fun readChildByID(id: String): CategoriesEntity?
    fun readChildByID(id: String, hasAutoPayment: Boolean): CategoriesEntity?
    fun readChildByParentId(parentId: String): List<CategoriesEntity>?
    fun readChildByParentId(parentId: String, hasAutoPayment: Boolean): List<CategoriesEntity>?
    fun readByType(type: String): List<CategoriesEntity>?
    fun readByType(type: String, hasAutoPayment: Boolean): List<CategoriesEntity>?
}
