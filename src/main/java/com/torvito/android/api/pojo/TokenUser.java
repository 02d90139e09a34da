/*
 * Holds the two token strings read from the "jwt" and "jwtRefresh" keys; either may be null,
 * because TokenUserJsonAdapter checks neither.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * TOKEN USER
 */
@JsonClass(generateAdapter = true)
public class TokenUser
{
    public final String jwt;

    public final String jwtRefresh;

    public TokenUser(@Json(name = "jwt") String jwt,
                     @Json(name = "jwtRefresh") String refreshToken) {
        this.jwt = jwt;
        this.jwtRefresh = refreshToken;
    }
}
