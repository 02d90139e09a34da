/*
 * Holds one parution of a title as immutable public fields. The constructor requires hash, cover,
 * dateParution and lastUpload to be non-null, while theme, brand, metadata and storeProductId may
 * be null. equals, hashCode and toString cover all thirteen fields, so instances with the same
 * values act as the same key in maps and sets. copy builds a new instance with the same null
 * checks.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;



/**
 * Because of this annotation, Moshi looks for a class named APITitleParutionJsonAdapter to read
 * and write this type.
 */
@JsonClass(generateAdapter = true)
public final class APITitleParution {
    public final String hash;
    public final String cover;
    public final int numParution;
    public final int numParutionInt;
    public final LocalDate dateParution;
    public final boolean availableForSale;
    public final int nbPages;
    public final float ratio;
    public final String lastUpload;
    
    public final String theme;
    public final String brand;

    public final APIMetadata metadata;

    /**
     * Read from and written to the JSON key productId, as the constructor parameter's annotation
     * says.
     */
    public final String storeProductId;

    @Override
    public final int hashCode() {
        // Each step multiplies the running int total by 31 before adding the next field, in
        // declaration order, and overflow simply wraps. With h and c the hash and cover codes, the
        // total after the two number fields is (((h*31 + c)*31 + numParution)*31 +
        // numParutionInt)*31.
        int result = this.hash.hashCode() * 31;
        result = (((result + cover.hashCode()) * 31 + numParution) * 31 + numParutionInt) * 31;
        result = (dateParution.hashCode() + result) * 31;
        result = ((result + (availableForSale ? 1 : 0)) * 31 + nbPages) * 31;
        // floatToIntBits matches the boxed Float comparison in equals, so NaN hashes like NaN and
        // 0.0f hashes differently from -0.0f.
        result = (Float.floatToIntBits(ratio) + result) * 31;
        result = (result + lastUpload.hashCode()) * 31;
        // Nullable fields contribute 0 when null, whereas the four required references above are
        // dereferenced directly.
        result = (result + (theme == null ? 0 : theme.hashCode())) * 31;
        result = (result + (brand == null ? 0 : brand.hashCode())) * 31;
        result = (result + (metadata == null ? 0 : metadata.hashCode())) * 31;
        // The last field is added without a final multiply, which closes the chain.
        return result + (storeProductId != null ? storeProductId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; null optional fields print as the
        // word null.
        StringBuilder builder = new StringBuilder().append("APITitleParution(hash=").append(hash).append(", cover=").append(cover).append(", numParution=");
        builder.append(numParution);
        builder.append(", numParutionInt=");
        builder.append(numParutionInt);
        builder.append(", dateParution=");
        builder.append(dateParution);
        builder.append(", availableForSale=");
        builder.append(availableForSale);
        builder.append(", nbPages=");
        builder.append(nbPages);
        builder.append(", ratio=");
        builder.append(ratio);
        builder.append(", lastUpload=");
        builder.append(lastUpload).append(", theme=").append(theme).append(", brand=");
        return builder.append(brand).append(", metadata=").append(metadata)
                .append(", storeProductId=").append(storeProductId).append(")").toString();
    }

    public APITitleParution(
        String hash, String cover, int numParution, int numParutionInt,
        LocalDate dateParution, boolean availableForSale,
        int nbPages, float ratio, String lastUpload, String theme,
        String brand, APIMetadata metadata,
        @Json(name = "productId") String storeProductId
    ) {
        // hashCode dereferences these four fields unguarded, so rejecting null here keeps hashCode
        // from failing. Each check throws with the parameter's name.
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(dateParution, "dateParution");
        Intrinsics.checkNotNullParameter(lastUpload, "lastUpload");

        this.hash = hash;
        this.cover = cover;
        this.numParution = numParution;
        this.numParutionInt = numParutionInt;
        this.dateParution = dateParution;
        this.availableForSale = availableForSale;
        this.nbPages = nbPages;
        this.ratio = ratio;
        this.lastUpload = lastUpload;
        this.theme = theme;
        this.brand = brand;
        this.metadata = metadata;
        this.storeProductId = storeProductId;
    }

    /**
     * Every argument must be given explicitly. The same four null checks apply, and a new instance
     * is returned while this one stays unchanged.
     */
    public final APITitleParution copy(String hash, String cover, int numParution, int numParutionInt,
            LocalDate dateParution, boolean availableForSale, int nbPages, float ratio, String lastUpload,
            String theme, String brand, APIMetadata metadata, @Json(name = "productId") String storeProductId) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(dateParution, "dateParution");
        Intrinsics.checkNotNullParameter(lastUpload, "lastUpload");
        return new APITitleParution(hash, cover, numParution, numParutionInt, dateParution, availableForSale,
                nbPages, ratio, lastUpload, theme, brand, metadata, storeProductId);
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof APITitleParution)) {
            return false;
        }
        APITitleParution parution = (APITitleParution) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; this matters
        // for the nullable fields further down.
        if (!Intrinsics.areEqual(hash, parution.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, parution.cover)) {
            return false;
        }
        if (numParution != parution.numParution) {
            return false;
        }
        if (numParutionInt != parution.numParutionInt) {
            return false;
        }
        if (!Intrinsics.areEqual(dateParution, parution.dateParution)) {
            return false;
        }
        if (availableForSale != parution.availableForSale) {
            return false;
        }
        if (nbPages != parution.nbPages) {
            return false;
        }
        // Boxing ratio makes the comparison use Float.equals rather than primitive ==, which keeps
        // it consistent with floatToIntBits in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(ratio), Float.valueOf(parution.ratio))) {
            return false;
        }
        if (!Intrinsics.areEqual(lastUpload, parution.lastUpload)) {
            return false;
        }
        if (!Intrinsics.areEqual(theme, parution.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual(brand, parution.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(metadata, parution.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeProductId, parution.storeProductId)) {
            return false;
        }
        return true;
    }
}
