/*
 * Wraps a Material toolbar found in a given view: init looks it up by id, installs it as the
 * activity's support action bar, and gives it a left-arrow navigation icon and no elevation.
 * setTitle writes straight to that toolbar and does nothing before init.
 */
package com.veldevo.online.core_ui.toolbar

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.veldevo.online.core_ui.R

class MaterialToolbar(
    private val v: View,
    private val appCompatActivity: AppCompatActivity
) {
    private var materialToolbar: com.google.android.material.appbar.MaterialToolbar? = null

    fun init(
        @IdRes id: Int = R.id.base_material_toolbar
    ) {
        materialToolbar = v.findViewById(id)
        appCompatActivity.setSupportActionBar(materialToolbar)
        materialToolbar?.setNavigationIcon(R.drawable.ic_arrow_left)
        materialToolbar?.elevation = 0f
    }

    fun setTitle(title: String?) {

        materialToolbar?.title = title
    }
}
