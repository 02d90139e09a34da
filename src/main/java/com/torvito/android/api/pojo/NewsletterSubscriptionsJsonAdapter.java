/*
 * Converts NewsletterSubscriptions to and from a JSON object whose single key, "consents", holds a
 * list of NewsletterConsent. The constructor obtains the list adapter from Moshi once. Both toJson
 * and fromJson handle only the enclosing object themselves and delegate the list body to that
 * adapter. Reading requires the key: an explicit null or an absent key each ends in an exception,
 * so the result never has a null list.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

/**
 * ADAPTER
 */
public final class NewsletterSubscriptionsJsonAdapter extends JsonAdapter {
  /**
   * Options encodes the names ahead of time, so selectName returns 0 for "consents" and -1 for any
   * other key.
   */
  private final JsonReader
      .Options options = JsonReader.Options.of("consents");

  private final JsonAdapter<List<NewsletterConsent>>
      listOfNewsletterConsentAdapter;

  @Override
  public final void toJson(final JsonWriter writer, final Object value) throws IOException {
    NewsletterSubscriptions NewsletterSubscriptions = (NewsletterSubscriptions) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected here instead of being written as JSON null; wrapping the adapter
    // with nullSafe handles that case before this method runs.
    Objects.requireNonNull(NewsletterSubscriptions,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("consents");
    this.listOfNewsletterConsentAdapter.toJson(writer, NewsletterSubscriptions.consents);
    writer.endObject();
  }

  /**
   * CONSTRUCTOR
   */
  public NewsletterSubscriptionsJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // With no qualifier annotations, Moshi returns its plain adapter for the list type.
    Set<? extends Annotation> localSet = EmptySet.INSTANCE;

    ParameterizedType localType =
      Types.newParameterizedType(List.class, NewsletterConsent.class);
    JsonAdapter<List<NewsletterConsent>>
        listOfNewsletterConsentAdapter = moshi.adapter(localType, localSet, "consents");
    this.listOfNewsletterConsentAdapter = listOfNewsletterConsentAdapter;
  }

  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<NewsletterConsent> consents = null;
    while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
            case -1:
                // On -1, selectName leaves the unknown name unread, so the name must be skipped
                // before its value can be.
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                // If the key repeats, each occurrence overwrites the earlier list, so the last one
                // wins.
                consents = this.listOfNewsletterConsentAdapter.fromJson(reader);
              if (consents == null) {
                throw Util.unexpectedNull("consents", "consents", reader);
              }
              break;
          default:
            break;
        }
    }

    reader.endObject();
    // consents can only be null here when the key never appeared, because a present null value has
    // already thrown above.
    if (consents == null) {
      throw Util.missingProperty("consents", "consents", reader);
    }
    return new NewsletterSubscriptions(consents);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(NewsletterSubscriptions)";
  }
}
