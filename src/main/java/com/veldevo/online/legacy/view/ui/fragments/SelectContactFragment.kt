/*
 * Shows a list of mixed items in a RecyclerView through SimpleRecyclerView and pins section
 * headers with a StickHeaderItemDecoration built on the same adapter. The list is handed over by
 * newInstance as a plain field, not through the arguments.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.legacy.util.decoration.StickHeaderItemDecoration
import com.veldevo.online.legacy.view.adapter.SimpleRecyclerView

class SelectContactFragment : Fragment(){

    companion object {
        fun newInstance(arrayList: ArrayList<Any>): SelectContactFragment {
            val fragment = SelectContactFragment()
            // arrayList is set only here. If onCreateView runs on an instance not built this way,
            // an empty list is shown instead.
            fragment.arrayList = arrayList
            return fragment
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SimpleRecyclerView
    /**
     * Element type is Any, so the list can mix entries of different kinds, which
     * SimpleRecyclerView receives as they are.
     */
    private lateinit var arrayList: ArrayList<Any>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_select_contact, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        if (!::arrayList.isInitialized) arrayList = ArrayList()
        adapter = SimpleRecyclerView(arrayList, context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The decoration is given the same adapter instance that backs the list.
        recyclerView.addItemDecoration(StickHeaderItemDecoration(adapter))
        return rootView
    }
}
