/*
 * States of bitmap generation: a finished bitmap, an error, or loading.
 */
package com.veldevo.online.modules.qr.model

import android.graphics.Bitmap

sealed class GenerateBitmap {

    class Success(val bitmap: Bitmap) : GenerateBitmap()

    object ERROR : GenerateBitmap()

    object LOADING : GenerateBitmap()

}
