package app.category;

/**
 * Reads column 0 as a String. Used for the single apiId column of availableApiIds.
 */
public final class StringMapper extends dp.k_2 implements cp.l_2 {
  public static final StringMapper INSTANCE = new StringMapper();

  public StringMapper() {
    super(1);
  }

  @Override // cp.l_2
  public final Object invoke(Object obj) {
    vm.b_2 cursor = (vm.b_2) obj;
    rd.c_2.l(cursor, "cursor");
    final String value = cursor.getString(0);
    rd.c_2.i(value);
    return value;
  }
}
