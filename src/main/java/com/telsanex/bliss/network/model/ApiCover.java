/*
 * Immutable value holding a cover image url and a float ratio, with value equality, so two covers
 * with the same url and ratio compare equal and hash alike.
 */
package com.telsanex.bliss.network.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiCover {
    public final String url;

    public final float ratio;

    public ApiCover(String url, float ratio) {
        this.url = url;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object oth) {
        if (this == oth) {
            return true;
        }
        if (!(oth instanceof ApiCover)) {
            return false;
        }

        ApiCover other = (ApiCover) oth;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        // Both floats are boxed, so the comparison follows Float.equals. NaN equals NaN, while
        // 0.0f and -0.0f differ, which matches the floatToIntBits term in hashCode.
        if (!Intrinsics.areEqual((Object) ratio, (Object) other.ratio)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode();
        result = result * 31 + Float.floatToIntBits(ratio);
        return result;
    }

    @Override
    public final String toString() {
        return "ApiCover(url=" + this.url + ", ratio=" + this.ratio + ")";
    }
}
