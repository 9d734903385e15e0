package com.veldevo.online.modules.ar_calendar.model

import q5.JsonKey

data class ARMediaJsonModel(
	@JsonKey("pic") var pictureName : String,
	@JsonKey("vid") var videoName : String,
	@JsonKey("width") var imageWidthInMeters : Float = 0.087f
)
