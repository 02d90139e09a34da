package app.category;

import java.util.Collection;

public final class SavePublicIdsBinder extends dp.k_2 implements cp.l_2 {
  public final Collection<String> $publicIds;

  public SavePublicIdsBinder(Collection<String> publicIds) {
    super(1);
    this.$publicIds = publicIds;
  }

  @Override // cp.l_2
  public final Object invoke(Object obj) {
    vm.e_2 statement = (vm.e_2) obj;
    rd.c_2.l(statement, "$this$execute");
    int index = 0;
    for (String publicId : $publicIds) {
      final int next = index + 1;
      if (index < 0) {
        aa.q0_2.A();
      }
      // This statement has no flag parameter, so ids start at 1 rather than 2 as in
      // SetSavedPublicIdsBinder.
      statement.c(next, publicId);
      index = next;
    }
    return ro.n_2.a;
  }
}
