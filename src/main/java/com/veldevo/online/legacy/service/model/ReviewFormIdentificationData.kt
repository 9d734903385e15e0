/*
 * Serializable holder for a title and a list of KeyValue items, both defaulting to empty values
 * rather than null.
 */
package com.veldevo.online.legacy.service.model

import com.veldevo.online.core.menu.model.KeyValue

import java.io.Serializable
import java.util.ArrayList

class ReviewFormIdentificationData(
    var title: String = "",
    var items: ArrayList<KeyValue> = ArrayList(),
) : Serializable
