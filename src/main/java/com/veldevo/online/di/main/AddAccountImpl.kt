/*
 * Opens a bottom sheet of add-account options when onClick runs. It first reads the configured add
 * buttons synchronously and keeps only the enabled ones as sheet items. It then shows the sheet
 * through the activity's fragment manager. Tapping an item passes that item's data, through the
 * companion helpers, to CardAndAccountActivity.bottomSheetOnItemClick.
 */
package com.veldevo.online.di.main

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.veldevo.online.R
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadAddButton
import com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view.CardAndAccountActivity
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.model.BottomSheetItemData
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.view.BottomSheetDialog
import com.veldevo.online.main.home.card.callback.AddAccount
import kotlinx.coroutines.runBlocking

class AddAccountImpl(
    private val context: Context,
    private val readAddButton: ReadAddButton
) : AddAccount {

    override fun onClick() {
        val list = arrayListOf<BottomSheetItemData>()

        // Collects the enabled add-buttons before the sheet is shown
        runBlocking {
            // runBlocking holds the calling thread until read() resolves; a null result skips
            // forEach, so an empty sheet is still shown.
            readAddButton.read().await()?.forEach { button ->
                if (button.is_enabled) {
                    list.add(
                        BottomSheetItemData(
                            null,
                            button.name,
                            null,
                            button.code,
                            button.url
                        )
                    )
                }
            }
        }

        // The context must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException.
        val supportFragmentManager: FragmentManager = (context as AppCompatActivity).supportFragmentManager
        BottomSheetDialog.newInstance(
            list,
            { handleClick(this, it) }
        ).show(supportFragmentManager, "BottomSheet")
    }

    companion object {
        @JvmStatic
        private fun handleClick(impl: AddAccountImpl, v: View) {
            bottomSheetClick(impl, v)
        }
        @JvmStatic
        private fun bottomSheetClick(impl: AddAccountImpl, view: View){
            // The clicked view's R.id.data tag must hold a BottomSheetItemData, or this cast
            // throws.
            val data: BottomSheetItemData = view.getTag(R.id.data) as BottomSheetItemData
            CardAndAccountActivity.bottomSheetOnItemClick(data, impl.context as AppCompatActivity)
        }

    }

}
