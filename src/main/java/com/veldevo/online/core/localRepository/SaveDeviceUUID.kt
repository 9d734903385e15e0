/*
 * A Save of one String value, the device id.
 */
package com.veldevo.online.core.localRepository

interface SaveDeviceUUID : Save<String>
