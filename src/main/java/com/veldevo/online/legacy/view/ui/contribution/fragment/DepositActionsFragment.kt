/*
 * Shows the list of actions for one deposit or credit account and carries out the one the user
 * picks. onViewCreated starts AsyncRequestAccountData, which loads the account's action items into
 * an AccountCardInfoAdapter with this fragment as the click listener. onClick then acts on the
 * clicked view's tag: it opens a statement, information or payment screen, shows the rename
 * dialog, or starts the contract flow. In the contract flow, AsyncContract gets a job id and
 * AsynctJobcheck polls that job, with starTimer scheduling the next poll while the job is pending,
 * then opens the contract PDF when the job is done. Each task shows the shared loader in
 * onPreExecute, hides it when it ends or is cancelled, and clears its own field so that a new one
 * can start.
 */
package com.veldevo.online.legacy.view.ui.contribution.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.service.model.CardAccountData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.authentication.JobsResponse
import com.veldevo.online.legacy.service.model.enums.Change
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.HomeRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.helpers.Regex
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.legacy.view.adapter.AccountCardInfoAdapter
import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.contribution.activity.CreditStatementActivity
import com.veldevo.online.legacy.view.ui.contribution.activity.DepositDetailActivity
import com.veldevo.online.modules.account_statement.view.AccountStatementActivity
import com.veldevo.online.pdf_reader.view.PDFReaderActivity

import java.util.ArrayList
import java.util.HashMap

import com.google.firebase.crashlytics.FirebaseCrashlytics

