/*
 * Checks the Moshi adapter for APIReceipt. A full receipt round-trips through JSON and keeps its
 * null optional field. Unknown keys are read past, while a missing required key, or a null for a
 * non-null one, raises JsonDataException.
 */
package com.telsanex.bliss.network.model.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The receipts that the rights sync uploads go through the generated adapter that Moshi finds. */
public class APIReceiptJsonAdapterTest {
    private final JsonAdapter<APIReceipt> adapter = new Moshi.Builder().build().adapter(APIReceipt.class);

    @Test
    public void receiptSurvivesTheRoundTripAndKeepsNullOptionals() throws Exception {
        // The fourth argument, developerPayload, is null so that the test shows nulls survive the
        // round trip.
        APIReceipt receipt = new APIReceipt("token", "mag.issue.42", 1700000000123L, null, "gid-1", "com.telsanex.capital");
        String json = adapter.toJson(receipt);
        APIReceipt back = adapter.fromJson(json);
        assertEquals(receipt, back);
        assertNull(back.developerPayload);
        assertEquals(1700000000123L, back.purchaseTime);
    }

    @Test
    public void unknownKeysAreSkippedAndMissingRequiredKeysFail() throws Exception {
        APIReceipt parsed = adapter.fromJson("{\"extra\":[1,2],\"purchaseToken\":\"t\",\"productId\":\"p\","
                + "\"purchaseTime\":5,\"packageName\":\"pkg\"}");
        // The extra array is skipped, and the two optional fields absent from the JSON come back
        // null.
        assertEquals(new APIReceipt("t", "p", 5, null, null, "pkg"), parsed);
        JsonDataException missing = assertThrows(JsonDataException.class,
                () -> adapter.fromJson("{\"purchaseToken\":\"t\",\"productId\":\"p\",\"purchaseTime\":5}"));
        // The message names the first missing required key and the JSON path, which is the root
        // here.
        assertEquals("Required value 'packageName' missing at $", missing.getMessage());
        assertThrows(JsonDataException.class,
                () -> adapter.fromJson("{\"purchaseToken\":null,\"productId\":\"p\",\"purchaseTime\":5,\"packageName\":\"x\"}"));
    }
}
