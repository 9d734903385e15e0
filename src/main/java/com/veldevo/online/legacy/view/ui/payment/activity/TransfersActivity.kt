/*
 * Takes a service id, a title and an optional parameter map from the launching intent, then shows
 * a transfers fragment in the container. The button click sends the same values on to
 * PaymentActivity for a result. Every result that arrives here is passed to the hosted fragment
 * through IActivityResultListener, so that fragment must implement that interface.
 */
package com.veldevo.online.legacy.view.ui.payment.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.SVariables
import com.veldevo.online.legacy.service.callback.IActivityResultListener
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.payment.fragment.TransfersFragment
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The `TransfersActivity` hosts the transfers fragment and a button
 * that opens [PaymentActivity] for the selected service.
 */
class TransfersActivity: BaseActivity(R.layout.activity_get_transfers), View.OnClickListener{

    private lateinit var buttonTransfer: MaterialButton

    /**
     * Points at the hosted fragment; it stays null until onCreate runs.
     */
    private var callback: IActivityResultListener? = null

    private lateinit var id: String
    private lateinit var title: String
    /**
     * Filled only when the launching intent carries a parameter map, and sent on only in that
     * case.
     */
    var params: HashMap<String, String>?=null

    /**
     * Uses id and title from onCreate, which must already have run.
     */
    override fun onClick(v: View?) {

        val intent = Intent(this@TransfersActivity, PaymentActivity::class.java)
        intent.putExtra(PaymentActivity.SERVICE_ID, id)
        intent.putExtra(PaymentActivity.TITLE, title)
        if (params != null) {
            intent.putExtra(PaymentActivity.PARAMS, this.params);
        }
        startActivityForResult(intent, REQUEST_2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        buttonTransfer = findViewById(R.id.buttonTransfer)

        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setDisplayHomeEnable(true)

        // The `!!` throws if the caller left out the service id or title extra, so launchers must
        // supply both.
        id = intent.getStringExtra(SVariables.SERVICE_ID)!!
        title = intent.getStringExtra(SVariables.TITLE)!!
        if (intent.getSerializableExtra(PaymentActivity.PARAMS) != null) {
            this.params = intent.getSerializableExtra(PaymentActivity.PARAMS) as HashMap<String, String>
        }

        // After recreation, for example on rotation, the fragment manager restores the old
        // fragment; reusing it avoids stacking a second copy, while callback is reassigned either
        // way.
        val existing = supportFragmentManager.findFragmentById(R.id.container) as? TransfersFragment
        val service = existing ?: TransfersFragment.newInstance()
        callback = service
        if (existing == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, service)
            transaction.commit()
        }
        buttonTransfer.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Получить перевод", null)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every request code, not only REQUEST_2.
        this.callback?.let { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {
        private const val REQUEST_2 = 2;
    }

}
