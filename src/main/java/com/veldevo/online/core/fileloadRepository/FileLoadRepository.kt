/*
 * Downloads an image into the app cache directory, stores the cached file's path under a key in
 * local data, and later reads that path back and decodes the file into a Bitmap. save builds the
 * download URL from the model's path, the device display metrics and the name. read only finds a
 * file after a save under the same key; if no path is stored, its flow emits nothing.
 */
package com.veldevo.online.core.fileloadRepository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.veldevo.online.core.await
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.extention.readStringOrNull
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.logRepository.log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface FileLoadRepository : PictureLoader {

    suspend fun read(path: String): Flow<Bitmap?>

    class Base(
        private val context: Context,
        private val deviceRepository: DeviceRepository,
        private val saveLocalData: SaveLocalData,
        private val readLocalData: ReadLocalData
    ) : FileLoadRepository {

        private fun saveImgToCache(path: String): String? = try {
            val file = File(context.cacheDir.path, path.split("/").last())
            // An existing file is reused as is; a download that fails midway removes its partial file.
            if (file.exists()) file.path else {
                // Creates the cache directory before FileOutputStream opens a file in it.
                File(context.cacheDir.path).mkdirs()
                try {
                    URL(path).openStream().use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                            output.close()
                            input.close()
                        }
                    }
                } catch (e: Exception) {
                    file.delete()
                    throw e
                }
                file.path
            }
        } catch (e: Exception) {
            // Any failure, including a malformed URL or a network error, makes the result null,
            // and save stores that null as the value.
            e.printStackTrace()
            null
        }

        override suspend fun read(path: String): Flow<Bitmap?> {
            // The stored path is awaited when read is called, not when the flow is collected.
            val readSplashPath: String? = readLocalData.readStringOrNull(path).await()
            return flow { readSplashPath?.let { path -> emit(value = loadSplashFromStorage(path = path)) } }
        }

        override suspend fun save(loaderModel: LoaderModel) =
            saveLocalData.saveString(
                key = loaderModel.localePathKey,
                value = saveImgToCache(path = "${loaderModel.path}${deviceRepository.displayMetrics}/${loaderModel.name}")
            )

        private fun loadSplashFromStorage(path: String): Bitmap? {
            var b: Bitmap? = null
            try {
                val f = File(path)
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                FileInputStream(f).use { fis ->
                    b = BitmapFactory.decodeStream(fis, null, options)
                }
            } catch (e: FileNotFoundException) {
                log.e("ERROR_IMAGE", e.message)
            }
            return b
        }


    }

    companion object {
        private const val SPLASH_LOCALE_PATH = "splash_locale_path"
    }

}
