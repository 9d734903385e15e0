/*
 * Shows the user's identification status and limits inside IdentificationActivity. newInstance
 * stores the attestation list and picks its active entry. onCreateView fills in the status name
 * and the user name, then adds balance and limit rows for each EWALLET account and loads the
 * profile image. For non-identified statuses, the button scrolls to the top and replaces this
 * screen with IdentificatedUserInfoFragment, adding it to the back stack. onAttach and onResume
 * set the collapsing toolbar title.
 */
package com.veldevo.online.legacy.view.ui.fragments.settings.identification

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.databinding.FragmentAccountStatusBinding
import com.veldevo.online.legacy.service.model.AttestationData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.view.ui.activities.IdentificationActivity

import java.math.BigDecimal

class AccountStatusFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentAccountStatusBinding
    /**
     * This is the full list given to newInstance; onClick passes it on unchanged.
     */
    private var array: ArrayList<AttestationData>? = null
    /**
     * newInstance sets this to the active entry, and it stays null when no entry is active.
     */
    private var data: AttestationData? = null
    private var parentActivity: IdentificationActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountStatusBinding.inflate(inflater)
        // One try covers every step. The first exception, including a null data, is logged and skips
        // the rest, and views set before it keep their values.
        try {
            val myData = MySingletonRepository(requireContext())
            // Only statuses other than IDENTIFIED show the info text and button and register the
            // click listener.
            if (data!!.code != SVariables.IDENTIFIED) {
                binding.textViewInfo.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
                binding.button.setOnClickListener(this)
            }
            binding.textViewUserStatus.text = data!!.name
            // A missing username falls back to the msisdn.
            if (myData.userData!!.username == null) {
                binding.textViewUserName.text = myData.userData!!.msisdn.toString()
            } else {
                binding.textViewUserName.text = myData.userData!!.username
            }
            binding.textViewUserStatus.text = data!!.name
            // Each EWALLET account adds four rows when used_limit is present, so two such accounts
            // add eight.
            MySingletonRepository(requireContext()).userData!!.accountsData!!.forEach {
                if (it.account_category_type_code == "EWALLET" && data!!.used_limit != null) {
                    // The account balance becomes a BigDecimal through its string form.
                    binding.linearLayoutProgressbar.addView(getProgress(it.balance.toString().toBigDecimal(),
                            data!!.balance_limit!!, requireContext().getString(R.string.identification_message_current_balance),
                            binding.linearLayoutProgressbar))
                    binding.linearLayoutProgressbar.addView(getProgress(data!!.used_limit!!.day.limit,
                            data!!.day_limit!!, requireContext().getString(R.string.identification_message_current_dayly_balance),
                            binding.linearLayoutProgressbar))
                    binding.linearLayoutProgressbar.addView(getProgress(data!!.used_limit!!.week.limit,
                            data!!.week_limit!!, requireContext().getString(R.string.settings_message_current_weekly_balance),
                            binding.linearLayoutProgressbar))
                    binding.linearLayoutProgressbar.addView(getProgress(data!!.used_limit!!.month.limit,
                            data!!.month_limit!!, requireContext().getString(R.string.settings_message_sum_amount_per_month),
                            binding.linearLayoutProgressbar))
                }
            }
            val imgUrl = myData.imgProfileUrl
            // A null or empty URL skips Glide and leaves the image view as inflated.
            if (!imgUrl.isNullOrEmpty()) {
                Glide.with(this)
                    .load(myData.imgProfileUrl)
                    .into(binding.circleImageView)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Failed to build account status", ex)
        }
        return binding.root

    }

    /**
     * Builds one limit row whose text reads balance/limit TJS, e.g. "150.50/1000 TJS". The bar's
     * max and progress use toInt, which drops fractions, so that row shows 150 of 1000. If a step
     * throws, the row is returned only partly filled.
     */
    private fun getProgress(balance: BigDecimal, balanceLimit: BigDecimal, title: String, view: ViewGroup): View {
        // attachToRoot is false, so only the caller's addView attaches the row.
        val rootView = layoutInflater.inflate(R.layout.item_identification_progress_bar, view, false)
        try {
            rootView.findViewById<TextView>(R.id.textViewTitle).text = title
            rootView.findViewById<TextView>(R.id.textViewBalance).text = balance.toString() + "/" + balanceLimit + " TJS"
            val progressBar = rootView.findViewById<View>(R.id.progress) as ProgressBar
            progressBar.max = balanceLimit.toInt()
            progressBar.progress = balance.toInt()
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
        }
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any host other than IdentificationActivity.
        parentActivity = context as IdentificationActivity
        parentActivity!!.collapsingToolbar!!.title = context.getString(R.string.identification_title_identification_and_limits)
    }

    override fun onClick(v: View) {
        (activity as IdentificationActivity).nestedScrollView.fullScroll(View.FOCUS_UP)
        val transaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, IdentificatedUserInfoFragment.newInstance(array!!))
        // The back stack entry makes Back return to this status screen.
        transaction.addToBackStack(IdentificatedUserInfoFragment.TAG)
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, including a return through the back stack entry
        // added in onClick.
        if (parentActivity != null) {
            parentActivity!!.collapsingToolbar!!.title = requireContext().getString(R.string.identification_title_identification_and_limits)
        }
    }

    companion object {
        val TAG = AccountStatusFragment::class.java.name
        fun newInstance(array: ArrayList<AttestationData>): AccountStatusFragment {
            val baseData = AccountStatusFragment()
            baseData.array = array
            array.forEach {
                // Later active entries overwrite earlier ones: from [A active, B inactive, C
                // active], data becomes C.
                if (it.is_active) {
                    baseData.data = it
                }
            }
            return baseData
        }
    }

}
