/*
 * Installs a MaterialToolbar found inside the given view as the activity's support action bar,
 * then changes its home indicator, up button and title. Call init first: until then, the other
 * methods act on whatever action bar the activity already has, or do nothing when it has none.
 */
package com.veldevo.online.core.utils.toolbar

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.veldevo.online.R

class MaterialToolbar(
    private val v: View,
    private val appCompatActivity: AppCompatActivity
) {

    private var toolbar: com.google.android.material.appbar.MaterialToolbar? = null

    fun setHomeIcon(@DrawableRes icon: Int) {
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(icon)
    }

    fun setHomeIcon(drawable: Drawable?) {
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    /**
     * With no argument, looks up the toolbar with the id base_toolbar inside v.
     */
    fun init(@IdRes id: Int = R.id.base_toolbar) {
        toolbar = v.findViewById(id)
        appCompatActivity.setSupportActionBar(toolbar)
    }

    fun setDisplayHomeEnable(enabled: Boolean) {
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    fun setTitle(title: String?) {
        appCompatActivity.supportActionBar?.title = title
    }
}
