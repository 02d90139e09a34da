package app.downloads;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import app.issue3.IssueData;

import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagFragment;

import app.maglist.ConsentHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MagUpdateObserver implements ConsentHandler.Listener {
    public final DownloadedMagFragment fragment;

    public MagUpdateObserver(DownloadedMagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirmDelete(IssueData data) {
        DownloadedMagFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(data, "mag");
        // getViewLifecycleOwner throws when the fragment currently has no view.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The job runs in the view lifecycle scope, so it is cancelled when the fragment's view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new DeleteMagCoroutine(fragment, data).run(continuation));
    }
}
