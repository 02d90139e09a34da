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

import androidx.lifecycle.z_2;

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

import x3.v_2;

/**
 * Shows one issue page as a zoomable image, using the "id", "page", "title" and "number"
 * arguments.
 */
public final class ImageReaderFragment extends HiltPageFragment<FragmentReaderPageBinding> {
    public static final Companion Companion = new Companion();
    public ReaderCallback listener;
    public IssueHelper issueHelper;
    public ReaderPageViewModelFactory viewModelFactory;
    public String articleId;
    public Page pageInfo;

    @Override
    public final FragmentReaderPageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        rd.c_2.l(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_reader_page, container, false);
        SubsamplingScaleImageView image = (SubsamplingScaleImageView) v_2.c(view, R.id.readerImageView);
        if (image == null) {
            String resourceName = view.getResources().getResourceName(R.id.readerImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a FrameLayout, or this cast throws.
        return new FragmentReaderPageBinding((FrameLayout) view, image);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context it = getContext();
        if (it != null) {
            Page page = this.pageInfo;
            // With no "page" argument, or before onViewCreated, the page is tracked as position 0.
            int position = page != null ? page.position : 0;
            String string = getResources().getString(R.string.analytics_key_screen_reader_title);
            Resources resources = getResources();
            Object[] nameArgs = new Object[3];
            BaseBundle arguments = getArguments();
            nameArgs[0] = arguments != null ? arguments.getString("title") : null;
            BaseBundle numberArguments = getArguments();
            nameArgs[1] = numberArguments != null ? numberArguments.getString("number") : null;
            // The same position goes into both the screen name and the path.
            nameArgs[2] = position;
            String string2 = resources.getString(R.string.analytics_key_screen_reader_name, nameArgs);
            Resources pathResources = getResources();
            Object[] pathArgs = new Object[2];
            String articleId = this.articleId;
            // articleId is only set in onViewCreated. An onResume before it fails here.
            if (articleId == null) {
                rd.c_2.C("id");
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
        rd.c_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = getArguments();
        Page page = null;
        String string = arguments != null ? arguments.getString("id") : null;
        // A missing "id" becomes an empty string, so tracking never sees null after view creation.
        this.articleId = string == null ? "" : string;
        Bundle pageArguments = getArguments();
        if (pageArguments != null) {
            // Loading starts only when a "page" parcelable is present. It is launched with the
            // view lifecycle owner, not the fragment.
            Page parcelable = (Page) pageArguments.getParcelable("page");
            if (parcelable != null) {
                z_2 viewLifecycleOwner = getViewLifecycleOwner();
                rd.c_2.k(viewLifecycleOwner, "viewLifecycleOwner");
                oh.c_2.i(f.b_2.e(viewLifecycleOwner), null, 0, new PageFragmentLoadPageCoroutine(this, parcelable, null), 3);
                page = parcelable;
            }
        }
        // pageInfo stays null when the argument is missing. onResume then reports position 0.
        this.pageInfo = page;
        n2.a_2 rootBinding = this.binding;
        rd.c_2.i(rootBinding);
        ((FragmentReaderPageBinding) rootBinding).root.setOnClickListener(new ClickDispatcher(this, 12));
        n2.a_2 imageBinding = this.binding;
        rd.c_2.i(imageBinding);
        ((FragmentReaderPageBinding) imageBinding).image.setOnClickListener(new com.batch.android.g0.o_2(this, 8));
    }

    public final IssueHelper getIssueHelper() {
        IssueHelper issueHelper = this.issueHelper;
        // Fails when called before injection has set issueHelper.
        if (issueHelper == null) {
            rd.c_2.C("issueHelper");
            throw null;
        }
        return issueHelper;
    }

    @Override
    public final void onAttach(Context context) {
        rd.c_2.l(context, "context");
        super.onAttach(context);
        // Only a host implementing ReaderCallback becomes the listener; otherwise listener stays
        // null.
        if (context instanceof ReaderCallback) {
            this.listener = (ReaderCallback) context;
        }
    }

    /**
     * Passes a loaded drawable to the zoomable image view. Only BitmapDrawable results are shown;
     * any other type is logged and dropped.
     */
    public static final class ImageLoadTarget implements t3.b_2 {
        public final SubsamplingScaleImageView imageView;

        public ImageLoadTarget(SubsamplingScaleImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public final void f(Drawable result) {
            rd.c_2.l(result, "result");
            yq.a_2.a_3 logger = yq.a_2.a;
            logger.g("result => " + String.valueOf(result.getClass()));
            if (result instanceof BitmapDrawable) {
                // cachedBitmap tells the view the bitmap is held elsewhere, so the view does not
                // recycle it.
                imageView.setImage(ImageSource.cachedBitmap(((BitmapDrawable) result).getBitmap()));
            } else {
                logger.h("picture not a drawable bitmap");
            }
        }

        @Override
        public final View d() {
            return imageView;
        }

        @Override
        public final void g(Drawable placeholder) {
        }

        @Override
        public final void j(Drawable placeholder) {
            yq.a_2.a.g("picture loading start");
        }
    }

    public static final class Companion {}
}
