/*
 * Write side of the home-screen card map, keyed by account id, through the shared Save contract.
 */
package com.veldevo.online.core.main.card

import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.localRepository.Save

interface SaveMainCard : Save<HashMap<String, MutableLiveData<AccountsData>>>
