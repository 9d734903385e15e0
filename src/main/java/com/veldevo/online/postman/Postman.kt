/*
 * The builder-style setters store the sender, the code mode and the code length, and message()
 * applies them. It reuses the fragment stored under PostmanFragment.TAG or adds a new one, sets
 * that fragment's sender, and returns a new LiveData fed from the fragment's messages on each
 * call.
 */
package com.veldevo.online.postman

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Reads the confirmation code from an incoming SMS. A headless [PostmanFragment] is added to the
 * given fragment manager; it listens for SMS messages while its host is started and hands each
 * message from the expected sender to [message].
 */
class Postman(private val fragmentManager: FragmentManager) {

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    private var sender: String? = null
    private var justVerificationCode = false
    private var codeSize = 4

    /** Only messages from this originating address are read (any sender when not set). */
    fun senderNumber(sender: String) = apply { this.sender = sender }

    /** When true only the code is delivered, otherwise the whole message text. */
    fun getJustVerificationCode(justCode: Boolean) = apply { justVerificationCode = justCode }

    /** Number of digits of the code looked for in the message. */
    fun verificationCodeSize(size: Int) = apply { codeSize = size }

    fun message(): LiveData<String?> {
        val message = MutableLiveData<String?>()
        val fragment = (fragmentManager.findFragmentByTag(PostmanFragment.TAG) as? PostmanFragment)
            ?: PostmanFragment().also {
                // commitAllowingStateLoss lets the add go through even after the host has saved
                // its state, at the cost of losing it if that state is later restored.
                fragmentManager.beginTransaction().add(it, PostmanFragment.TAG).commitAllowingStateLoss()
            }
        fragment.sender = sender
        // postValue allows the callback to run on any thread. In code mode, codeSize 4 turns "Code
        // 4821, ref 123456" into "4821" and "Code 48215" into null, since a longer digit run does
        // not match.
        fragment.messages.observe { text ->
            message.postValue(if (justVerificationCode) code(text as String) else text as String)
        }
        return message
    }

    /** The first run of exactly [codeSize] digits in the text, or null when there is none. */
    private fun code(text: String): String? =
        Regex("(?<!\\d)\\d{$codeSize}(?!\\d)").find(text)?.value
}
