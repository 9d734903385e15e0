/*
 * Shows one logged network response as a list of formatted response rows and as a JSON tree, with
 * a toolbar menu for sharing, saving and searching. The instance must come from newInstance so
 * that overviewModel is set before the view exists. onViewCreated binds the views before it starts
 * the observers, because the observers write into jsonViewer. The ResponseViewModel supplies both
 * the rows and the JSON text. Search works on a plain TextView copy of that JSON: it hides the
 * tree and highlights one match at a time in the copy.
 */
package com.veldevo.logger.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.veldevo.logger.R
import com.veldevo.logger.inflate
import com.veldevo.logger.model.OverviewModel
import com.veldevo.logger.vm.ResponseViewModel
import com.paulvarry.jsonviewer.JsonViewer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ResponseFragment : Fragment(R.layout.response_fragment), MenuProvider, SearchView.OnQueryTextListener {

    private lateinit var jsonViewer: JsonViewer
    private lateinit var nextDownButton: ImageView
    private lateinit var nextTop: ImageView
    private lateinit var resultSearchTextView: TextView
    private lateinit var textView: TextView
    private lateinit var linear: LinearLayout
    private lateinit var nestedScrollView: NestedScrollView
    /**
     * Set only by newInstance; while it is null, initObservers never asks for response rows.
     */
    private var overviewModel: OverviewModel? = null

    private val viewModel: ResponseViewModel by viewModels()

    /**
     * The last non-empty JSON received by onJsonChanged; every search index and every highlight
     * span refers to positions in this string.
     */
    private var json: String = ""

    companion object {
        fun newInstance(model: OverviewModel): ResponseFragment {
            return ResponseFragment().apply { overviewModel = model }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first drops items already in the menu, so only response_menu's items remain.
        menu.clear()
        menuInflater.inflate(R.menu.response_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.share_response -> {
                // The text is written to the cache file before shareFile is called with the same
                // folder and name, so the share runs after the file has been written.
                viewModel.writeFile(
                    folder = "/${context?.cacheDir?.absolutePath}",
                    nameFile = "veldevoLogger.txt",
                    text = viewModel.getTextFromFile()
                )
                viewModel.shareFile(
                    context = requireContext(),
                    folder = "/${requireContext().cacheDir.absolutePath}",
                    nameFile = "veldevoLogger.txt"
                )
            }
            R.id.itemSave_response -> {
                // The callback receives a message that is shown as a toast.
                viewModel.saveFile(
                    folder = "${Environment.getExternalStorageDirectory()}" + "/download/" + "/logger",
                    nameFile = "${overviewModel?.requestMethod}",
                    text = viewModel.getTextFromFile()
                ) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
            R.id.itemSearch -> {
                (menuItem.actionView as SearchView).apply {
                    setBackgroundResource(R.drawable.search_view_bg)
                    queryHint = getString(R.string.search)
                    setOnQueryTextListener(this@ResponseFragment)
                }
            }
            else -> {}
        }

        // Every item, including unknown ones, is reported as handled.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        when {
            // An empty query brings back the tree and hides the match label row and the
            // highlighted copy.
            newText.isNullOrEmpty() -> {
                textView.visibility = View.GONE
                linear.visibility = View.GONE
                jsonViewer.visibility = View.VISIBLE
            }
            else -> {
                highlightText(newText)
                linear.visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
            }
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()
        (requireActivity() as MenuHost).addMenuProvider(this, this.viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun copyToClipboard(text: String): Boolean {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Json скопирован", Toast.LENGTH_SHORT).show()
        return true
    }

    private fun getItem(text: String, parent: LinearLayout): View {
        val responseItem = parent.inflate(R.layout.response_item)
        // The spannable text arrives through a callback, so the row may be added to the layout
        // before its text is filled in.
        viewModel.getSpannableText(text) {
            responseItem.findViewById<TextView>(R.id.response_leftTextview).text = it
        }
        return responseItem
    }

    private fun highlightText(searchText: String) {
        // Both strings are uppercased, so matching ignores case; for example, searching "id" in
        // {"ID":1} finds index 2.
        var currentHighlightIndex = json.uppercase().indexOf(searchText.uppercase())
        val searchEndIndex = currentHighlightIndex + searchText.length
        var index = 0
        var list = -1

        // Counts the matches shown in the result label
        while (index != -1) {
            list++
            index = json.uppercase().indexOf(searchText.uppercase(), index + searchText.length)

        }
        resultSearchTextView.text = "${list}Результат: "
        searchSpannable(currentHighlightIndex, searchEndIndex)

        // Both button listeners are replaced on every query change and capture this query's
        // currentHighlightIndex. Stepping down from the last match gives -1; the next tap searches
        // from 0 and wraps to the first match.
        nextDownButton.setOnClickListener {
            currentHighlightIndex = json.uppercase().indexOf(searchText.uppercase(), currentHighlightIndex + 1)
            searchSpannable(currentHighlightIndex, currentHighlightIndex + searchText.length)
        }
        nextTop.setOnClickListener {
            // lastIndexOf starting at index - 1 finds the nearest match that begins before the
            // current one; from -1 it searches from -2 and stays at -1.
            currentHighlightIndex = json.uppercase().lastIndexOf(searchText.uppercase(), currentHighlightIndex - 1)
            searchSpannable(currentHighlightIndex, currentHighlightIndex + searchText.length)
        }
    }

    private fun initObservers() {
        overviewModel?.let { viewModel.responseData(it).observe(viewLifecycleOwner, ::addResponseItems) }
        viewModel.jsonFormat.observe(viewLifecycleOwner, ::onJsonChanged)
    }

    fun addResponseItems(listResponse: Array<String?>?) {
        // Rows are only appended, never removed, so each emission adds more rows below the earlier
        // ones.
        if (!listResponse.isNullOrEmpty()) {
            val rootLayout = requireView().findViewById<LinearLayout>(R.id.response_linearLayout)
            listResponse.forEachIndexed { index, _ ->
                val inflate = getItem(listResponse[index].orEmpty(), rootLayout)
                rootLayout.addView(inflate)
            }
        }
    }

    fun onJsonChanged(json: String?) {
        // Null or empty JSON leaves the previous tree and copy text in place. Text that is neither
        // a JSON object nor an array is not shown in the tree.
        if (!json.isNullOrEmpty()) {
            this.json = json
            try {
                // Text starting with "[" is parsed as an array; any other text is parsed as an
                // object.
                jsonViewer.setJson(if (json.startsWith("[")) JSONArray(json) else JSONObject(json))
            } catch (e: JSONException) {
            }
            // The long-click copy is attached even when parsing failed, and it copies the raw
            // string rather than the parsed tree.
            jsonViewer.setOnLongClickListener(onLongClickListener(json))
        }
    }

    private fun onLongClickListener(json: String): (View) -> Boolean = {
        copyToClipboard(json)
    }

    private fun initView() {
        jsonViewer = requireView().findViewById(R.id.jsonViewer)
        nextDownButton = requireView().findViewById(R.id.next_down)
        nextTop = requireView().findViewById(R.id.next_top)
        resultSearchTextView = requireView().findViewById(R.id.result_search_text_view)
        textView = requireView().findViewById(R.id.textView)
        linear = requireView().findViewById(R.id.linear)
        nestedScrollView = requireView().findViewById(R.id.nestedScrollView)
    }

    /**
     * A fresh SpannableString is built from json on each call, so at most one highlight is ever
     * shown.
     */
    private fun searchSpannable(currentHighlightIndex: Int, searchEndIndex: Int) {
        val spannableText = SpannableString(json)
        val searchBgSpans = spannableText.getSpans(0, spannableText.length, BackgroundColorSpan::class.java)
        searchBgSpans.forEach { spannableText.removeSpan(it) }

        if (currentHighlightIndex != -1) {
            spannableText.setSpan(
                BackgroundColorSpan(ContextCompat.getColor(requireContext(), R.color.search_text_color)),
                currentHighlightIndex,
                searchEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The tree is hidden only when a match exists; with no match, the copy is shown
            // without a highlight.
            jsonViewer.visibility = View.GONE
            // The offset comes from the layout textView holds at this moment, before the new text
            // is set below.
            val offset = textView.layout.getLineTop(textView.layout.getLineForOffset(currentHighlightIndex))
            // Posting defers the scroll to the next frame, after the new text has been laid out.
            nestedScrollView.post(
                Runnable {
                    nestedScrollView.scrollTo(0, offset)
                })
        }
        textView.text = spannableText
    }
}
