/*
 * Shows one news item in full. The title, id, date and image base URL come from the launching
 * intent, and the title is shown at once. A background AsyncTask then fetches the details through
 * HomeRepository and fills the views. The `task` field blocks a second fetch while one is running.
 * Both onPostExecute and onCancelled clear `task` and swap the progress bar back for the content
 * layout. onDestroy cancels any pending fetch.
 */
package com.veldevo.online.legacy.view.ui.news_notifications

import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.NewsDetailData
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.HomeRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.RoundRectCornerImageView
import com.google.firebase.analytics.FirebaseAnalytics

class NewsDetailActivity : BaseActivity(R.layout.fragment_news_detail) {
    /**
     * Holds the running fetch; null means none is in flight, which is the only case in which
     * onCreate starts one.
     */
    private var task: AsynctAT? = null
    private lateinit var id: String
    private lateinit var news_img_main_url: String
    private var date: String = ""
    private lateinit var imageView: RoundRectCornerImageView
    private lateinit var textViewBody: TextView
    private lateinit var textViewDate: TextView
    private lateinit var textViewTitle: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var linearLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = intent.getStringExtra(TITLE)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The !! calls make DATE, ID and IMG_URL required extras; launching without any of them
        // throws a NullPointerException here.
        date = intent.getStringExtra(DATE)!!
        id = intent.getStringExtra(ID)!!
        news_img_main_url = intent.getStringExtra(IMG_URL)!!
        imageView = findViewById<RoundRectCornerImageView>(R.id.imageView)
        textViewBody = findViewById<TextView>(R.id.textViewBody)
        textViewDate = findViewById<TextView>(R.id.textViewDate)
        textViewTitle = findViewById<TextView>(R.id.textViewTitle)
        // The intent title is a placeholder until a successful response replaces it in
        // initiallizeDetail.
        textViewTitle.text = intent.getStringExtra(TITLE)
        linearLayout = findViewById<LinearLayout>(R.id.linearLayout)
        progressBar = findViewById<ProgressBar>(R.id.progress)
        if (null == task) {
            task = AsynctAT()
            // The id is passed as the single vararg element and read back as objects[0] in
            // doInBackground.
            task!!.execute(id)
        }
    }

    internal inner class AsynctAT : AsyncTask<String, Void, ResponseData<Any>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            progressBar.visibility = View.VISIBLE
            // The content stays hidden until the request ends, so half-filled views are never
            // shown.
            linearLayout.visibility = View.GONE
        }

        /**
         * Runs off the main thread, so the repository call can block; its result is delivered to
         * onPostExecute on the main thread.
         */
        override fun doInBackground(vararg objects: String): ResponseData<Any> {
            val homeRepository = HomeRepository(this@NewsDetailActivity)
            return homeRepository.requestNewsDetail(objects[0])
        }

        override fun onPostExecute(responseData: ResponseData<Any>) {
            super.onPostExecute(responseData)
            // Any status other than SUCCESS or ERROR leaves the views untouched, but the layout
            // below is still revealed.
            if (responseData.status == NetworkStatus.SUCCESS) {
                // The cast assumes a successful requestNewsDetail response carries NewsDetailData;
                // any other type throws ClassCastException.
                initiallizeDetail(responseData.data as NewsDetailData)
            } else if (responseData.status == NetworkStatus.ERROR) {
                ErrorHandler(this@NewsDetailActivity, responseData).Handle()
            }

            progressBar.visibility = View.GONE
            linearLayout.visibility = View.VISIBLE
            // Clearing the guard lets a later onCreate start a fresh fetch.
            task = null
        }

        /**
         * Runs instead of onPostExecute after cancel, so no data is applied; it only restores
         * visibility and clears the guard.
         */
        override fun onCancelled() {
            super.onCancelled()
            progressBar.visibility = View.GONE
            linearLayout.visibility = View.VISIBLE
            task = null
        }
    }

    fun initiallizeDetail(data: NewsDetailData) {
        textViewTitle.text = data.title
        textViewBody.text = data.body
        // The date shown comes from the intent, not from the response.
        textViewDate.text = date
        // No separator is inserted between the parts, so the base from the intent must end exactly
        // where data.image begins.
        Glide.with(this)
            .load(news_img_main_url + data.image)
            .into(imageView)
    }

    /**
     * Intent extra keys; NewsFragment fills all four when it opens this screen.
     */
    companion object {
        val TITLE = "TITLE"
        val ID = "ID"
        val IMG_URL = "IMG_URL"
        val DATE = "DATE"
    }

    public override fun onDestroy() {
        if (task != null)
            // cancel(true) may interrupt the background thread, and onCancelled then runs instead
            // of onPostExecute.
            task!!.cancel(true)
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Reports this screen to Firebase Analytics under a fixed screen name on every resume.
        firebaseAnalytics.setCurrentScreen(this, "Новости детальный просмотр", null /* class override */)
    }
}
