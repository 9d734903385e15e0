/*
 * Runs a multi-step credit questionnaire: it loads the step list from the credit API, prefixes
 * each step's icon with the image base URL, and pushes the current step, toolbar text and
 * navigation signals to observers through communication objects. Answers are stored in a form map
 * keyed by step id as the user moves forward and back with a shared position index. Answering the
 * last step merges those answers with the TransactionData held in saved state, creates a
 * transaction, and emits an Intent carrying the result for the next screen. Any accessor that
 * indexes the steps must wait until the load has filled the list, or it throws.
 */
package com.veldevo.online.credit.vm

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.payment.TransactionApi
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.credit.api.CreditOnlineApi
import com.veldevo.online.credit.communication.CreditDataCommunication
import com.veldevo.online.credit.communication.OnlineCreditNavigationCommunication
import com.veldevo.online.credit.model.StepData
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class CreditViewModel(
    savedStateHandle: SavedStateHandle,
    creditOnlineApi: CreditOnlineApi,
    private val resManagerRepository: ManageResource,
    private val creditDataCommunication: CreditDataCommunication,
    private val toolbarTextCommunication: StringCommunication,
    private val clearAllFragmentStackAndExit: BooleanCommunication,
    transactionApi: TransactionApi,
    private val settingsRepository: SettingsRepository,
    private val onlineCreditNavigationCommunication: OnlineCreditNavigationCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    private val creditOnlineApi = creditOnlineApi
    private val savedStateHandle = savedStateHandle
    private val transactionApi = transactionApi
    /**
     * Index into creditSteps, kept in the range 0..size-1 by goForward and goBack.
     */
    private var position = 0
    /**
     * Holds the nextQuestion passed in when moving forward, until a work-experience step without
     * its own question uses it.
     */
    private var transferQuestion: String? = null
    /**
     * Overwritten with the current step's question on every showFragmentByPosition call.
     */
    private var experienceQuestion: String? = null

    private var creditSteps: ArrayList<StepData> = ArrayList()

    /**
     * Answers keyed by step id; a revisited step's value is overwritten, and all entries become
     * transaction params at the end.
     */
    private var creditForm: HashMap<String, String> = HashMap()


    init {
        creditDataCommunication.mapToSingle()
        clearAllFragmentStackAndExit.mapToSingle()
        // Starts loading the steps as soon as the view model is built.
        creditData()
    }

    private fun creditData() {
        // Skips the request when steps are already held.
        if (creditSteps.isEmpty()) {
            dispatchers.launchBackground {
                val past: suspend (GlobalResponseModel<ArrayList<StepData>, DefaultMeta, DefaultPagination>?) -> Unit =
                    {
                        it?.data?.let { steps ->
                            val imageUrl = settingsRepository.getFullImageUrl().await()
                            // The prefix is joined with no separator, so base "b/" and icon
                            // "x.png" give "b/x.png".
                            steps.forEach { step ->
                                step.icon = imageUrl + step.icon
                            }
                            creditSteps = steps
                            // Shows the first step with nextQuestion cleared, since position is
                            // still 0 and no question is passed.
                            showFragmentByPosition()
                        }
                    }
                cloudResult(past) { creditOnlineApi.creditData() }
            }
        }
    }

    fun observeCreditDataCommunication(owner: LifecycleOwner, observable: Observer<StepData>) =
        creditDataCommunication.observe(owner, observable)

    /**
     * Throws IndexOutOfBoundsException if called before the steps have loaded.
     */
    fun stepInfo() = creditSteps[position].stepInfo

    /**
     * Returns the saved answer for the current step, or an empty string when there is none.
     */
    fun getText() = creditForm[creditSteps[position].id] ?: ""

    /**
     * Splits a stored month count into years and months, e.g. "27" gives first="2" and second="3",
     * "12" gives "1" and "", "5" gives "" and "5". The map is empty when no answer is stored, null
     * for any step other than work experience, and non-numeric text throws NumberFormatException.
     */
    fun getDoubleInputText(): HashMap<String, String>? {
        if (creditSteps[position].id == WORK_EXPERIENCE) {
            val map = HashMap<String, String>()
            val allMounts = creditForm[creditSteps[position].id]
            allMounts?.let {
                val years = allMounts.toInt() / 12

                val monthOfYear = allMounts.toInt() - (years * 12)
                map["first"] = if (years == 0) "" else years.toString()
                map["second"] = if (monthOfYear > 0) monthOfYear.toString() else ""
            }
            return map
        }
        return null
    }

    /**
     * True when the answer saved for the current step equals the option id.
     */
    fun isSelected(id: String) = creditForm[creditSteps[position].id] == id

    override fun screenName(): String? {
        return null
    }

    /**
     * Returns true when the view moved to the next step and false on the last step, where sending
     * is started instead.
     */
    fun saveDataAndChangeStep(value: String, idNextQuestion: String?): Boolean {
        val creditStep = creditSteps[position]
        creditForm[creditStep.id] = value
        return if (position != creditSteps.size - 1) {
            goForward(idNextQuestion)
        } else {
            sendSelectedData()
            false
        }
    }

    /**
     * Sends the exit signal only when already on the first step.
     */
    fun onBackPressed() {
        if (!goBack()) clearAllFragmentStackAndExit.map(true)
    }

    private fun goForward(nextQuestion: String?): Boolean {
        if (position == creditSteps.size - 1) return false

        // Event names use the 1-based number after incrementing, so moving from index 0 to 1 logs
        // step_2.
        position++
        logEvent("CO_process_step_${position + 1}")
        showFragmentByPosition(nextQuestion)
        return true
    }

    private fun goBack(): Boolean {
        // On the first step both events are logged and position stays at 0.
        if (position == 0) {
            logEvent("CO_back_process_step_1")
            logEvent("CO_process_step_1")
            return false
        }
        // Logs the step being left, by its 1-based number, before decrementing.
        logEvent("CO_back_process_step_${position + 1}")
        position--
        showFragmentByPosition()
        return true
    }

    private fun changeToolbar() {
        // With position 2 and seven steps this gives the question label, " 3 ", the out-of label,
        // a space and "7".
        val toolbar =
            resManagerRepository.string(R.string.payment_other_question) + " ${position + 1} " +
                    "${resManagerRepository.string(R.string.payment_other_out_of)} " + creditSteps.size
        toolbarTextCommunication.map(toolbar)
    }

    private fun sendSelectedData() {
        // Without TransactionData in saved state nothing is sent and no navigation is emitted.
        savedStateHandle.get<TransactionData>(TRANSACTION_DATA)?.also { baseTransactionData ->
            dispatchers.launchBackground {
                val params = ArrayList<TransactionData.Params>()
                // Base params come first, then the form answers in HashMap iteration order, which
                // is unspecified.
                params.addAll(baseTransactionData.params)
                creditForm.forEach {
                    params.add(TransactionData.Params(it.key, it.value))
                }
                val transactionData = TransactionData()
                transactionData.params = params
                transactionData.service_id = baseTransactionData.service_id

                // The Intent is emitted even when the response has no data, and it still carries
                // NEXT_API, NAME and SERVICE_TYPE from saved state.
                val past: suspend (GlobalResponseModel<TransactionConfirmData, DefaultMeta, DefaultPagination>?) -> Unit =
                    {
                        val intent = Intent()
                        it?.data?.let { data -> intent.putExtra(TRANSACTION_DATA, data) }
                        intent.putExtra(NEXT_API, savedStateHandle.get<Serializable>(NEXT_API))
                        intent.putExtra(NAME, savedStateHandle.get<String>(NAME))
                        intent.putExtra(SERVICE_TYPE, savedStateHandle.get<Serializable>(SERVICE_TYPE))
                        onlineCreditNavigationCommunication.map(intent)
                    }
                cloudResult(past) { transactionApi.creatTracsaction(transactionData) }
            }
        }
    }

    /**
     * Order in the when matters: an explicit nextQuestion wins and is also remembered in
     * transferQuestion, and a work-experience step then uses its own question. The remembered
     * transferQuestion is used only when that step has no question. Every other case clears
     * nextQuestion.
     */
    private fun showFragmentByPosition(nextQuestion: String? = null) {
        changeToolbar()
        val data = creditSteps[position]
        experienceQuestion = data.question
        val q = experienceQuestion
        data.apply {
            when {
                nextQuestion != null -> {
                    this@CreditViewModel.transferQuestion = nextQuestion
                    this.nextQuestion = nextQuestion
                }
                // q is the question just read from this step, so here the step's nextQuestion
                // becomes its own question.
                q != null && id == WORK_EXPERIENCE -> {
                    this.nextQuestion = experienceQuestion
                    experienceQuestion = null
                }
                transferQuestion != null && id == WORK_EXPERIENCE -> {
                    this.nextQuestion = transferQuestion
                    transferQuestion = null
                }
                else -> this.nextQuestion = null
            }
        }
        // Emits the same StepData instance from creditSteps, now mutated, not a copy.
        creditDataCommunication.map(data)
    }

    fun observerToolbarText(lifecycleOwner: LifecycleOwner, observer: Observer<String>) =
        toolbarTextCommunication.observe(lifecycleOwner, observer)

    fun observeCreditNavigation(owner: LifecycleOwner, observable: Observer<Intent>) =
        onlineCreditNavigationCommunication.observe(owner, observable)


    fun position() = position

    fun clearAllFragmentStackAndExit(owner: LifecycleOwner, observer: Observer<Boolean>) =
        clearAllFragmentStackAndExit.observe(owner, observer)

    companion object {
        private const val TRANSACTION_DATA = "TRANSACTION_DATA"

        private const val NAME = "NAME"
        // Step id that enables the years/months split and the question carry-over.
        private const val WORK_EXPERIENCE = "work_experience"
        private const val NEXT_API = "NEXT_API"
        private const val SERVICE_TYPE = "SERVICE_TYPE"

    }
}
