/*
 * Contract for the per-session slice and chunk service: lookup, reporting, chunk requests,
 * cancellation, session finish and shutdown.
 */
package chunk.transfer;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;

public interface ExtractionService {

	Task<List<String>> pendingSlices(
			Map<String, Long> sizes);

	void reportSlices(List<String> slices);

	void requestChunk(int session, String packName, String sliceId, int chunkIndex);

	void cancelSlice(int session, String sliceId);

	void finishSession(int session);

	void close();

	/**
	 * ChunkStreamer waits on this task and wraps the descriptor as a stream.
	 */
	Task<ParcelFileDescriptor> openChunkDescriptor(int session, String packName, String sliceId,
	                                                       int chunkNum);

}
