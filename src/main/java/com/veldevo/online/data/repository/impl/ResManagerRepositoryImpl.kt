/*
 * Resolves strings and drawables by resource id through the held context, so results follow that
 * context's configuration, such as locale and theme.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.veldevo.online.data.repository.ResManagerRepository

/**
 * Resolves strings and drawables against the given context.
 */
class ResManagerRepositoryImpl(private val context: Context) : ResManagerRepository {

    override fun getString(id: Int): String = context.getString(id)

    override fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
