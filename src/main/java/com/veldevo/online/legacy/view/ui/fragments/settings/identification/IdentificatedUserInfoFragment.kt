/*
 * Shows the balance and monthly limits of an identified user inside IdentificationActivity.
 * newInstance stores the attestation list in the fragment arguments, and onViewCreated reads it
 * back, fills the limit texts from a record whose code is IDENTIFIED and only then makes the
 * button open MapActivity. onAttach requires the host to be IdentificationActivity and sets its
 * collapsing toolbar title before any view exists.
 */
package com.veldevo.online.legacy.view.ui.fragments.settings.identification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.AttestationData
import com.veldevo.online.legacy.view.ui.activities.IdentificationActivity
import com.veldevo.online.modules.map.view.MapActivity

class IdentificatedUserInfoFragment : Fragment(R.layout.fragment_identificated_user_info),
    View.OnClickListener {

    private lateinit var parentActivity: IdentificationActivity
    private var arrayList: ArrayList<AttestationData>? = null
    private var data: AttestationData? = null
    private lateinit var button: Button
    private lateinit var textViewBalanceLimit: TextView
    private lateinit var textViewMonthLimit: TextView
    /**
     * Needs the fragment view to exist, so it runs first in onViewCreated, before any field here
     * is read.
     */
    private fun initViews() {
        button = requireView().findViewById(R.id.button)
        textViewBalanceLimit = requireView().findViewById(R.id.textViewBalanceLimit)
        textViewMonthLimit = requireView().findViewById(R.id.textViewMonthLimit)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host activity makes this cast throw ClassCastException.
        parentActivity = context as IdentificationActivity
        parentActivity.collapsingToolbar!!.title = getString(R.string.identification_title)
    }

    override fun onClick(view: View?) {
        val mapIntent = Intent(activity, MapActivity::class.java)
        // The map screen receives objectType 1 under the key "objectType".
        mapIntent.putExtra("objectType", 1)
        startActivity(mapIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // Requires the list that newInstance keeps in the arguments, so a fragment recreated by
        // the system gets it back.
        arrayList = requireArguments().getSerializable(ARRAY) as ArrayList<AttestationData>
        // If several records are IDENTIFIED, the last one sets the texts; with none, the layout's
        // default texts stay and the button gets no listener.
        for (data in arrayList!!) {
            when (data.code) {
                IDENTIFIED -> {
                    button.setOnClickListener(this)
                    // A balance_limit of 5000 is shown as "5000 TJS"; a null limit throws here.
                    textViewBalanceLimit.text = data.balance_limit!!.toString() + " TJS"
                    textViewMonthLimit.text = data.month_limit!!.toString() + " TJS"
                }
            }
        }
    }

    companion object {
        private const val IDENTIFIED = "IDENTIFIED"
        private const val ARRAY = "ARRAY"
        val TAG: String = IdentificatedUserInfoFragment::class.java.name
        fun newInstance(array: ArrayList<AttestationData>): IdentificatedUserInfoFragment {
            val fragment = IdentificatedUserInfoFragment()
            fragment.arguments = Bundle().apply { putSerializable(ARRAY, array) }
            // If several records are active, the last active one in list order is kept; with none,
            // data stays null.
            for (data in array) {
                if (data.is_active) {
                    fragment.data = data
                }
            }
            return fragment
        }
    }
}
