/*
 * Maps one seven-column row into whatever RightsItemConstructor.instance builds from three
 * strings, two flags and two longs. Every column must be non-null or checkNotNull throws. The two
 * integer flags become booleans by comparing them with 1.
 */
package app.database;

import app.issue2.RightsItemConstructor;

public final class TitleMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	/**
	 * The cast only fixes the generic types; erasure means they are not checked at runtime, so a
	 * mismatch would surface only when invoke passes its arguments.
	 */
	public final kotlin.jvm.functions.Function7<String, String, String, Boolean, Long, Boolean, Long, Object> rowMapper;

	public TitleMapper() {
		super(1);
		this.rowMapper = (kotlin.jvm.functions.Function7<String, String, String, Boolean, Long, Boolean, Long, Object>) (kotlin.jvm.functions.Function7) RightsItemConstructor.instance;
	}

	@Override
	public final Object invoke(Object o) {
		// Starts true and is cleared below unless column five equals 1.
		boolean secondFlag = true;
		com.squareup.sqldelight.db.SqlCursor cursor = (com.squareup.sqldelight.db.SqlCursor) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
		kotlin.jvm.functions.Function7<String, String, String, Boolean, Long, Boolean, Long, Object> rowMapper = this.rowMapper;
		String firstText = cursor.getString(0);
		kotlin.jvm.internal.Intrinsics.checkNotNull(firstText);
		String secondText = cursor.getString(1);
		kotlin.jvm.internal.Intrinsics.checkNotNull(secondText);
		String thirdText = cursor.getString(2);
		kotlin.jvm.internal.Intrinsics.checkNotNull(thirdText);
		Long flagValue = cursor.getLong(3);
		kotlin.jvm.internal.Intrinsics.checkNotNull(flagValue);
		boolean firstFlag;
		// Column three is true only for exactly 1; 0, 2 or -1 all give false.
		if (flagValue.longValue() == 1L) {
			firstFlag = true;
		} else {
			firstFlag = false;
		}

		Long firstNumber = cursor.getLong(4);
		kotlin.jvm.internal.Intrinsics.checkNotNull(firstNumber);
		// flagValue is reused for column five, since the column-three result is already held in
		// firstFlag.
		flagValue = cursor.getLong(5);
		kotlin.jvm.internal.Intrinsics.checkNotNull(flagValue);
		if (flagValue.longValue() != 1L) {
			secondFlag = false;
		}

		Long secondNumber = cursor.getLong(6);
		kotlin.jvm.internal.Intrinsics.checkNotNull(secondNumber);
		// Argument order follows the constructor function's seven parameters: three texts, a flag,
		// a number, a flag, a number.
		return rowMapper.invoke(firstText, secondText, thirdText, firstFlag, firstNumber, secondFlag, secondNumber);
	}
}
