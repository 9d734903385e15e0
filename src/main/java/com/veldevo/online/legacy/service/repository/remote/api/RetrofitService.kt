package com.veldevo.online.legacy.service.repository.remote.api

import com.google.gson.Gson

import sb.u0_2
import sb.v0_2

import tb.a_2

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
        private val retrofit: v0_2 = run {

            val builder = u0_2()
            builder.a(baseUrl)
            val gsonBuilder = Gson()

            // Register the Gson converter factory
            builder.d.add(a_2(gsonBuilder))

            return@run builder.b()
        }


        fun <S>cteateService(serviceClass: Class<S>): S {
            return retrofit.b(serviceClass)
        }
    }


}
