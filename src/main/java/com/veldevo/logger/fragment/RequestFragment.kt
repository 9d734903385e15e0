/*
 * Displays one request's details in two parts. On view creation it reads the device's ANDROID_ID
 * and passes it, along with the OverviewModel given to newInstance, to the view model. It then
 * appends one response_item row for each returned string into request_linearLayout. Separately, it
 * observes jsonFormat and renders it in the JsonViewer, where a long press copies the raw text. It
 * registers itself as a menu provider bound to the view lifecycle at RESUMED, and its share item
 * writes a cache file and then shares it.
 */
package com.veldevo.logger.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.veldevo.logger.R
import com.veldevo.logger.inflate
import com.veldevo.logger.model.OverviewModel
import com.veldevo.logger.vm.RequestViewModel
import com.paulvarry.jsonviewer.JsonViewer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RequestFragment : Fragment(R.layout.request_fragment), MenuProvider {

    /**
     * Set only through newInstance; while it is null, onViewCreated skips the request-data load
     * and no rows appear.
     */
    private var overviewModel: OverviewModel? = null
    private val viewModel: RequestViewModel by viewModels()

    /**
     * Always returns true, so when used as a long-click listener the long click is reported as
     * consumed.
     */
    private fun copyToClipboard(text: String): Boolean {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Json скопирован", Toast.LENGTH_SHORT).show()
        return true
    }

    /**
     * The row is inflated with linearLayout, and its TextView text is assigned inside the callback
     * passed to getSpannableText rather than directly here.
     */
    private fun getItem(it: String, linearLayout: LinearLayout): View {
        val layout =
            linearLayout.inflate(R.layout.response_item)

        viewModel.getSpannableText(it) {
            layout.findViewById<TextView>(
                R.id.response_leftTextview
            ).text = it
        }

        return layout
    }

    companion object {
        fun newInstance(model: OverviewModel): RequestFragment {
            val fragment = RequestFragment()
            fragment.overviewModel = model
            return fragment
        }

    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first removes any items already in the menu, so only overview_menu's items are
        // shown.
        menu.clear()
        menuInflater.inflate(R.menu.overview_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.overview_share -> {
                // Both calls receive the same directory and file name, so the file is written
                // before shareFile is asked to share it.
                viewModel.writeFile(
                    "/${context?.cacheDir?.absolutePath}",
                    "veldevoLogger.txt",
                    viewModel.getTextFromFile()
                )
                viewModel.shareFile(
                    requireContext(),
                    "/${requireContext().cacheDir.absolutePath}",
                    "veldevoLogger.txt"
                )
            }
        }
        // Returns true for every item, including ids that the when block does not handle.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deviceId = Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        overviewModel?.let {
            viewModel.requestData(it, deviceId, requireContext().applicationContext)
                .observe(viewLifecycleOwner) {
                    requireView().findViewById<LinearLayout>(R.id.request_linearLayout).apply {
                        for (item in it) {
                            // A null entry becomes an empty row through orEmpty instead of being
                            // skipped.
                            addView(getItem(item.orEmpty(), this))
                        }
                    }
                }
        }


        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Only text starting with "[" is parsed as an array; for example "[1,2]" becomes a
        // JSONArray and {"a":1} becomes a JSONObject.
        viewModel.jsonFormat.observe(viewLifecycleOwner) { json ->
            json?.let {
                // An empty string is skipped because JSONObject rejects it; text that is neither a
                // JSON object nor an array is not displayed.
                if (json.isNotEmpty()) {
                    // When parsing throws, the exception is swallowed and the viewer keeps
                    // whatever it showed before.
                    try {
                        requireView().findViewById<JsonViewer>(R.id.request_jsonViewer)
                            .setJson(if (json.startsWith("[")) JSONArray(json) else JSONObject(json))
                    } catch (e: JSONException) {
                    }
                    // The listener is attached even when parsing failed, and it copies the raw
                    // json string rather than the parsed form.
                    requireView().findViewById<JsonViewer>(R.id.request_jsonViewer)
                        .setOnLongClickListener(View.OnLongClickListener { v: View? -> return@OnLongClickListener copyToClipboard(json) })
                }
            }
        }
    }
}
