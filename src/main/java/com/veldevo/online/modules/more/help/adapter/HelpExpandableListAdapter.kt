/*
 * Feeds an ExpandableListView from FAQModel entries, where each FAQModel is a group showing its
 * title and each of its childs is a row showing its own title. Assigning list calls
 * notifyDataSetChanged, so the view redraws with the new entries. Row views reuse convertView and
 * are inflated only when it is null. Group and child ids are their positions, which fits
 * hasStableIds returning false.
 */
package com.veldevo.online.modules.more.help.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.modules.more.help.model.FAQModel

class HelpExpandableListAdapter(faqList: List<FAQModel>) : BaseExpandableListAdapter() {
    var list: List<FAQModel> = faqList
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getChild(group: Int, child: Int): Any {
        // A null title becomes "", so the String cast in getChildView cannot fail on null.
        return list[group].childs[child].title ?: ""
    }

    override fun getChildId(group: Int, child: Int): Long {
        return child.toLong()
    }

    override fun getChildView(
        group: Int,
        child: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val expandedListText = getChild(group, child) as String
        var view = convertView
        if (view == null) {
            // When parent is null, no view is inflated and null is returned.
            view = parent?.inflateWithIt(
                R.layout.list_item
            )
        }
        view?.findViewById<TextView>(R.id.expandedListItem)?.text = expandedListText

        return view
    }

    override fun getChildrenCount(group: Int): Int {
        return list[group].childs.count()
    }

    override fun getGroup(group: Int): Any? {
        return list[group].title
    }

    override fun getGroupCount(): Int {
        return list.count()
    }

    override fun getGroupId(group: Int): Long {
        return group.toLong()
    }

    override fun getGroupView(
        group: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view = convertView
        val listTitle = list[group].title ?: ""
        if (view == null) {
            // Inflating with attachToRoot false leaves attaching the row to the list view.
            view = LayoutInflater.from(parent?.context).inflate(R.layout.list_group, parent, false)
        }
        view?.findViewById<TextView>(R.id.listTitle)?.text = listTitle
        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(group: Int, child: Int): Boolean {
        return true
    }
}
