/*
 * Keeps the map of account LiveData in memory only, so it does not outlive the object.
 */
package com.veldevo.online.core.main.card

import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.AccountsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface MutableMainCard : SaveMainCard, ReadMainCard {

    class Base : MutableMainCard {

        /**
         * One LiveData held for the object's lifetime; read hands out this same instance, so
         * observers see every later save.
         */
        private val cards = MutableLiveData<HashMap<String, MutableLiveData<AccountsData>>>()

        // Saves come from background dispatchers, so the map is posted to the main thread.
        override suspend fun save(value: HashMap<String, MutableLiveData<AccountsData>>) {
            cards.postValue(value)
        }

        /**
         * The flow carries the LiveData itself, not the map, so a caller gets the map by observing
         * it or reading its value.
         */
        override suspend fun read(): Flow<MutableLiveData<HashMap<String, MutableLiveData<AccountsData>>>?> =
            flowOf(cards)
    }
}
