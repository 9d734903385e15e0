package com.veldevo.online.legacy.view.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.util.helpers.PaymentWidgetInitializer
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import java.util.HashMap

/**
 * Screen that builds an identification form from the items passed in its intent and returns the
 * entered values to the caller as a result.
 */
class IdentificationFormActivity : BaseActivity(R.layout.activity_identification_step_form), View.OnClickListener {

    private lateinit var form_name: String
    private lateinit var linearLayout: LinearLayout
    private lateinit var helper: PaymentWidgetInitializer
    /**
     * Field descriptions received through ITEMS. They are changed in place before being handed to
     * the helper.
     */
    private var items: ArrayList<PaymentData.Params> = ArrayList()
    /**
     * Values passed through VALUES, given to the helper together with the items when the form is
     * built.
     */
    private var values = ArrayList<TransactionData.Params>()
    /**
     * Input widgets created by the helper. Both onClick reads go through this map.
     */
    private var fields = HashMap<String, PaymentInputType>()
    private var lastTimeStampOfBackground: String? = null

    companion object {

        /**
         * Intent extra keys. ITEMS, VALUES, TITLE and FORM_NAME are read on the way in, and
         * RESULT, RESULT_FOR_REVIEW and FORM_NAME are written on the way out.
         */
        val ITEMS = "ITEMS"
        val VALUES = "VALUES"
        val RESULT = "RESULT"
        val TITLE = "TITLE"
        val FORM_NAME = "FORM_NAME"
        val RESULT_FOR_REVIEW = "RESULT_FOR_REVIEW"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.button).setOnClickListener(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        linearLayout = findViewById(R.id.linearLayout)
        helper = PaymentWidgetInitializer(this, layoutInflater)

        // The form name is sent back unchanged with the result, so the caller can tell which form
        // returned.
        form_name = intent.getStringExtra(FORM_NAME)!!

        // Without ITEMS the form is never built, and fields stays an empty map.
        if (intent.hasExtra(ITEMS)) {
            items = intent.getSerializableExtra(ITEMS) as ArrayList<PaymentData.Params>
            title = intent.getStringExtra(TITLE)
            if (intent.hasExtra(VALUES))
                values = intent.getSerializableExtra(VALUES) as ArrayList<TransactionData.Params>

            initiallize()
        }
    }

    override fun onResume() {
        super.onResume()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setCurrentScreen(this, "Окно добавления имейл", null)
    }

    /**
     * Every item whose input type contains "date" is given a year range of 1900 up to the current
     * year. Birth-date items use the current year minus a positive min_value, so with min_value 18
     * the latest allowed year is the current year minus 18.
     */
    private fun initiallize() {
        for (item in items) {
            if (item.input_type.contains("date")) {
                val isBirthDate = item.input_name.contains("birth_date")
                item.min_length = 1900
                if (isBirthDate) {
                    // Latest allowed birth year is the current year minus the minimum age, if one is set
                    item.max_length = Calendar.getInstance().get(Calendar.YEAR) -
                            if (item.value?.min_value != null && item.value?.min_value!! > 0)
                                item.value?.min_value!!
                            else
                                0
                } else {
                    item.max_length = Calendar.getInstance().get(Calendar.YEAR)
                }
            }
        }

        // The helper builds the widgets inside linearLayout, and the map it returns replaces
        // fields.
        fields = helper.initiallize(linearLayout, items, values)
    }


    /**
     * Collects the entered data twice, once as the result and once for review. The activity
     * finishes only when the first flag of the returned pair is true.
     */
    override fun onClick(v: View) {
        val pair = helper.getDataFromFields(fields)
        val pairForReview = helper.getDataFromFieldsForReview(fields, items)

        // When the flag is not true, the screen stays open and no result is set.
        if (pair.first == true) {
            setResult(
                Activity.RESULT_OK, Intent()
                    .putExtra(RESULT, pair.second as java.io.Serializable)
                    .putExtra(RESULT_FOR_REVIEW, pairForReview.second as java.io.Serializable)
                    .putExtra(FORM_NAME, form_name)
            )
            finish()
        }
    }

    /**
     * Back navigation goes through a confirmation dialog. Only the OK action closes the screen,
     * and any other action leaves it open.
     */
    private fun showDialogAfterBackPressed() {
        val myDialog = ActionDialog(this, object : ActionDialog.OnDialogActionListener {
            override fun onActionDialogClick(action: DialogActions) {
                when (action) {
                    DialogActions.OK -> finish()
                    else -> {}
                }
            }
        })
        myDialog.customOIOnBackPressedDialog()
    }

    /**
     * The system back press is routed to the same dialog as the toolbar home button.
     */
    override fun onBackPressed() {
        showDialogAfterBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item other than home is not handled here, so false is returned.
        return if (item.itemId == android.R.id.home) {
            showDialogAfterBackPressed()
            true
        } else false
    }
}
