/*
 * Home screen fragment that runs only inside MainActivity: it binds the header views (profile
 * photo, animated title, notification badge, chat button), places HomeCardsFragment and
 * MainCardFragment into their containers, and reloads on swipe. In onAttach it registers itself as
 * mainActivity.homeFragmentCallback and clears that in onDestroy, so the activity can push card
 * data and refresh state into it between those two calls. The chat button starts an AsyncTask that
 * fetches messenger contacts, then either shows a list dialog or opens the single messenger's URI.
 * Tapping the profile opens PersonalizationActivity for a result, and that result reloads the
 * photo.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.history.main.model.DictionaryData
import com.veldevo.online.legacy.mvvm.module.main.core.SharedViewModel
import com.veldevo.online.legacy.service.callback.IMainactivityAndHomeFragmentSyncListener
import com.veldevo.online.legacy.service.callback.InitiallizeCardListener
import com.veldevo.online.legacy.service.model.BankContactIData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.activities.IdentificationConfirmActivity
import com.veldevo.online.legacy.view.ui.activities.MainActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.DictionaryListFragment
import com.veldevo.online.main.settings.view.ProfileFragment
import com.veldevo.online.main.R
import com.veldevo.online.main.home.banner.view.MainCardFragment
import com.veldevo.online.main.home.banner.vm.MainCardViewModel
import com.veldevo.online.main.home.card.view.HomeCardsFragment
import com.veldevo.online.modules.events.view.EventsActivity
import com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity
import com.veldevo.online.ui_component.EOSwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.hdodenhof.circleimageview.CircleImageView

class HomeFragment :
    Hilt_HomeFragment(R.layout.fragment_home_new),
    SwipeRefreshLayout.OnRefreshListener,
    InitiallizeCardListener,
    IMainactivityAndHomeFragmentSyncListener,
    View.OnClickListener,
    IBottomSheetDialogListener,
    LifecycleObserver {

    /**
     * Scoped to the host activity rather than this fragment, so it is the same instance other
     * screens of that activity see; lazy, so it must not be touched before the fragment is
     * attached.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    private lateinit var swiperefresh: EOSwipeRefreshLayout
    /**
     * Holds the running contacts fetch; it is set to null when the task finishes or is cancelled,
     * and onDestroy cancels whatever is still running.
     */
    private var taskContact: AsynctContact? = null
    /**
     * Once created the dialog is kept, and later chat taps re-show this instance (see
     * onPostExecute) instead of building a new one.
     */
    private var messangersfragment: DictionaryListFragment? = null
    private lateinit var imageViewProfile: CircleImageView
    private lateinit var textViewHomeTitle: TextView
    private lateinit var textViewNotificationBadge: TextView
    private lateinit var mainActivity: MainActivity

    /**
     * Created in onAttach from the host context; onResume, checkNotifications and the card setup
     * read userData and isSyncBalance from it.
     */
    private lateinit var repository: MySingletonRepository

    private val mainCardViewModel: MainCardViewModel by activityViewModels()

    /**
     * Asks the activity to refresh with history and clears its cached histories before reloading
     * local sections, then lets the banner view model reload.
     */
    override fun onRefresh() {
        mainActivity.onRefreshWithHistory()
        mainActivity.mainHistories.clear()
        initiallizeHistory()
        checkNotifications()

        mainCardViewModel.onRefresh()
    }

    /**
     * Request code 4 comes from the profile tap and only reloads the photo; any other result is
     * forwarded to mainActivity.callback, but only when data is non-null, so results without an
     * intent are dropped here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 4)
                initializeProfilePhoto()
            else {
                if (data != null) {
                    if (mainActivity.callback != null) {
                        mainActivity.callback?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Called by MainActivity through the sync listener; once refreshing ends, the banner fragment
     * is placed again so it shows fresh content.
     */
    override fun swipeRefreshStatus(refreshing: Boolean) {
        swiperefresh.isRefreshing = refreshing
        if (!refreshing)
            initMainNotification()
    }

    /**
     * The cast throws ClassCastException for any other host, so this fragment cannot be attached
     * outside MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        repository = MySingletonRepository(context)
        mainActivity = context as MainActivity
        mainActivity.homeFragmentCallback = this
    }

    override fun onCardInitiallize(accountsData: ArrayList<AccountsData>?) {
        initiallizeCardAccount(accountsData)
    }

    /**
     * Any exception while binding views is recorded to Crashlytics instead of crashing, which can
     * leave later lateinit views unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            swiperefresh = view.findViewById(com.veldevo.online.R.id.swiperefresh)
            swiperefresh.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
            imageViewProfile = view.findViewById(com.veldevo.online.R.id.imageViewProfile)
            textViewHomeTitle = view.findViewById(com.veldevo.online.R.id.textViewHomeTitle)
            textViewNotificationBadge = view.findViewById(com.veldevo.online.R.id.textViewNotificationBadge)

            view.findViewById<View>(com.veldevo.online.R.id.frameLayoutProfile).setOnClickListener(this)

            view.findViewById<View>(com.veldevo.online.R.id.ViewNotifications).setOnClickListener(this)
            view.findViewById<View>(com.veldevo.online.R.id.OnlineChat).setOnClickListener(this)
            view.findViewById<ImageView>(com.veldevo.online.R.id.imageViewOnlineChat).setColorFilter(ContextCompat.getColor(mainActivity, com.veldevo.online.R.color.colorWhite))

            sharedViewModel.getMainTitle().observe(viewLifecycleOwner, Observer {
                textViewHomeTitle.text = it
                textViewHomeTitle.startAnimation(
                    AnimationUtils.loadAnimation(
                        textViewHomeTitle.context,
                        R.anim.push_bottom_in
                    )
                )
            })

            // Cards are built only if stored user data already has accounts; otherwise they wait
            // for onCardInitiallize or onResume.
            initiallizeCardAccount(repository.userData?.accountsData)
            swiperefresh.setOnRefreshListener(this)

            swiperefresh.setSwipeableChildren(com.veldevo.online.R.id.containerCards)

            initializeProfilePhoto()
            initiallizeHistory()
            initiallizeCashBacks()
            checkNotifications()
            initMainNotification()

            // The ONCLICK_ACTION extra is removed once read, so recreating the view does not act
            // on it again; CALL_TEMPLATE acts as a chat tap, while PAY_AND_SEND is put back so it
            // stays on the intent after this fragment handles it.
            activity?.takeIf {
                it.intent.hasExtra(SVariables.ONCLICK_ACTION)
            }?.also {
                val action = requireActivity().intent.getStringExtra(SVariables.ONCLICK_ACTION)
                requireActivity().intent.removeExtra(SVariables.ONCLICK_ACTION)

                if (action == SVariables.CALL_TEMPLATE) {
                    onClick(view.findViewById(com.veldevo.online.R.id.OnlineChat))
                } else if (action == SVariables.PAY_AND_SEND) {
                    requireActivity().intent.putExtra(SVariables.ONCLICK_ACTION, SVariables.PAY_AND_SEND)
                }
            }

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }


    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        private var isFirstShow = false
    }

    fun initialsItemViews(view: View) {

    }

    private fun initializeProfilePhoto() {

        try {

            // Adds an observer bound to the view lifecycle; a null or empty URL falls back to the
            // default avatar. Each call adds one more observer, and this runs from onViewCreated
            // and after request code 4.
            sharedViewModel.photoUserUrl.observe(viewLifecycleOwner, Observer {
                if (it?.isNotEmpty() == true)
                    imageViewProfile.loadImage(it)
                else imageViewProfile.setImageResource(R.drawable.avatar)
            })

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

    }

    private fun checkNotifications() {

        // A null userData reads as no notifications and hides the badge.
        if (repository.userData?.is_has_notification == true) {
            textViewNotificationBadge.visibility = View.VISIBLE
        } else
            textViewNotificationBadge.visibility = View.GONE
    }

    private fun initiallizeCashBacks() {


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun initiallizeCardAccount(accountsData: ArrayList<AccountsData>?) {

        if (accountsData == null)
            return

        // Each call swaps in a fresh HomeCardsFragment through the activity's fragment manager;
        // commitAllowingStateLoss lets calls arriving after state is saved go through without
        // throwing.
        val fragment = HomeCardsFragment.newInstance()
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(com.veldevo.online.R.id.containerCards, fragment)
        transaction.commitAllowingStateLoss()

    }

    override fun initiallizeHistory() {
    }

    /**
     * Without user data the app sends the user to the PIN screen; isSyncBalance is cleared before
     * rebuilding the cards so each request to sync rebuilds them only once.
     */
    override fun onResume() {
        super.onResume()
        if (repository.userData != null) {
            checkNotifications()
            if (repository.isSyncBalance) {
                repository.isSyncBalance = false
                // A null accountsData is passed through and skipped by initiallizeCardAccount.
                initiallizeCardAccount(repository.userData?.accountsData)
            }
        } else {
            BaseFunctions.goToPinCode(context)
        }
    }

    /**
     * Clearing the callback stops MainActivity from calling into this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainActivity.homeFragmentCallback = null

        taskContact?.cancel(true)
        taskContact = null
    }

    /**
     * Triggers a reload of the photo URL; the observer set up in initializeProfilePhoto applies
     * the new value.
     */
    override fun onStart() {
        super.onStart()
        sharedViewModel.loadImageUrl()
    }

    /**
     * Branches that only pick an intent fall through to the single startActivity at the end;
     * branches that start something themselves return early, and unknown ids do nothing.
     */
    override fun onClick(v: View) {
        val intent: Intent?
        when (v.id) {

            com.veldevo.online.R.id.ViewNotifications -> {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("main_openedNotification", null)
                intent = Intent(mainActivity, EventsActivity::class.java)
                // EventsActivity opens on "notifications" when the badge is showing, otherwise on
                // "news".
                intent.putExtra(SVariables.ONCLICK_ACTION, if (textViewNotificationBadge.isVisible) "notifications" else "news")
            }

            com.veldevo.online.R.id.OnlineChat -> {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("main_openedChat", null)

                //  Show banking messengers
                taskContact = AsynctContact()
                // A new task is created and run on every chat tap.
                taskContact!!.execute()
                return
            }

            com.veldevo.online.R.id.itemView -> {
                try {
                    if (messangersfragment != null && !messangersfragment!!.isHidden)
                        messangersfragment?.dismiss()

                    // Taps on messenger list items land here; each item view carries its
                    // DictionaryData as a tag under R.id.data, and its key is opened as a URI
                    // after the list is dismissed.
                    val dictionaryData = v.getTag(com.veldevo.online.R.id.data) as DictionaryData
                    val uri = Uri.parse("${dictionaryData.key}")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(mainActivity, getString(com.veldevo.online.R.string.not_find_messenger), Toast.LENGTH_LONG).show()
                } catch (ex: PackageManager.NameNotFoundException) {
                    Toast.makeText(mainActivity, getString(com.veldevo.online.R.string.not_find_messenger_package), Toast.LENGTH_LONG).show()
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                return
            }

            com.veldevo.online.R.id.frameLayoutProfile -> {
                val mySingletonRepository = MySingletonRepository(mainActivity)
                // When isEditable equals 2 the identification screen opens through the shared
                // startActivity below; any other value opens personalization for a result.
                if (mySingletonRepository.isEditable == 2)
                    intent = Intent(mainActivity, IdentificationConfirmActivity::class.java)
                else {
                    // Request code 4 reloads the profile photo in onActivityResult
                    startActivityForResult(Intent(mainActivity, PersonalizationActivity::class.java), 4)
                    return
                }
            }

            else -> return
        }

        startActivity(intent)
    }

    private fun initMainNotification() {
        // Places a new MainCardFragment in main_notification_container through the transaction
        // helper; it runs at view creation and whenever a refresh finishes.
        transaction(com.veldevo.online.R.id.main_notification_container, MainCardFragment())
    }

    /**
     * Inner class so it can read and reset this fragment's taskContact and messangersfragment.
     */
    inner class AsynctContact : AsyncTask<String?, Void?, ResponseData<Any?>?>() {

        @SuppressLint("UseRequireInsteadOfGet")
        override fun doInBackground(vararg strings: String?): ResponseData<Any?>? {
            var responseData: ResponseData<Any?>? = null

            // If the fragment is no longer attached, the task cancels itself; with AsyncTask that
            // means onCancelled runs in place of onPostExecute.
            if (this@HomeFragment.context != null) {
                val context = requireContext()
                // The contacts request for "messengers" runs on the task's background thread and
                // its result is passed to onPostExecute.
                responseData = SettingsRepository(context).requestContacts("messengers") as ResponseData<Any?>
            } else {
                taskContact?.cancel(true)
                taskContact = null
            }

            return responseData
        }

        @SuppressLint("UseRequireInsteadOfGet")
        override fun onPostExecute(responseData: ResponseData<Any?>?) {
            super.onPostExecute(responseData)

            // The first successful response builds the dialog; an error is shown through
            // ErrorHandler only while the fragment is still added. When a dialog already exists,
            // the new response is not used, and the stored dialog is shown only if it is not
            // already added.
            if (messangersfragment == null) {
                if (responseData!!.status === NetworkStatus.SUCCESS) {
                    val contacts = responseData!!.data as BankContactIData
                    initializeMessengersDialog(contacts)
                } else if (responseData!!.status === NetworkStatus.ERROR && this@HomeFragment.isAdded) {
                    ErrorHandler(requireActivity(), responseData).Handle()
                }
                taskContact = null
            } else if (!messangersfragment!!.isAdded) {
                messangersfragment!!.show(childFragmentManager, ProfileFragment.MESSENGER)
            }
        }

        /**
         * Dropping the reference lets a later chat tap start a new task.
         */
        override fun onCancelled() {
            super.onCancelled()
            this.cancel(true)
            taskContact = null
        }
    }

    /**
     * Turns each contact into a DictionaryData from its url, name and icon, then picks the
     * presentation by count: three entries show a list dialog, one opens directly. With zero
     * entries, messengersDictionaryData[0] throws and the outer catch records it to Crashlytics.
     */
    private fun initializeMessengersDialog(contacts: BankContactIData) {
        val messengersDictionaryData: ArrayList<DictionaryData> = ArrayList()
        for (dt in contacts.arrayList)
            messengersDictionaryData.add(DictionaryData(dt.url, dt.name, dt.icon))

        // Several messengers are offered in a list; a single one is opened directly
        val iMessanger = messengersDictionaryData.size
        try {
            if (iMessanger > 1) {
                // The dialog receives this fragment as its listeners, along with the contacts'
                // icon host for loading item icons.
                messangersfragment = DictionaryListFragment.newInstance(
                    messengersDictionaryData,
                    ProfileFragment.MESSENGER,
                    this,
                    this,
                    contacts.tools_icons_url_host
                )
                messangersfragment?.show(childFragmentManager, ProfileFragment.MESSENGER)
            }
            else {
                try {
                    if (messangersfragment != null && !messangersfragment!!.isHidden)
                        messangersfragment?.dismiss()

                    // The single messenger's key is opened with ACTION_VIEW; if no app can handle
                    // it, the user sees a toast instead.
                    val uri = Uri.parse("${messengersDictionaryData[0].key}")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (exp: ActivityNotFoundException) {
                    Toast.makeText(mainActivity, getString(com.veldevo.online.R.string.not_find_messenger), Toast.LENGTH_LONG).show()
                }
                catch (exp: PackageManager.NameNotFoundException) {
                    Toast.makeText(mainActivity, getString(com.veldevo.online.R.string.not_find_messenger_package), Toast.LENGTH_LONG).show()
                }
                return
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Nothing needs to happen when the messenger dialog hides; the stored dialog instance is kept
     * for reuse.
     */
    override fun onDialogHide() { }
}
