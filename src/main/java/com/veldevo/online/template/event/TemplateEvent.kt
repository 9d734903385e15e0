/*
 * Row actions a template list can emit: edit or remove the given template.
 */
package com.veldevo.online.template.event

import com.veldevo.online.template.model.TemplateData

sealed class TemplateEvent {
    data class Edit(val item: TemplateData) : TemplateEvent()
    data class Remove(val item: TemplateData) : TemplateEvent()
}
