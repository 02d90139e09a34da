/*
 * Immutable pair of an access token string and an integer expiresIn, read from JSON by its
 * generated Moshi adapter.
 */
package com.torvito.android.api.pojo.reponse;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FacebookLoginStatusResponse {
  public FacebookLoginStatusResponse(String accessToken,int expiresIn){
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
  }
  public final String accessToken;
  public final int expiresIn;
}
