package com.veldevo.online.history

import android.content.Intent
import android.os.Environment
import android.provider.Settings
import com.google.android.material.tabs.TabLayout
import com.veldevo.logger.R
import com.veldevo.logger.activity.LoggerInterceptor
import com.veldevo.logger.activity.TestingActivity
import com.veldevo.mock_api.MockApiInterceptor
import com.veldevo.mock_api.MockApiModel
import com.veldevo.online.AppDriver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The debug libraries the app's own clients do not add: a client that adds the network
 * logger's interceptor has its calls listed on the logger's screen; one that adds the mock API's gets
 * the registered JSON for a registered address.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLoggerTest {
    @Test
    fun callsOfAClientWithTheLoggerAreListedOnItsScreen() {
        AppDriver().use { app ->
            val context = RuntimeEnvironment.getApplication()
            // a device has its id (the Robolectric host has none); the request tab shows it
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
            val client = OkHttpClient.Builder().addInterceptor(LoggerInterceptor(context)).build()
            val url = app.server.baseUrl() + "contacts?type=phones"
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                // the answer still reaches the client whole after the logger has read it
                assertEquals(200, response.code)
                check("Call centre" in response.body!!.string())
            }
            app.start(Intent(context, TestingActivity::class.java))
            // listed by host and method, with its status
            app.runUntil { app.textView("127.0.0.1GET") != null && app.textView("200") != null }
            // a tap on the call opens its detail; its Response tab shows what the server answered
            app.tapOn("127.0.0.1GET")
            app.runUntil { app.textView("Overview") != null && app.textView("Response") != null }
            app.view<TabLayout>(R.id.detail_tabLayout).getTabAt(2)!!.select()
            app.runUntil { "Call centre" in app.screenText() }
            // saved: a file named by the method goes to the logger's folder on the device's storage
            shadowOf(app.current).clickMenuItem(R.id.itemSave_response)
            val saved = File(Environment.getExternalStorageDirectory(), "download/logger").listFiles().orEmpty()
            assertTrue(saved.map { it.name }.toString(), saved.single().name.matches(Regex("GET\\d+\\.txt")))
        }
    }

    @Test
    fun aCallWhoseBodiesAreJsonArraysShowsThemOnItsRequestAndResponseTabs() {
        AppDriver().use { app ->
            val context = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
            // the mock API answers with an array; the logger sees the call as the client gets it
            val mock = MockApiInterceptor(context).apply { addMock(MockApiModel("contacts", jsonString = """["gamma","delta"]""")) }
            val client = OkHttpClient.Builder().addInterceptor(LoggerInterceptor(context)).addInterceptor(mock).build()
            val body = """["alpha","beta"]""".toRequestBody("application/json".toMediaType())
            client.newCall(Request.Builder().url(app.server.baseUrl() + "contacts?type=phones").post(body).build()).execute().close()
            app.start(Intent(context, TestingActivity::class.java))
            app.runUntil { app.textView("127.0.0.1POST") != null }
            app.tapOn("127.0.0.1POST")
            app.runUntil { app.textView("Request") != null && app.textView("Response") != null }
            val tabs = app.view<TabLayout>(R.id.detail_tabLayout)
            tabs.getTabAt(1)!!.select()
            app.runUntil { "alpha" in app.screenText() && "beta" in app.screenText() }
            tabs.getTabAt(2)!!.select()
            app.runUntil { "gamma" in app.screenText() && "delta" in app.screenText() }
        }
    }

    @Test
    fun mockApiAnswersARegisteredAddressWithItsJsonAndLetsOthersThrough() {
        AppDriver().use { app ->
            val mock = MockApiInterceptor(RuntimeEnvironment.getApplication())
            mock.addMock(MockApiModel("contacts", jsonString = """{"code":200,"data":[]}"""))
            val client = OkHttpClient.Builder().addInterceptor(mock).build()
            fun get(path: String) = client.newCall(Request.Builder().url(app.server.baseUrl() + path).build()).execute().use { it.body!!.string() }
            assertEquals("""{"code":200,"data":[]}""", get("contacts?type=phones"))
            check("Public offer" in get("license/html"))
        }
    }
}
