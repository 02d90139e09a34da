/*
 * Mapper with a fixed key that reports itself invalid and converts nothing: both directions throw
 * NotImplementedError, so callers must check isValid before mapping.
 */
package app.favorites;

import app.issue3.Identifiable;
import app.mapper.EntityMapper;
import app.model2.IdentifiedLabel;
import kotlin.NotImplementedError;

public final class ReadItLaterBookmarkSource implements EntityMapper<Identifiable> {
    public final String sourceKey;

    @Override
    public final String getKey() {
        return this.sourceKey;
    }

    @Override
    public final Identifiable fromEntity(IdentifiedLabel bookmark) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final IdentifiedLabel toEntity(Identifiable data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    public ReadItLaterBookmarkSource() {
        // Every instance carries the same key, which getKey returns.
        this.sourceKey = "readitlater:magazine";
    }
}