class DepositActionsFragment : Fragment(), View.OnClickListener,
    InputDialog.OnDialogActionListener {

    /**
     * Account whose actions are shown; it is set only by newInstance, and every click branch and
     * task reads its id and category code from it.
     */
    private var accountData: AccountsData? = null;

    private lateinit var recyclerView: RecyclerView

    /**
     * Action items from the last menu load; AsynctJobcheck searches it for the item keyed
     * "contract" to get the PDF title.
     */
    private var arrayList = arrayListOf<CardAccountData.Data>()

    /**
     * Each task field is non-null only while that task runs; the null checks before starting a
     * rename, menu load or job check keep a second copy from running.
     */
    private var task: AsyncRenameAccount? = null;

    private var taskContract: AsyncContract? = null;
    private var taskJobCheck: AsynctJobcheck? = null;
    private var menuTask: AsyncRequestAccountData? = null;

    private var loader: LottieLoader? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Waits countDownInterval seconds, then runs a fresh AsynctJobcheck for jobID, passing the
     * interval as a string so the next check keeps it. For an interval of 3, both the total time
     * and the tick are 3 * 1000 = 3000 ms, so onTick has nothing to do and only onFinish acts.
     */
    private fun starTimer(countDownInterval: Int, jobID: String) {
        // Cancelling the previous timer and check first leaves at most one pending poll.
        countDownTimer?.cancel()
        if (taskJobCheck != null) {
            taskJobCheck?.cancel(true)
            taskJobCheck = null;
        }
        countDownTimer = object :
            CountDownTimer(countDownInterval * 1000.toLong(), countDownInterval * 1000.toLong()) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                // Starts a check only if none is running when the wait ends.
                if (taskJobCheck == null) {
                    taskJobCheck = AsynctJobcheck()
                    taskJobCheck!!.execute(jobID, countDownInterval.toString())
                }
            }
        };
        countDownTimer!!.start();
    }

    /**
     * Compares the view's tag with the companion constants; branches that build an intent fall
     * through to startActivity at the end, and the others return early.
     */
    override fun onClick(v: View) {
        val tag = v.tag.toString()
        var intent: Intent? = null
        // The title is chosen by category code; for any other code the activity starts with only
        // the account id.
        if (DETAIL_INFORMATION == tag) {
            intent = Intent(activity, AccountDetailInformationActivity::class.java)
            intent.putExtra(AccountDetailInformationActivity.ACCOUNT_ID, accountData!!.id)
            val id = accountData!!.account_category_type_code
            if (id == SVariables.DEPOSITS) {
                intent.putExtra(
                    AccountDetailInformationActivity.TITLE,
                    requireContext().getString(R.string.deposit_action_deposit_information_title)
                )
            } else if (id == SVariables.CREDITS) {
                intent.putExtra(
                    AccountDetailInformationActivity.TITLE,
                    requireContext().getString(R.string.credit_action_credit_information_title)
                )
            }
        } else if (ACCOUNT_STATEMENT == tag || REPAY_GRAF == tag) {
            // Deposits pass the account id to AccountStatementActivity, while credits pass the
            // whole AccountsData to CreditStatementActivity; any other category returns without
            // opening anything.
            val action: Int
            val id = accountData!!.account_category_type_code
            if (id == SVariables.DEPOSITS) {
                action = R.string.deposite_statement
                intent = Intent(activity, AccountStatementActivity::class.java)
                intent.putExtra("ACCOUNT", accountData?.id)
            } else if (id == SVariables.CREDITS) {
                action = R.string.credit_statement
                intent = Intent(activity, CreditStatementActivity::class.java)
                intent.putExtra("ACCOUNT", accountData)
            } else
                return
            intent.putExtra("TITLE", getString(action))
        } else if (RENAME == tag) {
            // Opens the rename dialog filled in with the current name and limited to
            // Regex.TEXT_AND_NUMBER; the result arrives in onInputDialogAction.
            val inputDialog =
                InputDialog(
                    requireActivity(),
                    this
                )
            inputDialog.InputTextDialog(
                getString(R.string.input_name),
                getString(R.string.save_uppercase),
                Regex.TEXT_AND_NUMBER,
                accountData!!.name
            )
            return
        } else if (FILL_UP == tag || REPAY_CREDIT == tag) {
            // Top-up and repayment both pay into this account through to_account_id; the title and
            // service id are set only for the deposit and credit categories.
            val params = HashMap<String, String?>()
            intent = Intent(activity, PaymentActivity::class.java)
            intent.putExtra(PaymentActivity.PARAMS, params)
            params["to_account_id"] = accountData!!.id
            val id = accountData!!.account_category_type_code
            if (id == SVariables.DEPOSITS) {
                intent.putExtra(PaymentActivity.TITLE, getString(R.string.top_up_deposite))
                intent.putExtra(
                    PaymentActivity.SERVICE_ID,
                    SVariables.REPLENISH_DEPOSIT
                )
            } else if (id == SVariables.CREDITS) {
                intent.putExtra(PaymentActivity.TITLE, getString(R.string.repay_a_loan))
                intent.putExtra(
                    PaymentActivity.SERVICE_ID,
                    SVariables.REPAY_A_CREDIT
                )
            }
            intent.putExtra(PaymentActivity.PARAMS, params)
        } else if (FULL_REPAY == tag) {

            // Full repayment always uses the fixed FULL_REPAY_SERVICE_ID and adds no title extra.
            val params = HashMap<String, String?>()
            params["to_account_id"] = accountData!!.id

            intent = Intent(activity, PaymentActivity::class.java)
            intent.putExtra(PaymentActivity.SERVICE_ID, FULL_REPAY_SERVICE_ID)
            intent.putExtra(PaymentActivity.PARAMS, params)
        } else if (CLOSE == tag) {
            // Closing pays out from this account (from_account_id) through the deposit service
            // with the DEPOSIT_CLOSE service type.
            if (accountData != null) {
                val params = HashMap<String, String?>()
                params["from_account_id"] = accountData!!.id
                intent = Intent(requireActivity(), PaymentActivity::class.java)
                intent.putExtra(PaymentActivity.PARAMS, params)
                intent.putExtra(PaymentActivity.SERVICE_ID, SVariables.DEPOSIT_SERVICE)
                intent.putExtra(PaymentActivity.SERVICE_TYPE, ServiceTypes.DEPOSIT_CLOSE)
            } else {
                return
            }
        } else {
            // The contract tag starts the contract job flow; any unknown tag does nothing.
            if (CONTRACT == tag && accountData != null) {
                taskContract = AsyncContract()
                taskContract?.execute()
            }
            return
        }
        startActivity(intent)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? { // Inflate the layout for this fragment

        val view: View = inflater.inflate(R.layout.fragment_account_actions, container, false)

        // The loader lives in this fragment's view, so setLoading works only after onCreateView
        // has run.
        loader = LottieLoader(view)
        loader?.init()

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        return view
    }

    /**
     * Cancels every task so none posts into the fragment after it is destroyed; each onCancelled
     * resets its field and hides the loader.
     */
    override fun onDestroy() {
        taskJobCheck?.cancel(true)
        menuTask?.cancel(true)
        taskContract?.cancel(true)
        gTask?.cancel(true)
        task?.cancel(true)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps a menu load that is already running from being started twice when the
        // view is recreated; the list is emptied before reloading.
        if (menuTask == null) {
            if (arrayList.size > 0) {
                arrayList.clear()
            }
            menuTask = AsyncRequestAccountData()
            menuTask?.execute()
        }
    }

    private var gTask: AsynctGetMenu? = null;


    /**
     * Shows the loader and hides the list together, so the list is never visible while a task
     * runs.
     */
    fun setLoading(loading: Boolean) {
        loader?.show(loading)
        recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
    }

    companion object {
        val TAG = DepositActionsFragment::class.java.name

        /**
         * Sets accountData directly on the new instance rather than through arguments.
         */
        fun newInstance(accountsData: AccountsData): DepositActionsFragment {
            return DepositActionsFragment().apply {
                accountData = accountsData
            }
        }

        /**
         * Tag values matched in onClick; CONTRACT is also matched against item keys in
         * AsynctJobcheck.
         */
        val FILL_UP = "fill"
        private val DETAIL_INFORMATION = "information"

        private val ACCOUNT_STATEMENT = "statement"
        private val RENAME = "rename"
        private val CLOSE = "close"
        private val CONTRACT = "contract"
        private val REPAY_CREDIT = "repay"
        private val REPAY_GRAF = "repay_schedule"
        val FULL_REPAY = "full_repay"

        val FULL_REPAY_SERVICE_ID = "76c6f121-6133-45e3-880d-2a9e36f5e51e"
    }

    /**
     * Only SAVE_TEMPLATE_BY_NAME starts a rename, with params[0] as the new name; the action is
     * ignored while another rename runs or when there is no account.
     */
    override fun onInputDialogAction(action: DialogActions, vararg params: String) {
        when (action) {
            DialogActions.SAVE_TEMPLATE_BY_NAME -> {
                if (task == null && accountData != null) {
                    task = AsyncRenameAccount()
                    task!!.execute(accountData!!.id, params[0])
                }
            }
            else -> {
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsyncRenameAccount : AsyncTask<String, Void, ResponseData<Any>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            setLoading(true)
        }

        /**
         * input[0] is the account id and input[1] the new name, as passed from
         * onInputDialogAction.
         */
        override fun doInBackground(vararg input: String): ResponseData<Any> {
            val cardsRepository =
                CardsRepository(requireContext())
            return cardsRepository.requestCardChangeColorOrName(input[0], Change.NAME, input[1])
        }

        override fun onCancelled() {
            super.onCancelled()
            task = null
            setLoading(false)
        }

        override fun onPostExecute(data: ResponseData<Any>?) {
            super.onPostExecute(data)
            // On success the new name is taken from the response data and the host's title is
            // refreshed, which needs the host activity to be DepositDetailActivity.
            if (data!!.status === NetworkStatus.SUCCESS) {
                val actionDialog = ActionDialog(requireActivity(), null)
                actionDialog.DialogSucces(getString(R.string.operation_completed_successfully))
                accountData!!.name = data!!.data.toString()
                (requireActivity() as DepositDetailActivity).initiallizeTitle()
            } else if (data!!.status === NetworkStatus.ERROR) {
                ErrorHandler(activity, data).Handle()
            }

            // Cleared after any outcome so the next rename can start.
            task = null
            setLoading(false)
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsyncRequestAccountData : AsyncTask<String, Void, ResponseData<Any>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            setLoading(true)
        }

        /**
         * Requests the dynamic action menu for this account's id on the background thread.
         */
        override fun doInBackground(vararg p0: String): ResponseData<Any> {
            return CardsRepository(requireContext()).requestDepositCreditDynamicMenu(
                accountData!!.id
            )
        }

        override fun onPostExecute(cardAccountDataResponseData: ResponseData<Any>?) {
            super.onPostExecute(cardAccountDataResponseData)
            if (cardAccountDataResponseData != null) {
                if (cardAccountDataResponseData.status === NetworkStatus.SUCCESS) {
                    // If the response has no list, the adapter gets an empty list instead.
                    val cardData =
                        cardAccountDataResponseData.data as CardAccountData?
                    arrayList = cardData?.listAccountData ?: arrayListOf()
                    cardData?.meta?.payloads?.account_images_url
                    recyclerView.adapter =
                        AccountCardInfoAdapter(
                            context!!,
                            arrayList,
                            this@DepositActionsFragment
                        )
                } else if (cardAccountDataResponseData.status === NetworkStatus.ERROR) {
                    ErrorHandler(activity, cardAccountDataResponseData).Handle()
                }
                setLoading(false)
                menuTask = null
            }
        }

        override fun onCancelled() {
            super.onCancelled()
            menuTask = null
            setLoading(false)
        }
    }

    inner class AsynctGetMenu : AsyncTask<String?, Void?, ResponseData<Any>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            setLoading(true)
        }

        /**
         * The id argument is not read; the home menu services are loaded.
         */
        override fun doInBackground(vararg id: String?): ResponseData<Any> {
            return HomeRepository(requireContext()).getHomeMenuServices()
        }

        override fun onPostExecute(aBoolean: ResponseData<Any>) {
            super.onPostExecute(aBoolean)
            // Opens MainServicesActivity for the first item whose type is
            // "menu_payment_and_transfer", passing this account as from_account_id; if no item
            // matches, nothing opens.
            if (aBoolean.status === NetworkStatus.SUCCESS) {
                var intent: Intent
                var menu: ServiceMenuData
                val params = HashMap<String, String?>()
                params["from_account_id"] = accountData!!.id
                for (item in aBoolean.data as ArrayList<ServiceMenuData?>) {
                    menu = item!!
                    if (menu.type == "menu_payment_and_transfer") {
                        intent = Intent(context, MainServicesActivity::class.java)
                        intent.putExtra("id", menu.id)
                        intent.putExtra(MainServicesActivity.TITLE, menu.name)
                        intent.putExtra(PaymentActivity.PARAMS, params)
                        startActivity(intent)
                        break
                    }
                }
            } else if (aBoolean.status === NetworkStatus.ERROR) {
                ErrorHandler(requireActivity(), aBoolean).Handle()
            }
            setLoading(false)
            gTask = null
        }

        override fun onCancelled() {
            super.onCancelled()
            gTask = null;
            setLoading(false)
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsyncContract : AsyncTask<Void?, Void?, ResponseData<Any>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            setLoading(true)
        }

        override fun doInBackground(vararg p0: Void?): ResponseData<Any> {
            // Asks the server to prepare the contract; on success the response data is the job id.
            return CardsRepository(requireContext()).requestDepositContract(accountData!!.id)
        }

        override fun onPostExecute(dataResponseData: ResponseData<Any>) {
            super.onPostExecute(dataResponseData)
            if (dataResponseData.status === NetworkStatus.SUCCESS) {
                // Passes only the job id, so the check uses the default try_interval of 3 seconds;
                // the loader stays shown while polling goes on.
                taskJobCheck = AsynctJobcheck()
                taskJobCheck?.execute(dataResponseData.data.toString())

            } else if (dataResponseData.status === NetworkStatus.ERROR) {
                // The loader is hidden here only on error; on success AsynctJobcheck takes over.
                setLoading(false)
                ErrorHandler(requireActivity(), dataResponseData).Handle()
            }
            taskContract = null
        }

        override fun onCancelled() {
            super.onCancelled()
            taskContract = null
            setLoading(false)
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsynctJobcheck : AsyncTask<String, Void, ResponseData<Any>?>() {
        /**
         * job_id and try_interval are set from the execute arguments in doInBackground; a second
         * argument replaces the 3-second default.
         */
        lateinit var job_id: String;
        var try_interval: Int = 3;
        override fun onPreExecute() {
            super.onPreExecute()
            setLoading(true)
        }

        override fun doInBackground(vararg p0: String): ResponseData<Any>? {
            // Returns null when the fragment is detached, and onPostExecute then skips all status
            // handling.
            if (context == null) return null

            val list = arrayListOf<String>()
            list.add(p0.get(0))
            job_id = p0.get(0);
            if (p0.size > 1) {
                try_interval = p0.get(1).toInt();
            }
            return CardsRepository(requireContext())
                .requestCheckJobs(list)
        }

        override fun onPostExecute(aBoolean: ResponseData<Any>?) {
            super.onPostExecute(aBoolean)
            // The cast, requireContext and the !! reads may throw; any exception is recorded in
            // Crashlytics, and taskJobCheck is still cleared.
            try {
                if (aBoolean != null)
                    if (aBoolean.status === NetworkStatus.SUCCESS) {
                        val data = aBoolean.data as JobsResponse
                        for (datum in data.jobsStatus) {
                            // Only the status entry for this job is acted on; its message, if any,
                            // is shown as a long toast.
                            if (datum.job_id == job_id) {
                                if (datum.message != null) {
                                    Toast.makeText(
                                        requireContext(),
                                        datum.message!!,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                // Status -1 ends the flow, 1 opens the PDF and 0 schedules another
                                // check; other values leave the loader as it is.
                                if (datum.status == -1) {
                                    setLoading(false)
                                } else if (datum.status == 1) {
                                    // The PDF is opened by its API path and titled with the name
                                    // of the "contract" item; the loader is hidden only when that
                                    // item is found.
                                    var contractUrl =
                                        "accounts/${accountData!!.id}/contract/pdf";
                                    for (data in arrayList) {
                                        if (data.key == CONTRACT) {
                                            startActivity(
                                                PDFReaderActivity.withApi(
                                                    requireContext(),
                                                    contractUrl,
                                                    data.name
                                                )
                                            )
                                            setLoading(false)
                                            break;
                                        }
                                    }
                                } else if (datum.status == 0) {
                                    // job still in progress: poll again after the interval
                                    starTimer(try_interval, job_id);
                                }
                            }
                        }
                    } else if (aBoolean.status === NetworkStatus.ERROR) {
                        setLoading(false)
                        ErrorHandler(requireActivity(), aBoolean).Handle()
                    }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Cleared after every outcome; when starTimer was called above, this lets the timer's
            // onFinish find the field null and start the next check.
            taskJobCheck = null;
        }

        override fun onCancelled() {
            super.onCancelled()
            taskJobCheck = null;
            setLoading(false)
        }
    }
}
