/*
 * Reads the card type extra and shows a CardKortiMilliAttachFragment built with it.
 */
package com.veldevo.online.attach_card.view

import android.os.Bundle
import com.veldevo.online.attach_card.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity

class CardKortiMilliAttachActivity : BaseActivity(R.layout.activity_card_attach_new) {


    companion object {
        const val CARD_TYPE = "CARDTYPE"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the text "null", as toString accepts a nullable String.
        val cardType = intent.getStringExtra(CARD_TYPE).toString()

        // Skipped on recreation, when the saved state restores the fragment.
        if (savedInstanceState == null) {
            transaction(
                R.id.fragment_container_view,
                CardKortiMilliAttachFragment.newInstance(cardType)
            )
        }
    }

}
