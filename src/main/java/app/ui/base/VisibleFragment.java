/*
 * Base screen that reports isBusy as true only between onResultConsumed and the next onPause;
 * onResume passes itself to ResultConsumer.Defaults.consumeResult, and getResultLiveData returns
 * null unless a subclass overrides it.
 */
package app.ui.base;

import app.common.ResultConsumer;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import tracking.ListPage;
public abstract class VisibleFragment<T extends ViewBinding> extends BaseBindingActivity<T> implements ResultConsumer {
    public boolean visible;

    @Override
    public final boolean isBusy() {
        return this.visible;
    }

    @Override
    public Lazy<ListPage> getResultLiveData() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.visible = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ResultConsumer.Defaults.consumeResult(this);
    }

    @Override
    public final void onResultConsumed() {
        this.visible = true;
    }
}
