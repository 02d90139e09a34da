package app.downloads;

import androidx.lifecycle.LifecycleOwner;

import app.diagnostics.AppUtils;
import app.favorites2.CoroutineUtils;
import app.issue3.IssueData;

import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagFragment;

import kiosk.ConsentHandler;

import parcel.LifecycleScopes;

public final class MagUpdateObserver implements ConsentHandler.Listener {
    public final DownloadedMagFragment fragment;

    public MagUpdateObserver(DownloadedMagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMagUpdated(IssueData data) {
        DownloadedMagFragment fragment = this.fragment;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        AppUtils.checkParameterNotNull(data, "mag");
        // getViewLifecycleOwner throws when the fragment currently has no view.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        AppUtils.checkNotNullNamed(viewLifecycleOwner, "viewLifecycleOwner");
        // The job runs in the view lifecycle scope, so it is cancelled when the fragment's view is
        // destroyed.
        CoroutineUtils.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, 0, new MagUpdateJob(fragment, data, null), 3);
    }
}
