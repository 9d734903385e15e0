/*
 * Stores a nested service menu as flat category rows and info rows through two DAOs, and rebuilds
 * it on demand. save walks each tree into category entities that carry their parent id, plus info
 * entities keyed by node id. It then pushes autopayment flags up to the ancestors, prefixes every
 * icon with a URL from settings, empties both tables and inserts the new rows. The read methods
 * return cold flows that query the category DAO and attach each row's info. They attach children
 * one level deep, or recursively for a full subtree. When the autopayment flag is true, the DAO
 * overloads taking it are used and children without has_autopayment are dropped.
 */
package com.veldevo.online.core.localRepository

import android.content.Context
import com.veldevo.online.core.await
import com.veldevo.online.core.cryptRepository.CryptUUIDRepository
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.core.menu.db.dao.CategoriesMenuDao
import com.veldevo.online.core.menu.db.dao.InfoDao
import com.veldevo.online.core.menu.db.entity.CategoriesEntity
import com.veldevo.online.core.menu.db.entity.InfoEntity
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.settingsRepository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface MutableMenu : SaveMenu, ReadMenu, Clean {
    class Base(
        private val settingsRepository: SettingsRepository,
        private val cryptUUIDRepository: CryptUUIDRepository,
        private val categoriesMenuDao: CategoriesMenuDao,
        private val infoDao: InfoDao,
        val context: Context
    ) : MutableMenu {

        /**
         * Categories are deleted before info. Any exception stops the sequence and makes the flow
         * emit false, so if the info delete fails, the categories are already gone.
         */
        override suspend fun clean(): Flow<Boolean> {
            return flow {
                val isSuccess = try {
                    categoriesMenuDao.deleteTable()
                    infoDao.deleteTable()
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                emit(isSuccess)
            }
        }

        /**
         * A DAO exception is reported the same as an empty table: the flow emits false.
         */
        override suspend fun hasMenu(): Flow<Boolean> {
            return flow {
                val hasMenu = try {
                    categoriesMenuDao.menuItemsCount() > 0
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                emit(hasMenu)
            }
        }

        override suspend fun readChildById(id: String, dataThatHasAutoPayment: Boolean): Flow<ServiceMenuData> {
            return flow {
                val service = if (dataThatHasAutoPayment) categoriesMenuDao.readChildByID(id, dataThatHasAutoPayment)
                              else categoriesMenuDao.readChildByID(id)
                // A matched row gets its info and only its direct children, without grandchildren.
                // With no match, the flow emits a ServiceMenuData holding just the requested id.
                val value = service?.mapToServiceMenuData(
                    infoFromId(service.category_id),
                    childFromParentId(id, dataThatHasAutoPayment)
                ) ?: ServiceMenuData(id)
                emit(value)
            }
        }

        override suspend fun readChildrenByParentID(
            parentId: String,
            dataThatHasAutoPayment: Boolean
        ): Flow<List<ServiceMenuData>?> {
            return flow {
                val services = if (dataThatHasAutoPayment) categoriesMenuDao.readChildByParentId(parentId, dataThatHasAutoPayment)
                               else categoriesMenuDao.readChildByParentId(parentId)
                // A null DAO result emits null rather than an empty list. Mapped items carry no
                // children, and distinctBy keeps the first item for each id.
                emit(
                    services?.map {
                        it.mapToServiceMenuData(
                            infoFromId(it.category_id),
                            arrayListOf()
                        )
                    }?.distinctBy { it.id }
                )
            }
        }

        override suspend fun readChildrenByType(type: String, dataThatHasAutoPayment: Boolean): Flow<List<ServiceMenuData>?> {
            return flow {
                val services = if (dataThatHasAutoPayment) categoriesMenuDao.readByType(type, dataThatHasAutoPayment)
                               else categoriesMenuDao.readByType(type)
                // Same shape as readChildrenByParentID: items have no children of their own, a
                // null result emits null, and the first item per id is kept.
                emit(
                    services?.map {
                        it.mapToServiceMenuData(
                            infoFromId(it.category_id),
                            arrayListOf()
                        )
                    }?.distinctBy { it.id }
                )
            }
        }

        override suspend fun readItemWithAllChildrenById(id: String, dataThatHasAutoPayment: Boolean): Flow<ServiceMenuData?> {
            return flow {
                // Emits null when no row matches the id; otherwise emits the whole subtree loaded
                // recursively.
                emit(readAllChild(id, dataThatHasAutoPayment))
            }
        }

        override suspend fun readStartChildren(): Flow<List<ServiceMenuData>> {
            return flow {
                // Children are looked up by each start item's own id.
                val data = categoriesMenuDao.readStartService().map {
                    it.mapToServiceMenuData(
                        infoFromId(it.category_id),
                        childFromParentId(it.category_id, false)
                    )

                }.distinctBy { it.id }
                emit(data)
            }
        }

        override suspend fun save(listMenu: List<ServiceMenuData>) {
            // The capacity hint counts only the root items; the lists grow as descendants are
            // added.
            val infoList = ArrayList<InfoEntity>(listMenu.size)
            val listOfCategories = ArrayList<CategoriesEntity>(listMenu.size)

            listMenu.forEach {
                mapTreeToList(
                    true,
                    it,
                    null,
                    listOfCategories,
                    infoList
                )
            }

            // The empty list is the set of rows already processed, so the first pass starts from
            // every flagged row.
            addAutoPaymentFlagsInCategory(listOfCategories, ArrayList(listOfCategories.size))
            changedIcon(listOfCategories)
            // Every row is mapped and prefixed before the tables are wiped. await waits for the
            // delete flow, but its Boolean is not checked, so the inserts run even when clean
            // emitted false.
            clean().await()

            categoriesMenuDao.insertServiceMenus(listOfCategories)
            infoDao.insertInfos(infoList)
        }

        private fun addAutoPaymentFlagsInAllData(serviceMenuList: List<ServiceMenuData>): Boolean {
            var hasAutoPaymentsItems = false
            loop@ for (item in serviceMenuList) {
                if (item.child.isNotEmpty()) {
                    for (child in item.child) {
                        child.has_autopayment = addAutoPaymentFlagsInAllData(item.child)
                        item.has_autopayment = child.has_autopayment || item.has_autopayment
                    }
                }
                if (hasAutoPaymentsItems) continue@loop
                if (!item.has_autopayment) continue@loop
                hasAutoPaymentsItems = true
            }
            return hasAutoPaymentsItems
        }

        /**
         * Each pass collects the flagged rows not yet processed and copies their flag, which is
         * always true here, onto the first row whose category_id equals their parent_id. The pass
         * then recurses while new rows were found, so flags climb one level per pass. Example with
         * A, B and C, where C is flagged: pass 1 flags B, pass 2 flags A, pass 3 finds only A's
         * null parent, and pass 4 stops.
         */
        private fun addAutoPaymentFlagsInCategory(
            allRawData: ArrayList<CategoriesEntity>,
            autoPaymentList: ArrayList<CategoriesEntity>
        ) {
            val autoPaymentItems = arrayListOf<CategoriesEntity>()
            allRawData.forEach { data ->
                if (data.has_autopayment && !autoPaymentList.contains(data)) {
                    autoPaymentItems += data
                }
            }

            autoPaymentItems.forEach { item ->
                allRawData.find { it.category_id == item.parent_id }?.has_autopayment = item.has_autopayment
            }

            autoPaymentList += autoPaymentItems

            if (autoPaymentItems.isNotEmpty()) {
                addAutoPaymentFlagsInCategory(allRawData, autoPaymentList)
            }
        }

        private fun allChildToServiceData(
            parentData: ServiceMenuData?,
            isAutoPayment: Boolean
        ): ServiceMenuData? {
            // This replaces any children already set with a fresh lookup, then recurses
            // depth-first. A null parent returns null without touching the DAO.
            parentData?.child = ArrayList(childFromParentId(parentData?.id, isAutoPayment).distinctBy { it.id })
            parentData?.child?.forEach {
                allChildToServiceData(it, isAutoPayment)
            }
            return parentData
        }

        internal fun childFromParentId(parentId: String?, isAutoPayment: Boolean): ArrayList<ServiceMenuData> {
            // A null parent id yields an empty list. Children come with their info but with an
            // empty child list.
            var children = parentId?.let {
                val categories = if (isAutoPayment) categoriesMenuDao.readChildByParentId(it, isAutoPayment)
                                 else categoriesMenuDao.readChildByParentId(it)
                categories?.map { item ->
                    item.mapToServiceMenuData(
                        infoFromId(item.category_id),
                        arrayListOf()
                    )
                }
            }?.toMutableList() ?: mutableListOf()

            // Children without has_autopayment are removed here, even after the flag-taking DAO
            // overload has been called.
            if (isAutoPayment) {
                val removeData = arrayListOf<Int>()

                children.forEachIndexed { index, item ->
                    if (!item.has_autopayment) removeData += index
                }

                // remove from the end so the collected indices stay valid
                removeData.reversed().forEach {
                    children.removeAt(it)
                }
            }

            // When ids repeat, the first child with each id is kept, in DAO order.
            children = children.distinctBy { it.id }.toMutableList()
            return ArrayList(children)
        }

        /**
         * Only icon and text are copied from the row. A missing row, including the case of a null
         * id, returns null.
         */
        internal fun infoFromId(id: String?): PaymentData.Info? {
            val infoEntity = infoDao.readById(id)
            return if (infoEntity != null) {
                PaymentData.Info().apply {
                    icon = infoEntity.icon
                    text = infoEntity.text
                }
            } else null
        }

        /**
         * Pre-order walk: the node's row is added before its children's, and only the top call
         * passes isFirstItem true with a null parent. An info row is added only when the node has
         * info, keyed by that node's id.
         */
        private fun mapTreeToList(
            isFirstItem: Boolean,
            data: ServiceMenuData,
            parentId: String?,
            acc: MutableList<CategoriesEntity>,
            infoList: MutableList<InfoEntity>
        ) {
            acc.add(data.mapToCategoriesEntity(isFirstItem, parentId))
            if(data.id == "4fac4515-1d85-48a5-9ac8-584a44a0286f"){
                log.d("", "")
            }
            if (data.info != null) {
                infoList.add(
                    InfoEntity(
                        data.id,
                        data.info?.icon,
                        data.info?.text
                    )
                )

            }

            data.child.forEach {
                mapTreeToList(false, it, data.id, acc, infoList)
            }
        }

        /**
         * A null setting becomes an empty prefix. Each entity is changed in place, so it must be
         * called only once per save, or the prefix would be added twice.
         */
        private suspend fun changedIcon(listServiceMenuData: MutableList<CategoriesEntity>) {
            val pattern = settingsRepository.getFullImageUrl().await().orEmpty()
            listServiceMenuData.forEach {
                it.icon = "$pattern${it.icon}"
            }
        }

        private fun readAllChild(parentId: String, isAutoPayment: Boolean): ServiceMenuData? {
            // The DAO overload follows the flag. The first level of children set here is fetched
            // again by allChildToServiceData, which then recurses below it.
            val menuData =
                (if (isAutoPayment) categoriesMenuDao.readChildByID(parentId, isAutoPayment)
                 else categoriesMenuDao.readChildByID(parentId)
                 )?.run {
                    mapToServiceMenuData(
                        infoFromId(this.category_id),
                        childFromParentId(parentId, isAutoPayment)
                    )
                }
            return allChildToServiceData(menuData, isAutoPayment)
        }

        companion object {
            const val CATEGORY = "category"
            const val SERVICE = "service"
        }
    }
}
