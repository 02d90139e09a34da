/*
 * Lets an implementer pass a loaded ListPage to its analytics tracker once it is idle:
 * Defaults.consumeResult reads the lazy holder, tracks the page, then calls onResultConsumed.
 */
package app.common;

import app.analytics.AnalyticsTracker;

import tracking.ListPage;

import kotlin.Lazy;

public interface ResultConsumer {

    public static final class Defaults {
        public static void consumeResult(ResultConsumer resultConsumer) {
            ListPage listPage;
            // Does nothing while busy, or when the Lazy or its value is null, so onResultConsumed
            // runs only after a hit was tracked.
            if (!resultConsumer.isBusy()) {
                Lazy resultLiveData = resultConsumer.getResultLiveData();
                if (!(resultLiveData == null || (listPage = (ListPage)resultLiveData.getValue()) == null)) {
                    resultConsumer.getDisplayer().trackHit(listPage);
                    resultConsumer.onResultConsumed();
                }
            }
        }
    }

    AnalyticsTracker getDisplayer();

    Lazy<ListPage> getResultLiveData();

    boolean isBusy();

    void onResultConsumed();
}
