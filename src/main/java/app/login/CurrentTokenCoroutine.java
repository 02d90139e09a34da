/*
 * Coroutine body that reads the current access token from the view model's torviTo object and
 * returns it as the coroutine's result. create builds a fresh instance bound to the same view
 * model, invoke runs that instance's invokeSuspend with Unit, and the body has no suspension
 * point, so the token comes back directly.
 */
package app.login;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvito.android.ui.PMCViewModel$currentToken$2", f = "PMCViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentTokenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final PMCViewModel viewModel;

   public CurrentTokenCoroutine(PMCViewModel viewModel, kotlin.coroutines.Continuation<? super CurrentTokenCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CurrentTokenCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
   }

   // The scope argument is dropped by create; only the continuation is carried into the new
   // instance.
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CurrentTokenCoroutine) (kotlin.coroutines.Continuation) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the result passed in holds an exception, before the token is read.
      kotlin.ResultKt.throwOnFailure(result);
      return this.viewModel.torviTo.getAccessToken();
   }
}
