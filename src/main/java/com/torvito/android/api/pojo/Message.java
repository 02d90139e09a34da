/*
 * Holds one message string, which its adapter maps to the JSON key "message".
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Message {
    public final String message;

    public Message(String message) {
        this.message = message;
    }
}
