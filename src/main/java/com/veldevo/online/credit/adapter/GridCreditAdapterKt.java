/*
 * Declares an empty final class with no members or behaviour.
 */
package com.veldevo.online.credit.adapter;

public final class GridCreditAdapterKt {
}
