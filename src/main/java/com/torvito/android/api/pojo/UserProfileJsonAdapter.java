/*
 * Converts UserProfile objects to and from JSON objects through Moshi, delegating each property to
 * a per-type adapter that the constructor resolves once. toJson writes the ten keys in a fixed
 * order. fromJson accepts keys in any order, skips unknown ones, and lets a repeated key overwrite
 * its earlier value. createdAt, email and id are required and non-null; every other property may
 * be absent or null and then stays null.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class UserProfileJsonAdapter extends JsonAdapter<UserProfile> {
  /**
   * Each key's position here is the index selectName returns, so cases 0 to 9 in fromJson depend
   * on this exact order; adding or reordering a key means renumbering the switch.
   */
  private final JsonReader.Options options = JsonReader.Options.of("createdAt", "avatar", "email",
      "id", "firstname", "lastname", "nickname", "_legal", "_user", "verified");

  private final JsonAdapter<Long> longAdapter;

  /**
   * Resolved with the same lookup as stringAdapter; the two differ only in whether fromJson checks
   * their result for null.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<LegalUserInfo> nullableLegalUserInfoAdapter;

  private final JsonAdapter<SessionInfo> nullableSessionInfoAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  @Override
  public void toJson(JsonWriter writer, UserProfile value_) throws IOException {
    // A null profile is rejected here, so callers that may pass null need the adapter's nullSafe
    // wrapper.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("createdAt");
    longAdapter.toJson(writer, value_.createdAt);
    writer.name("avatar");
    nullableStringAdapter.toJson(writer, value_.avatar);
    writer.name("email");
    stringAdapter.toJson(writer, value_.email);
    writer.name("id");
    stringAdapter.toJson(writer, value_.id);
    writer.name("firstname");
    nullableStringAdapter.toJson(writer, value_.firstName);
    writer.name("lastname");
    nullableStringAdapter.toJson(writer, value_.lastName);
    writer.name("nickname");
    nullableStringAdapter.toJson(writer, value_.nickname);
    writer.name("_legal");
    nullableLegalUserInfoAdapter.toJson(writer, value_.legal);
    writer.name("_user");
    nullableSessionInfoAdapter.toJson(writer, value_.userSessionInfo);
    writer.name("verified");
    nullableBooleanAdapter.toJson(writer, value_.verified);
    writer.endObject();
  }

  /**
   * Resolving delegates here lets every read and write reuse them; the third argument is the
   * property name Moshi uses when reporting lookup failures.
   */
  public UserProfileJsonAdapter(Moshi moshi) {
    super();
    longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "createdAt");
    nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "avatar");
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "email");
    nullableLegalUserInfoAdapter = moshi.adapter(LegalUserInfo.class, SetsKt.emptySet(), "legal");
    nullableSessionInfoAdapter = moshi.adapter(SessionInfo.class, SetsKt.emptySet(), "userSessionInfo");
    nullableBooleanAdapter =
        moshi.adapter(Boolean.class, SetsKt.emptySet(), "verified");
  }

  @Override
  public UserProfile fromJson(JsonReader reader) throws IOException {
    // Receives the value passed to the constructor; the raw read goes into createdAt0 so that
    // presence can be tested after the loop.
    Long createdAt = null;
    reader.beginObject();
    Long createdAt0 = null;
    String avatar = null;
    String email = null;
    String id = null;
    String firstName = null;
    String lastName = null;
    String nickname = null;
    LegalUserInfo legal = null;
    SessionInfo userSessionInfo = null;
    Boolean verified = null;
    while (reader.hasNext()) {
      // A result of -1 means no key matched and the name is still unconsumed, which is why that
      // branch calls skipName before skipValue.
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          createdAt0 = longAdapter.fromJson(reader);
          // An explicit JSON null for a required property fails immediately; an absent key is
          // caught only after the loop by missingProperty.
          if (createdAt0 == null) {
            throw Util.unexpectedNull("createdAt", "createdAt", reader);
          }
          break;
        case 1:
          // A missing key and a JSON null both leave avatar null, so the two cases cannot be told
          // apart afterwards.
          avatar = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          email = stringAdapter.fromJson(reader);
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader);
          }
          break;
        case 3:
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 4:
          firstName = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          lastName = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          nickname = nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          legal = nullableLegalUserInfoAdapter.fromJson(reader);
          break;
        case 8:
          userSessionInfo = nullableSessionInfoAdapter.fromJson(reader);
          break;
        case 9:
          verified = nullableBooleanAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // The required checks run after endObject, in the order createdAt, email, id, and only the
    // first failure is reported; for {"email":"a","id":"b"} the error names createdAt.
    if (createdAt0 != null) {
      createdAt = (long) createdAt0;
    }
    else {
      throw Util.missingProperty("createdAt", "createdAt", reader);
    }
    if (email == null) {
      throw Util.missingProperty("email", "email", reader);
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    return new UserProfile(createdAt, avatar, email, id, firstName, lastName, nickname, legal,
        userSessionInfo, verified);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(UserProfile)";
  }
}
