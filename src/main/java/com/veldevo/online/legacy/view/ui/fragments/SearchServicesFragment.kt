/*
 * Lets the user filter a list of services by name. Each text change starts a background task,
 * unless one is already running, that collects the services whose lowercased name contains the
 * lowercased query; the result goes to initiallizeList. Clearing the text passes the full list to
 * initiallizeList again. The host activity must be MainServicesActivity, which also acts as the
 * search controller, and the back icon hides the keyboard and reports the search as hidden.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.legacy.service.callback.IServiceSearchController
import com.veldevo.online.legacy.view.adapter.ServicesListAdapter
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity

class SearchServicesFragment : Fragment(), View.OnClickListener, TextWatcher {

    /**
     * Must match the literal key that newInstance writes, because the companion cannot read this
     * instance property.
     */
    private val SERVICES = "services"
    /**
     * Read once, on first access; it throws if the fragment has no arguments.
     */
    private val services: ArrayList<ServiceMenuData> by lazy { checkNotNull(arguments?.let { it.getSerializable(SERVICES) as ArrayList<ServiceMenuData> }) }
    private lateinit var recyclerView: RecyclerView
    private lateinit var editText: EditText
    /**
     * Non-null while a search runs; onTextChanged uses it so that only one search runs at a time.
     */
    private var task: AsyncSearchServices? = null

    private lateinit var adapter : ServicesListAdapter

    private lateinit var searchController: IServiceSearchController
    var mainServicesActivity: MainServicesActivity? = null

    companion object {

        fun newInstance(services : ArrayList<ServiceMenuData>): SearchServicesFragment {
            val fragment = SearchServicesFragment()
            var bundle = Bundle()
            bundle.putSerializable("services", services)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context : Context) {
        super.onAttach(context)
        // A host that is not a MainServicesActivity makes this cast throw; after it, context is
        // smart-cast, so the same activity also serves as the search controller.
        mainServicesActivity = context as (MainServicesActivity)
        searchController = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_search_services, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        editText = rootView.findViewById(R.id.editText)
        editText.addTextChangedListener(this)
        // Tag 1 marks the back icon for onClick, which also handles tag 2 by reading a
        // ServiceMenuData from the view's R.id.data tag.
        rootView.findViewById<ImageView>(R.id.imageViewBack).tag = 1
        rootView.findViewById<ImageView>(R.id.imageViewBack).setOnClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        initiallizeList(services)
        return rootView
    }

    fun initiallizeList(list: ArrayList<ServiceMenuData>){
    }

    inner class AsyncSearchServices() : AsyncTask<String, Void, ArrayList<ServiceMenuData>>() {

        override fun doInBackground(vararg params: String): ArrayList<ServiceMenuData> {
            val list = ArrayList<ServiceMenuData>()
            for (service in services) {
                // Both sides are lowercased here and in onTextChanged, so a case-sensitive
                // contains works; for example, the query "Pay" becomes "pay" and matches "Mobile
                // Payments".
                val name = service.name.toLowerCase()
                if (name.contains(params[0], false)){
                    list.add(service)
                }
            }
            return list
        }

        /**
         * Runs on the main thread, and clearing task lets the next text change start a new search.
         */
        override fun onPostExecute(result: ArrayList<ServiceMenuData>) {
            super.onPostExecute(result)
            initiallizeList(result)
            task = null
        }
    }

    /**
     * Typing "a" and then "ab" quickly: "a" starts a task, "ab" arrives while task is set and the
     * text is non-empty, so neither branch runs and no search for "ab" starts.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (task == null && text != null && text.isNotEmpty()){
            task = AsyncSearchServices()
            task!!.execute(text.toString().toLowerCase())
        }
        else if (text == null || text.isEmpty()){
            initiallizeList(services)
        }
    }

    fun View.hideKeyboard(){
        (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(this.windowToken, 0)
    }

    override fun onClick(v: View) {
        // Throws if the clicked view has no Int tag.
        when (v.tag as Int){
            1 -> {
                editText.hideKeyboard()
                searchController.onVisible(false)
            }
            2 -> mainServicesActivity!!.openServices(v.getTag(R.id.data) as ServiceMenuData)
        }
    }

    override fun afterTextChanged(editable: Editable?) { }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

    /**
     * Focuses the field and asks for the keyboard each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        editText.requestFocus()
        editText.showKeyboard()
    }

    fun View.showKeyboard(){
        this.requestFocus()
        val imm: InputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, not a forced one.
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
