package com.veldevo.online.modules.ar_calendar.model

import com.google.gson.annotations.SerializedName as JsonKey

data class ARMediaJsonModel(
	@JsonKey("pic") var pictureName : String = "",
	@JsonKey("vid") var videoName : String = "",
	@JsonKey("width") var imageWidthInMeters : Float = 0.087f
)
