/*
 * Gives the logger's view models file helpers and a shared text buffer. saveFile writes text to a
 * new timestamped file, writeFile replaces the contents of a named file, and shareFile hands a
 * file to other apps through a FileProvider URI. The buffer lives in the companion object, so
 * every instance of every subclass appends to and reads the same text until clearFileText empties
 * it.
 */
package com.veldevo.logger.vm

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.FileOutputStream

abstract class BaseFileViewModel : ViewModel() {

    fun saveFile(folder: String, nameFile: String, text: String, message: (String) -> Unit) {
        val time = System.currentTimeMillis()
        val file = File(folder)
        // The current time in milliseconds is appended to the name, so nameFile "log" at time 123
        // gives "log123.txt" and repeated saves do not overwrite each other.
        val nameFileWithTimeStamp = "${nameFile}${time}.txt"
        if (!file.exists()) {
            file.mkdirs()
        }

        val fileSave = File(file, nameFileWithTimeStamp)
        try {
            fileSave.createNewFile()

            val fos = FileOutputStream(fileSave)
            fos.write(text.toByteArray(charset = Charsets.UTF_8))
            fos.close()
            // The callback runs only after a successful write; on failure the exception is only
            // printed and the caller gets no message.
            message("Файл сохранён")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun shareFile(context: Context, folder: String, nameFile: String) {
        val file = File(folder, nameFile)
        // getUriForFile needs a FileProvider registered under this authority, the package name
        // plus ".provider".
        val authority = "${context.packageName}.provider"

        val uri = FileProvider.getUriForFile(
            /* context = */ context, /* authority = */
            authority, /* file = */
            file
        )
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share file using:"))
    }

    fun writeFile(folder: String, nameFile: String, text: String) {
        val file = File(folder, nameFile)
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            // FileOutputStream truncates an existing file, so writeFile replaces the old contents
            // rather than appending.
            val fos = FileOutputStream(file)
            fos.write(text.toByteArray(charset = Charsets.UTF_8))
            fos.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    companion object {
        /**
         * Being in the companion object, this text is shared by all instances and outlives any
         * single view model.
         */
        private var fileText: String = ""
    }

    fun getFileText() = fileText

    fun addFileText(text: String?) {
        if (text != null) {
            // Each entry is prefixed with a newline, so the first add on an empty buffer gives
            // "\na"; null input is skipped.
            fileText = fileText + "\n" + text
        }

    }

    fun clearFileText() {
        fileText = ""
    }

}
