/*
 * Shows one issue page as a zoomable image and reports page views to analytics. onViewCreated
 * reads the "id" argument and the parcelable "page" argument; when a page is present it starts
 * PageFragmentLoadPageCoroutineKt.loadPage in the view lifecycle's coroutine scope and keeps the
 * page in pageInfo. onResume builds the screen name and path from the arguments, articleId and the
 * page position. ImageLoadTarget is a Coil target that passes a loaded bitmap to the
 * SubsamplingScaleImageView, and HiltPageFragment runs the one-time inject call on attach.
 */
package app.reader3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.telsanex.bliss.helpers.IssueHelper;
import com.telsanex.capital.R;

import app.analytics.ScreenTrackingParams;
import app.databinding.FragmentReaderPageBinding;
import app.issue3.Page;
import app.login.ClickDispatcher;
import app.reader.ReaderCallback;
import app.readerpage.ReaderPageViewModelFactory;

import androidx.viewbinding.ViewBindings;

public final class ImageReaderFragment extends HiltPageFragment<FragmentReaderPageBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Assigned in onAttach only when the attaching context implements ReaderCallback.
     */
    public ReaderCallback listener;
    /**
     * Read through getIssueHelper, which throws while it is unset.
     */
    public IssueHelper issueHelper;
    public ReaderPageViewModelFactory viewModelFactory;
    public String articleId;
    /**
     * Null until onViewCreated and also when no "page" argument exists; onResume then reports
     * position 0.
     */
    public Page pageInfo;
    public app.analytics.AnalyticsTracker analytics;

    /** The tracker the page views are reported to (set by injection). */
    public final app.analytics.AnalyticsTracker getAnalytics() {
        return analytics;
    }

    @Override
    public final FragmentReaderPageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the root must be a FrameLayout for the binding cast
        // below.
        View view = inflater.inflate(R.layout.fragment_reader_page, container, false);
        SubsamplingScaleImageView image = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, R.id.readerImageView);
        if (image == null) {
            // The error message names the readerImageView id as declared in resources.
            String resourceName = view.getResources().getResourceName(R.id.readerImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentReaderPageBinding((FrameLayout) view, image);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getContext is HiltPageFragment's override; a null context skips the hit.
        Context it = getContext();
        if (it != null) {
            Page page = this.pageInfo;
            // Falls back to 0 when no page is known, e.g. a page at position 4 gives name
            // arguments [title, number, 4] and path arguments [id, 4].
            int position = page != null ? page.position : 0;
            String string = getResources().getString(R.string.analytics_key_screen_reader_title);
            Resources resources = getResources();
            Object[] nameArgs = new Object[3];
            BaseBundle arguments = getArguments();
            // Missing "title" or "number" arguments are passed as null into the format.
            nameArgs[0] = arguments != null ? arguments.getString("title") : null;
            BaseBundle numberArguments = getArguments();
            nameArgs[1] = numberArguments != null ? numberArguments.getString("number") : null;
            nameArgs[2] = position;
            String string2 = resources.getString(R.string.analytics_key_screen_reader_name, nameArgs);
            Resources pathResources = getResources();
            Object[] pathArgs = new Object[2];
            String articleId = this.articleId;
            // Null means onViewCreated has not run yet; the throw below then stops the hit.
            if (articleId == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("id");
                throw null;
            }
            pathArgs[0] = articleId;
            pathArgs[1] = position;
            String string3 = pathResources.getString(R.string.analytics_key_screen_reader_path, pathArgs);
            ScreenTrackingParams params = new ScreenTrackingParams(string, string2, string3, it);
            getAnalytics().trackHit(params);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = getArguments();
        Page page = null;
        String string = arguments != null ? arguments.getString("id") : null;
        // A missing bundle or "id" gives "", so onResume's uninitialized check does not fire.
        this.articleId = string == null ? "" : string;
        Bundle pageArguments = getArguments();
        if (pageArguments != null) {
            // The page argument is read as a Parcelable and cast to Page; a value of another type
            // fails with ClassCastException.
            Page parcelable = (Page) pageArguments.getParcelable("page");
            if (parcelable != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // lifecycleScope of the view lifecycle cancels this coroutine when the view is
                // destroyed, so a load does not outlive the view it fills.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PageFragmentLoadPageCoroutineKt.loadPage(this, parcelable, continuation));
                page = parcelable;
            }
        }
        // Stays null when the bundle or the "page" entry is missing, and in that case no load is
        // started.
        this.pageInfo = page;
        androidx.viewbinding.ViewBinding rootBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(rootBinding);
        ((FragmentReaderPageBinding) rootBinding).root.setOnClickListener(new ClickDispatcher(this, 12));
        androidx.viewbinding.ViewBinding imageBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(imageBinding);
        ((FragmentReaderPageBinding) imageBinding).image.setOnClickListener(new com.batch.android.click.ClickDispatcher(this, 8));
    }

    /**
     * Throws UninitializedPropertyAccessException naming issueHelper when the field was never set.
     */
    public final IssueHelper getIssueHelper() {
        IssueHelper issueHelper = this.issueHelper;
        if (issueHelper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("issueHelper");
            throw null;
        }
        return issueHelper;
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach runs HiltPageFragment's one-time inject call before the listener is
        // picked up.
        super.onAttach(context);
        if (context instanceof ReaderCallback) {
            this.listener = (ReaderCallback) context;
        }
    }

    /**
     * Coil view target that forwards a successful result to the zoomable image view.
     */
    public static final class ImageLoadTarget implements coil.target.ViewTarget {
        public final SubsamplingScaleImageView imageView;

        public ImageLoadTarget(SubsamplingScaleImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public final void onSuccess(Drawable result) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.d("result => " + String.valueOf(result.getClass()));
            // Only a BitmapDrawable can be handed over; any other drawable is logged and the view
            // keeps its current image.
            if (result instanceof BitmapDrawable) {
                // cachedBitmap tells the view not to recycle the bitmap, which the image loader
                // may still hold in its cache.
                imageView.setImage(ImageSource.cachedBitmap(((BitmapDrawable) result).getBitmap()));
            } else {
                logger.w("picture not a drawable bitmap");
            }
        }

        @Override
        public final View getView() {
            return imageView;
        }

        @Override
        public final void onError(Drawable placeholder) {
        }

        @Override
        public final void onStart(Drawable placeholder) {
            timber.log.Timber.Forest.d("picture loading start");
        }
    }

    public static final class Companion {}
}
