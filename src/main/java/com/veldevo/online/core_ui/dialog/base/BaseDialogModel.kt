/*
 * Every property starts null except hideAfterConfirm, so a fresh model sets no texts, icon or
 * actions.
 */
package com.veldevo.online.core_ui.dialog.base

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Mutable settings for a base dialog. Most parts come as a literal value and a resource-id pair;
 * which one wins when both are set is decided by the dialog, not here. Subclass models override
 * the properties with their own defaults.
 */
open class BaseDialogModel {
    open var cancelButtonText: String? = null

    /**
     * Expects a string resource id; null means no resource is chosen.
     */
    @StringRes
    open var cancelButtonTextId: Int? = null
    open var confirmButtonText: String? = null

    @StringRes
    open var confirmButtonTextId: Int? = null

    /**
     * Defaults to true, so a dialog closes after confirm unless this is turned off.
     */
    open var hideAfterConfirm: Boolean = true
    /**
     * Nullable like the other two icon sources, so icon, iconId and iconUrl can all be set at
     * once.
     */
    open var icon: Drawable? = null

    /**
     * Expects a drawable resource id; alongside icon and iconUrl it is one of three icon sources.
     */
    @DrawableRes
    open var iconId: Int? = null
    open var iconUrl: String? = null
    open var message: String? = null

    @StringRes
    open var messageId: Int? = null

    /**
     * Both actions are nullable and start out null until set.
     */
    open var onCancelAction: ((BaseDialog) -> Unit)? = null
    /**
     * Takes a BaseDialog argument, unlike the no-argument actions of the data-class dialog models.
     */
    open var onConfirmAction: ((BaseDialog) -> Unit)? = null
    open var title: String? = null

    @StringRes
    open var titleId: Int? = null
}
