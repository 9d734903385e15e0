/*
 * Hosts a payment screen that loads one service's payment data and shows it in a PaymentFragment.
 * onCreate reads the intent extras into fields, then picks one request mode and starts an
 * AsyncTaskPayment. The task reads those fields on a background thread and calls the matching
 * PaymentRepository method. Its onPostExecute stores the PaymentData, works out serviceType and
 * swaps in the fragment, and the task field stays non-null only while a request runs. The activity
 * also returns picked contact numbers to onContactSelectListener and mirrors the shared view
 * model's title and info icon in the toolbar.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.R
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.service.callback.IOnContactSelect
import com.veldevo.online.legacy.service.callback.IShowLoaderListener
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.payment.NumberContactInputType
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment
import com.veldevo.online.modules.new_service.vm.SharedWebViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.regex.Pattern

/**
 * OnShowLoader forwards to the base class loader; the task calls it to show the loader before a
 * request and to hide it after the request.
 */
class PaymentActivity : BaseActivity(R.layout.activity_payment_new), IShowLoaderListener {

    private lateinit var toolbar: Toolbar
    private lateinit var imageInfo: ImageView

    /**
     * Comes from the PARAMS extra, but a SERVICE_NUMBER extra replaces it with a new map holding
     * to_account and, if given, amount; it is passed to both the repository and the fragment.
     */
    var params: HashMap<String, String>? = null
    /**
     * Starts from the TITLE extra; if it is still empty when data arrives, it takes
     * PaymentData.name.
     */
    var title: String = ""
    /**
     * Set in onCreate, cleared by onPostExecute or onCancelled, and cancelled in onDestroy.
     */
    private var task: AsyncTaskPayment? = null
    /**
     * Comes from SERVICE_ID; when empty, the response's service_id fills it unless the previous
     * serviceType was EDIT_AUTO_PAYMENT.
     */
    var id: String = ""
    private var url: String? = null
    var invoice_number: String? = null
    var invoice_key: String? = null

    /**
     * Must be set before the contact picker returns, or the picked number is dropped.
     */
    var onContactSelectListener: IOnContactSelect? = null

    private val sharedViewModel: SharedWebViewModel by viewModels()

    private var paymentData: PaymentData? = null
    /**
     * Stays OTHER unless the response type or a task flag sets it below.
     */
    private var serviceType: ServiceTypes = ServiceTypes.OTHER

    /**
     * Keys for the intent extras this screen uses.
     */
    companion object {
        val TITLE = "title"

        val SERVICE_ID: String = "id"

        val DEPOSIT_ID: String = "DEPOSIT_ID"
        private val TEMPLATE_ID: String = "template_id"
        val SERVICE_NUMBER: String = "SERVICE_NUMBER"
        val SERVICE_AMOUNT: String = "SERVICE_AMOUNT"

        val INVOICE_NUMBER: String = "INVOICE_NUMBER"
        val INVOICE_LINK: String = "INVOICE_LINK"

        val SERVICE_TYPE = "SERVICE_TYPE"

        val REQUEST_URL = "REQUEST_URL"

        val PARAMS = "PARAMS"

        private val TAG: String? = PaymentActivity::class.java.name
    }

