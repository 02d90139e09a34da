/*
 * Immutable holder of a single error code read from JSON.
 */
package com.torvito.android.api.pojo.reponse;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ErrorInfo {
  public ErrorInfo(String code){
    this.code = code;
  }
  public final String code;
}
