/*
 * Retrofit service with a single GET call, whose Observable emits the parsed ConfigAPI body or an
 * error.
 */
package com.telsanex.capital.data.network

import com.telsanex.capital.data.model.network.ConfigAPI
import retrofit2.http.GET
import rx.Observable

/**
 * Configuration webservice (base URL R.string.config_api_url): categories, navigation menu and
 * ads configuration.
 */
interface ConfigRestInterface {

    @GET("config")
    fun getConfig(): Observable<ConfigAPI>
}
