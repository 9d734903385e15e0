package com.veldevo.online.core.main.card

import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.localRepository.Read

/**
 * The cards of the home screen by account id; each card and the whole map can be observed.
 */
interface ReadMainCard : Read<MutableLiveData<HashMap<String, MutableLiveData<AccountsData>>>>
