package com.veldevo.logger.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.logger.R
import com.veldevo.logger.activity.TestingActivity
import com.veldevo.logger.adapter.CustomRecyclerAdapter
import com.veldevo.logger.model.OverviewModel

/**
 * The calls recorded by LoggerInterceptor, newest first; a tap opens the call's detail tabs.
 */
open class NetworkFragment : Fragment(R.layout.network_fragment), CustomRecyclerAdapter.AdapterEvents {

    private val adapter = CustomRecyclerAdapter(this)

    /** The calls this tab lists. */
    open fun items(all: List<OverviewModel>): List<OverviewModel> = all

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.network_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so calls made while another screen was shown appear too.
        val recorded = TestingActivity.response.instance?.data()?.toList().orEmpty()
        adapter.setItems(items(recorded).reversed())
    }

    override fun onItemClick(overviewModel: OverviewModel) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.testing_container, DetailFragment.newInstance(overviewModel))
            .addToBackStack(null)
            .commit()
    }
}
