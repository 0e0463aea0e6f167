package jess;

import java.util.Arrays;

import oracle.rules.rl.exceptions.RLException;

class ShortArrayHelper implements ArrayHelper {
    /** Create an array of the given length and class */
    public Object newArray(int size, Object type)
            throws RLException {
        // The type argument is ignored, so the result is always a short array.
        return new short[size];
    }

    /** Retrieve an element */
    public Value getElement(Object array, int position, Context context)
            throws JessException, RLException {
        checkIndex((short[]) array, position, context);
        // Tagged as SHORT so the element keeps its short type in the engine.
        return new Value(((short[]) array)[position], RU.SHORT);
    }

    /** Set an element */
    public Value setElement(Object array, int position, Value v, Context context)
            throws JessException, RLException {
        // The index is checked before the value is converted, so a bad index is reported even when
        // the value is also invalid.
        checkIndex((short[]) array, position, context);
        ((short[]) array)[position] = v.shortValue(context);
        return v;
    }

    /** Create a clone of this array */
    public Object arrayClone(Object array) {
        // Cloning a primitive array gives an independent copy.
        return ((short[]) array).clone();
    }

    /** Return true if these arrays are equal in contents */
    public boolean arrayEquals(Object arr1, Object arr2) {
        short[] a1 = (short[]) arr1;
        short[] a2 = (short[]) arr2;
        // Equal only when both have the same length and the same elements in order. Two nulls also
        // count as equal.
        return Arrays.equals(a1, a2);
    }

    /** Check that index is valid or throw an error */
    private void checkIndex(short[] array, int i, Context context)
            throws RLException {
        if (i < 0 || i >= array.length) {
            throw context.getExceptionFactory().createArrayIndexOutOfBoundsException(i);
        }
    }
}
