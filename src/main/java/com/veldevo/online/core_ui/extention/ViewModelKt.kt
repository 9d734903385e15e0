/*
 * Gives an activity or fragment a lazy view model built by a lambda. The lambda is wrapped in
 * ViewModelFactory and handed to AndroidX viewModels, which calls it only when the owner has no
 * stored instance yet.
 */
package com.veldevo.online.core_ui.extention

import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.veldevo.online.core_ui.vm.BaseViewModel

@MainThread
inline fun <reified VM: BaseViewModel> AppCompatActivity.viewModelCreator(
    noinline creator: () -> VM
) = viewModels<VM> { ViewModelFactory(creator) }

/**
 * Uses the viewModels default owner, so the instance is scoped to this fragment rather than its
 * activity.
 */
@MainThread
inline fun <reified VM: BaseViewModel> Fragment.viewModelCreator(
    noinline creator: () -> VM
) = viewModels<VM> { ViewModelFactory(creator) }
