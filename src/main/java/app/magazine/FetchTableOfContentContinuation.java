/*
 * Holds resume state for MagazineViewModel.fetchTableOfContent and passes control back to it when
 * resumed.
 */
package app.magazine;

import vo.d_2;

import xo.c_2;
import xo.e_2;

@e_2(
   c = "com.telsanex.bliss.ui.magazine.MagazineViewModel",
   f = "MagazineViewModel.kt",
   l = {107, 110},
   m = "fetchTableOfContent"
)
public final class FetchTableOfContentContinuation extends c_2 {
   public Object result;
   public int label;
   public String L$0;
   public MagazineViewModel L$1;

   public final MagazineViewModel viewModel;

   @Override
   public final Object u(Object result) {
      this.result = result;
      // Sets the sign bit of label, so a label of 1 becomes 0x80000001, before calling
      // fetchTableOfContent again with this object and a null String.
      this.label |= Integer.MIN_VALUE;
      return MagazineViewModel.fetchTableOfContent(this.viewModel, (String) null, this);
   }

   public FetchTableOfContentContinuation(MagazineViewModel viewModel, d_2<? super FetchTableOfContentContinuation> completion) {
      super((d_2) completion);
      this.viewModel = viewModel;
   }
}
