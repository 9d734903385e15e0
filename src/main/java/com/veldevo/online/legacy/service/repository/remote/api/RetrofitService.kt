package com.veldevo.online.legacy.service.repository.remote.api

import com.google.gson.Gson
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl

import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

class RetrofitService {

    companion object {

        /**
         * The service URL comes from NativeRepositoryImpl, like every other client of the app.
         */
        private val baseUrl = NativeRepositoryImpl().getBaseUrl()

        /**
         * The instance is built once when the companion object is first used and is shared by
         * every service.
         */
        private val retrofit: Retrofit = run {

            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            val gsonBuilder = Gson()

            // Register the Gson converter factory
            builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder))

            return@run builder.build()
        }


        fun <S>cteateService(serviceClass: Class<S>): S {
            return retrofit.create(serviceClass)
        }
    }


}
