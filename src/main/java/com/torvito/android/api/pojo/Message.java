package com.torvito.android.api.pojo;

import qm.m_2;

/**
 * The constructor accepts null. Only the JSON adapter rejects a missing or null message.
 */
@m_2(generateAdapter = true)
public final class Message {
    public final String message;

    public Message(String message) {
        this.message = message;
    }
}
