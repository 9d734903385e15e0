package com.veldevo.online.core.fileloadRepository

/**
 * Describes one remote file and the key under which its cached local path is stored.
 */
data class LoaderModel(
    /**
     * [path] ссылка на скачивание файла
     */
    val path: String,

    /**
     * [name] имя скачиваемого файла
     */
    val name: String,

    /**
     * [localePathKey] строковой ключ для получения ссылки на локальное хранилище
     */
    val localePathKey: String
)
