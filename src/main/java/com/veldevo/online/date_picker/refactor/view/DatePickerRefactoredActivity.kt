/*
 * Reads the optional limit and history extras from the launching intent, giving null for any that
 * are absent. It then places a DatePickerFragment built from them in the container.
 */
package com.veldevo.online.date_picker.refactor.view

import android.content.Intent
import android.os.Bundle
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.date_picker.R
import com.veldevo.online.date_picker.refactor.view.DatePickerFragment.Companion.DATE_PICK_LIMIT
import com.veldevo.online.date_picker.refactor.view.DatePickerFragment.Companion.IS_HISTORY

class DatePickerRefactoredActivity : BaseActivity(R.layout.activity_date_picker) {

    /**
     * Lazy, so the intent is first read when onCreate builds the fragment.
     */
    private val isHistory: Boolean? by lazy {
        intent.hasExtra(IS_HISTORY) { intent ->
            intent.getBooleanExtra(IS_HISTORY, false)
        }
    }
    private val pickLimit: Int? by lazy {
        intent.hasExtra(DATE_PICK_LIMIT) { intent ->
            intent.getIntExtra(DATE_PICK_LIMIT, 0)
        }
    }

    // Reads the extra through scope only when it is present, otherwise returns null
    fun <T> Intent.hasExtra(name: String, scope: (Intent) -> T): T? {
        return if (hasExtra(name)) scope.invoke(this) else null
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // After recreation the fragment manager restores the fragment, so returning here keeps a
        // second one from being added.
        if (savedInstance != null) return
        transaction(R.id.container, DatePickerFragment.newInstance(pickLimit, isHistory))
    }
}
