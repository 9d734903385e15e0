/*
 * Numeric keypad view that turns taps into string tokens for an IOnKeyBoardClick listener. The
 * init block inflates the layout and registers this view as the click listener of each digit, the
 * delete key and, when allowed, the fingerprint key. It also fills keyValues with the token each
 * view id sends. onClick looks up the tapped view's id in keyValues, plays a tick vibration and
 * passes the token on, while a long press on delete sends "clean" instead.
 */
package com.veldevo.online.legacy.util.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.databinding.WidgetNumberKeyboardBinding
import com.veldevo.online.legacy.service.callback.IOnKeyBoardClick
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.util.biometrics.BiometricHelper
import com.veldevo.online.ui_component.auth.callback.VibrateTick
import com.veldevo.online.ui_component.auth.utils.VibrateTickImpl

class MyKeyboard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener, VibrateTick {

    /**
     * Both VibrateTick methods forward here, so the keyboard acts as its own VibrateTick.
     */
    private val vibrateTickImpl: VibrateTick = VibrateTickImpl(context)
    lateinit var binding: WidgetNumberKeyboardBinding
        /**
         * Maps a view id to its token: "0" to "9" for digits, "drop" for delete, and "touch" for
         * the fingerprint key when it is shown.
         */
        private val keyValues = SparseArray<String>()
        var inputConnection: InputConnection? = null
        var onKeyBoardClickListener: IOnKeyBoardClick? = null
    private val repository =  SharedPreferencesRepository(context)

    init {
        try {
            binding = WidgetNumberKeyboardBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
            binding.button0.setOnClickListener(this)
            binding.button1.setOnClickListener(this)
            binding.button2.setOnClickListener(this)
            binding.button3.setOnClickListener(this)
            binding.button4.setOnClickListener(this)
            binding.button5.setOnClickListener(this)
            binding.button6.setOnClickListener(this)
            binding.button7.setOnClickListener(this)
            binding.button8.setOnClickListener(this)
            binding.button9.setOnClickListener(this)
            // The fingerprint key is only offered on the authentication screen
            val isAuthScreen = context is AuthenticationActivity
            // All three must hold: biometrics report available, the stored usingTouch preference
            // is on, and the hosting context is AuthenticationActivity; otherwise the key is
            // INVISIBLE, still taking its layout space, and gets no listener or token.
            if (BiometricHelper.isAvailable(context) && repository.usingTouch && isAuthScreen) {
                binding.imageViewTouch.visibility = View.VISIBLE
                binding.imageViewTouch.setOnClickListener(this)
                keyValues.put(R.id.imageView_touch, "touch")
            } else {
                binding.imageViewTouch.visibility = View.INVISIBLE
            }
            binding.imageViewDelete.setOnClickListener(this)
            // A long press on delete goes to onLongClick, which clears the whole entry rather than
            // one digit.
            binding.imageViewDelete.setOnLongClickListener(this)
            keyValues.put(R.id.button_1, "1")
            keyValues.put(R.id.button_2, "2")
            keyValues.put(R.id.button_3, "3")
            keyValues.put(R.id.button_4, "4")
            keyValues.put(R.id.button_5, "5")
            keyValues.put(R.id.button_6, "6")
            keyValues.put(R.id.button_7, "7")
            keyValues.put(R.id.button_8, "8")
            keyValues.put(R.id.button_9, "9")
            keyValues.put(R.id.button_0, "0")
            keyValues.put(R.id.imageView_delete, "drop")
        } catch (exception: Exception) {
            exception.message?.let { Log.e("", it) }
        }
    }

    override fun errorVibrate() {
        vibrateTickImpl.errorVibrate()
    }

        override fun onClick(v: View?) {
            // The listener must be assigned before the first tap.
            val keyVal: String = keyValues[v!!.id]
            vibrateEffectTick()
            onKeyBoardClickListener!!.onKeyBoardClick(keyVal)
        }

    override fun onLongClick(v: View?): Boolean {
        vibrateEffectTick()
        // Returning true consumes the long press, so no click follows it.
        onKeyBoardClickListener!!.onKeyBoardClick("clean")
        return true
    }

    override fun vibrateEffectTick() {
        vibrateTickImpl.vibrateEffectTick()
    }
}
