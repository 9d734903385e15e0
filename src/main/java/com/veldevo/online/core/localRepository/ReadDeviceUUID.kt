/*
 * A Read of one String value, the device id.
 */
package com.veldevo.online.core.localRepository

interface ReadDeviceUUID : Read<String>
