/*
 * Backs arrays of double for the ArrayHelper interface. Reads give float Values and writes store
 * the result of doubleValue. Every read and write is bounds-checked first, so a bad index raises
 * the context exception factory's error rather than Java's own.
 */
package jess;

import java.util.Arrays;

import oracle.rules.rl.exceptions.RLException;

/**
 * The helper for arrays of double.
 */
class DoubleArrayHelper implements ArrayHelper {

	public Object newArray(int size, Object proto) throws RLException {
		// The proto argument is not used, and every element starts at 0.0.
		return new double[size];
	}

	public Value getElement(Object array, int index, Context ctx) throws JessException, RLException {
		checkIndex((double[]) array, index, ctx);
		return new Value(((double[]) array)[index], RU.FLOAT);
	}

	public Value setElement(Object array, int index, Value v, Context ctx) throws JessException, RLException {
		checkIndex((double[]) array, index, ctx);
		((double[]) array)[index] = v.doubleValue(ctx);
		// Gives back v as it was passed, not the double that was stored.
		return v;
	}

	public Object arrayClone(Object array) {
		return ((double[]) array).clone();
	}

	public boolean arrayEquals(Object array1, Object array2) {
		return Arrays.equals((double[]) array1, (double[]) array2);
	}

	private void checkIndex(double[] array, int index, Context ctx) throws RLException {
		if (index < 0 || index >= array.length)
			throw (ctx.getExceptionFactory().createArrayIndexOutOfBoundsException(index));
	}
}
