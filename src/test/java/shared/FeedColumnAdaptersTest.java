/*
 * Round-trips values through the column adapters feed.db uses, checking that encoding and then
 * decoding gives back the original. The author-list converter is tried with commas, quotes, a
 * single empty string and an empty list. The date converter is tried with a non-UTC offset and
 * with fractional seconds. The enum adapter is checked to store constants by name.
 */
package shared;

import static org.junit.Assert.assertEquals;

import app.db.converter.OffsetDateTimeConverter;

import com.squareup.sqldelight.EnumColumnAdapter;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import news.TagKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The column adapters feed.db is built with (AppComponent case 35): what is written reads back the same. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedColumnAdaptersTest {

    @Test
    public void authorsWithCommasAndQuotesReadBackAsTheSameList() {
        ListConverter authors = new ListConverter();
        // Commas and quotes would break a naive split, and the single empty string and the empty
        // list must stay distinct after a round trip.
        for (List<String> list : Arrays.asList(
                Arrays.asList("Lee, Ann", "Bo \"B\" Chen"),
                Collections.singletonList(""),
                Collections.<String>emptyList())) {
            assertEquals(list, authors.decode(authors.encode(list)));
        }
    }

    @Test
    public void datesReadBackWithTheirOffset() {
        OffsetDateTimeConverter dates = new OffsetDateTimeConverter();
        // One value has a +01:00 offset and one is UTC with milliseconds; OffsetDateTime.equals
        // also compares the offset, so a converter that normalised to UTC would fail the first
        // case.
        for (String date : new String[] {"2026-12-01T08:30:00+01:00", "2026-12-01T08:30:15.250Z"}) {
            OffsetDateTime time = OffsetDateTime.parse(date);
            assertEquals(time, dates.decode(dates.encode(time)));
        }
    }

    @Test
    public void displayTypeIsStoredByName() {
        // EnumColumnAdapter stores name(), so renaming a constant changes the text written to the
        // column.
        EnumColumnAdapter<TagKind> displayType = new EnumColumnAdapter<>(TagKind.values());
        assertEquals("TAG", displayType.encode(TagKind.TAG));
        assertEquals(TagKind.DEFAULT, displayType.decode("DEFAULT"));
    }
}
