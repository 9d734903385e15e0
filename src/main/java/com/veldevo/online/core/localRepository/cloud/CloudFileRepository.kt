/*
 * Downloads a file through FileApi and writes its bytes to a local path, creating missing folders
 * first.
 */
package com.veldevo.online.core.localRepository.cloud

import com.veldevo.online.core.api.FileApi
import java.io.File

/**
 * Files the app downloads once and keeps on the device (animations of the menu, for example).
 */
interface CloudFileRepository {

    /** Downloads [url] into [path]/[fileName]; a failed download leaves no file behind. */
    suspend fun loadFileFromApi(url: String, path: String, fileName: String)

    class Base(private val fileApi: FileApi) : CloudFileRepository {

        override suspend fun loadFileFromApi(url: String, path: String, fileName: String) {
            val file = File(path, fileName)
            try {
                val response = fileApi.loadFile(url)
                val body = response.body()
                // A failed status or empty body returns before the file is opened, so a file
                // already at that path is left as it was.
                if (!response.isSuccessful || body == null) return
                file.parentFile?.mkdirs()
                // Opening the output stream truncates any existing file, and use closes both
                // streams even if copying fails.
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                e.printStackTrace()
                // Deletes whatever is at the path, so a half-copied file is not kept; an older
                // file there is removed too.
                file.delete()
            }
        }
    }
}
