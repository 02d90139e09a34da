/*
 * Set of login methods; @Keep keeps the constants through code shrinking.
 */
package com.torvito.android.api;

import androidx.annotation.Keep;

@Keep
public enum LoginType {
    Unknown,
    Facebook,
    Google,
    Email,
    Prismashop,
    MagicLink;
}
