/*
 * Supports an exchange-rates screen by bolding matched text, cutting rate strings at the decimal
 * point and opening the menu entry behind a rate item. serviceCategory looks up a menu item by id
 * in the background and pushes the result into one of two CategoryCommunication channels. The
 * screen watches these channels through observeCategory and observeService.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.veldevo.online.autopayment.communication.CategoryCommunication
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.CurrencyRateByCategory
import java.util.Locale

class ExchangeRatesPageViewModel(
    private val categoryCommunication: CategoryCommunication,
    private val serviceCommunication: CategoryCommunication,
    private val dispatchers: Dispatchers,
    private val readMenu: ReadMenu
) : BaseViewModel() {

    /**
     * Passes viewModelScope to dispatchers once at construction, and serviceCategory launches its
     * work through the same dispatchers.
     */
    init {
        dispatchers.coroutineScope(viewModelScope)
    }

    /**
     * Returns text with its first case-insensitive match of textToBold in bold. Example: "Buy USD"
     * with "usd" gives a bold span from 4 to 7. The text stays plain when textToBold is empty,
     * only whitespace, or not found.
     */
    fun makeSectionOfTextBold(text: String, textToBold: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        var startIndex = 0
        var stopIndex = textToBold.length - 1
        var flag = false

        // Skip leading and trailing whitespace to check whether anything remains
        while (startIndex <= stopIndex) {
            val ch = if (!flag) {
                startIndex
            } else {
                stopIndex
            }
            // Any char at or below a space, control chars included, counts as whitespace.
            val isWhiteSpace = textToBold[ch] <= ' '
            if (!flag) {
                if (!isWhiteSpace) {
                    flag = true
                } else {
                    startIndex++
                }
            } else {
                if (!isWhiteSpace) break
                stopIndex--
            }
        }

        // An empty textToBold starts stopIndex at -1, so the loop never runs and chunk is empty.
        val chunk = textToBold.subSequence(startIndex, stopIndex + 1).toString()
        if (chunk == "") {
            builder.append(text)
            return builder
        }
        // Both sides are lowercased with Locale.US, so the match ignores case whatever the device
        // locale is.
        val lowerCaseOriginal = text.lowercase(Locale.US)
        val lowerCaseChunk = textToBold.lowercase(Locale.US)
        val start = lowerCaseOriginal.indexOf(lowerCaseChunk)
        val end = start + lowerCaseChunk.length

        // With no match indexOf gives -1, which lies outside 0..end, so the text is appended
        // without a span.
        if (start in 0..end) {
            if (start >= 0 && end >= 0) {
                builder.append(text)
                builder.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
            }
        } else {
            builder.append(text)
        }

        return builder
    }

    fun getImageUrl(): String = settingsRepository.getIconUrl()

    /**
     * Returns the part before the first '.', so "12.75" gives "12" and ".5" gives "". Input
     * without a dot comes back unchanged.
     */
    fun getNumberToPoint(input: String): String {
        val indexPoint: Int = input.length

        for (index in 0 until indexPoint) {
            if (input[index] == '.') {
                return input.substring(0, index)
            }
        }

        return input
    }

    fun observeCategory(owner: LifecycleOwner, observer: Observer<ServiceMenuData>) =
        categoryCommunication.observe(owner, observer)

    fun observeService(owner: LifecycleOwner, observer: Observer<ServiceMenuData>) =
        serviceCommunication.observe(owner, observer)

    /**
     * With button_text set, isCategory sends category_id to the category channel and otherwise
     * service_id to the service channel; either id must be non-null or !! throws. Without
     * button_text, service_id or the BUY_SALE_CURRENCY_ID fallback feeds the service channel. A
     * null lookup posts nothing.
     */
    fun serviceCategory(currencyModel: CurrencyRateByCategory) {
        if (currencyModel.button_text != null) {
            if (currencyModel.isCategory) {
                dispatchers.launchBackground {
                    readMenu.readChildById(currencyModel.category_id!!).await()?.also {
                        categoryCommunication.map(it)
                    }
                }
            } else {
                dispatchers.launchBackground {
                    readMenu.readChildById(currencyModel.service_id!!).await()?.also {
                        serviceCommunication.map(it)
                    }
                }
            }
        } else {
            dispatchers.launchBackground {
                val id = currencyModel.service_id ?: SVariables.BUY_SALE_CURRENCY_ID
                readMenu.readChildById(id).await()?.also {
                    serviceCommunication.map(it)
                }
            }
        }
    }
}
