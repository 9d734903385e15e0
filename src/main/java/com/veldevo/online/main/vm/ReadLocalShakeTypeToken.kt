/*
 * Gson TypeToken that keeps the erased generic type List<DialogBottomModel?>? so Gson can
 * deserialize into it.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.common.model.DialogBottomModel
import com.google.gson.reflect.TypeToken

class ReadLocalShakeTypeToken : TypeToken<List<DialogBottomModel?>?>()
