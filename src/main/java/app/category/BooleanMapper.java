package app.category;

public final class BooleanMapper extends dp.k_2 implements cp.l_2 {
  public static final BooleanMapper INSTANCE = new BooleanMapper();

  public BooleanMapper() {
    super(1);
  }

  @Override // cp.l_2
  public final Object invoke(Object obj) {
    vm.b_2 cursor = (vm.b_2) obj;
    rd.c_2.l(cursor, "cursor");
    final Long value = cursor.getLong(0);
    rd.c_2.i(value);
    // Only exactly 1 maps to true; every other value, including 0, is false.
    return value.longValue() == 1L;
  }
}
