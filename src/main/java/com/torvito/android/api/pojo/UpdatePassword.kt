/*
 * Password change body; only currentPassword has a default, null.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePassword(val currentPassword: String? = null, val newPassword: String?)
