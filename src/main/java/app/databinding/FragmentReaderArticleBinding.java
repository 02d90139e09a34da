/*
 * Stores three views exactly as the constructor receives them and performs no lookup, so each
 * field is whatever the caller found, null included.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.telsanex.bliss.baseui.components.view.ClickableWebView;

/**
 * Binding of fragment_reader_article: a NestedScrollView root, the article container and its web
 * view (readerWebView). getRoot() returns the scroll view.
 */
public final class FragmentReaderArticleBinding implements androidx.viewbinding.ViewBinding {
   public final NestedScrollView root;
   public final LinearLayoutCompat articleContainer;
   public final ClickableWebView webView;

   /**
    * The parameters differ in type, so the compiler rejects a swapped argument.
    */
   public FragmentReaderArticleBinding(NestedScrollView root, LinearLayoutCompat articleContainer, ClickableWebView webView) {
      this.root = root;
      this.articleContainer = articleContainer;
      this.webView = webView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
