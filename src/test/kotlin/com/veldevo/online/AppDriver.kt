package com.veldevo.online

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bankserver.BankServer
import hostkeystore.AndroidKeyStoreStandIn
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(cls, intent).setup()
        return current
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
            if (next != null && next.component != null) start(next)
            if (done(current)) return current
            check(System.currentTimeMillis() < end) { "gave up waiting; on ${current.javaClass.simpleName}:\n${screenText()}" }
            Thread.sleep(20)
        }
    }

    /** The visible texts of the current screen, one view a line. */
    fun screenText(activity: Activity = current): String {
        val lines = mutableListOf("[${activity.javaClass.simpleName}]")
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && (v.text.isNotBlank() || !v.hint.isNullOrBlank())) {
                val hint = if (v.text.isBlank()) " (hint: ${v.hint})" else ""
                lines += "  ".repeat(depth) + "${v.javaClass.simpleName}: ${v.text}$hint"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        return lines.joinToString("\n")
    }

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
        // Robolectric makes a new App for the next test, and App starts Koin again.
        stopKoin()
    }
}
