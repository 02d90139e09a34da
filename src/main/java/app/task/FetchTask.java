/*
 * Runnable that, when run, enqueues a new JsonFetchRequest for the owner's callback on that
 * callback's parent.
 */
package app.task;

import app.fetch.JsonFetchRequest;

public final class FetchTask implements Runnable {
    public final FetchController owner;

    @Override
    public final void run() {
        final JsonCallback callback = this.owner.callback;
        callback.parent.enqueue(new JsonFetchRequest(callback));
    }

    public FetchTask(final FetchController owner) {
        this.owner = owner;
    }
}
