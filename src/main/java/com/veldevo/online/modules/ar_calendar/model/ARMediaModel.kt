/*
 * Holds one AR media entry with its picture as a Bitmap.
 */
package com.veldevo.online.modules.ar_calendar.model

import android.graphics.Bitmap
import java.io.Serializable

data class ARMediaModel(
	var picture : Bitmap,
	var videoName : String,
	var imageWidthInMeters : Float
): Serializable
