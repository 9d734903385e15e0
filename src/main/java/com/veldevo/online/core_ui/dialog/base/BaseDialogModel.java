package com.veldevo.online.core_ui.dialog.base;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.jvm.functions.Function1;

/**
 * Mutable settings for a base dialog. Most parts come as a literal value and a resource-id pair;
 * which one wins when both are set is decided by the dialog, not here.
 */
public class BaseDialogModel {
    private String cancelButtonText;
    private Integer cancelButtonTextId;
    private String confirmButtonText;
    private Integer confirmButtonTextId;
    /**
     * Defaults to true, so a dialog closes after confirm unless this is turned off.
     */
    private boolean hideAfterConfirm = true;
    private Drawable icon;
    private Integer iconId;
    private String iconUrl;
    private String message;
    private Integer messageId;
    /**
     * Both actions are nullable and start out null until set.
     */
    private Function1 onCancelAction;
    private Function1 onConfirmAction;
    private String title;
    private Integer titleId;

    public Function1 getOnCancelAction() {
        return this.onCancelAction;
    }

    public Function1 getOnConfirmAction() {
        return this.onConfirmAction;
    }

    public void setOnCancelAction(Function1 onCancelAction) {
        this.onCancelAction = onCancelAction;
    }

    public void setOnConfirmAction(Function1 onConfirmAction) {
        this.onConfirmAction = onConfirmAction;
    }

    public String getCancelButtonText() {
        return this.cancelButtonText;
    }

    public Integer getCancelButtonTextId() {
        return this.cancelButtonTextId;
    }

    public String getConfirmButtonText() {
        return this.confirmButtonText;
    }

    public Integer getConfirmButtonTextId() {
        return this.confirmButtonTextId;
    }

    public boolean getHideAfterConfirm() {
        return this.hideAfterConfirm;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public Integer getIconId() {
        return this.iconId;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getMessageId() {
        return this.messageId;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getTitleId() {
        return this.titleId;
    }

    public void setCancelButtonText(String str) {
        this.cancelButtonText = str;
    }

    /**
     * Expects a string resource id; null means no resource is chosen.
     */
    public void setCancelButtonTextId(@StringRes Integer num) {
        this.cancelButtonTextId = num;
    }

    public void setConfirmButtonText(String str) {
        this.confirmButtonText = str;
    }

    public void setConfirmButtonTextId(@StringRes Integer num) {
        this.confirmButtonTextId = num;
    }

    public void setHideAfterConfirm(boolean hideAfterConfirm) {
        this.hideAfterConfirm = hideAfterConfirm;
    }

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
    }

    /**
     * Expects a drawable resource id; alongside icon and iconUrl it is one of three icon sources.
     */
    public void setIconId(@DrawableRes Integer num) {
        this.iconId = num;
    }

    public void setIconUrl(String str) {
        this.iconUrl = str;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setMessageId(@StringRes Integer num) {
        this.messageId = num;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setTitleId(@StringRes Integer num) {
        this.titleId = num;
    }
}
