/*
 * Round-trips Rights through RightsSerializer over in-memory byte streams: writeTo fills a byte
 * buffer, and readFrom parses it back. One test checks that a full value comes back equal. The
 * other feeds three unreadable files and expects a Rights with no signature and no refresh error
 * code instead of an exception.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.Moshi;
import com.telsanex.bliss.data.model.Rights;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The rights DataStore file: what the rights sync stores is what the rights checks read. */
public class RightsSerializerTest {
    /**
     * The serializer is built on a plain Moshi with no extra adapters.
     */
    private final RightsSerializer serializer = new RightsSerializer(new Moshi.Builder().build());

    @Test
    public void storedRightsReadBackWhole() {
        Rights rights = new Rights("signature-1", 1700000000000L, null);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        serializer.writeTo(rights, file, null);
        assertEquals(rights, serializer.readFrom(new ByteArrayInputStream(file.toByteArray()), null));
    }

    @Test
    public void unreadableFileGivesNoRights() {
        // The three cases are JSON cut off mid-object, the literal null, and zero bytes.
        for (String stored : new String[] {"{\"signature\":", "null", ""}) {
            Rights read = (Rights) serializer.readFrom(new ByteArrayInputStream(stored.getBytes(StandardCharsets.UTF_8)), null);
            // The input string is the assertion message, so a failure names the case that broke.
            assertNull(stored, read.getSignature());
            assertNull(stored, read.getRefreshErrorCode());
        }
    }
}
