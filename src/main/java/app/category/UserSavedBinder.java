package app.category;

public final class UserSavedBinder extends dp.k_2 implements cp.l_2 {
  public final String $id;

  public final Boolean $userSaved;

  public UserSavedBinder(Boolean userSaved, String id) {
    super(1);
    this.$userSaved = userSaved;
    this.$id = id;
  }

  @Override // cp.l_2
  public final Object invoke(Object obj) {
    vm.e_2 statement = (vm.e_2) obj;
    rd.c_2.l(statement, "$this$execute");
    final Boolean userSaved = $userSaved;
    // A null value stays SQL NULL, which clears the override; true and false become 1 and 0.
    statement.b(1, userSaved != null ? Long.valueOf(userSaved.booleanValue() ? 1L : 0L) : null);
    statement.c(2, $id);
    return ro.n_2.a;
  }
}