    /**
     * Result code 2 is checked before the request code, so any child that returns 2 logs
     * PAYMENT_COMPLETED with item_name set to title and goes home. Otherwise a picker result with
     * RESULT_OK is read as a contact phone URI. Any exception is recorded in Crashlytics rather
     * than thrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            if (resultCode == 2) {
                val params: HashMap<String, String> = HashMap()
                params["item_name"] = title
                BaseFunctions.firebasePaymentEventRegister(
                    this, SVariables.PAYMENT_COMPLETED, params
                )

                BaseFunctions.goToHome(this)
            } else if (requestCode == NumberContactInputType.REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && onContactSelectListener != null) {

                        val contactUri = data.data
                        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)

                        val cursor = contentResolver.query(
                            contactUri!!, projection, null, null, null
                        )
                        if (cursor != null) {
                            cursor.moveToFirst()

                            // The index comes from the one-column projection; stripping non-digits
                            // turns "+1 (555) 010-2000" into "15550102000".
                            val numberIndex =
                                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            // keep digits only
                            onContactSelectListener!!.onContactSelected(
                                Pattern.compile("[^0-9]").matcher(cursor.getString(numberIndex))
                                    .replaceAll(""),
                            )

                            cursor.close()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Views are bound and the loader is set up before any task starts, because onPreExecute shows
     * the loader and onResume uses both views. Exceptions are only logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            toolbar = findViewById(R.id.toolbar)
            imageInfo = findViewById(R.id.imageInfo)

            loader.init()

            if (intent.hasExtra(TITLE)) title = intent.getStringExtra(TITLE)!!

            // The view model gets the extra's title, so the observer in onResume shows it until
            // the view model changes it.
            sharedViewModel.setTitle(title)

            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            if (intent.hasExtra(REQUEST_URL)) this.url = intent.getStringExtra(REQUEST_URL)

            if (intent.hasExtra(SERVICE_ID)) this.id = intent.getStringExtra(SERVICE_ID)!!

            if (intent.getSerializableExtra(PARAMS) != null) {
                @Suppress("UNCHECKED_CAST") this.params =
                    intent.getSerializableExtra(PARAMS) as HashMap<String, String>
            }
            // The invoice number is copied to the field and removed from the intent.
            if (intent.hasExtra(INVOICE_NUMBER)) {
                invoice_number = intent.getStringExtra(INVOICE_NUMBER)
                intent.removeExtra(INVOICE_NUMBER)
            }

            if (intent.hasExtra(INVOICE_LINK)) invoice_key = intent.getStringExtra(INVOICE_LINK)

            if (intent.hasExtra(SERVICE_NUMBER)) {
                params = HashMap()
                params!!["to_account"] = intent.getStringExtra(SERVICE_NUMBER).toString()
                intent.removeExtra(INVOICE_NUMBER)

                if (intent.hasExtra(SERVICE_AMOUNT)) {
                    params?.put("amount", intent.getStringExtra(SERVICE_AMOUNT).toString())
                }
            }

            when {
                intent.getBooleanExtra(
                    MainServicesActivity.Companion.CREATE_AUTOPAYMENT_FROM_TRANSACTIOn,
                    false,
                ) -> {
                    this.task = AsyncTaskPayment(
                        invoice_number = null,
                        isAutoPayment = false,
                        createAutoPaymentFromTransaction = true,
                    )
                    task!!.execute(id)
                }

                intent.getBooleanExtra(
                    MainServicesActivity.Companion.HAS_AUTOPAYMENT,
                    false,
                ) -> {
                    this.task = AsyncTaskPayment(isAutoPayment = true)
                    task!!.execute(id)
                }

                intent.getBooleanExtra(
                    MainServicesActivity.Companion.EDIT_AUTOPAYMENT,
                    false,
                ) -> {
                    this.task = AsyncTaskPayment(editAutoPayment = true)
                    task!!.execute(id)
                }

                id.isNotEmpty() && task == null -> {
                    this.task = AsyncTaskPayment(invoice_number = invoice_number)
                    task!!.execute(id)
                }

                task == null && !invoice_number.isNullOrEmpty() -> {
                    this.task = AsyncTaskPayment(invoice_number = invoice_number)
                    task!!.execute(id)
                }

                // Runs with no arguments; doInBackground reaches the invoice_key path without
                // reading strings, unless url is set.
                invoice_key != null -> {
                    task = AsyncTaskPayment()
                    task!!.execute()
                }

                else -> {
                    // Nothing to load, so the screen closes.
                    finish()
                }
            }
        } catch (e: Exception) {
            if (e.message != null) {
                Log.e(TAG, e.message!!)
            }
        }
    }

    /**
     * cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, which clears task
     * and hides the loader.
     */
    override fun onDestroy() {
        super.onDestroy()
        task?.cancel(true)
    }

