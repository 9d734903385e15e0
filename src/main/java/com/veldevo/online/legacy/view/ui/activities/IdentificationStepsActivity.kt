/*
 * Every server call goes through request(), which runs a SettingsRepository call on the IO
 * dispatcher, shows the loader around it and dispatches to a success or error lambda. Each step
 * answer goes through sendStep, which stores the order id the server returns and reloads the
 * steps. The pieces of state are keyed by step name: values holds form answers, review holds rows
 * for the check dialog and photoStep holds the step awaiting a picture. onClick starts a form or
 * picture request and onActivityResult sends the answer. sendOrder, the review or confirm path and
 * the SMS dialog then finish the order.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.menu.model.KeyValue
import com.veldevo.online.legacy.service.model.IdentificationStepsData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.ReviewFormIdentificationData
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.legacy.view.adapter.IdentificationStepsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The identification steps of one order (`attestations/identification/{order}`): a form step opens
 * IdentificationFormActivity, a photo step takes a picture from the gallery; each answer is sent
 * to the order (`order/identification/create` for the first one, then `…/{order}/change`) and the
 * steps are read again. When every step is filled, the collected data is shown for review, the
 * order is sent (`order/identification/send/{order}`) and confirmed with the SMS code.
 */
class IdentificationStepsActivity : BaseActivity(R.layout.activity_identification_steps),
    View.OnClickListener, ActionDialog.OnDialogActionListener, InputDialog.OnDialogActionListener {

    /** Which passport the gif dialog shows; ActionDialog flips it. */
    var isOldPassport = false

    /**
     * An empty string means no order yet; sendOrder refuses to send while it is empty.
     */
    private var identificationOrderId = ""
    private lateinit var recyclerView: RecyclerView
    private var adapter: IdentificationStepsAdapter? = null
    /**
     * The same list instance is refilled on each load and handed to every new adapter.
     */
    private val steps = ArrayList<IdentificationStepsData.IdentificationForm>()
    /**
     * Last form answers per step name, handed back as VALUES when that form step is reopened.
     */
    private val values = HashMap<String, ArrayList<TransactionData.Params>>()
    /**
     * Only form steps add entries, so an order made only of photo steps skips the review dialog.
     */
    private val review = HashMap<String, ReviewFormIdentificationData>()
    /**
     * Carries the step name from onClick to the picture result in onActivityResult.
     */
    private var photoStep: String? = null
    /**
     * Kept so the SMS confirm callbacks can show the same dialog again or cancel it.
     */
    private var inputDialog: InputDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loader.init()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.button).setOnClickListener { sendOrder() }
        // A missing extra becomes an empty string.
        identificationOrderId = intent.getStringExtra(IDENTIFICATION_ODER_ID).orEmpty()
        loadSteps()
    }

    /**
     * call is an extension on a fresh SettingsRepository. On failure onError runs before
     * ErrorHandler. On success response.data is passed on uncast, so each caller casts it to the
     * type it expects.
     */
    private fun request(call: SettingsRepository.() -> ResponseData<Any>, onError: () -> Unit = {}, onSuccess: (Any) -> Unit) {
        lifecycleScope.launch {
            loader.show(true)
            val response = withContext(Dispatchers.IO) { SettingsRepository(this@IdentificationStepsActivity).call() }
            loader.show(false)
            if (response.status == NetworkStatus.SUCCESS) onSuccess(response.data)
            else {
                onError()
                ErrorHandler(this@IdentificationStepsActivity, response).Handle()
            }
        }
    }

    /**
     * On success the step list is refilled and a new adapter is installed; on failure the old list
     * and adapter stay.
     */
    private fun loadSteps() = request({ requestIdentificationLoadData(identificationOrderId) }) {
        val data = it as IdentificationStepsData
        steps.clear()
        steps.addAll(data.sliderArray)
        adapter = IdentificationStepsAdapter(this, steps, this, data.meta, this)
        recyclerView.adapter = adapter
    }

    /** Sends one answer (form values or a photo) and keeps the order id the server gives back. */
    private fun sendStep(stepName: String, data: Any) {
        // The loading mark is cleared here only on error; on success the reload installs a new
        // adapter.
        adapter?.setLoading(stepName, true)
        request({ requestIdentificationSendData(data, identificationOrderId) }, { adapter?.setLoading(stepName, false) }) {
            // The first answer goes out with an empty id, and the id returned here is used for
            // every later answer and for the reload.
            identificationOrderId = it as String
            loadSteps()
        }
    }

    override fun onClick(v: View) {
        // Clicks on views without a step tag are ignored.
        val step = v.tag as? IdentificationStepsData.IdentificationForm ?: return
        // A step with items is a form; one without uses its single item as a photo step.
        if (step.items.isNotEmpty()) {
            val intent = Intent(this, IdentificationFormActivity::class.java)
                .putExtra(IdentificationFormActivity.FORM_NAME, step.name)
                .putExtra(IdentificationFormActivity.TITLE, step.title)
                .putExtra(IdentificationFormActivity.ITEMS, step.items)
            // Earlier answers for this step are passed back so the form opens already filled.
            values[step.name]?.let { intent.putExtra(IdentificationFormActivity.VALUES, it) }
            startActivityForResult(intent, REQUEST_FORM)
        } else {
            photoStep = step.name
            // A photo type containing "passport" shows the gif dialog first; its GOTO action comes
            // back through onActionDialogClick to pickPhoto.
            if (step.item.photo_type.contains(PASSPORT))
                ActionDialog(this, this).customInformationOfPassportWithGifDialog(
                    R.drawable.gif_paper_passport,
                    R.drawable.gif_plastic_passport,
                    step.item.title.ifEmpty { step.title },
                    getString(R.string.base_action_next),
                    DialogActions.GOTO
                )
            else pickPhoto()
        }
    }

    private fun pickPhoto() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and empty results are dropped; photoStep keeps its value until the next
        // click.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_FORM) {
            val name = data.getStringExtra(IdentificationFormActivity.FORM_NAME) ?: return
            // IdentificationFormActivity must put RESULT, because this cast does not accept null.
            val result = data.getSerializableExtra(IdentificationFormActivity.RESULT) as ArrayList<TransactionData.Params>
            values[name] = result
            // The review title comes from the step with the same name, or is empty if none
            // matches; missing review rows become an empty list.
            review[name] = ReviewFormIdentificationData(
                steps.firstOrNull { it.name == name }?.title.orEmpty(),
                (data.getSerializableExtra(IdentificationFormActivity.RESULT_FOR_REVIEW) as? ArrayList<KeyValue>) ?: ArrayList()
            )
            // The answer is stored before sending, so the form prefill and the review keep it even
            // if the request fails.
            sendStep(name, result)
        } else if (requestCode == REQUEST_PHOTO) {
            val name = photoStep ?: return
            val uri = data.data ?: return
            // The picture is copied into the cache so it can go out as a file part.
            val file = File(cacheDir, "identification_$name.jpg")
            // use closes both streams after the copy.
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            // A photo goes out as a pair of step name and file path, while a form goes out as its
            // list of params.
            sendStep(name, Pair(name, file.absolutePath))
        }
    }

    private fun sendOrder() {
        // Steps filled, accepted pass; filled, new or one rejected step bring up the message
        // instead.
        if (identificationOrderId.isEmpty() || steps.any { it.status != IDENTIFICATION_STATUS_FILLED && it.status != IDENTIFICATION_STATUS_ACCEPTED }) {
            ActionDialog(this).DialogInformation(getString(R.string.identification_message_fill_all_steps))
            return
        }
        // The review dialog gets this activity as its listener.
        if (review.isEmpty()) onActionDialogClick(DialogActions.CONFIRM)
        else ActionDialog(this, this).informationDialogWithLeftRightListData(getString(R.string.identification_other_chek_your_data), review)
    }

    /**
     * One listener serves three dialogs: GOTO from the passport gif dialog, CONFIRM from sendOrder
     * or the review, and CLOSE from the success dialog.
     */
    override fun onActionDialogClick(actions: DialogActions) {
        when (actions) {
            DialogActions.GOTO -> pickPhoto()
            // The overload taking only the order id sends the whole order; success opens the SMS
            // code dialog.
            DialogActions.CONFIRM -> request({ requestIdentificationSendData(identificationOrderId) }) { showSmsDialog() }
            DialogActions.CLOSE -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {}
        }
    }

    private fun showSmsDialog() {
        // Each call creates a new dialog and replaces the reference the confirm callbacks use.
        inputDialog = InputDialog(this, this).apply { confirmDialog(SMS, null, null, 180, 60) }
    }

    override fun onInputDialogAction(action: DialogActions, vararg args: String) {
        when (action) {
            // args[0] is the entered code. A failure shows the dialog again for another try, and
            // success closes it and shows the returned message, whose CLOSE finishes with
            // RESULT_OK.
            DialogActions.CONFIRM -> request({ requestIdentificationOrderConfirm(args[0], identificationOrderId) }, { inputDialog?.showDialog() }) {
                inputDialog?.cancelDialog()
                ActionDialog(this, this).DialogSucces(it as String, DialogActions.CLOSE)
            }
            // A new code request opens a fresh SMS dialog.
            DialogActions.RESEND_CODE -> request({ requestIdentificationRetry(identificationOrderId) }) { showSmsDialog() }
            else -> {}
        }
    }

    companion object {
        /**
         * Extra key that IdentificationSliderActivity also uses to pass the order id.
         */
        const val IDENTIFICATION_ODER_ID = "IDENTIFICATION_ODER_ID"
        /**
         * Step statuses as the server reports them; sendOrder accepts only filled and accepted.
         */
        const val IDENTIFICATION_STATUS_NEW = "new"
        const val IDENTIFICATION_STATUS_FILLED = "filled"
        const val IDENTIFICATION_STATUS_ACCEPTED = "accepted"
        const val IDENTIFICATION_STATUS_REJECTED = "rejected"
        private const val PASSPORT = "passport"
        private const val SMS = "SMS"
        /**
         * Request codes that tell the form result from the picture result in onActivityResult.
         */
        private const val REQUEST_FORM = 1
        private const val REQUEST_PHOTO = 2
    }
}
