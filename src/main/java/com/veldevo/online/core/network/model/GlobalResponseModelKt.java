/*
 * Declares no members, so it holds no state and offers no behavior.
 */
package com.veldevo.online.core.network.model;

public final class GlobalResponseModelKt {
}
