package app.login;

/**
 * Continuation for refreshProfile. It records the resumed result and re-enters refreshProfile with
 * itself.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvito.android.ui.PMCViewModel", f = "PMCViewModel.kt", l = 220, m = "refreshProfile")
public final class RefreshProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final PMCViewModel viewModel;
   public PMCViewModel owner;

   public RefreshProfileContinuation(PMCViewModel viewModel, kotlin.coroutines.Continuation<? super RefreshProfileContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering refreshProfile.
      this.label |= Integer.MIN_VALUE;
      return PMCViewModel.refreshProfile(this.viewModel, this);
   }
}
