package com.veldevo.online

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bankserver.BankServer
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.textfield.TextInputLayout
import com.santalu.widget.MaskEditText
import hostkeystore.AndroidKeyStoreStandIn
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment
import com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.legacy.view.ui.activities.SliderActivity
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Runs the app as a user would: the bank server on this machine, the device keystore stand-in, the
 * launcher activity from the manifest, and each activity the app starts after it.
 */
class AppDriver : AutoCloseable {
    val server: BankServer = BankServer.start(0)
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        System.setProperty(NativeRepositoryImpl.BASE_URL, server.baseUrl())
        AndroidKeyStoreStandIn.install()
        HostPlayServices.install()
        freshInstall()
    }

    /**
     * Each test has a new application, but the JVM's static state outlives it: clears what an earlier test
     * left there, as a fresh install starts without it.
     */
    private fun freshInstall() {
        fun reset(cls: Class<*>, field: String, value: Any?) = cls.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        // FileProvider keeps each authority's roots in a static map; each test has its own data dir
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // so does the legacy token store its one instance, built on an earlier test's application
        reset(com.veldevo.online.data.repository.impl.TokenRepositoryImpl::class.java, "tokenRepository", null)
        // the legacy session store: an earlier test's token, customer data, HTTP client and settings file
        reset(com.veldevo.online.legacy.service.repository.MySingletonImpl::class.java, "mySingleton", null)
        // when the earlier test's screens closed: the first screen would count as a return from the background
        reset(com.veldevo.online.core.utils.AppStateListener::class.java, "lastTimeStampOfBackground", null)
        // Home's arrangement being edited, and its flag that it is not sent yet: the next Home sends it for its customer
        com.veldevo.online.main.home.main_screen_settings.repository.SaveMainScreenSettingsSingleton.settingsList.clear()
        com.veldevo.online.main.home.main_screen_settings.repository.SaveMainScreenSettingsSingleton.hasUnsavedValues = false
        // a statement's period sheet (with its choice), the coupons' first visit, the map sheet's action of an earlier screen
        com.veldevo.online.modules.account_statement.view.AccountStatementFragment.filtersDates = null
        com.veldevo.online.legacy.view.ui.activities.AccountStatementActivity.hasData = false
        com.veldevo.online.legacy.view.ui.activities.AccountStatementActivity.filtersDates =
            com.veldevo.online.legacy.service.model.StatementsFiltersDates()
        com.veldevo.online.modules.more_coupons.vm.SharedViewModel.isFirstOpenCoupons = false
        reset(com.veldevo.online.modules.baseMap.view.bottomsheet.BaseMapDetailsBottomSheet::class.java, "action", null)
        // the view-model factory of the libraries, which keeps the first application it was given
        reset(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
    }

    val current: Activity get() = controllers.last().get()

    /** Starts the activity the launcher opens (an activity-alias resolves to its target). */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        val name = info.targetActivity ?: info.name
        return start(Intent(main).setClassName(app, name))
    }

    /**
     * Closes every screen and opens the app from the launcher again, as after the system ended it;
     * what the app saved (tokens, settings) stays.
     */
    fun restart(): Activity {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit   // what the closed screens were starting
        return launch()
    }

    /**
     * Closes every screen and opens a link (as from a message or a browser): the activity the system
     * resolves for it starts; what the app saved stays.
     */
    fun openLink(uri: android.net.Uri): Activity {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val view = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(view, 0).first().activityInfo
        return start(Intent(view).setClassName(app, info.targetActivity ?: info.name))
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(cls, intent).setup()
        return current
    }

    /** The current activity goes to the background (paused, then stopped), as when the user leaves it for another screen. */
    fun pauseAndStopCurrent() {
        controllers.last().pause().stop()
    }

    /** The user leaves the app (the home button): every screen still started is paused and stopped. */
    fun toBackground() {
        controllers.filter { (it.get() as? androidx.activity.ComponentActivity)?.lifecycle?.currentState
            ?.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) == true }.reversed().forEach { it.pause().stop() }
    }

    /** The user opens the app again from the recent screens: the screen on top restarts and resumes. */
    fun backToApp() {
        controllers.last().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the main looper and the app's background work run until [done] holds, following the
     * activities the app starts on the way. Fails after [seconds] of real time.
     */
    fun runUntil(seconds: Long = 20, done: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val next = shadowOf(current).nextStartedActivity
            if (next != null && next.component != null) {
                // CLEAR_TOP: as the system does, the screen's earlier instance and those above it close first
                val earlier = controllers.indexOfFirst { it.get().javaClass.name == next.component!!.className }
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && earlier >= 0) {
                    while (controllers.size > earlier) runCatching { controllers.removeAt(controllers.lastIndex).pause().stop().destroy() }
                }
                start(next)
            }
            // When the activity on top finishes (back, finish()), the one below it comes back.
            while (controllers.size > 1 && current.isFinishing) {
                val done = controllers.removeAt(controllers.lastIndex).pause().stop().destroy().get()
                // It answers the screen below when that one started it for a result.
                runCatching { shadowOf(current).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
                if (!current.isFinishing) controllers.last().pause().resume()
            }
            if (done(current)) return current
            check(System.currentTimeMillis() < end) {
                "gave up waiting (screens: ${controllers.joinToString(" > ") { c -> c.get().javaClass.simpleName }}); on ${current.javaClass.simpleName} ${shownFragment()?.javaClass?.simpleName ?: ""}:\n${screenText()}" +
                    (dialogText()?.let { "\n[dialog]\n$it" } ?: "")
            }
            Thread.sleep(20)
        }
    }

    /** The screen fragment the current activity shows: the last resumed one with a visible view. */
    fun shownFragment(activity: Activity = current): Fragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isResumed && it.isVisible }

    /** A view of the current screen by id; fails when the screen has none. */
    fun <T : View> view(id: Int, activity: Activity = current): T =
        activity.findViewById<T>(id) ?: error("no view ${idName(id)} on ${activity.javaClass.simpleName}:\n${screenText(activity)}")

    /**
     * Whether a user sees [v]: shown, laid out with a size above zero and inside the screen, once
     * scrolled into view where a list or a scroll view holds it (as a user scrolls to it).
     */
    fun drawn(v: View): Boolean {
        if (!v.isShown || v.width <= 0 || v.height <= 0) return false
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        return v.getGlobalVisibleRect(Rect())
    }

    /** Taps a view of the current screen, once it is drawn and enabled (as a user waits for it). */
    fun tap(id: Int) {
        runUntil(10) { it.findViewById<View>(id)?.let { v -> drawn(v) && v.isEnabled } == true }
        check(view<View>(id).performClick()) { "${idName(id)} took no tap" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The device's web engine (the Robolectric host has none) finishes the page the current screen's
     * web view loaded: its client hears that the page is shown.
     */
    fun finishWebPage(): WebView {
        val web = viewOfType<WebView>()
        shadowOf(web).webViewClient?.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
        return web
    }

    /**
     * Submits the form of the page the current screen's web view shows, as its web engine would: the
     * fields go by POST to the form's address, the answer is shown in the view, and the view's client
     * hears of each resource (src) the answer loads.
     */
    fun submitWebForm(fields: Map<String, String>) {
        val web = viewOfType<WebView>()
        val page = shadowOf(web).lastLoadData?.data ?: shadowOf(web).lastLoadDataWithBaseURL!!.data
        val action = Regex("<form[^>]*action=\"([^\"]+)\"").find(page)?.groupValues?.get(1) ?: error("no form in the page:\n$page")
        val http = java.net.URL(action).openConnection() as java.net.HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { out ->
            out.write(fields.entries.joinToString("&") { (k, v) -> java.net.URLEncoder.encode(k, "UTF-8") + "=" + java.net.URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        val answer = (if (http.responseCode < 400) http.inputStream else http.errorStream).use { String(it.readBytes()) }
        web.loadData(answer, "text/html", "UTF-8")
        Regex("src=\"([^\"]+)\"").findAll(answer).forEach { shadowOf(web).webViewClient?.onLoadResource(web, it.groupValues[1]) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pulls the current screen's list down (or the one under [root], where pages stand side by side),
     * as a user does to refresh it: its refresh layout tells its listener.
     */
    fun pullToRefresh(root: View? = null) {
        val layout = root?.let { allViews(it).filterIsInstance<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>().first() }
            ?: viewOfType<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>()
        // (the field is the base class's, also when the layout is a subclass of it)
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout)
        (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the link (a clickable span) over [text] in a text view of the current screen. */
    fun tapText(id: Int, text: String) {
        val view = view<TextView>(id)
        val spanned = view.text as Spanned
        val at = spanned.indexOf(text)
        check(at >= 0) { "'$text' not in ${idName(id)}: ${view.text}" }
        spanned.getSpans(at, at + text.length, ClickableSpan::class.java).first().onClick(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses Back; when that closes the screen, the one below it is current again. */
    fun back() {
        current.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        if (current.isFinishing && controllers.size > 1) controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
    }

    /** Types text into a field of the current screen (replacing what it held). */
    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text field of the current screen labelled [label] (its TextInputLayout's hint); fails when none shows. */
    fun field(label: String): TextInputLayout =
        allViews(current.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.hint?.toString() == label && drawn(it) }
            ?: error("no field '$label' on ${current.javaClass.simpleName}:\n${screenText()}")

    /** Types into the field labelled [label] as a user does: the field takes the focus (the one before loses it), then the text. */
    fun typeInField(label: String, text: String) {
        val edit = field(label).editText ?: error("field '$label' holds no text field")
        edit.requestFocus()
        edit.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the keys of the app's own number keyboard (the login screens and sheets), one a character. */
    fun keypad(keys: String) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val keyboard = listOfNotNull(dialog, current.window.decorView).flatMap { allViews(it) }
            .filterIsInstance<NumberKeyBoardView>().first { drawn(it) }
        for (key in keys) {
            val button = allViews(keyboard).filterIsInstance<Button>().first { it.text.toString() == key.toString() && drawn(it) }
            button.performClick()
            // The PIN dots take keys on background coroutines: give each key the time a user would.
            repeat(5) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        }
    }

    /**
     * Signs in as a user would: the launcher, the phone number, the SMS code the server sent,
     * then a new PIN twice (a new user) or the PIN (a known one), until the main screen shows.
     * Answers the MainActivity.
     */
    fun signIn(phone: String = "992900000001", pin: String = "1357"): Activity {
        enterPhone(phone)
        keypad(server.lastSmsCode(phone)!!)
        tap(R.id.buttonNextView)
        val step = runUntil { shownFragment(it).let { f -> f is PinRegistrationFragment || f is PinAuthorizationFragment } }
        if (shownFragment(step) is PinRegistrationFragment) {
            enterNewPin(pin)
        } else {
            // A known customer on a new device: the app does not know the PIN's length yet.
            keypad(pin)
            tap(R.id.buttonNextView)
        }
        return untilMain()
    }

    /** From the launcher to the SMS-code screen: types the phone number (country code first) and taps Next. */
    fun enterPhone(phone: String) {
        launch()
        // Ready when the server's countries came: the field then has the selected country's mask.
        runUntil(60) { it is AuthenticationActivity && shownFragment(it) is PhoneNumberFragment &&
            it.findViewById<MaskEditText>(R.id.maskedEditText)?.mask != null }
        // The country's code stands before the field; the user types the rest.
        val country = listOf("992", "998", "7").first { phone.startsWith(it) }
        keypad(phone.removePrefix(country))
        tap(R.id.buttonNextView)
        runUntil { shownFragment(it) is PhoneConfirmFragmentFragment && server.lastSmsCode(phone) != null }
    }

    /** On a new-PIN screen: a PIN of 4 to 8 digits, Next, the same PIN again (its dots in [repeat]), Next. */
    fun enterNewPin(pin: String, repeat: Int = R.id.indicatorRepeat) {
        keypad(pin)
        tap(R.id.buttonNextView)
        val again = current.getString(R.string.security_message_input_pin_code_again)
        // Ready for the repeat when it asks again and shows as many empty dots as the first PIN had.
        runUntil { it.findViewById<TextView>(R.id.textViewInfo)?.text?.toString() == again &&
            it.findViewById<ViewGroup>(repeat)?.childCount == pin.length }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        keypad(pin)
        tap(R.id.buttonNextView)
    }

    /** Follows the app to the main screen, skipping the first-run slides when they show. */
    fun untilMain(): Activity = runUntil(60) {
        // The slides show once; after that the slider screen goes on by itself.
        if (it is SliderActivity && shadowOf(it).peekNextStartedActivity() == null &&
            it.findViewById<View>(R.id.buttonSkip)?.isShown == true) tap(R.id.buttonSkip)
        it is MainActivity
    }

    /** The shown text view reading [text]: in the dialog on top when the current screen shows one, else on the screen. */
    fun textView(text: String): TextView? =
        allViews(shownRoot()).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && drawn(it) }

    private fun activityOf(c: android.content.Context?): Activity? =
        c as? Activity ?: (c as? android.content.ContextWrapper)?.let { activityOf(it.baseContext) }

    /** The last dialog the current screen shows (a screen below may show one later, such as Home's offers). */
    private fun currentDialog(): android.app.Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) == current }

    /** The dialog on top when the current screen shows one, else the screen. */
    private fun shownRoot(): View = currentDialog()?.window?.decorView ?: current.window.decorView

    /**
     * The row showing [text] of a list in the dialog on top or on the current screen, scrolled into
     * view (the innermost list where lists hold lists; a pager's pages are no rows); null when no row shows it.
     */
    fun row(text: String): View? {
        val lists = allViews(shownRoot()).filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 && drawn(it) }
        for (list in lists.reversed()) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
                if (allViews(row).any { it is TextView && it.text.toString() == text && drawn(it) }) return row
            }
        }
        return null
    }

    /** Signs in and closes the popup banners Home opens on the first visit (back, as a user does). */
    fun signInToHome(phone: String = "992900000001", pin: String = "1357"): Activity {
        signIn(phone, pin)
        runUntil(30) { it is PopupBannerActivity }.onBackPressed()
        return runUntil { it is MainActivity }
    }

    /** The first shown list under [root] that holds rows (a pager's pages are no rows). */
    fun shownList(root: View): RecyclerView? =
        allViews(root).filterIsInstance<RecyclerView>().firstOrNull { it.parent !is ViewPager2 && (it.adapter?.itemCount ?: 0) > 0 && drawn(it) }

    /** Scrolls the list under [root] (the current screen unless given) to the row showing [text] and taps it. */
    fun tapListRow(text: String, root: View = current.window.decorView) {
        val list = runUntil(30) { shownList(root) != null }.let { shownList(root)!! }
        val seen = mutableListOf<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            seen += allViews(row).filterIsInstance<TextView>().joinToString(" | ") { it.text }
            if (allViews(row).any { it is TextView && it.text.toString() == text && drawn(it) }) {
                check(row.performClick())
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
        }
        error("no row \"$text\" in the list (rows: $seen) on\n${screenText()}")
    }

    /** The drawn texts of the rows of the list under [root] (the current screen unless given). */
    fun listTexts(root: View = current.window.decorView): List<String> {
        val list = shownList(root) ?: return emptyList()
        return texts(list).map { it.substringAfter(": ") }
    }

    /** Taps the list row showing [text] once it shows. */
    fun tapRow(text: String) {
        runUntil(10) { row(text) != null }
        check(row(text)!!.performClick()) { "the row \"$text\" took no tap" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row showing [text] of a list view (an AdapterView such as an expandable list) as the list's item click. */
    fun tapItem(text: String) {
        runUntil(10) { textView(text) != null }
        var row: View = textView(text)!!
        while (row.parent !is AdapterView<*>) row = row.parent as? View ?: error("\"$text\" is in no list view")
        val list = row.parent as AdapterView<*>
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the dialog on top (an alert or a dialog fragment), or null when none shows. */
    fun dialogText(): String? {
        val dialog = (currentDialog() ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) ?: return null
        return texts(dialog.window!!.decorView).joinToString("\n")
    }

    /** Taps what shows [text] (in the dialog on top, else on the screen): the text or the nearest parent that takes taps, a row or a button. */
    fun tapOn(text: String) {
        runUntil(10) { textView(text) != null }
        var v: View = textView(text)!!
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: error("nothing takes a tap on \"$text\"")
        check(v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the button reading [text] of whichever shown dialog has one (another dialog may show on top meanwhile). */
    fun tapDialogButton(text: String) {
        runUntil { ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window?.decorView?.let { v -> buttonIn(v, text) } != null } }
        val dialog = ShadowDialog.getShownDialogs().last { d -> d.isShowing && d.window?.decorView?.let { v -> buttonIn(v, text) } != null }
        check(buttonIn(dialog.window!!.decorView, text)!!.performClick())
    }

    private fun buttonIn(root: View, text: String): View? =
        allViews(root).firstOrNull { it is TextView && it.text.toString() == text && it.isClickable && drawn(it) }

    /** A view by id in the dialog on top; fails when no dialog shows or it has no such view. */
    fun <T : View> dialogView(id: Int): T {
        val dialog = (currentDialog() ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) ?: error("no dialog on ${current.javaClass.simpleName}:\n${screenText()}")
        return dialog.findViewById<T>(id) ?: error("no view ${idName(id)} in the dialog:\n${dialogText()}")
    }

    /** The drawn texts of the current screen, one view a line (as [texts] finds them). */
    fun screenText(activity: Activity = current): String =
        (listOf("[${activity.javaClass.simpleName}]") + texts(activity.window.decorView)).joinToString("\n")

    /**
     * The texts drawn under [root]: views laid out with a size above zero, each inside the one that holds
     * it unless that one scrolls (a user scrolls to it).
     */
    private fun texts(root: View): List<String> {
        val lines = mutableListOf<String>()
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE || v.width <= 0 || v.height <= 0) return
            val p = v.parent as? ViewGroup
            if (p != null && v !== root && !scrolls(p) && !Rect.intersects(Rect(0, 0, p.width, p.height),
                    Rect(v.left - p.scrollX, v.top - p.scrollY, v.right - p.scrollX, v.bottom - p.scrollY))) return
            if (v is TextView && (v.text.isNotBlank() || !v.hint.isNullOrBlank())) {
                val hint = if (v.text.isBlank()) " (hint: ${v.hint})" else ""
                lines += "  ".repeat(depth) + "${v.javaClass.simpleName}: ${v.text}$hint"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        return lines
    }

    private fun scrolls(p: ViewGroup): Boolean = p is android.widget.ScrollView || p is android.widget.HorizontalScrollView ||
        p is androidx.core.widget.NestedScrollView || p is RecyclerView || p is android.widget.AbsListView ||
        p is androidx.viewpager.widget.ViewPager

    /** A view and all views under it. */
    fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** The first view of a type on the current screen (a web view, a list, …). */
    inline fun <reified T : View> viewOfType(activity: Activity = current): T =
        allViews(activity.window.decorView).filterIsInstance<T>().firstOrNull() ?: error("no ${T::class.simpleName} on ${activity.javaClass.simpleName}")

    private fun idName(id: Int): String = runCatching { current.resources.getResourceEntryName(id) }.getOrDefault(id.toString())

    /** Draws the current screen at phone size into a PNG. */
    fun savePng(file: File, activity: Activity = current) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        // Robolectric makes a new App for the next test, and App starts Koin again and sets
        // Glide's view-tag id again (which Glide allows only before its first request).
        stopKoin()
        ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
    }
}
