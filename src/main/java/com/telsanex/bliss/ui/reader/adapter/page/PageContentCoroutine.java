/*
 * The combine transform for ArticlePageViewModel, turning the latest template, article content and
 * base URL strings into an HtmlPage. invoke copies the three values into a new instance bound to
 * the caller's continuation and runs invokeSuspend on it right away. invokeSuspend never suspends,
 * so each call returns the page directly.
 */
package com.telsanex.bliss.ui.reader.adapter.page;

import kotlin.jvm.functions.Function4;

import app.reader3.HtmlPage;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "com.telsanex.bliss.ui.reader.adapter.page.ArticlePageViewModel$pageContent$1",
   f = "ArticlePageViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PageContentCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   // Set only on the per-call instance made in invoke; the shared template instance leaves these
   // null.
   public String template;
   public String htmlContent;
   public String baseUrl;

   public PageContentCoroutine(Continuation<? super PageContentCoroutine> continuation) {
      // The arity 4 matches Function4: three flow values plus the continuation.
      super(4, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {

      String templateValue = (String)first;
      String contentValue = (String)second;
      String baseUrlValue = (String)third;

      // A new instance per call keeps successive emissions from overwriting each other's fields.
      PageContentCoroutine coroutine = new PageContentCoroutine((Continuation)fourth);
      coroutine.template = templateValue;
      coroutine.htmlContent = contentValue;
      coroutine.baseUrl = baseUrlValue;

      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine is resumed with a failure instead of a value.
      ResultKt.throwOnFailure(result);
      String templateValue = this.template;
      String contentValue = this.htmlContent;
      String baseUrlValue = this.baseUrl;
      // The constructor takes the base URL first, then the template, then the content, an order
      // different from the fields'.
      return new HtmlPage(baseUrlValue, templateValue, contentValue);
   }
}
