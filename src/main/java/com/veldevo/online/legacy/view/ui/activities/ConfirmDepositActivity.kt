/*
 * Hosts the deposit confirmation screen: it reads the deposit data, an optional next-API model and
 * an optional service type from the launching intent, then places a DepositCreateFragment built
 * from them into frameLayout.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.menu.model.NextApiModel
import com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment
import com.veldevo.online.legacy.service.model.DepositCreateModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDepositActivity : Hilt_ConfirmDepositActivity(R.layout.activity_deposit_confirm) {

    companion object {
        val TRAN_DATA = "TRAN_DATA"
        val NEXT_API = "NEXT_API"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(toolbarUtil) {
            init(R.id.base_toolbar)
            setDisplayHomeEnable(true)
        }

        // The plain cast throws if TRAN_DATA is missing, while as? turns a missing NEXT_API into
        // null.
        val depositData = intent.getSerializableExtra(TRAN_DATA) as DepositCreateModel
        val nextApi = intent.getSerializableExtra(NEXT_API) as? NextApiModel

        var serviceType = ServiceTypes.OTHER

        // Without a SERVICE_TYPE extra, the fragment receives ServiceTypes.OTHER.
        if (intent.hasExtra(PaymentActivity.SERVICE_TYPE)) {
            serviceType =
                intent.getSerializableExtra(PaymentActivity.SERVICE_TYPE) as ServiceTypes
        }

        transaction(
            frame = R.id.frameLayout,
            fragment = DepositCreateFragment.newInstance(depositData, serviceType, nextApi)
        )
    }
}
