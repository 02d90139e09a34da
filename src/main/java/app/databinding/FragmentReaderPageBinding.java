/*
 * Pairs a frame root with one SubsamplingScaleImageView. Both are stored as given, with no lookup
 * or check, so each field is exactly what the caller passed, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Binding of fragment_reader_page: a FrameLayout root holding the zoomable page image
 * (readerImageView). getRoot() returns the frame.
 */
public final class FragmentReaderPageBinding implements androidx.viewbinding.ViewBinding {
   public final FrameLayout root;
   public final SubsamplingScaleImageView image;

   public FragmentReaderPageBinding(FrameLayout root, SubsamplingScaleImageView image) {
      this.root = root;
      this.image = image;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
