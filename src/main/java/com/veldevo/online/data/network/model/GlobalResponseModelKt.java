/*
 * Final class with no members, so it offers nothing to call or create.
 */
package com.veldevo.online.data.network.model;

public final class GlobalResponseModelKt {
}
