/*
 * Shows the receipt lines of one payment transaction and lets the user share them as an image.
 * onCreate reads the transaction id and check number from the intent and starts a
 * CheckListActivityAC task. That task hides the content, fetches the check off the main thread,
 * and on success stores the rows in arrayList, adds one row view per entry through initCheck, then
 * reveals the content. The task field guards against a second fetch and is cleared when the task
 * ends or is cancelled.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.PaymentCheckData
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream

class CheckListActivity : BaseActivity(R.layout.activity_check_list), View.OnClickListener {
    /**
     * Non-null only while a fetch is running.
     */
    private var task: CheckListActivityAC? = null
    private var linearLayout: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var repository: PaymentRepository? = null
    private var arrayList: ArrayList<PaymentCheckData>? = null
    /**
     * Used in the toolbar title and as the shared image's file name, e.g. check number 123 gives
     * images/123.jpg under the cache directory.
     */
    private lateinit var checkNumber: String
    private var imageView: ImageView? = null
    private var lastTimeStampOfBackground: String? = null
    private var relativeLayout: RelativeLayout? = null

    public override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this)
            .setCurrentScreen(this, "", null)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            imageView = findViewById(R.id.imageViewPayed)
            progressBar = findViewById(R.id.progress)
            relativeLayout = findViewById(R.id.relativeLayout)
            // The !! makes a missing check number throw, so the catch below records it and the
            // rest of onCreate does not run.
            checkNumber = intent.getStringExtra(SESSION_NUMBER)!!
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = getString(R.string.history_title_check_list) + checkNumber
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            linearLayout = findViewById(R.id.linearLayout)
            repository = PaymentRepository(this)
            // Because the task resets this field to null when it finishes, this check only blocks
            // a duplicate start while a fetch is in progress.
            if (task == null) {
                task = CheckListActivityAC()
                task?.execute(intent.getStringExtra(TRANSACTION_ID))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun initCheck() {
        try {
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Appends one item_payment_check view per entry, in list order, each showing the
            // entry's name and value; an empty list adds nothing.
            for (i in arrayList!!.indices) {
                val view = inflater.inflate(R.layout.item_payment_check, null)
                (view.findViewById<View>(R.id.textViewName) as TextView).text = arrayList!![i].name
                (view.findViewById<View>(R.id.textViewValue) as TextView).text = arrayList!![i].value
                linearLayout!!.addView(view)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onClick(v: View?) {
        share_bitMap_to_Apps()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so no views are
        // updated after the activity is destroyed.
        task?.cancel(true)
    }

    fun share_bitMap_to_Apps() {
        //creating the screenshot without permissions
        try {
            // Renders linearLayoutMain, so the image holds the rows that initCheck added.
            val bitmap = BaseFunctions.getBitmapFromView(findViewById(R.id.linearLayoutMain))
            val imagePath = File(this.cacheDir, "images")
            imagePath.mkdirs()
            val fileName = "$imagePath/$checkNumber.jpg"
            val fileOutputStream = FileOutputStream(fileName)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()
            val newFile = File(this.cacheDir, "images")
            val confidentialFile = File(newFile, "$checkNumber.jpg")
            // The same cache path is rebuilt as a File so FileProvider can map it to a content URI
            // under the packageName.fileprovider authority.
            val contentUri = FileProvider.getUriForFile(this, this.packageName + ".fileprovider", confidentialFile)
            if (contentUri != null) {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Lets the receiving app read the URI without any storage permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(contentUri, this@CheckListActivity.contentResolver.getType(contentUri))
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                }
                startActivity(Intent.createChooser(shareIntent, "Share Check"))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    inner class CheckListActivityAC : AsyncTask<String, Void, ResponseData<Any>>() {
        override fun doInBackground(vararg params: String): ResponseData<Any> {
            // params[0] is the TRANSACTION_ID extra passed to execute in onCreate.
            return PaymentRepository(this@CheckListActivity).requestTransactionCheck(params[0])
        }

        override fun onPreExecute() {
            super.onPreExecute()
            relativeLayout!!.visibility = View.GONE
            progressBar!!.visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.button).visibility = View.INVISIBLE
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            // Any status other than SUCCESS or ERROR leaves the content hidden without showing an
            // error.
            if (result.status === NetworkStatus.SUCCESS) {
                arrayList = result.data as ArrayList<PaymentCheckData>
                initCheck()
                imageView!!.visibility = View.VISIBLE
                relativeLayout!!.visibility = View.VISIBLE
            } else if (result.status === NetworkStatus.ERROR) {
                ErrorHandler(this@CheckListActivity, result).Handle()
            }
            // Runs for every status, so the spinner stops and the share button returns even when
            // no rows were shown.
            progressBar!!.visibility = View.GONE
            findViewById<MaterialButton>(R.id.button).visibility = View.VISIBLE
            task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            task = null
        }
    }

    companion object {
        val TRANSACTION_ID = "TransactionID"
        val SESSION_NUMBER = "SESSION_NUMBER"
        private const val TAG = "CHLA"
    }
}
