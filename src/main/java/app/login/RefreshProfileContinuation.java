/*
 * Continuation state for a suspended refreshProfile call: it keeps the view model, the resumed
 * result and a label, and u resumes by calling PMCViewModel.refreshProfile again with itself.
 */
package app.login;

@xo.e_2(c = "com.torvito.android.ui.PMCViewModel", f = "PMCViewModel.kt", l = 220, m = "refreshProfile")
public final class RefreshProfileContinuation extends xo.c_2 {
   public int label;
   public Object result;
   public final PMCViewModel viewModel;
   public PMCViewModel owner;

   public RefreshProfileContinuation(PMCViewModel viewModel, vo.d_2<? super RefreshProfileContinuation> continuation) {
      super((vo.d_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering refreshProfile.
      this.label |= Integer.MIN_VALUE;
      return PMCViewModel.refreshProfile(this.viewModel, this);
   }
}
