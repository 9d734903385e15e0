/*
 * Declares read access to stored ServiceMenuData items, each query returning a Flow: start items,
 * children by parent id or by type, a single item by id, or an item together with all its
 * children.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.menu.model.ServiceMenuData
import kotlinx.coroutines.flow.Flow

interface ReadMenu {

    suspend fun readStartChildren(): Flow<List<ServiceMenuData>>

    suspend fun readChildrenByParentID(parentID: String, isAddFavorite: Boolean = false): Flow<List<ServiceMenuData>?>

    suspend fun hasMenu(): Flow<Boolean>

    suspend fun readChildById(itemID: String, isAddFavorite: Boolean = false): Flow<ServiceMenuData>

    suspend fun readChildrenByType(type: String, isAddFavorite: Boolean = false): Flow<List<ServiceMenuData>?>

    suspend fun readItemWithAllChildrenById(itemID: String, isAddFavorite: Boolean = false): Flow<ServiceMenuData?>
}
