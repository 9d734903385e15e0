/*
 * Shows one tappable card that opens a bottom sheet of card actions and sends the chosen item to
 * another screen. Tapping the card shows an AddCardBottomSheet with this fragment as its listener,
 * and onItemSelected then switches on the item id. Only the two card-attach branches use the
 * result launcher, which passes returned actions to the activity-scoped HomeCardsViewModel. Info
 * dialogs come from this fragment's view model through dialogData.
 */
package com.veldevo.online.main.home.card.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.main.R
import com.veldevo.online.main.home.card.vm.AddCardViewModel
import com.veldevo.online.main.home.card.vm.HomeCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class AddCardFragment : BaseVMFragment<AddCardViewModel>(R.layout.item_card_add, AddCardViewModel::class.java),
    UniversalBottomSheetDialog.OnUniversalBottomSheetListener {

    /**
     * Ids matched against item.id in onItemSelected; any other id falls to the unsupported dialog.
     */
    companion object {
        const val ADD_CARD_BUTTON = "add_card_button"
        const val ADD_CARD_FOREIGN = "add_foreign_card_button"
        const val ADD_CARD_KM = "add_card_korti_milli"
        const val ORDER_CARD = "order_card_button"
        const val SERVICE = "open_service"
    }

    /**
     * Scoped to the activity, so the account change reaches other screens of that activity sharing
     * this view model.
     */
    private val accountCheckViewModel by activityViewModels<HomeCardsViewModel>()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the result
     * API requires.
     */
    private val result = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only result code 1 is handled; any other code, including a cancel, is ignored.
        if (it.resultCode == 1) {
            // Reads a serializable list of account actions from the "actions" extra.
            val result: ArrayList<AccountActionModel> = it.data?.getSerializableExtra("actions")
                    as ArrayList<AccountActionModel>
            accountCheckViewModel.changeAccount(result)
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private var cardView: CardView by Delegates.notNull()

    private fun initObservers() {
        viewModel.dialogData.observe(viewLifecycleOwner, Observer {
            dialogs.showInfoDialog(it)
        })
    }

    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, position: Int) {
        when (item.id) {
            // Both attach branches differ only in CARDTYPE and both report back through result.
            ADD_CARD_BUTTON -> {
                val intent = Intent()
                intent.putExtra("ISNEWCARD", true)
                intent.putExtra("TITLE", item.title)
                intent.putExtra("CARDTYPE", "VELDEVO")
                navigation.startActivityForResult(Windows.CardAttachActivity, intent, result)
            }
            ADD_CARD_KM -> {
                val intent = Intent()
                intent.putExtra("ISNEWCARD", true)
                intent.putExtra("TITLE", item.title)
                intent.putExtra("CARDTYPE", "KORTI_MILLI")
                navigation.startActivityForResult(Windows.CardAttachActivity, intent, result)
            }
            // Started without a result, so nothing from this screen updates the accounts.
            ADD_CARD_FOREIGN -> {
                val intent = Intent().apply {
                    putExtra("API", (item.subTitle))
                    putExtra("TITLE", (item.title))
                }
                navigation.startActivity(Windows.AttachForeignCardActivity, intent)
            }
            SERVICE -> {
                val intent = Intent().apply { putExtra("id", item.serviceId) }
                navigation.startActivity(Windows.PaymentActivity, intent)
            }
            ORDER_CARD -> {
                val intent = Intent()
                // The same serviceId is sent as ACTION_URL here but as "id" in the SERVICE branch.
                intent.putExtra("ACTION_URL", item.serviceId)
                navigation.startActivity(Windows.SelectCardActivity, intent)
            }
            else -> {
                viewModel.showUnSupportedDialog { navigation.openApplicationOnGooglePlay() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardView = requireView().findViewById(R.id.cardview)
        cardView.setOnClickListener {
            val dialog: UniversalBottomSheetDialog = AddCardBottomSheet()
            dialog.setListener(this)
            dialog.show(childFragmentManager, null)
        }
        // Multiplies the current scale, so a layout scale of 1.0 becomes 1.2 on both axes.
        cardView.run {
            scaleX *= 1.2F
            scaleY *= 1.2F
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        initObservers()
    }

}
