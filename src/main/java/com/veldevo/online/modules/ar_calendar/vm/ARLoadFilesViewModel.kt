/*
 * Downloads AR calendar media, one picture and one video per entry, from a server into a local
 * directory, then decodes the pictures into models for the AR view. fetchARFilesNames stores the
 * entry list and server base URL. getFilesWhichNeedToDownload compares that list with the
 * directory and sets the progress counter. loadFiles downloads the missing names one at a time,
 * each listener callback starting the next. prepareMediaFilesForAR decodes the pictures.
 * setUrlLocale has to be called first, because urlLocal starts empty and every file path is built
 * from it.
 */
package com.veldevo.online.modules.ar_calendar.vm

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.veldevo.online.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.modules.ar_calendar.model.ARMediaJsonModel
import com.veldevo.online.modules.ar_calendar.model.ARMediaModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ARLoadFilesViewModel(
) : BaseViewModel() {
    /**
     * Count of files already on disk or downloaded. getFilesWhichNeedToDownload sets it, each
     * completed download adds one, and updateProgressBarText reads it.
     */
    var filesLoadedCount = 0
    /**
     * Total files expected, two per entry (picture and video). Only fetchARFilesNames sets it.
     */
    private var filesNeedToLoadCount = 0
    /**
     * Server base URL from the response meta. loadFiles appends each file name to it directly,
     * with no separator added.
     */
    var urlServer: String? = null
    private var arMediaJsonArray = arrayListOf<ARMediaJsonModel>()
    /**
     * Local media directory. prepareMediaFilesForAR builds picture paths by appending the name to
     * this string, so it needs a trailing separator there, while File(dir, name) elsewhere does
     * not.
     */
    var urlLocal: String = ""
        private set

    companion object {
        const val AR_DB_NAME = "ar_db.imgdb"
    }
    //*************************** Observable State ****************************
    private val _progressBarLoadingFile = MutableLiveData<Int>()
    val progressBarLoadingFile: LiveData<Int> get() = _progressBarLoadingFile
    private val _textViewPercentage = MutableLiveData<String>()
    val textViewPercentage: LiveData<String> get() = _textViewPercentage
    private val _textViewMessage = MutableLiveData<String>()
    val textViewMessage: LiveData<String> get() = _textViewMessage
    private val _frameLayoutDownloadVisible = MutableLiveData<Boolean>()
    val frameLayoutDownloadVisible: LiveData<Boolean> get() = _frameLayoutDownloadVisible
    private val _buttonCancelVisible = MutableLiveData<Boolean>()
    val buttonCancelVisible: LiveData<Boolean> get() = _buttonCancelVisible
    private val _prepareMediaFiles = MutableLiveData<Boolean>()
    val prepareMediaFiles: LiveData<Boolean> get() = _prepareMediaFiles
    //***********************************************************************
    fun getARMediaJsonArray(): ArrayList<ARMediaJsonModel> {
        return arMediaJsonArray
    }

    fun getUrl(): String? {
        return urlServer
    }

    fun isArShowedDialog(): Boolean {
        return settingsRepository.isArShowedDialog()
    }

    /**
     * Runs on the IO dispatcher. The returned LiveData emits only when the call succeeds and data
     * is non-null, otherwise it never emits. The meta URL is stored separately from the data, so
     * either can be set without the other.
     */
    fun fetchARFilesNames(): LiveData<ArrayList<ARMediaJsonModel>> {
        val liveDate = MutableLiveData<ArrayList<ARMediaJsonModel>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = getGenericResult { apiService.getARCalendarFiles() }
            if (response.isSuccess) response.run {
                body?.let {
                    it.data?.let {
                        this@ARLoadFilesViewModel.arMediaJsonArray = it
                        // Example: 3 entries give 6 files to load.
                        filesNeedToLoadCount = it.size * 2
                        liveDate.postValue(this@ARLoadFilesViewModel.arMediaJsonArray)
                    }

                    it.meta?.let {
                        urlServer = it.url
                    }
                }
            }
        }
        return liveDate
    }

    /**
     * Each picture or video name absent from the directory listing is collected. A name shared by
     * two entries is added twice. Expects fetchARFilesNames to have set filesNeedToLoadCount.
     */
    fun getFilesWhichNeedToDownload(list: ArrayList<ARMediaJsonModel>): LiveData<ArrayList<String>> {
        val liveData = MutableLiveData<ArrayList<String>>()
        viewModelScope.launch(Dispatchers.IO) {
            val currentFiles: ArrayList<String> = getFilesNames()
            val diffList = ArrayList<String>()
            for (item in list) {
                if (!currentFiles.contains(item.pictureName)) {
                    diffList.add(item.pictureName)
                }
                if (!currentFiles.contains(item.videoName)) {
                    diffList.add(item.videoName)
                }
            }
            // Example: 3 entries (6 files) with 1 name missing sets the count to 5.
            filesLoadedCount = filesNeedToLoadCount - diffList.size
            liveData.postValue(diffList)
        }
        return liveData
    }

    /**
     * Works on the head of the list and removes it in every callback, so the caller's list is
     * emptied in place. Once it is empty, dbFile is removed, the download frame and cancel button
     * are hidden and preparation is flagged.
     */
    fun loadFiles(filesNames: ArrayList<String>, dbFile: File) {
        if (filesNames.size == 0) {
            // Delete the database file
            if (dbFile.exists() && !dbFile.delete()) {
                // If deleting through the given path fails, the delete is retried through the
                // resolved canonical path.
                dbFile.canonicalFile.delete()
            }
            setFrameLayoutDownloadVisible(false)
            setButtonCancelVisible(false)
            setPrepareMediaFiles(true)
            return
        }
        val fileName = filesNames[0]
        // Unsafe names are skipped without touching filesLoadedCount.
        if (!isPlainFileName(fileName)) {
            filesNames.removeAt(0)
            loadFiles(filesNames, dbFile)
            return
        }
        // The file is saved under a temporary prefix and renamed only on completion. An
        // interrupted download therefore never shows up under its final name, which
        // getFilesWhichNeedToDownload checks for.
        val fileNameLoading = "loading_$fileName"
        PRDownloader.download(urlServer + fileName, urlLocal, fileNameLoading).build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    filesLoadedCount++
                    renameFile(fileNameLoading, fileName)
                    filesNames.removeAt(0)
                    loadFiles(filesNames, dbFile)
                    // Progress text is refreshed after the next download has already been started.
                    updateProgressBarText()
                }

                // On error the partial file is removed, this name is skipped and the chain moves
                // on to the remaining names.
                override fun onError(error: Error?) {
                    com.veldevo.online.core.logRepository.log.d(error?.toString())
                    File(urlLocal, fileNameLoading).delete()
                    filesNames.removeAt(0)
                    loadFiles(filesNames, dbFile)
                }
            })
    }

    /**
     * Runs on IO with the loading flag set around the work. If no picture decodes, nothing is
     * posted, but loading is still cleared.
     */
    fun prepareMediaFilesForAR(): LiveData<ArrayList<ARMediaModel>> {
        val liveData = MutableLiveData<ArrayList<ARMediaModel>>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // Entries whose picture name is not a plain file name are dropped before any path is
            // built. Pictures are decoded in parallel, and an entry whose picture cannot be decoded
            // (a failed download leaves none on disk) is left out.
            val media = arMediaJsonArray.filter { isPlainFileName(it.pictureName) }.map { mediaJson ->
                async {
                    val mediaModel = ARMediaModel(
                        BitmapFactory.decodeFile("$urlLocal${mediaJson.pictureName}") ?: return@async null,
                        mediaJson.videoName,
                        mediaJson.imageWidthInMeters
                    )
                    return@async mediaModel
                }
            }.awaitAll().filterNotNull()
            if (media.isNotEmpty()) {
                liveData.postValue(media as ArrayList<ARMediaModel>)
            }
            setLoading(false)
        }

        return liveData
    }

    /**
     * Rejects null, empty, "." and ".." and any name with a slash or backslash, so every built
     * path stays directly inside urlLocal. Example: "../x" is rejected.
     */
    private fun isPlainFileName(name: String?): Boolean {
        return !name.isNullOrEmpty() && name != "." && name != ".." &&
            !name.contains('/') && !name.contains('\\')
    }

    /**
     * Deletes the file when its name is neither a picture nor a video of any entry. Leftover
     * "loading_" files match none and are removed.
     */
    private fun deleteFileIfNotExist(dir: String, name: String, list: ArrayList<ARMediaJsonModel>) {
        if (list.none { it.pictureName == name || it.videoName == name }) {
            File(dir, name).delete()
        }
    }

    /**
     * When the directory is missing, listFiles gives null and the result is empty, so every name
     * counts as missing.
     */
    private fun getFilesNames(): ArrayList<String> {
        val outputArray = ArrayList<String>()
        File(urlLocal).listFiles()?.map {
            it?.name?.let { name -> outputArray.add(name) }
        }
        return outputArray
    }

    /**
     * Compares against arMediaJsonArray, which is empty until fetchARFilesNames succeeds. Called
     * before then, it deletes every file in the directory.
     */
    fun deleteUnusedFiles() {
        viewModelScope.launch {
            File(urlLocal).listFiles()?.map {
                it?.name?.let { name -> deleteFileIfNotExist(urlLocal, name, arMediaJsonArray) }
            }
        }
    }

    /**
     * Shows a timed progress run with no real work behind it: 100 steps of 25 ms, about 2.5
     * seconds, then preparation is flagged.
     */
    fun loadingPreparationFiles() {
        setFrameLayoutDownloadVisible(true)
        setButtonCancelVisible(false)
        viewModelScope.launch() {
            _progressBarLoadingFile.postValue(0)
            _textViewMessage.postValue(resManagerRepository.getString(R.string.ar_message_preparation))
            for (i in 1..100) {
                delay(25)
                _progressBarLoadingFile.postValue(i)
                _textViewPercentage.postValue("$i%")
            }
            setPrepareMediaFiles(true)
        }
    }

    /**
     * Does nothing when either name is unsafe or the source file does not exist.
     */
    fun renameFile(fromName: String, toName: String) {
        if (!isPlainFileName(fromName) || !isPlainFileName(toName)) {
            return
        }
        val from = File(urlLocal, fromName)
        val to = File(urlLocal, toName)
        if (from.exists()) {
            from.renameTo(to)
        }
    }

    fun setARDialogShowed() {
        settingsRepository.setARDialogShowed()
    }

    /**
     * Setting value directly requires the main thread. These setters are called from loadFiles and
     * its download callbacks.
     */
    fun setButtonCancelVisible(visible: Boolean) {
        _buttonCancelVisible.value = visible
    }

    fun setFrameLayoutDownloadVisible(visible: Boolean) {
        _frameLayoutDownloadVisible.value = visible
    }

    fun setPrepareMediaFiles(prepared: Boolean) {
        _prepareMediaFiles.value = prepared
    }

    fun setUrlLocale(url: String) {
        urlLocal = url
    }

    fun updateProgressBarText() {
        // Integer division. Example: 3 entries with 4 files loaded gives 4*100/6 = 66%.
        val progress = filesLoadedCount * 100 / (arMediaJsonArray.size * 2)
        _progressBarLoadingFile.value = progress
        _textViewPercentage.value = "$progress%"
        _textViewMessage.value = (resManagerRepository.getString(R.string.ar_message_loading_materials)
            + " (" + filesLoadedCount + "/" + (arMediaJsonArray.size * 2)
            + ").\n" + resManagerRepository.getString(R.string.ar_message_please_wait))
    }
}
