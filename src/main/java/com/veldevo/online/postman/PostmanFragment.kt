/*
 * Registers an SMS receiver in onStart and unregisters it in onStop, so messages are read only
 * between those calls. Each broadcast's message parts are joined into one text and passed on when
 * no sender is set or when the first part's originating address equals it; Postman reads messages
 * and sets sender.
 */
package com.veldevo.online.postman

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Telephony
import android.util.Log
import androidx.fragment.app.Fragment

/**
 * Headless fragment of [Postman]: while started it receives incoming SMS messages and passes the
 * text of those from [sender] to [messages].
 */
class PostmanFragment : Fragment() {

    internal val messages = Observable.Base<String>()
    internal var sender: String? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val parts = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
            // An empty parts array gives a null address, which passes only when no sender is set,
            // and then an empty text is delivered.
            val from = parts.firstOrNull()?.originatingAddress
            if (sender == null || sender == from) {
                messages.value(parts.joinToString("") { it.messageBody.orEmpty() })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        // The messages come from the system, so the receiver is exported where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(receiver, filter)
        }
    }

    /**
     * Unregistering here pairs with the registration in onStart, so the receiver is never
     * registered twice across start and stop cycles.
     */
    override fun onStop() {
        requireContext().unregisterReceiver(receiver)
        super.onStop()
    }

    companion object {
        const val TAG = "postman"

        /** A failed start of the SMS listening task: the code is then typed by hand. */
        @JvmStatic
        fun onTaskFailure(exception: Exception) {
            Log.w(TAG, "SMS listening could not start", exception)
        }
    }
}