    override fun onResume() {
        super.onResume()

        // A null title from the view model falls back to the activity's own title.
        sharedViewModel.title.observe(this) { title: String? ->
            toolbar.title = title ?: this.title
        }
        sharedViewModel.infoIconVisibility.observe(this) { isVisible: Boolean ->
            imageInfo.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // Clicks on the info icon go only to the view model; the activity does nothing else with
        // them.
        imageInfo.setOnClickListener { sharedViewModel.onInfoIconClick() }

        FirebaseAnalytics.getInstance(this)
            .setCurrentScreen(this, "\u041e\u043f\u043b\u0430\u0442\u0430", null)
    }

    override fun OnShowLoader(visibility: Boolean) {
        loader.show(visibility)
    }

    /**
     * Because it is an inner class, it reads id, url, invoice_key and params from the activity
     * when doInBackground runs, so they must be set before execute. isAutoPayment wins over
     * createAutoPaymentFromTransaction, which wins over editAutoPayment.
     */
    @Suppress("DEPRECATION")
    inner class AsyncTaskPayment(
        var invoice_number: String? = null,
        val isAutoPayment: Boolean = false,
        val editAutoPayment: Boolean = false,
        val createAutoPaymentFromTransaction: Boolean = false,
    ) : AsyncTask<String?, Void?, ResponseData<Any>>() {
        /**
         * Built with the activity as its argument, one per task.
         */
        val paymentRepository: PaymentRepository = PaymentRepository(this@PaymentActivity)

        override fun onPreExecute() {
            super.onPreExecute()
            OnShowLoader(true)
        }

        /**
         * Without a flag, a non-empty url wins, then invoice_key, then a service request with
         * strings[0]. That last path needs execute to get a non-null id.
         */
        override fun doInBackground(vararg strings: String?): ResponseData<Any> {
            return if (isAutoPayment) {
                paymentRepository.autoPaymentRequest(id)
            } else if (createAutoPaymentFromTransaction) {
                paymentRepository.createAutoPaymentFromTransaction(id)
            } else if (editAutoPayment) {
                paymentRepository.editAutoPaymentRequest(id)
            } else {
                if (!url.isNullOrEmpty()) {
                    paymentRepository.requestAllDataOfServiceFeedback(url!!)
                } else if (invoice_key != null) {
                    paymentRepository.requestServiceData(RequestMethod.GET, "services/invoice/$invoice_key")
                } else {
                    paymentRepository.requestAllDataOfService(
                        strings[0]!!, params, invoice_number
                    )
                }
            }
        }

        /**
         * On SUCCESS, data is cast to PaymentData; a wrong type throws, is recorded, and the
         * loader is still hidden below.
         */
        override fun onPostExecute(data: ResponseData<Any>) {
            super.onPostExecute(data)

            try {
                if (data.status == NetworkStatus.SUCCESS) {
                    paymentData = (data.data as PaymentData)

                    if (title.isEmpty() && !paymentData!!.name.isNullOrEmpty()) {
                        toolbar.title = paymentData!!.name
                        title = paymentData!!.name!!
                    }

                    if (!paymentData!!.service_id.isNullOrEmpty()) {
                        // This reads the serviceType left by an earlier response, because the
                        // value for this response is only set further down.
                        if (id.isEmpty() && serviceType != ServiceTypes.EDIT_AUTO_PAYMENT) {
                            id = paymentData!!.service_id!!
                        }
                    }

                    // The type string sets serviceType, with both order_credit and credit_for_buy
                    // giving CREDIT; unknown types keep the previous value.
                    when (paymentData!!.type) {
                        "order_credit" -> serviceType = ServiceTypes.CREDIT
                        "order_card" -> serviceType = ServiceTypes.ORDER_CARD
                        "order_deposit" -> serviceType = ServiceTypes.DEPOSIT
                        "order_account" -> serviceType = ServiceTypes.ORDER_ACCOUNT
                        "order_online_credit" -> serviceType = ServiceTypes.ONLINE_CREDIT
                        "receive_transfer" -> serviceType = ServiceTypes.RECEIVE_TRANSFER
                        "deposit_close" -> serviceType = ServiceTypes.DEPOSIT_CLOSE
                        "credit_for_buy" -> serviceType = ServiceTypes.CREDIT
                    }

                    // Task flags override the type mapping; for example, type "order_deposit" with
                    // editAutoPayment gives EDIT_AUTO_PAYMENT.
                    if (isAutoPayment) {
                        serviceType = ServiceTypes.AUTO_PAYMENT
                    } else if (editAutoPayment) {
                        serviceType = ServiceTypes.EDIT_AUTO_PAYMENT
                    } else if (createAutoPaymentFromTransaction) {
                        serviceType = ServiceTypes.AUTO_PAYMENT
                    }

                    // The fragment gets the response's service_id, or id when that is null, plus
                    // the data, params, serviceType and isAutoPayment.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.container, PaymentFragment.newInstance(
                                paymentData!!.service_id ?: id, paymentData!!, params, serviceType, isAutoPayment
                            )
                        )
                        .commit()

                } else if (data.status == NetworkStatus.ERROR) {
                    // ERROR goes to ErrorHandler; other statuses show nothing but still clear the
                    // loader.
                    ErrorHandler(
                        this@PaymentActivity, data
                    ).Handle()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // This runs after success, error or a caught exception, so the loader never stays
            // visible once the task finishes.
            OnShowLoader(false)
            task = null
        }

        /**
         * This clears task and hides the loader, as onPostExecute would, since onPostExecute does
         * not run after a cancel.
         */
        override fun onCancelled() {
            super.onCancelled()
            task = null
            OnShowLoader(false)
        }
    }
}
