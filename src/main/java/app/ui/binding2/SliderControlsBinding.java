/*
 * Wraps a LinearLayoutCompat row and gives callers direct access to its root and Slider.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;
public final class SliderControlsBinding implements ViewBinding {
  public final LinearLayoutCompat root;
  public final Slider slider;

  /**
   * Only root and slider are stored as fields.
   */
  public SliderControlsBinding(LinearLayoutCompat root, AppCompatImageButton buttonPlay,
      AppCompatImageButton buttonSettings, Slider slider) {
    this.root = root;
    this.slider = slider;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
