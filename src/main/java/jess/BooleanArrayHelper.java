/*
 * Reads and writes Jess values in Java boolean arrays; the array functions pick this helper when
 * an array's component type is boolean. Each element access checks the index first.
 */
package jess;

import java.util.Arrays;

import oracle.rules.rl.exceptions.RLException;

/**
 * The helper for arrays of boolean.
 */
class BooleanArrayHelper implements ArrayHelper {

	public Object newArray(int size, Object proto) throws RLException {
		return new boolean[size];
	}

	public Value getElement(Object array, int index, Context ctx) throws JessException, RLException {
		checkIndex((boolean[]) array, index, ctx);
		return new Value(((boolean[]) array)[index]);
	}

	/**
	 * Only the atom false stores false; any other atom stores true. The given value is returned
	 * unchanged.
	 */
	public Value setElement(Object array, int index, Value v, Context ctx) throws JessException, RLException {
		checkIndex((boolean[]) array, index, ctx);
		((boolean[]) array)[index] = !"false".equals(v.atomValue(ctx));
		return v;
	}

	public Object arrayClone(Object array) {
		return ((boolean[]) array).clone();
	}

	public boolean arrayEquals(Object array1, Object array2) {
		return Arrays.equals((boolean[]) array1, (boolean[]) array2);
	}

	/**
	 * Valid indexes run from 0 to length minus 1, so for a length of 3, index 3 or -1 throws.
	 */
	private void checkIndex(boolean[] array, int index, Context ctx) throws RLException {
		if (index < 0 || index >= array.length)
			throw (ctx.getExceptionFactory().createArrayIndexOutOfBoundsException(index));
	}
}
