/*
 * Reacts to a confirmed delete from ConsentHandler by launching a DeleteMagCoroutine for the
 * chosen issue in the fragment's view lifecycle scope.
 */
package app.downloads;

import androidx.lifecycle.LifecycleOwner;

import app.diagnostics.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import app.issue3.IssueData;

import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagFragment;

import app.maglist.ConsentHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MagUpdateObserver implements ConsentHandler.Listener {
    /**
     * Fragment whose view lifecycle scopes the deletion coroutine.
     */
    public final DownloadedMagFragment fragment;

    public MagUpdateObserver(DownloadedMagFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tying the coroutine to the view lifecycle scope cancels it when the fragment's view is
     * destroyed. getViewLifecycleOwner throws if no view exists yet.
     */
    @Override
    public final void onConfirmDelete(IssueData data) {
        DownloadedMagFragment fragment = this.fragment;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        AppUtils.checkParameterNotNull(data, "mag");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        AppUtils.checkNotNullNamed(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new DeleteMagCoroutine(fragment, data).run(continuation));
    }
}
