/*
 * Gson mapping of one AR media entry; defaults fill any field whose JSON key is missing.
 */
package com.veldevo.online.modules.ar_calendar.model

import com.google.gson.annotations.SerializedName

data class ARMediaJsonModel(
	@SerializedName("pic") var pictureName : String = "",
	@SerializedName("vid") var videoName : String = "",
	@SerializedName("width") var imageWidthInMeters : Float = 0.087f
)
