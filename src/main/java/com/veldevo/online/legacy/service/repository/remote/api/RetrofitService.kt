package com.veldevo.online.legacy.service.repository.remote.api

import com.google.gson.Gson

import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

class RetrofitService {

    companion object {

        /**
         * The service URL is fixed at compile time and is not taken from NativeRepositoryImpl.
         */
        private const val baseUrl = "https://10.10.2.201/api/v2.1/"

        /**
         * The instance is built once when the companion object is first used and is shared by
         * every service.
         */
        private val retrofit: Retrofit = run {

            val builder = Retrofit.Builder()
            builder.a(baseUrl)
            val gsonBuilder = Gson()

            // Register the Gson converter factory
            builder.d.add(GsonConverterFactory(gsonBuilder))

            return@run builder.b()
        }


        fun <S>cteateService(serviceClass: Class<S>): S {
            return retrofit.b(serviceClass)
        }
    }


}
