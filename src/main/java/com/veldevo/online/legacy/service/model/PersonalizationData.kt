/*
 * Plain mutable holder with no serialization names; a fresh instance means nothing changed.
 */
package com.veldevo.online.legacy.service.model

/**
 * The profile fields the user edited; null or empty text and gender -1 mean "not changed". uri is
 * the folder that holds the new profile.jpg.
 */
class PersonalizationData {
    var firstName: String? = null
    var lastName: String? = null
    var fatherName: String? = null
    var birthDay: String? = null
    var gender: Int = -1
    var uri: String? = null
}
