package app.database;

import app.issue2.TitleMapperItem;

/**
 * Turns one seven-column row into an item through TitleMapperItem. Columns are read by index, so
 * the select's column order must stay text, text, text, flag, number, flag, number.
 */
public final class TitleMapper extends dp.k_2 implements cp.l_2 {

	public final cp.u_2<String, String, String, Boolean, Long, Boolean, Long, Object> rowMapper;

	public TitleMapper() {
		super(1);
		this.rowMapper = (cp.u_2<String, String, String, Boolean, Long, Boolean, Long, Object>) (cp.u_2) TitleMapperItem.instance;
	}

	@Override
	public final Object invoke(Object o) {
		// secondFlag starts true and is cleared unless column 5 holds exactly 1.
		boolean secondFlag = true;
		vm.b_2 cursor = (vm.b_2) o;
		rd.c_2.l(cursor, "cursor");
		cp.u_2<String, String, String, Boolean, Long, Boolean, Long, Object> rowMapper = this.rowMapper;
		String firstText = cursor.getString(0);
		rd.c_2.i(firstText);
		String secondText = cursor.getString(1);
		rd.c_2.i(secondText);
		String thirdText = cursor.getString(2);
		rd.c_2.i(thirdText);
		Long flagValue = cursor.getLong(3);
		rd.c_2.i(flagValue);
		boolean firstFlag;
		// Flags are stored as integers. Only exactly 1 reads as true, so 0, 2 or -1 all read as
		// false.
		if (flagValue.longValue() == 1L) {
			firstFlag = true;
		} else {
			firstFlag = false;
		}

		Long firstNumber = cursor.getLong(4);
		rd.c_2.i(firstNumber);
		flagValue = cursor.getLong(5);
		rd.c_2.i(flagValue);
		if (flagValue.longValue() != 1L) {
			secondFlag = false;
		}

		Long secondNumber = cursor.getLong(6);
		rd.c_2.i(secondNumber);
		return rowMapper.G(firstText, secondText, thirdText, firstFlag, firstNumber, secondFlag, secondNumber);
	}
}
