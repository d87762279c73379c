/*
 * Creates a single ApiService on first use of RetrofitClient.
 */
package com.valmevia.motivationalquotesimage.retroclient

import com.valmevia.motivationalquotesimage.apiinterface.ApiService
import retrofit2.Retrofit

object RetrofitClient {

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash.
     */
    private const val BASE_URL = "https://i.pinimg.com/"

    val apiService: ApiService =
        Retrofit.Builder().baseUrl(BASE_URL).build().create(ApiService::class.java)
}
