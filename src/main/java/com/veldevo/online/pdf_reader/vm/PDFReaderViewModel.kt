/*
 * Loads a PDF through a repository on the IO dispatcher and publishes the resulting file, or a
 * failure flag, through LiveData. It can also open a PdfRenderer for a content URI and copy a file
 * into the public Documents folder or to a content URI. Both load methods share the pdfFile and
 * pdfLoadError streams and the loading state. The renderer and save methods each return a new
 * LiveData that the caller must observe. All work runs in viewModelScope, so it is cancelled when
 * the ViewModel is cleared.
 */
package com.veldevo.online.pdf_reader.vm

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.common.extention.copyInputStreamToFile
import com.veldevo.online.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream

class PDFReaderViewModel : BaseViewModel() {
    /**
     * Holds the latest file from either load method, and a later load overwrites it.
     */
    private val mpdfFile = MutableLiveData<File>()
    val pdfFile: LiveData<File> = mpdfFile

    /**
     * Set to false after a successful load and true after a failed one; it has no value until a
     * load finishes.
     */
    private val mPdfLoadError = MutableLiveData<Boolean>()
    val pdfLoadError: LiveData<Boolean> = mPdfLoadError

    /**
     * Asks the repository's absolute-path loader for the file, then posts the file and a false
     * error flag. Any exception is caught here, clears loading and posts true rather than
     * propagating.
     */
    fun loadPdfFromAbsolutePath(fullUrl: String, path: String, fileName: String) {
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val file = loadFileRepository.loadFileFromAbsolutePath(
                    fullUrl = fullUrl,
                    path = path,
                    fileName = fileName
                )

                mpdfFile.postValue(file)
                setLoading(false)
                mPdfLoadError.postValue(false)

            } catch (e: Exception) {
                setLoading(false)
                mPdfLoadError.postValue(true)
                Log.e("pdf", "load pdf error->", e)
            }
        }
    }

    /**
     * Follows the same flow as loadPdfFromAbsolutePath but uses the repository's API loader.
     */
    fun loadPdfFromApi(fullUrl: String, path: String, fileName: String) {
        Log.d("fullUrl", fullUrl)
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val file = loadFileRepository.loadFileFromApi(
                    fullUrl = fullUrl,
                    path = path,
                    fileName = fileName
                )

                mpdfFile.postValue(file)

                setLoading(false)
                mPdfLoadError.postValue(false)

            } catch (e: Exception) {
                setLoading(false)
                mPdfLoadError.postValue(true)
                Log.e("pdf", "load pdf error->", e)
            }
        }
    }

    /**
     * Returns a new LiveData on each call that receives a value only if the descriptor opens and
     * PdfRenderer accepts it. On failure it never emits, so an observer cannot tell failure from
     * pending.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun openRenderer(documentUri: Uri, context: Context): LiveData<PdfRenderer> {
        val renderResult = MutableLiveData<PdfRenderer>()
        viewModelScope.launch {
            try {
                // If openFileDescriptor returns null, nothing is posted.
                context.contentResolver.openFileDescriptor(documentUri, "r")?.let {
                    try {
                        renderResult.postValue(PdfRenderer(it))
                    } catch (e: Exception) {
                        // The descriptor is closed here only because no renderer took it over, and
                        // the exception is rethrown to the outer log.
                        it.close()
                        throw e
                    }
                }
            } catch (e: Exception) {
                Log.e("pdf", "open renderer error->", e)
            }
        }
        return renderResult
    }

    /**
     * Copies the file into the public Documents directory under the same name and posts one of two
     * resource strings as the outcome.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun savePdf(file: File): LiveData<String> {

        val recordedResult = MutableLiveData<String>()

        viewModelScope.launch {
            try {
                val folder = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS
                    ).absolutePath
                )
                // The result of mkdir is ignored, so a folder that already exists does not cause a
                // failure.
                folder.mkdir()
                val pdfFile =
                    File(folder, file.name)
                val pdfFileStream = FileInputStream(file)
                pdfFile.copyInputStreamToFile(pdfFileStream)
                recordedResult.postValue(
                    resManagerRepository.getString(
                        R.string.base_error_message_saving_pdf_file_message
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
                recordedResult.postValue(
                    resManagerRepository.getString(R.string.base_error_message_during_recordering_pdf_file)
                )
            }
        }

        return recordedResult
    }

    /**
     * Writes the file's bytes to the given URI and posts one of two resource strings. A null
     * output stream writes nothing but still posts the first string.
     */
    fun savePdfInDocumentFolder(
        uri: Uri,
        file: File,
        context: Context
    ): LiveData<String> {
        val recordedResult = MutableLiveData<String>()

        viewModelScope.launch {
            try {
                val outputStream = context.contentResolver.openOutputStream(uri)
                // readBytes loads the whole file into memory before writing it in one call.
                outputStream?.write(file.readBytes())
                outputStream?.close()
                recordedResult.postValue(
                    resManagerRepository.getString(
                        R.string.base_error_message_saving_pdf_file_message
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                recordedResult.postValue(
                    resManagerRepository.getString(R.string.base_error_message_during_recordering_pdf_file)
                )
            }
        }

        return recordedResult
    }
}
