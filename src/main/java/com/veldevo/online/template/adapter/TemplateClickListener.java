/*
 * Routes a click on a template row to one of two TemplatesAdapter handlers, chosen by the action
 * type fixed at construction, and passes along the adapter, the bound TemplateData, the ViewHolder
 * and the clicked view.
 */
package com.veldevo.online.template.adapter;

import android.view.View;

import com.veldevo.online.template.model.TemplateData;

public final class TemplateClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 means the option handler, and any other value, including negative
     * ones, means the item handler.
     */
    public final int actionType;
    public final TemplatesAdapter adapter;
    public final TemplateData templateData;
    public final TemplatesAdapter.ViewHolder viewHolder;

    public TemplateClickListener(TemplatesAdapter adapter, TemplateData templateData, TemplatesAdapter.ViewHolder viewHolder, int i) {
        this.actionType = i;
        this.adapter = adapter;
        this.templateData = templateData;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        TemplateData templateData = this.templateData;
        TemplatesAdapter adapter = this.adapter;
        TemplatesAdapter.ViewHolder viewHolder = this.viewHolder;
        // For example, a listener built with 1 calls onItemClick, and so does one built with 7.
        switch (i) {
            case 0:
                TemplatesAdapter.onOptionClick(adapter, templateData, viewHolder, view);
                break;
            default:
                TemplatesAdapter.onItemClick(adapter, templateData, viewHolder, view);
                break;
        }
    }
}
