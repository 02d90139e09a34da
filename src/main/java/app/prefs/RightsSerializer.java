package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import java.io.InputStream;
import java.io.OutputStream;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.Unit;

public final class RightsSerializer implements androidx.datastore.core.Serializer<Rights> {
    /**
     * Mask 7 makes all three fields take their defaults, so the null and 0 arguments are ignored.
     */
    public final Rights defaultRights = new Rights();
    public final JsonAdapter<Rights> jsonAdapter;

    public RightsSerializer(Moshi moshi) {
        JsonAdapter<Rights> adapter = moshi.adapter(Rights.class);
        this.jsonAdapter = adapter;
    }

    @Override
    public Rights getDefaultValue() {
        return this.defaultRights;
    }

    // Falls back to empty rights when the stored JSON cannot be parsed.
    @Override
    public Object readFrom(InputStream inputStream, kotlin.coroutines.Continuation<? super Rights> continuation) {
        Rights rights;
        try {
            String json = new String(kotlin.io.ByteStreamsKt.readBytes(inputStream), kotlin.text.Charsets.UTF_8);
            JsonAdapter<Rights> adapter = this.jsonAdapter;
            rights = adapter.fromJson(json);
            // The adapter can return null, for example for the JSON literal null. That case also
            // falls back to defaults.
            if (rights == null) {
                rights = new Rights();
            }
        } catch (Throwable error) {
            // Reads the stream again for the log. Bytes consumed before the failure do not appear.
            timber.log.Timber.Forest.e(error, new String(kotlin.io.ByteStreamsKt.readBytes(inputStream), kotlin.text.Charsets.UTF_8), new Object[0]);
            rights = new Rights();
        }
        return rights;
    }

    @Override
    public Object writeTo(Rights rights, OutputStream outputStream, kotlin.coroutines.Continuation<? super Unit> continuation) {
        JsonAdapter<Rights> adapter = this.jsonAdapter;
        // A write failure reaches the store as the IOException itself, as in the Kotlin original.
        try {
            okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(outputStream));
            adapter.toJson(sink, rights);
            // the JSON stays in the sink's buffer until flushed: without it the file is left empty
            sink.flush();
        } catch (java.io.IOException e) {
            throw RightsSerializer.<RuntimeException>rethrow(e);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
