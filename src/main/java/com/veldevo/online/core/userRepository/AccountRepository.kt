/*
 * Keeps the account list and a notification flag in memory as state flows that callers observe
 * through read and getNotification. A save first rewrites each account's image path to start with
 * the base image URL from settings. It then hands the list to the main-side bridge and gives the
 * main card a map of live data keyed by account id. It emits the list last. read yields null until
 * the first save.
 */
package com.veldevo.online.core.userRepository

import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.await
import com.veldevo.online.core.bridgeWithMain.ShareDataToMain
import com.veldevo.online.core.localRepository.Read
import com.veldevo.online.core.localRepository.Save
import com.veldevo.online.core.main.card.SaveMainCard
import com.veldevo.online.core.settingsRepository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface AccountRepository : Save<ArrayList<AccountsData>>, Read<ArrayList<AccountsData>> {

    suspend fun getNotification(): Flow<Boolean>
    suspend fun setNotification(hasNotification:Boolean)

    class Base(
        private val shareDataToMain: ShareDataToMain,
        private val settingsRepository: SettingsRepository,
        private val saveMainCard: SaveMainCard
    ) : AccountRepository {

        // Starts at null, so collectors of read get null first; emitting a list equal to the
        // current one does not notify them, because StateFlow skips equal values.
        private var accountList = MutableStateFlow<ArrayList<AccountsData>?>(null)
        private var hasNotification = MutableStateFlow(false)

        // Keyed by id, so a later item with a duplicate id replaces the earlier one: items "a",
        // "b" and "a" give two entries, and "a" holds the third item.
        private suspend fun accountData(accountData: List<AccountsData>): HashMap<String, MutableLiveData<AccountsData>> {
            return HashMap<String, MutableLiveData<AccountsData>>().apply {
                accountData.forEach { item ->
                    put(item.id, MutableLiveData(item))
                }
            }
        }

        override suspend fun getNotification(): Flow<Boolean> {
            return hasNotification
        }

        override suspend fun read(): Flow<ArrayList<AccountsData>?> {
            return accountList
        }

        override suspend fun save(data: ArrayList<AccountsData>) {
            // Falls back to an empty string when settings return no URL.
            val fullImageUrl = settingsRepository.getFullImageUrl().await() ?: ""
            // Prefix image paths with the base image URL when it is not there yet
            data.forEach {
                val img = it.img
                // The contains check stops a repeated save of the same objects from adding the
                // prefix twice; with base B, the path p.png becomes Bp.png. Null images stay null.
                if (img != null && !img.contains(fullImageUrl))
                    it.img = "$fullImageUrl${it.img}"
            }
            // Items were changed in place above, so the bridge, the main card and the flow all see
            // the prefixed paths.
            shareDataToMain.sharedAccountData(data)
            saveMainCard.save(accountData(data))
            accountList.emit(data)
        }

        override suspend fun setNotification(hasNotification: Boolean) {
            this.hasNotification.emit(hasNotification)
        }
    }
}
