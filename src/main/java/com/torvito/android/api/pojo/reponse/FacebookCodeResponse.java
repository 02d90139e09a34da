/*
 * Immutable answer of a device-login code request, read by Moshi through its constructor. Its
 * snake_case keys are mapped by @Json, and its three getters only give the codes and the URL other
 * names.
 */
package com.torvito.android.api.pojo.reponse;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Answer of the Facebook device-login code request. code is the long code the app polls with,
 * userCode the short code shown to the user, to be typed at verificationUri. Moshi finds
 * FacebookCodeResponseJsonAdapter by name, so rename both together.
 */
@JsonClass(generateAdapter = true)
public final class FacebookCodeResponse {
  public final String code;
  public final String userCode;
  public final String verificationUri;
  public final int expiresIn;
  public final int interval;

  public FacebookCodeResponse(String code, @Json(name = "user_code") String userCode,
      @Json(name = "verification_uri") String verificationUri, @Json(name = "expires_in") int expiresIn, int interval) {
    this.code = code;
    this.userCode = userCode;
    this.verificationUri = verificationUri;
    this.expiresIn = expiresIn;
    this.interval = interval;
  }

  /**
   * Same value as code; the getters add no logic.
   */
  public final String getLongCode() {
    return code;
  }

  public final String getShortCode() {
    return userCode;
  }

  public final String getVerificationUrl() {
    return verificationUri;
  }
}
