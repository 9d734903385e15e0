/*
 * Same operations as ReadLocalData, as a separate type for the encrypted store.
 */
package com.veldevo.online.core.localRepository

interface ReadEncryptedLocalData : ReadLocalData
