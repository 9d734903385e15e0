/*
 * Declares an empty final class with no members or behaviour.
 */
package com.veldevo.online.adapter;

public final class SubcategoryAdapterKt {
}
