/*
 * Holds one logged HTTP exchange as an immutable value: request line, status, TLS details,
 * timings, sizes, body and headers, most kept as preformatted strings.
 */
package com.veldevo.logger.model

import okhttp3.Headers

/**
 * Only requestHeaders lacks a default, so every construction must pass okhttp Headers; other
 * fields fall back to empty text or a zero status code.
 */
data class OverviewModel(
    val requestUrl: String = "",
    val requestMethod: String = "",
    val statusProtocol: String = "",
    val status: String = "",
    val statusCode: Int = 0,
    val ssl: String = "",
    val tlsVersion: String = "",
    val cipherSuite: String = "",
    val requestTime: String = "",
    val responseTime: String = "",
    val responseDuration: String = "",
    val requestSize: String = "",
    val responseSize: String = "",
    val totalSize: String = "",
    val netWorkResponseTime: String = "",
    val netWorkResponseUrl: String = "",
    val contentType: String = "",
    val contentLength: String = "",
    val requestBody: String = "",
    val requestHeaders: Headers,
    val server: String = "",
    val rawJson: String? = ""
)
