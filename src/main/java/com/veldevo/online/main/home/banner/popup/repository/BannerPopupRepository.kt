/*
 * Filters incoming popup banners down to those whose ids are not in a locally stored id list, and
 * reads or writes that list under one storage key. actualBanners reads the stored ids first and
 * then keeps only the banners they don't contain. save writes the list under the same key that
 * read uses, so ids saved before a later actualBanners call drop those banners from its result.
 */
package com.veldevo.online.main.home.banner.popup.repository

import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.Read
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.Save
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

interface BannerPopupRepository : Save<List<String>>, Read<List<String>> {

    suspend fun actualBanners(banners: ArrayList<ItemPopupBanner>): ArrayList<ItemPopupBanner>

    class Base(
        private val saveLocalData: SaveLocalData,
        private val readLocalData: ReadLocalData
    ) : BannerPopupRepository {

        // Builds a new list and leaves the input untouched, keeping input order and any repeated
        // banners; e.g. ids a, b, c with stored ["b"] return a and c.
        override suspend fun actualBanners(banners: ArrayList<ItemPopupBanner>): ArrayList<ItemPopupBanner> {
            val readIds = read().await()

            val listBanners = arrayListOf<ItemPopupBanner>()
            banners.forEach { item ->
                // Without stored ids every banner is treated as new
                val exist = readIds?.contains(item.id) ?: false
                if (!exist) {
                    listBanners.add(item)
                }
            }
            return listBanners
        }

        override suspend fun read(): Flow<List<String>?> {
            // The TypeToken keeps the generic List<String> type at runtime, so the stored value
            // can be turned back into a list of strings.
            val type = object : TypeToken<List<String>>() {}.type
            return readLocalData.read(IDS_BANNERS, type)
        }

        override suspend fun save(value: List<String>) {
            saveLocalData.save(IDS_BANNERS, value)
        }
    }

    companion object {
        /**
         * Key shared by read and save; changing it leaves ids saved under the old key unread.
         */
        private const val IDS_BANNERS = "id_banners"
    }
}
