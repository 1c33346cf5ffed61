package com.soltelor.three.hghelper.http

import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.HGAppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    /**
     * Sends the stored session as the "token" header with every request that has one.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val session = AppMgr.getSession()
            val request = chain.request()
            chain.proceed(if (session.isEmpty()) request else request.newBuilder().header("token", session).build())
        }
        .build()

    /**
     * The system property api.base.url, when set, replaces HGAppConfig.BASE_URL (a server on this
     * machine).
     */
    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url") ?: HGAppConfig.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
