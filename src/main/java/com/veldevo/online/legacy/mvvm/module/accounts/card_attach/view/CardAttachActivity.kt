/*
 * Hosts the card attachment screen. It takes the toolbar title from the launching intent and
 * enables the up button. For a new card, it puts a CardAttachmentFragment for the requested card
 * type into the container. Any exception during setup is recorded instead of being thrown.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.card_attach.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.view.ui.fragments.cards.CardAttachmentFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CardAttachActivity : BaseActivity(R.layout.activity_card) {

    /**
     * Intent extra keys that callers use to pass this screen its title, card type and new-card
     * flag.
     */
    companion object {
        val IS_NEW_CARD = "ISNEWCARD"
        val TITLE = "TITLE"
        val ID = "id"
        val CARD_TYPE = "CARDTYPE"
        private val TAG = CardAttachActivity::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
            toolbar.setTitle(intent.getStringExtra(TITLE))
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // if a new card attachment, start CardAttachmentFragment
            val cardTransaction = supportFragmentManager.beginTransaction()

            val cardType = intent.getStringExtra(CARD_TYPE).toString()
            // IS_NEW_CARD defaults to true, so a launch without it still shows the fragment. When
            // it is false, the committed transaction adds nothing.
            val isNewCard = intent.getBooleanExtra(IS_NEW_CARD, true)

            if (isNewCard) {
                cardTransaction.replace(R.id.container, CardAttachmentFragment.newInstance(cardType))
            }

            cardTransaction.commit()

        } catch (e: Exception) {
            // Any failure during setup is passed to FirebaseCrashlytics.recordException instead of crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

}
