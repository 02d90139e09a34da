package com.telsanex.avengers.ui.kiosk.userlist;

import android.content.Context;

import functions.NullaryFunction;

import pages.ArticleWebView;

import app.media.LambdaImpl;

/**
 * Each call builds a new "userlist" ArticleWebView with the context captured at construction.
 * Reuse is left to the lazy wrapper.
 */
public final class UserListStore extends LambdaImpl implements NullaryFunction {
   public final Context context;

   @Override
   public final Object invoke() {
      Context context = this.context;
      return new ArticleWebView("userlist", context);
   }

   public UserListStore(Context context) {
      super(0);
      this.context = context;
   }
}
