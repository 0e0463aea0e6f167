/*
 * Adapts primitive byte arrays to the ArrayHelper interface, so script code can create, read,
 * write, copy and compare them through plain Object references. Reads and writes cast to byte[]
 * and first call checkIndex, which throws the context's own out-of-bounds exception for any index
 * outside 0 to length-1. Reads wrap the byte in a Value typed RU.BYTE, and writes narrow the
 * incoming Value with byteValue.
 */
package jess;

import java.util.Arrays;

import oracle.rules.rl.exceptions.RLException;

class ByteArrayHelper implements ArrayHelper {

	/* (non-Javadoc)
	 * @see jess.ArrayHelper#newArray(int, java.lang.Object)
	 */
	public Object newArray(int size, Object proto) throws RLException {
		// Elements of the new array start at zero, as in any Java byte array.
		return new byte[size];
	}

	/* (non-Javadoc)
	 * @see jess.ArrayHelper#getElement(java.lang.Object, int, jess.Context)
	 */
	public Value getElement(Object array, int index, Context ctx) throws JessException, RLException {
		checkIndex((byte[]) array, index, ctx);
		return new Value(((byte[]) array)[index], RU.BYTE);
	}

	/* (non-Javadoc)
	 * @see jess.ArrayHelper#setElement(java.lang.Object, int, jess.Value, jess.Context)
	 */
	public Value setElement(Object array, int index, Value v, Context ctx) throws JessException, RLException {
		checkIndex((byte[]) array, index, ctx);
		((byte[]) array)[index] = v.byteValue(ctx);
		return v;
	}

	/* (non-Javadoc)
	 * @see jess.ArrayHelper#arrayClone(java.lang.Object)
	 */
	public Object arrayClone(Object array) {
		return ((byte[]) array).clone();
	}

	/* (non-Javadoc)
	 * @see jess.ArrayHelper#arrayEquals(java.lang.Object, java.lang.Object)
	 */
	public boolean arrayEquals(Object array1, Object array2) {
		return Arrays.equals((byte[]) array1, (byte[]) array2);
	}

	/**
	 * For a 4-element array, indexes 0 through 3 pass, while -1 or 4 throw.
	 */
	private void checkIndex(byte[] array, int index, Context ctx) throws RLException {
		if (index < 0 || index >= array.length)
			throw (ctx.getExceptionFactory().createArrayIndexOutOfBoundsException(index));
	}
}
