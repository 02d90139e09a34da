package com.telsanex.contact.data.network

import com.telsanex.contact.data.models.APIResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The contact API (ContactConfig.endpoint): the contact page of a site, and the contact form.
 * The site is the name SiteNames gives for the app id.
 */
interface RestInterface {

    /** The contact page of the site: its label, theme and the messages to pick from. */
    @GET("contact/{site}")
    fun getForm(@Path("site") site: String): Call<APIResult>

    /** Sends the contact form: the device and app infos as JSON, the chosen subject, phone and email. */
    @FormUrlEncoded
    @POST("contact/{site}")
    fun sendForm(
        @Path("site") site: String,
        @Field("infos") infos: String,
        @Field("subject") subject: String,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
    ): Call<Any>
}
