/*
 * Immutable user profile holding an id, email, names, avatar, creation time, a verification flag,
 * nested legal info and session info. It implements LegalAware by testing the first and second
 * values of its legal info. It also provides value-style copy, equals, hashCode and toString over
 * all ten fields. Email and id are the only values checked for null, both in the constructor and
 * in copy, and hashCode relies on that.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


import uf.LegalAware;

/**
 * The Json annotations on the constructor parameters map the keys firstname, lastname, nickname,
 * _legal and _user onto those parameters.
 */
@JsonClass(generateAdapter=true)
public final class UserProfile implements LegalAware {
    /**
     * PROPERTIES
     */
  public final String email;
    public final String id;
  /**
   * createdAt is a primitive long, so it is never null; EMPTY sets it to 0.
   */
  public final long createdAt;
  public final String avatar;
  public final String firstName;
  public final String lastName;
  public final String nickname;
  /**
   * May be null, in which case hasFirst and hasSecond both return false.
   */
  public final LegalUserInfo legal;
  public final SessionInfo userSessionInfo;
  public final Boolean verified;

    public static final Companion Companion = new Companion();

    /**
     * Placeholder profile: createdAt is 0, email and id are empty strings so the non-null checks
     * pass, and every other field is null.
     */
    public static final UserProfile EMPTY = new UserProfile(0, null, "", "", null, null, null, null, null, null);

    @Override
    public final boolean hasFirst()
    {
        // Returns true only when legal exists and its first value is non-null; hasSecond below
        // applies the same test to second.
        LegalUserInfo localLegal = getLegal();
        return (localLegal != null && (localLegal.first != null));
    }

    @Override
    public final boolean hasSecond()
    {
        LegalUserInfo localLegal = getLegal();
        return (localLegal != null && (localLegal.second != null));
    }

    public final LegalUserInfo getLegal() {
        return legal;
    }

    /**
     * CONSTRUCTOR
     */
  public UserProfile(final long createdAt, final String avatar, final String email, final String id, final @Json(name = "firstname") String firstname, final @Json(name = "lastname") String lastname, final @Json(name = "nickname") String nickname, final @Json(name = "_legal") LegalUserInfo legal, final @Json(name = "_user") SessionInfo userSessionInfo, final Boolean verified) {
        // A null email or id throws NullPointerException here, before any field is assigned.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(id, "id");
        this.createdAt = createdAt;
        this.avatar = avatar;
        this.email = email;
        this.id = id;
        this.firstName = firstname;
        this.lastName = lastname;
        this.nickname = nickname;
        this.legal = legal;
        this.userSessionInfo = userSessionInfo;
        this.verified = verified;
  }

    /**
     * COMPANION
     */
    public static final class Companion  { }

    /**
     * USER PROFILE COPY
     */
    public final UserProfile copy(long createdAt, String avatar, String email, String id, @Json(name = "firstname") String firstname, @Json(name = "lastname") String lastname, @Json(name = "nickname") String nickname, @Json(name = "_legal") LegalUserInfo legal, @Json(name = "_user") SessionInfo userSessionInfo, Boolean verified) {
        // copy takes every value explicitly, so the caller must pass the current values for fields
        // it keeps; the same null checks apply.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(id, "id");
        return new UserProfile(createdAt, avatar, email, id, firstname, lastname, nickname, legal, userSessionInfo, verified);
    }

    /**
     * EQUALS
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserProfile)) {
            return false;
        } else {
            // Fields are compared one by one, stopping at the first difference; areEqual treats
            // two nulls as equal.
            UserProfile p = (UserProfile)other;
            if (this.createdAt != p.createdAt) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.avatar, (Object)p.avatar)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.email, (Object)p.email)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.id, (Object)p.id)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.firstName, (Object)p.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.lastName, (Object)p.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.nickname, (Object)p.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.legal, (Object)p.legal)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.userSessionInfo, (Object)p.userSessionInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object)this.verified, (Object)p.verified);
            }
        }
    }

    /**
     * HASH CODE
     */
    @Override
    public final int hashCode() {
        long createdAtValue = this.createdAt;
        // Folds the high 32 bits of the long into the low ones. Example: createdAt 4294967297 has
        // a high word of 1 and a low word of 1, so the XOR gives 4294967296, and the int cast
        // yields 0.
        int result = (int)(createdAtValue ^ createdAtValue >>> 32);
        result = (result * 31 + (this.avatar != null ? this.avatar.hashCode() : 0)) * 31;
        // email and id are hashed without a null test, because the constructor rejects null for
        // both.
        result = (result + this.email.hashCode()) * 31;
        result = (result + this.id.hashCode()) * 31;
        result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
        result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
        result = (result + (this.nickname != null ? this.nickname.hashCode() : 0)) * 31;
        result = (result + (this.legal != null ? this.legal.hashCode() : 0)) * 31;
        result = (result + (this.userSessionInfo != null ? this.userSessionInfo.hashCode() : 0)) * 31;
        // Each nullable field contributes 0 when null, which agrees with equals treating two nulls
        // as equal.
        return result + (this.verified != null ? this.verified.hashCode() : 0);
    }

    /**
     * TO STRING
     * @return String
     */
    @Override
    public final String toString() {
        long createdAt = this.createdAt;
        String avatar = this.avatar;
        String email = this.email;
        String id = this.id;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String nickname = this.nickname;
        LegalUserInfo legal = this.legal;
        SessionInfo userSessionInfo = this.userSessionInfo;
        Boolean verified = this.verified;
        // Null fields print as the text null, so toString works for profiles with missing optional
        // values.
        StringBuilder builder = (new StringBuilder()).append("UserProfile(createdAt=").append(createdAt).append(", avatar=").append(avatar).append(", email=").append(email).append(", id=").append(id);
        String tail = ", firstName=" + firstName + ", lastName=" + lastName + ", nickname=" + nickname + ", legal=" + legal + ", userSessionInfo=" + userSessionInfo + ", verified=" + verified + ")" +
                "";
        return builder.append(tail).toString();
    }
}
