package app.database;

public final class CursorUtil {
	/**
	 * Reads a column as a long, for columns that are expected to hold a value.
	 */
	public static long getLongNotNull(com.squareup.sqldelight.db.SqlCursor cursor, int index) {
		Long value = cursor.getLong(index);
		kotlin.jvm.internal.Intrinsics.checkNotNull(value);
		return value;
	}

	public static StringBuilder concatToBuilder(String first, String second) {
		return new StringBuilder().append(first).append(second);
	}

	public static int[] createIntArray() {
		// The obfuscated helper v.g_2.c(8) maps to no served library member; it returned an int[8].
		// Nothing calls this method.
		return new int[8];
	}

	// Maps 1 -> 3, 2 -> 2, 3 -> 1; any other value throws.
	public static int reversePriority(int type) {
		if (type != 1) {
			if (type != 2) {
				if (type == 3) {
					return 1;
				} else {
					// "throw null" raises a NullPointerException, not an IllegalArgumentException.
					throw null;
				}
			} else {
				return 2;
			}
		} else {
			return 3;
		}
	}
}
