/*
 * Declares no fields, so Gson skips every key of the JSON mapped onto it.
 */
package com.veldevo.online.data.network.model;

public final class DefaultMeta {
}
