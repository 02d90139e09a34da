/*
 * Immutable request body with two optional strings, which @Json maps to the keys "qrcode" and
 * "qrcodeShorten", and a required token stored under "jwt". Only the token is null-checked, so qr
 * and code may be null, and equals and hashCode treat null as a regular value.
 */
package com.telsanex.bliss.network.model.body;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class APIPromoBody {
    public final String qr;
    public final String code;
    public final String jwt;

    @Override
    public final String toString() {
        String qr = this.qr;
        String code = this.code;
        String jwt = this.jwt;
        return "APIPromoBody(qr=" + qr + ", code=" + code + ", jwt=" + jwt + ")";
    }

    public APIPromoBody(@Json(name = "qrcode") String qr, @Json(name = "qrcodeShorten") String code, String jwt) {
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        this.qr = qr;
        this.code = code;
        this.jwt = jwt;
    }

    public final APIPromoBody copy(@Json(name = "qrcode") String qr, @Json(name = "qrcodeShorten") String code, String jwt) {
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        return new APIPromoBody(qr, code, jwt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof APIPromoBody)) {
            return false;
        } else {
            APIPromoBody body = (APIPromoBody) other;
            if (!Intrinsics.areEqual(this.qr, body.qr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, body.code)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.jwt, body.jwt) ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String text = this.qr;
        // A null qr or code adds 0 to the hash. Example: qr "a" (97), code null and jwt "b" (98)
        // give 97*31 = 3007, then (3007+0)*31 = 93217, then 93217+98 = 93315.
        int defaultHash = 0;
        int hash;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        int partial = hash * 31;
        text = this.code;
        // Resets to 0 before looking at code so that a null code adds nothing; the same variable
        // is reused for both optional fields.
        hash = defaultHash;
        if (text != null) {
            hash = text.hashCode();
        }

        hash = (partial + hash) * 31;
        return hash + this.jwt.hashCode();
    }
}
