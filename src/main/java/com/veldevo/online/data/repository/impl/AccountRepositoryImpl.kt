/*
 * Reads offers from the user data held by the legacy singleton repository, either all of them or
 * the first one that matches an account type.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import com.veldevo.online.core.userRepository.model.StockModel
import com.veldevo.online.data.repository.AccountRepository
import com.veldevo.online.legacy.service.repository.MySingletonRepository

/**
 * Reads the offers (stocks) that came with the stored user data.
 */
class AccountRepositoryImpl(private val context: Context) : AccountRepository {

    private val repository by lazy { MySingletonRepository(context) }

    /**
     * Matches on action only; with duplicate actions the first in list order wins, and no match
     * gives null.
     */
    override fun getStock(accountType: String): StockModel? = getStocks().firstOrNull { it.action == accountType }

    /**
     * Missing user data gives an empty list, never null.
     */
    override fun getStocks(): List<StockModel> = repository.getUserData()?.stocks ?: emptyList()
}
