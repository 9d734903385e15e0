/*
 * Builds one Retrofit per Base instance, on first use, from the installation's base URL, the
 * OkHttp client of the given NetworkClientRepository and the Gson converter, and makes API
 * interfaces from it.
 */
package com.veldevo.online.core.network

import com.veldevo.online.core.nativeRepository.NativeRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes the Retrofit services of the API, all against the base URL of the server setting.
 */
interface NetworkRepository {

    fun <T> createService(clazz: Class<T>): T

    class Base(
        private val nativeRepository: NativeRepository,
        private val client: NetworkClientRepository,
        private val factory: GsonConverterFactory,
    ) : NetworkRepository {

        private val retrofit: Retrofit by lazy {
            Retrofit.Builder()
                .baseUrl(nativeRepository.baseUrl)
                .client(client.client())
                .addConverterFactory(factory)
                .build()
        }

        /**
         * Each call returns a new proxy, but all proxies share the one Retrofit and its client.
         */
        override fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)
    }
}
