/*
 * Backs arrays of int for the ArrayHelper interface. Reads give integer Values and writes store
 * the result of intValue. Every read and write is bounds-checked first, so a bad index raises the
 * context exception factory's error.
 */
package jess;

import java.util.Arrays;

import oracle.rules.rl.exceptions.RLException;

/**
 * The helper for arrays of int.
 */
class IntArrayHelper implements ArrayHelper {

	public Object newArray(int size, Object proto) throws RLException {
		// The proto argument is not used, and every element starts at 0.
		return new int[size];
	}

	public Value getElement(Object array, int index, Context ctx) throws JessException, RLException {
		checkIndex((int[]) array, index, ctx);
		return new Value(((int[]) array)[index], RU.INTEGER);
	}

	public Value setElement(Object array, int index, Value v, Context ctx) throws JessException, RLException {
		checkIndex((int[]) array, index, ctx);
		((int[]) array)[index] = v.intValue(ctx);
		// Gives back v as passed, not its int conversion as stored.
		return v;
	}

	public Object arrayClone(Object array) {
		return ((int[]) array).clone();
	}

	public boolean arrayEquals(Object array1, Object array2) {
		return Arrays.equals((int[]) array1, (int[]) array2);
	}

	private void checkIndex(int[] array, int index, Context ctx) throws RLException {
		if (index < 0 || index >= array.length)
			throw (ctx.getExceptionFactory().createArrayIndexOutOfBoundsException(index));
	}
}
