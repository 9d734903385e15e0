/*
 * Same operations as SaveLocalData, as a separate type for the encrypted store.
 */
package com.veldevo.online.core.localRepository

interface SaveEncryptedLocalData : SaveLocalData
