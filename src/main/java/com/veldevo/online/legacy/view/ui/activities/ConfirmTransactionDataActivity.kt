/*
 * Shows a transaction's confirmation parameters, lets the user confirm it and then lets them save
 * it as a named template. onCreate reads the serialized TransactionConfirmData and the favourites
 * flag from the intent, then splits the params into header and footer rows. A button click starts
 * AsyncConfirmTransaction. On success the payment dialog appears, and its ADD_TO_TEMPLATES action
 * opens an InputDialog whose SAVE_TEMPLATE_BY_NAME action starts AsyncSaveTemplateTransaction.
 * Both tasks hide the scroll view and button while running, restore them when finished or
 * cancelled, and clear their own field so a new task can start; onDestroy cancels any task still
 * held.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.helpers.Regex
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.DashLine
import com.veldevo.online.legacy.util.widget.InputDialog
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmTransactionDataActivity : Hilt_ConfirmTransactionDataActivity(R.layout.activity_confirm_transaction_data),
    View.OnClickListener,
    ActionDialog.OnDialogActionListener,
    InputDialog.OnDialogActionListener {

    /**
     * Passed to the payment dialog after a successful confirmation; read from the ADD_TO_FAVORITES
     * extra and true when the extra is absent.
     */
    private var add_to_favorites: Boolean = true
    /**
     * Non-null while a confirmation request runs; onClick starts a new one only when this is null,
     * and the task clears it itself when it ends.
     */
    private var task: AsyncConfirmTransaction? = null
    private var taskSaveTemplateTransaction: AsyncSaveTemplateTransaction? = null
    private lateinit var transactionConfirmData: TransactionConfirmData
    private lateinit var linearLayoutHeader: LinearLayout
    private lateinit var linearLayoutFooter: LinearLayout
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var dashLine: DashLine
    private var customdialog: ActionDialog? = null
    private var dialog: InputDialog? = null
    private lateinit var button: MaterialButton

    /**
     * Ends the screen with result code 2 and an empty Intent; reached after a template is saved,
     * or when either dialog is closed or cancelled.
     */
    private fun close() {
        setResult(2, Intent())
        finish()
    }

    /**
     * Inflates one name/value row, with isFirst choosing the header layout and parent and
     * otherwise the footer ones; attachToRoot is false, so callers add the row themselves.
     */
    private fun getItemView(param: TransactionConfirmData.Param, isFirst: Boolean = true): View {
        val view: View = if (isFirst)
            layoutInflater.inflate(R.layout.item_transaction_confirm_header, linearLayoutHeader, false)
            else layoutInflater.inflate(R.layout.item_transaction_confirm_footer, linearLayoutFooter, false)

        (view.findViewById<View>(R.id.left_text_view) as TextView).text = param.name
        (view.findViewById<View>(R.id.right_text_view) as TextView).text = param.value
        return view
    }

    /**
     * The header gets indices 0 to size-2 and the footer the last entry. For [a, b, total] the
     * header shows a and b and the footer shows total. For [a, total, c] the header skips total
     * and shows only a, and the footer shows c. With a single entry the header range 0..-1 is
     * empty, so only the footer row is added.
     */
    private fun initialize() {
        if (transactionConfirmData.params != null) {
            val params = transactionConfirmData.params

            if (params != null && params.size > 0) {
                // The last entry always goes to the footer; a trailing total is left out of the header
                if (params[params.size - 1].key == TOTAL) {
                    initializeHeader(params, params.size - 2)
                    initializeFooter(params, false)
                } else {
                    initializeHeader(params, params.size - 2, true)
                    initializeFooter(params, false)
                }
            }
        }
    }

    private fun initializeFooter(params: ArrayList<TransactionConfirmData.Param>, isInTwoLayers: Boolean) {
        if (isInTwoLayers) {
            for (param in params) {
                if (param.key == TOTAL) {
                    linearLayoutFooter.addView(getItemView(param, false))
                    break
                }
            }

        } else linearLayoutFooter.addView(getItemView(params[params.size - 1], false))
    }

    /**
     * end is inclusive; when except is true, entries whose key is TOTAL are skipped, otherwise
     * every entry up to end is added.
     */
    private fun initializeHeader(params: ArrayList<TransactionConfirmData.Param>, end: Int, except: Boolean = false) {
        if (!except) {
            for (i in 0..end) {
                linearLayoutHeader.addView(getItemView(params[i]))
            }
        } else {
            for (i in 0..end) {
                if (params[i].key != TOTAL)
                    linearLayoutHeader.addView(getItemView(params[i]))
            }
        }
    }

    /**
     * ADD_TO_TEMPLATES asks for a template name limited by Regex.TEXT_AND_NUMBER, and the entered
     * name comes back through onInputDialogAction.
     */
    override fun onActionDialogClick(action: DialogActions) {
        when (action) {
            DialogActions.ADD_TO_TEMPLATES -> dialog!!.InputTextDialog(getString(R.string.templates_other_input_template_name),
                    getString(R.string.templates_message_template_added_successfully), Regex.TEXT_AND_NUMBER)
            DialogActions.CLOSE -> {
                close()
            }
            else -> {}
        }
    }

    /**
     * The null check keeps repeated taps from starting a second confirmation while one is still in
     * flight.
     */
    override fun onClick(v: View?) {
        if (task == null) {
            task = AsyncConfirmTransaction()
            task!!.execute(transactionConfirmData.transaction_id, transactionConfirmData.transaction_id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        linearLayoutHeader = findViewById(R.id.linearLayoutHeader)
        linearLayoutFooter = findViewById(R.id.linearLayoutFooter)
        loader.init()
        nestedScrollView = findViewById(R.id.nestedScrollView)
        dashLine = findViewById(R.id.dashLine)
        customdialog = ActionDialog(this, this)
        dialog = InputDialog(this, this)
        button = findViewById(R.id.button)
        button.setOnClickListener(this)
        add_to_favorites = intent.getBooleanExtra(ADD_TO_FAVORITES, true)
        // Only when this extra is present are transactionConfirmData, the toolbar and the rows set
        // up.
        if (intent.getSerializableExtra(TRAN_DATA) != null) {
            transactionConfirmData = intent.getSerializableExtra(TRAN_DATA) as TransactionConfirmData
            setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            initialize()

        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setCurrentScreen(this, "", null)
    }

    inner class AsyncConfirmTransaction : AsyncTask<String?, Void?, ResponseData<Any>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            loader.show(true)
            nestedScrollView.visibility = View.GONE
            button.visibility = View.GONE
        }

        /**
         * Runs off the main thread; both arguments must be non-null or the !! throws.
         */
        override fun doInBackground(vararg params: String?): ResponseData<Any> {
            val repository = PaymentRepository(this@ConfirmTransactionDataActivity)
            return repository.requestConfirmTransaction(params[0]!!, params[1]!!)
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            // Disabling the button after success blocks confirming the same transaction again,
            // since the button is made visible again below. Statuses other than SUCCESS and ERROR
            // only restore the views.
            if (result.status === NetworkStatus.SUCCESS) {
                customdialog!!.customPaymentDialog(add_to_favorites, result.message)
                button.isEnabled = false
            } else if (result.status === NetworkStatus.ERROR) ErrorHandler(this@ConfirmTransactionDataActivity, result).Handle()
            loader.show(false)
            nestedScrollView.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            task = null
        }

        /**
         * Runs instead of onPostExecute after cancel(), so the views are restored and the field is
         * cleared here as well.
         */
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            nestedScrollView.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            task = null
        }
    }

    inner class AsyncSaveTemplateTransaction : AsyncTask<String?, Void?, ResponseData<Any>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            loader.show(true)
            nestedScrollView.visibility = View.GONE
            button.visibility = View.GONE
        }

        /**
         * params[0] is the template name typed by the user and params[1] is the transaction id.
         */
        override fun doInBackground(vararg params: String?): ResponseData<Any> {
            val requestService = PaymentRepository(this@ConfirmTransactionDataActivity)
            return requestService.requestAddToFavorite(params[0]!!, params[1]!!)
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            // On success the screen closes with result code 2; on ERROR the ErrorHandler handles
            // the response and the screen stays open.
            if (result.status === NetworkStatus.SUCCESS) close() else if (result.status === NetworkStatus.ERROR) ErrorHandler(this@ConfirmTransactionDataActivity, result).Handle()
            loader.show(false)
            nestedScrollView.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            taskSaveTemplateTransaction = null
        }

        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            nestedScrollView.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            taskSaveTemplateTransaction = null
        }
    }

    /**
     * Cancels any running request so that its result is not delivered through onPostExecute after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (task != null) task!!.cancel(true)
        if (taskSaveTemplateTransaction != null) taskSaveTemplateTransaction!!.cancel(true)
    }

    /**
     * SAVE_TEMPLATE_BY_NAME receives the entered name as params[0]; CANCEL closes the screen
     * without saving.
     */
    override fun onInputDialogAction(action: DialogActions, vararg params: String) {
        when (action) {
            DialogActions.SAVE_TEMPLATE_BY_NAME -> {
                taskSaveTemplateTransaction = AsyncSaveTemplateTransaction()
                taskSaveTemplateTransaction!!.execute(params[0], transactionConfirmData.transaction_id)
            }
            DialogActions.CANCEL -> close()
            else -> {}
        }
    }

    /**
     * TRAN_DATA and ADD_TO_FAVORITES are intent extra keys; TOTAL is the param key that marks the
     * total row.
     */
    companion object {
        val TRAN_DATA = "TRAN_DATA"
        val ADD_TO_FAVORITES = "ADD_TO_FAVORITES"
        val TOTAL = "total"
    }
}
