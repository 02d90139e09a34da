/*
 * Sign-up token model: jwt and jwtRefresh pass straight to TokenUser, while "_user" and "_legal"
 * become user and legal.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenUserSignUp(@Json(name = "jwt") jwt: String?, @Json(name = "jwtRefresh") jwtRefresh: String?, @Json(name = "_user") val user: SessionInfo? = null, @Json(name = "_legal") val legal: LegalUserInfo? = null) : TokenUser(jwt, jwtRefresh)
