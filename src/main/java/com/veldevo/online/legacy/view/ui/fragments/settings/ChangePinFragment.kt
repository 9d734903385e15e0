/*
 * Runs a three-step PIN change: the user first enters the current PIN, which is checked against
 * the stored one, then types a new PIN, then repeats it. Keypad presses go to one of two dot
 * indicators depending on step. The indicators report back when filled or emptied, and the button
 * moves the flow on through nextStep. When both entries match, AsyncRegPin sends the new PIN, and
 * on success an InputDialog asks for confirmation. The dialog's CONFIRM action starts
 * AsyncConfirm. Each task field stays set while its request runs, so a second request is refused
 * until it finishes or is cancelled.
 */
package com.veldevo.online.legacy.view.ui.fragments.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.databinding.FragmentPinChangeBinding
import com.veldevo.online.legacy.service.callback.IOnKeyBoardClick
import com.veldevo.online.legacy.service.callback.OnPinIndicatorCallBack
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.biometrics.BiometricHelper
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.legacy.view.ui.activities.ChangePinActivity

@Suppress("ALL")
class ChangePinFragment : Fragment(), IOnKeyBoardClick, View.OnClickListener,
    OnPinIndicatorCallBack,
    InputDialog.OnDialogActionListener {

    /**
     * Non-null from the moment a confirm request starts until its onPostExecute or onCancelled
     * clears it. onInputDialogAction checks it to refuse a duplicate confirm.
     */
    private var taskConfirm: AsyncConfirm? = null

    /**
     * Same guard as taskConfirm, for the new-PIN request started in nextStep at step 3.
     */
    private var taskRegPin: AsyncRegPin? = null
    /**
     * Created in onAttach, which runs before onCreateView, so the `!!` uses below find it set.
     * Supplies the stored PIN and its length.
     */
    private var singleton: MySingletonRepository? = null
    private var binding: FragmentPinChangeBinding? = null
    // 1 - current pin check, 2 - new pin input, 3 - new pin repeat
    private var step = 1
    /**
     * The cast throws if the host activity is not a ChangePinActivity.
     */
    private var activity: ChangePinActivity? = null
    private var dialog: InputDialog? = null
    /**
     * Moves the flow forward by step. At step 2, a PIN of "123" only shows a toast and stays put,
     * while "1234" advances to step 3. At step 3 a mismatch sends both indicators back to step 2.
     * Any exception is only logged.
     */
    private fun nextStep() {
        try {
            when (step) {
                1 -> {
                    step = 2
                    binding!!.let {
                        it.hintTextView.text = getString(R.string.input_new_pin_code)
                        // From here the new PIN may use up to 8 digits, whatever the stored length
                        // set in onCreateView. cleanDots empties the verified current PIN so the
                        // new one starts blank.
                        it.indicatorDots.pinLength = 8
                        it.indicatorDots.cleanDots()
                        it.button.visibility = View.VISIBLE
                    }
                }
                2 ->
                    binding!!.let {
                        if (it.indicatorDots.pin.length < 4) {
                            Toast.makeText(
                                requireContext(), requireContext().getString(
                                    R.string.authentication_pin_min_max_length
                                ), Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            step = 3
                            binding!!.let {
                                it.hintTextView.text = getString(R.string.repeat_new_pin)
                                it.indicatorRepeat.visibility = View.VISIBLE
                            }
                        }
                    }
                3 ->
                    binding!!.let {
                        // Example: "1234" against "1243" shows the mismatch toast, and
                        // resetIndicators clears both entries.
                        if (it.indicatorDots.pin.length != it.indicatorRepeat.pin.length
                            || it.indicatorDots.pin != it.indicatorRepeat.pin
                        ) {
                            Toast.makeText(
                                requireContext(), requireContext().getString(
                                    R.string.authentication_pin_reg_not_match
                                ), Toast.LENGTH_SHORT
                            ).show()
                            resetIndicators()
                        } else {
                            // A registration already in flight blocks a second send from repeated
                            // button taps.
                            if (taskRegPin == null)
                                taskRegPin = AsyncRegPin().apply {
                                    execute(it.indicatorRepeat.pin)
                                }
                        }
                    }
            }
        } catch (e: Exception) {
            e.message?.let {
                Log.e(TAG, it)
            }
        }


    }

    /**
     * Returns to new-PIN entry (step 2) with both indicators empty and the repeat row hidden, so
     * the user types both entries again.
     */
    private fun resetIndicators() {
        step = 2
        binding!!.let {
            it.hintTextView.text = getString(R.string.input_new_pin_code)
            it.indicatorDots.cleanDots()
            it.indicatorRepeat.cleanDots()
            it.indicatorRepeat.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        singleton = MySingletonRepository(context)
        activity = context as ChangePinActivity
        // Sets this fragment as the dialog's action listener. The lambda registers an SMS receiver
        // through BaseFragmentWithoutVM and forwards each received value to the dialog listener's
        // onSMSReceive.
        dialog = InputDialog(context as Activity, this) { listener ->
            with(BaseFragmentWithoutVM) {
                smsReceiverListener(this@ChangePinFragment) { listener.onSMSReceive(it) }
            }
        }
    }

    /**
     * The only click listener set is on the button, so each press tries to advance one step.
     */
    override fun onClick(p0: View?) {
        nextStep()
    }

    /**
     * Cancelling makes each task run onCancelled instead of onPostExecute.
     */
    override fun onDestroy() {
        taskConfirm?.cancel(true)
        taskRegPin?.cancel(true)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPinChangeBinding.inflate(inflater)

        binding!!.let {
            it.myKeyboard.onKeyBoardClickListener = this
            it.button.setOnClickListener(this)
            it.indicatorDots.callBack = this
            it.indicatorRepeat.callBack = this
            // In step 1 the indicator length equals the stored PIN length. It fills exactly when
            // that many digits are typed, which triggers onIndicatorFilled.
            it.indicatorDots.pinLength = singleton!!.pinLength
            it.indicatorDots.init()
            it.indicatorRepeat.init()
            it.hintTextView.text = getString(R.string.input_actuall_pincode)
        }

        return binding!!.root
    }

    /**
     * Both indicators share this callback, so either one emptying during step 3 drops back to step
     * 2 and hides the repeat row.
     */
    override fun onIndicatorEmpty() {
        if (step == 3) {
            step = 2
            binding!!.let {
                it.hintTextView.text = getString(R.string.input_new_pin_code)
                it.indicatorRepeat.visibility = View.GONE
            }
        }
    }

    /**
     * Only step 1 reacts to a full indicator. A match with the stored PIN advances at once. A miss
     * clears the dots and shows a toast. Later steps wait for the button instead.
     */
    override fun onIndicatorFilled(pin: String) {
        if (step == 1) {
            if (pin == singleton!!.pin) {
                nextStep()
                binding!!.let {
                    it.button.visibility = View.VISIBLE
                }
            } else {
                binding!!.let {
                    it.button.visibility = View.INVISIBLE
                    it.indicatorDots.cleanDots()
                }
                Toast.makeText(requireContext(), getString(R.string.wrong_pin_code), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * CONFIRM must carry at least two values; params[0] and params[1] go to requestConfirm in that
     * order.
     */
    override fun onInputDialogAction(action: DialogActions, vararg params: String) {
        when (action) {
            DialogActions.CONFIRM -> {
                if (taskConfirm == null)
                    taskConfirm = AsyncConfirm().apply {
                        execute(params[0], params[1])
                    }
            }
            else -> {}
        }
    }


    /**
     * Steps 1 and 2 type into the main indicator, step 3 into the repeat indicator.
     */
    override fun onKeyBoardClick(text: String) {
        when (step) {
            1, 2 -> {
                binding!!.let {
                    it.indicatorDots.updateDot(text)
                }
            }
            3 -> {
                binding!!.let {
                    it.indicatorRepeat.updateDot(text)
                }
            }
        }
    }

    /**
     * Sends the confirmation off the main thread while the layout is swapped for a progress view,
     * then handles the result.
     */
    inner class AsyncConfirm : AsyncTask<String, Void, ResponseData<Any?>>() {
        /**
         * Captured when the task is constructed on the main thread; doInBackground uses this
         * stored value.
         */
        private val ctx: Context = requireContext()

        override fun onPreExecute() {
            super.onPreExecute()
            binding!!.let {
                it.linearLayout.visibility = View.GONE
                it.progress.visibility = View.VISIBLE
            }
        }

        override fun doInBackground(vararg param: String): ResponseData<Any?> {
            return SettingsRepository(ctx).requestConfirm(param[0], param[1]) as ResponseData<Any?>
        }

        override fun onCancelled() {
            super.onCancelled()
            binding!!.let {
                it.linearLayout.visibility = View.VISIBLE
                it.progress.visibility = View.GONE
                taskConfirm = null
            }
        }

        override fun onPostExecute(data: ResponseData<Any?>?) {
            super.onPostExecute(data)
            if (data!!.status == NetworkStatus.SUCCESS) {

                // Fingerprint login needs the permission, the hardware and at least one enrolled finger
                val fingerprintManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requireContext().getSystemService(FingerprintManager::class.java) else null
                val canAuthWithFingerprint = fingerprintManager != null &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.USE_FINGERPRINT
                        ) == PackageManager.PERMISSION_GRANTED &&
                        fingerprintManager.isHardwareDetected &&
                        fingerprintManager.hasEnrolledFingerprints()

                // With usable fingerprint hardware and touch login enabled, the locally stored PIN
                // is removed after the change.
                if (canAuthWithFingerprint) {
                    val preferences = MySingletonRepository(requireContext())
                    if (preferences.checkUsingTouchDialogShow() && preferences.usingTouch) {
                        if (preferences.checkPin()) {
                            preferences.removePin()
                        }
                    }
                }
                Toast.makeText(context, getString(R.string.your_successfully_change_pin_code), Toast.LENGTH_SHORT).show()

                val repository = MySingletonRepository(requireContext())
                // When biometrics are available and touch login is on, the stored PIN is passed to
                // processEncryptedData.
                if (BiometricHelper.isAvailable(requireContext()) && repository.checkUsingTouchDialogShow() && repository.usingTouch) {
                    BiometricHelper(requireContext()).processEncryptedData(repository.pin!!)
                }

                // A successful change ends the host activity and closes the dialog.
                requireActivity().finish()
                if (dialog != null) {
                    dialog!!.cancelDialog()
                }
            } else if (data.status == NetworkStatus.ERROR && data.rStatusCode == 400 && data.rErrorCode == 18) {
                if (dialog != null) {
                    dialog!!.showDialog()
                }
                ErrorHandler(requireActivity(), data).Handle()
            } else if (data.status == NetworkStatus.ERROR) {
                if (dialog != null) {
                    dialog!!.cancelDialog()
                }
                ErrorHandler(requireActivity(), data).Handle()
            }
            // Runs for every outcome. It restores the layout and clears taskConfirm so a later
            // confirm can start.
            binding!!.let {
                it.linearLayout.visibility = View.VISIBLE
                it.progress.visibility = View.GONE
                taskConfirm = null
            }

        }
    }

    /**
     * Sends the repeated new PIN to the server, using the same progress swap as AsyncConfirm.
     */
    inner class AsyncRegPin : AsyncTask<String, Void, ResponseData<Any?>>() {
        private val ctx: Context = requireContext()

        override fun onPreExecute() {
            super.onPreExecute()
            binding!!.let {
                it.linearLayout.visibility = View.GONE
                it.progress.visibility = View.VISIBLE
            }
        }

        override fun doInBackground(vararg param: String): ResponseData<Any?> {
            return SettingsRepository(ctx).requestUpdatePinCode(param[0]) as ResponseData<Any?>
        }

        override fun onCancelled() {
            super.onCancelled()
            binding!!.let {
                it.linearLayout.visibility = View.VISIBLE
                it.progress.visibility = View.GONE
                taskRegPin = null
            }
        }

        override fun onPostExecute(data: ResponseData<Any?>?) {
            super.onPostExecute(data)
            if (data!!.status == NetworkStatus.SUCCESS) {
                // On success the response data's text and the confirm label open the confirmation
                // dialog. Its CONFIRM action comes back through onInputDialogAction.
                dialog!!.confirmDialog(
                    data.data.toString(),
                    getString(R.string.confirm_uppercase),
                    180,
                    60
                )

            } else if (data.status == NetworkStatus.ERROR) {
                ErrorHandler(requireActivity(), data).Handle()
            }
            // Clearing taskRegPin lets a later button press at step 3 send again, for example
            // after an error.
            binding!!.let {
                it.linearLayout.visibility = View.VISIBLE
                it.progress.visibility = View.GONE
                taskRegPin = null
            }


        }

    }

    companion object {
        /**
         * Used as the log tag in nextStep.
         */
        val TAG: String = ChangePinFragment::class.java.name
    }

}
