package app.login;

import chunk.transfer.a1_2;

/**
 * Coroutine body that returns the current access token as-is, which may be null.
 */
@xo.e_2(c = "com.torvito.android.ui.PMCViewModel$currentToken$2", f = "PMCViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentTokenCoroutine extends xo.i_2 implements cp.p_2 {
   public final PMCViewModel viewModel;

   public CurrentTokenCoroutine(PMCViewModel viewModel, vo.d_2<? super CurrentTokenCoroutine> continuation) {
      super(2, (vo.d_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final vo.d_2<ro.n_2> o(Object value, vo.d_2<?> continuation) {
      // Each call builds a fresh instance bound to the same view model, so invocations share no
      // state.
      return (vo.d_2<ro.n_2>) (vo.d_2) new CurrentTokenCoroutine(this.viewModel, (vo.d_2) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CurrentTokenCoroutine) this.o(scope, (vo.d_2) continuation)).u(ro.n_2.a);
   }

   @Override
   public final Object u(Object result) {
      a1_2.r(result);
      return this.viewModel.torviTo.getAccessToken();
   }
}
