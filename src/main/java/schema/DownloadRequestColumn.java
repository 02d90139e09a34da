/*
 * Column named downloadRequests whose bridge type is DownloadRequest and which starts with a fresh
 * fo.d_2 query object.
 */
package schema;

import com.brightcove.player.store.DownloadRequest;

import java.util.Set;

public final class DownloadRequestColumn<T, S extends Set<E>, E> extends ColumnBuilder<Object, Object> {

    public DownloadRequestColumn(Class type) {
        super("downloadRequests", type);
        bridgeType = DownloadRequest.class;
        query = new fo.d_2<>();
    }
}
