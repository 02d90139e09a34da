package com.telsanex.bliss.ui.reader.adapter.page;

import functions.r_2;

import app.reader3.HtmlPage;

import chunk.transfer.a1_2;

import ro.n_2;

import vo.d_2;

import xo.e_2;
import xo.i_2;

/**
 * The combine step behind pageContent. It turns the latest template, content and base URL into an
 * HtmlPage.
 */
@e_2(
   c = "com.telsanex.bliss.ui.reader.adapter.page.ArticlePageViewModel$pageContent$1",
   f = "ArticlePageViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PageContentCoroutine extends i_2 implements r_2 {
   public String template;
   public String htmlContent;
   public String baseUrl;

   public PageContentCoroutine(d_2<? super PageContentCoroutine> continuation) {
      // The arity of 4 is the three source values plus the continuation.
      super(4, (d_2) continuation);
   }

   @Override
   public final Object p(Object first, Object second, Object third, Object fourth) {

      String templateValue = (String)first;
      String contentValue = (String)second;
      String baseUrlValue = (String)third;

      // Each emission gets a new instance, so values from different emissions never share fields.
      PageContentCoroutine coroutine = new PageContentCoroutine((d_2)fourth);
      coroutine.template = templateValue;
      coroutine.htmlContent = contentValue;
      coroutine.baseUrl = baseUrlValue;

      return coroutine.u(n_2.a);
   }

   @Override
   public final Object u(Object result) {
      a1_2.r(result);
      String templateValue = this.template;
      String contentValue = this.htmlContent;
      String baseUrlValue = this.baseUrl;
      // The base URL comes first here, which differs from the field order.
      return new HtmlPage(baseUrlValue, templateValue, contentValue);
   }
}
