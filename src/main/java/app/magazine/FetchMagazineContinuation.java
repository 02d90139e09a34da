/*
 * Suspendable step that receives an Option during the magazine fetch and passes it to the view
 * model's issueState. invoke uses o to make a fresh instance holding the argument, then runs u on
 * it with n_2.a. u forwards the stored Option and returns n_2.a.
 */
package app.magazine;

import app.options.Option;

import functions.p_2;

import chunk.transfer.a1_2;

import ro.n_2;

import vo.d_2;

import xo.e_2;
import xo.i_2;

@e_2(
   c = "com.telsanex.bliss.ui.magazine.MagazineViewModel$fetchMagazine$4",
   f = "MagazineViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FetchMagazineContinuation extends i_2 implements p_2 {
   public Object article;

   public final MagazineViewModel viewModel;

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FetchMagazineContinuation) this.o((Option) p1, (d_2) p2)).u(n_2.a);
   }

   @Override
   public final Object u(Object result) {
      a1_2.r(result);
      Option article = (Option) this.article;
      this.viewModel.issueState.k(article);
      return n_2.a;
   }

   @Override
   public final d_2<n_2> o(Object value, d_2<?> completion) {
      // Each invocation gets its own instance, so the stored article is never shared between
      // calls.
      FetchMagazineContinuation continuation = new FetchMagazineContinuation(this.viewModel, (d_2) completion);
      continuation.article = value;
      return (d_2<n_2>) (d_2) continuation;
   }

   public FetchMagazineContinuation(MagazineViewModel viewModel, d_2<? super FetchMagazineContinuation> completion) {
      super(2, (d_2) completion);
      this.viewModel = viewModel;
   }
}
