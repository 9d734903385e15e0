/*
 * Shows a help screen with a progress bar and reports a fixed screen name to Firebase Analytics
 * each time it resumes. An inner AsyncTask requests contacts of a given type from
 * SettingsRepository on a worker thread. It shows the progress bar before the request. Afterwards
 * it sends ERROR results to ErrorHandler, hides the bar and clears the fragment's task reference,
 * and it also hides the bar and clears the reference when cancelled. onDestroy cancels any task
 * the field still holds.
 */
package com.veldevo.online.legacy.view.ui.fragments.settings

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.fragments.payment.DictionaryListFragment
import com.google.firebase.analytics.FirebaseAnalytics

class HelpFragment : Fragment(), View.OnClickListener, IBottomSheetDialogListener {

    private var phonesfragment: DictionaryListFragment? = null
    private var messangersfragment: DictionaryListFragment? = null
    /**
     * The task clears this field itself in onPostExecute and onCancelled, and onDestroy cancels
     * whatever it still holds.
     */
    private var taskContact: AsynctContact? = null
    private lateinit var progressBar: ProgressBar


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_help, container, false)
        // The task callbacks touch this lateinit field, so they would throw if they ran before
        // onCreateView assigned it.
        progressBar = view.findViewById(R.id.progress)
        initiallizeData()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(v: View) {
    }

    private fun initiallizeData() {
    }

    override fun onResume() {
        super.onResume()
        // The context check skips the analytics call while detached, because requireContext and
        // requireActivity would throw then.
        if (context != null) {
            FirebaseAnalytics.getInstance(requireContext())
                    .setCurrentScreen(requireActivity(), "Помощь", null)
        }
    }

    override fun onDialogHide() {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (taskContact != null) {
            // cancel(true) interrupts the worker thread, and AsyncTask then calls onCancelled
            // instead of onPostExecute.
            taskContact!!.cancel(true)
        }
    }

    /**
     * It is an inner class so it can reach requireContext, activity, progressBar and taskContact
     * of the enclosing fragment; type is passed straight to the repository request.
     */
    inner class AsynctContact(var type: String) : AsyncTask<String, Void, ResponseData<Any>>() {

        override fun doInBackground(vararg params: String): ResponseData<Any> {
            // This runs on a worker thread, and requireContext throws if the fragment has been
            // detached by then.
            return SettingsRepository(requireContext()).requestContacts(type)
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)

            // Statuses other than SUCCESS and ERROR get no handling, but the progress bar is still
            // hidden below.
            if (result.status == NetworkStatus.SUCCESS) {

            } else if (result.status == NetworkStatus.ERROR) ErrorHandler(activity, result).Handle()
            progressBar.visibility = View.INVISIBLE
            // Clearing the reference means onDestroy has nothing left to cancel once the task has
            // finished.
            taskContact = null
        }

        override fun onCancelled() {
            super.onCancelled()
            progressBar.visibility = View.INVISIBLE
            taskContact = null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            progressBar.visibility = View.VISIBLE
        }
    }

    companion object {
        val TAG = HelpFragment::class.java.name
    }
}
