/*
 * Shows the offer text fetched from SettingsRepository, with a Lottie loader while it loads.
 * onCreateView inflates the view, shows the loader and starts an AsyncTask only when none is
 * pending. Before loading, the task hides the text view. On SUCCESS it writes the response data's
 * string form into the text view; on ERROR it passes the result to ErrorHandler while the fragment
 * is attached. In every finished or cancelled case it then hides the loader, shows the text and
 * clears the task field. onResume reports a fixed screen name to Firebase Analytics.
 */
package com.veldevo.online.legacy.view.ui.fragments.settings

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.veldevo.online.R
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.google.firebase.analytics.FirebaseAnalytics

class OfferFragment : Fragment() {

    var textView: TextView? = null
    private var loader: LottieLoader? = null
    /**
     * This field is non-null while a request is running, so a view recreated in that time does not
     * start a second request.
     */
    private var task: AsynctAT? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_offer, container, false)
        loader = LottieLoader(view)
        loader?.init()
        loader?.show(true)

        // The task callbacks read this field, so a recreated view replaces the one they update.
        textView = view.findViewById(R.id.textView)

        if (task == null) {
            task = AsynctAT()
            task!!.execute()
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        if (context != null) {
            FirebaseAnalytics.getInstance(requireContext())
                    .setCurrentScreen(requireActivity(), "Оферта", null)
        }
    }


    inner class AsynctAT : AsyncTask<Void, Void, ResponseData<Any>>() {

        override fun doInBackground(vararg params: Void): ResponseData<Any> {
            // This runs on a worker thread, and requireContext throws if the fragment has been
            // detached by then.
            return SettingsRepository(requireContext()).requestLicence()
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status == NetworkStatus.SUCCESS) {
                // The payload is shown through toString, so a non-string payload appears as its
                // string form.
                textView!!.text = result.data.toString()

            } else if (result.status == NetworkStatus.ERROR) {
                // The isAdded check skips requireActivity, which would throw once the fragment is
                // detached.
                if (isAdded) {
                    ErrorHandler(requireActivity(), result).Handle()
                }
            }
            loader?.show(false)
            textView!!.visibility = View.VISIBLE
            task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            task = null
            loader?.show(false)
            textView!!.visibility = View.VISIBLE
        }

        override fun onPreExecute() {
            super.onPreExecute()
            textView!!.visibility = View.GONE
            loader?.show(true)
        }
    }

    companion object {
        val TAG = OfferFragment::class.java.name
    }
}
