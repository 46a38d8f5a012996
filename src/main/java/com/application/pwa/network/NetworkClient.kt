package com.application.pwa.network

import com.application.pwa.datastore.AppDataStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API on AppConfig's API URL; each request carries the stored JWT, when there is one,
 * as its Authorization header.
 */
class NetworkClient(private val gson: Gson, private val appConfig: AppConfig, private val appDataStore: AppDataStore) {
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val jwt = runBlocking { appDataStore.getJwtToken() }
            val request = chain.request().newBuilder()
            if (!jwt.isNullOrBlank()) request.header("Authorization", "Bearer $jwt")
            chain.proceed(request.build())
        }
        .build()

    fun apiService(): ApiService = Retrofit.Builder()
        .baseUrl(appConfig.apiUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ApiService::class.java)
}
