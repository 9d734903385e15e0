/*
 * Declares suspending loads from a full URL: two return a File and take a path and file name, and
 * the third returns an InputStream.
 */
package com.veldevo.online.data.fileRepository

import java.io.File
import java.io.InputStream

/**
 * Downloads of files into local storage.
 */
interface FileRepository {
    suspend fun loadFileFromAbsolutePath(fullUrl: String, path: String, fileName: String): File

    suspend fun loadFileFromApi(fullUrl: String, path: String, fileName: String): File

    suspend fun loadFileWithOutputStream(fullUrl: String, path: String): InputStream
}
