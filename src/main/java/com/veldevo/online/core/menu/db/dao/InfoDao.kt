/*
 * Stores and looks up catalogue item info by item id; CategoriesDB implements it.
 */
package com.veldevo.online.core.menu.db.dao

import com.veldevo.online.core.menu.db.entity.InfoEntity

interface InfoDao {
    fun insertInfos(list: List<InfoEntity>)
    fun deleteTable()
    fun readById(id: String?): InfoEntity?
}
