package app.category;

import java.util.Collection;

/**
 * Binds setSavedByApiIds: the flag as 1 or 0 at parameter 1, then each apiId in iteration order.
 */
public final class SetSavedApiIdsBinder extends dp.k_2 implements cp.l_2 {
  public final Collection<String> $apiIds;

  public final boolean $saved;

  public SetSavedApiIdsBinder(boolean saved, Collection<String> apiIds) {
    super(1);
    this.$saved = saved;
    this.$apiIds = apiIds;
  }

  @Override // cp.l_2
  public final Object invoke(Object obj) {
    vm.e_2 statement = (vm.e_2) obj;
    rd.c_2.l(statement, "$this$execute");
    statement.b(1, $saved ? 1L : 0L);
    int index = 0;
    for (String apiId : $apiIds) {
      int next = index + 1;
      // index is negative only after int overflow.
      if (index < 0) {
        aa.q0_2.A();
      }
      // Parameter 1 holds the saved flag, so the ids start at 2.
      statement.c(index + 2, apiId);
      index = next;
    }
    return ro.n_2.a;
  }
}
