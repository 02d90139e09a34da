// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (androidx.hilt.work, no version of
// hilt-work is served): the factory of one worker class that the dependency graph hands to
// HiltWorkerFactory.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
