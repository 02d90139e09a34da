/*
 * Holds one magazine issue as an immutable set of 25 public final fields: catalogue data such as
 * ids, title, number, page count, cover and release date, together with flags and long counters
 * for favorite, offline and access state. The single constructor assigns every field once and
 * checks only id and cover, the two @NotNull String fields, so every other reference field may be
 * null. equals, hashCode and toString each cover all 25 fields in the same order. Two instances
 * are equal only when every field matches, and getId exposes id through the Identifiable
 * interface.
 */
package app.issue3;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Magazine implements Identifiable {

    /**
     * Shared placeholder instance with empty strings for every String field except storeProductId,
     * which is null, as is releaseDate. number, pages, lastAccess, lastFav, lastDl and
     * lastModified are -1, and availableForSale is false rather than null. Because equals compares
     * every field, a magazine equals EMPTY only if it carries exactly these values, including
     * hasToc and favoriteSynced set to true and lastSeenPage set to 0.
     */
    public static final Magazine EMPTY = new Magazine("", "", "", "", "", -1, -1, "", false, null, 0_0f, true, false, false, false, 0L, true, false, "", -1L, -1L, -1L, 0, -1L, null);

    public final @NotNull
    String id;
    public final @Nullable
    String brandId;
    public final @Nullable
    String categoryId;
    public final @Nullable
    String titleId;
    public final @Nullable
    String title;
    public final int number;
    public final int pages;
    public final @NotNull
    String cover;
    /**
     * A boxed Boolean, so null, false and true are three distinct states. equals treats null as
     * different from false, and hashCode adds 0 for null but Boolean.FALSE.hashCode() for false.
     */
    public final @Nullable
    Boolean availableForSale;
    public final @Nullable
    LocalDate releaseDate;
    public final float formatRatio;
    public final boolean hasToc;
    public final boolean isFree;
    public final boolean lastIssue;
    public final boolean favorite;
    public final long favoriteState;
    public final boolean favoriteSynced;
    public final boolean wantedOffline;
    public final @Nullable
    String lastUpload;
    public final long lastAccess;
    public final long lastFav;
    public final long lastDl;
    /**
     * Nullable, so an absent value stays distinct from page 0 in equals and hashCode; EMPTY uses
     * 0, not null.
     */
    public final @Nullable
    Integer lastSeenPage;
    public final long lastModified;
    public final @Nullable
    String storeProductId;

    public final @Nullable String getStoreProductId() {
        return storeProductId;
    }

    public Magazine(@NotNull String id, @Nullable String brandId, @Nullable String categoryId, @Nullable String titleId, @Nullable String title, int number, int pages, @NotNull String cover, @Nullable Boolean availableForSale, @Nullable LocalDate releaseDate, float formatRatio, boolean hasToc, boolean isFree, boolean lastIssue, boolean favorite, long favoriteState, boolean favoriteSynced, boolean wantedOffline, @Nullable String lastUpload, long lastAccess, long lastFav, long lastDl, @Nullable Integer lastSeenPage, long lastModified, @Nullable String storeProductId) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(cover, "cover");
        this.id = id;
        this.brandId = brandId;
        this.categoryId = categoryId;
        this.titleId = titleId;
        this.title = title;
        this.number = number;
        this.pages = pages;
        this.cover = cover;
        this.availableForSale = availableForSale;
        this.releaseDate = releaseDate;
        this.formatRatio = formatRatio;
        this.hasToc = hasToc;
        this.isFree = isFree;
        this.lastIssue = lastIssue;
        this.favorite = favorite;
        this.favoriteState = favoriteState;
        this.favoriteSynced = favoriteSynced;
        this.wantedOffline = wantedOffline;
        this.lastUpload = lastUpload;
        this.lastAccess = lastAccess;
        this.lastFav = lastFav;
        this.lastDl = lastDl;
        this.lastSeenPage = lastSeenPage;
        this.lastModified = lastModified;
        this.storeProductId = storeProductId;
    }

    @Override
    public @NotNull
    String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; null references print as null
        // through string concatenation.
        return "Magazine(id=" + this.id + ", brandId=" + this.brandId + ", categoryId=" + this.categoryId + ", titleId=" + this.titleId + ", title=" + this.title + ", number=" + this.number + ", pages=" + this.pages + ", cover=" + this.cover + ", availableForSale=" + this.availableForSale + ", releaseDate=" + this.releaseDate + ", formatRatio=" + this.formatRatio + ", hasToc=" + this.hasToc + ", isFree=" + this.isFree + ", lastIssue=" + this.lastIssue + ", favorite=" + this.favorite + ", favoriteState=" + this.favoriteState + ", favoriteSynced=" + this.favoriteSynced + ", wantedOffline=" + this.wantedOffline + ", lastUpload=" + this.lastUpload + ", lastAccess=" + this.lastAccess + ", lastFav=" + this.lastFav + ", lastDl=" + this.lastDl + ", lastSeenPage=" + this.lastSeenPage + ", lastModified=" + this.lastModified + ", storeProductId=" + this.storeProductId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Magazine)) return false;
        Magazine that = (Magazine) o;
        if (!AppUtils.equalsNullSafe(this.id, that.id)) return false;
        if (!AppUtils.equalsNullSafe(this.brandId, that.brandId)) return false;
        if (!AppUtils.equalsNullSafe(this.categoryId, that.categoryId)) return false;
        if (!AppUtils.equalsNullSafe(this.titleId, that.titleId)) return false;
        if (!AppUtils.equalsNullSafe(this.title, that.title)) return false;
        if (this.number != that.number) return false;
        if (this.pages != that.pages) return false;
        if (!AppUtils.equalsNullSafe(this.cover, that.cover)) return false;
        if (!AppUtils.equalsNullSafe(this.availableForSale, that.availableForSale)) return false;
        if (!AppUtils.equalsNullSafe(this.releaseDate, that.releaseDate)) return false;
        // Both floats are boxed, so the comparison runs through Float.equals rather than ==. This
        // matches the Float.floatToIntBits term in hashCode: NaN equals NaN, while 0.0f and -0.0f
        // are unequal and hash differently.
        if (!Intrinsics.areEqual((Object) this.formatRatio, (Object) that.formatRatio)) return false;
        if (this.hasToc != that.hasToc) return false;
        if (this.isFree != that.isFree) return false;
        if (this.lastIssue != that.lastIssue) return false;
        if (this.favorite != that.favorite) return false;
        if (this.favoriteState != that.favoriteState) return false;
        if (this.favoriteSynced != that.favoriteSynced) return false;
        if (this.wantedOffline != that.wantedOffline) return false;
        if (!AppUtils.equalsNullSafe(this.lastUpload, that.lastUpload)) return false;
        if (this.lastAccess != that.lastAccess) return false;
        if (this.lastFav != that.lastFav) return false;
        if (this.lastDl != that.lastDl) return false;
        if (!AppUtils.equalsNullSafe(this.lastSeenPage, that.lastSeenPage)) return false;
        if (this.lastModified != that.lastModified) return false;
        if (!AppUtils.equalsNullSafe(this.storeProductId, that.storeProductId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id without a null check, relying on the constructor's check. Each following
        // field multiplies the running total by 31 and adds its own hash, with 0 for null
        // references and 1 or 0 for booleans.
        int result = this.id.hashCode();
        result = result * 31 + (this.brandId == null ? 0 : this.brandId.hashCode());
        result = result * 31 + (this.categoryId == null ? 0 : this.categoryId.hashCode());
        result = result * 31 + (this.titleId == null ? 0 : this.titleId.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + this.number;
        result = result * 31 + this.pages;
        result = result * 31 + this.cover.hashCode();
        result = result * 31 + (this.availableForSale == null ? 0 : this.availableForSale.hashCode());
        result = result * 31 + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        result = result * 31 + Float.floatToIntBits(this.formatRatio);
        result = result * 31 + (this.hasToc ? 1 : 0);
        result = result * 31 + (this.isFree ? 1 : 0);
        result = result * 31 + (this.lastIssue ? 1 : 0);
        result = result * 31 + (this.favorite ? 1 : 0);
        // Folds the 64-bit value into 32 bits the same way Long.hashCode does. For favoriteState
        // 1L the term is 1; for -1L the high and low halves cancel and give 0.
        result = result * 31 + (int) (this.favoriteState ^ (this.favoriteState >>> 32));
        result = result * 31 + (this.favoriteSynced ? 1 : 0);
        result = result * 31 + (this.wantedOffline ? 1 : 0);
        result = result * 31 + (this.lastUpload == null ? 0 : this.lastUpload.hashCode());
        result = result * 31 + (int) (this.lastAccess ^ (this.lastAccess >>> 32));
        result = result * 31 + (int) (this.lastFav ^ (this.lastFav >>> 32));
        result = result * 31 + (int) (this.lastDl ^ (this.lastDl >>> 32));
        result = result * 31 + (this.lastSeenPage == null ? 0 : this.lastSeenPage.hashCode());
        result = result * 31 + (int) (this.lastModified ^ (this.lastModified >>> 32));
        result = result * 31 + (this.storeProductId == null ? 0 : this.storeProductId.hashCode());
        return result;
    }
}
