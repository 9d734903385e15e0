/*
 * Reified helpers for runtime type objects, plus a Double-to-text formatter for amounts.
 */
package com.veldevo.online.core

import java.lang.reflect.Type
import java.math.BigDecimal
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Erases generics: clazz<List<String>>() gives the raw List class.
 */
inline fun <reified T> clazz(): Class<T> = T::class.java

/**
 * Keeps generic arguments, so type<List<String>>() yields a ParameterizedType that Gson and
 * similar libraries need.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> type(): Type = typeOf<T>().javaType

/**
 * Goes through toString so BigDecimal gets the shortest decimal form, not the binary
 * expansion. For example, 0.1 gives "0.1" and 1.0E7 gives "10000000". NaN or infinity throws
 * NumberFormatException.
 */
fun Double.toAmount(): String = BigDecimal(this.toString()).toPlainString()
