package app.category;

/**
 * Reads column 0 as a Long. Used for the COUNT result of sectionCount.
 */
public final class LongMapper extends dp.k_2 implements cp.l_2 {
  public static final LongMapper INSTANCE = new LongMapper();

  public LongMapper() {
    super(1);
  }

  @Override // cp.l_2
  public final Object invoke(Object obj) {
    vm.b_2 cursor = (vm.b_2) obj;
    rd.c_2.l(cursor, "cursor");
    final Long value = cursor.getLong(0);
    rd.c_2.i(value);
    return value;
  }
}
