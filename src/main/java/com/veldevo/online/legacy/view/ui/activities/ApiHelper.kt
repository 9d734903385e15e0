/*
 * Constants only: two channel ids, each paired by position with the default and the high-priority
 * channel names below.
 */
package com.veldevo.online.legacy.view.ui.activities

/**
 * The push notification channels the old main screen creates: the default one and the
 * high-priority one, in that order.
 */
object ApiHelper {
    val androidChannelIds = arrayOf("1", "2")
    const val firebaseDefaultChannelName = "Example Bank - Channel 1"
    const val firebaseHighPriorityChannelName = "Example Bank - Channel 2"
}
