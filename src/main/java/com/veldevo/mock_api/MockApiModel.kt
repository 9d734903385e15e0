package com.veldevo.mock_api

/**
 * One mock: the URL fragment to match, with inline JSON or an asset file name.
 */
data class MockApiModel(
    val fullApiAddress: String,
    val jsonString: String? = null,
    val jsonFileName: String? = null,
)
