/*
 * Downloads remote files into a directory on local storage. One method opens the URL directly, and
 * another goes through the service's loadFile call. Both write to path/fileName, create the
 * directory when the file is missing, and return the written file. The third method only opens the
 * URL and hands back the live stream, which the caller must close.
 */
package com.veldevo.online.data.fileRepository

import android.util.Log
import com.veldevo.online.data.network.EWalletService
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

class FileRepositoryImpl constructor(
    private val apiEWalletService: EWalletService
) : FileRepository {

    override suspend fun loadFileFromAbsolutePath(
        url: String,
        path: String,
        fileName: String
    ): File {
        Log.e("fullUrl", url)
        Log.e("path", path)
        return URL(url).openStream().use { input ->
            val file = File(path, fileName)
            // When the file already exists, mkdirs is skipped and FileOutputStream truncates and
            // overwrites it.
            if (!file.exists()) File(path).mkdirs()
            FileOutputStream(file).use { output ->
                input.copyTo(output)
                output.close()
                input.close()
            }
            file
        }
    }

    override suspend fun loadFileFromApi(url: String, path: String, fileName: String): File {
        Log.d("loadFileWithApi", url)

        val response = apiEWalletService.loadFile(url)
        // A non-successful response throws before any file or directory is touched.
        if (response.isSuccessful) {
            val file = File(path, fileName)
            if (!file.exists()) File(path).mkdirs()

            var inputStream: InputStream? = null
            var fileOutputStream: OutputStream? = null

            // Download failures are logged and rethrown to the caller
            try {
                // The copy uses a 1024-byte buffer and stops when read returns -1 at end of
                // stream, or 0.
                val fileReader = ByteArray(1024)
                // A null body leaves inputStream null, so the read below throws, and that is
                // caught, printed and rethrown.
                inputStream = response.body()?.source()?.inputStream()
                fileOutputStream = FileOutputStream(file)
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read <= 0) {
                        break
                    }
                    fileOutputStream.write(fileReader, 0, read)
                }
                fileOutputStream.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                // Both streams are closed whether the copy succeeds or fails. The null-safe calls
                // cover a failure before either stream was opened.
                fileOutputStream?.close()
                inputStream?.close()
            }
            // The file is returned only after the copy completes.
            return file
        } else {
            throw Exception("Response isn`t Success")
        }
    }

    /**
     * Nothing is read here; the returned stream stays open and belongs to the caller.
     */
    override suspend fun loadFileWithOutputStream(url: String, path: String): InputStream {
        val input = URL(url).openStream()

        return input
    }
}
