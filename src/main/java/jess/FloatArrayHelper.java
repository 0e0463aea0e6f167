/*
 * Supplies the float[] case of ArrayHelper. It creates, reads, writes, copies and compares
 * primitive float arrays, converting elements to and from engine Values. Both element accessors
 * call checkIndex first, so a bad index raises the rule language's own exception from the
 * context's factory instead of Java's.
 */
package jess;

import java.util.Arrays;

import oracle.rules.rl.exceptions.RLException;

class FloatArrayHelper implements ArrayHelper
{
    /**
     * The template argument is ignored. The result is a new float[] of the given size with every
     * element zero.
     */
    public Object newArray(int size, Object template) throws RLException
    {
        return new float[size];
    }

    public Value getElement(Object array, int index, Context context)
        throws JessException, RLException
    {
        checkIndex((float[]) array, index, context);
        return new Value(((float[]) array)[index], RU.JFLOAT);
    }

    public Value setElement(Object array, int index, Value value,
                            Context context)
        throws JessException, RLException
    {
        checkIndex((float[]) array, index, context);
        ((float[]) array)[index] = value.floatValue(context);
        // Returns the caller's Value as given rather than re-reading the float just stored.
        return value;
    }

    public Object arrayClone(Object array)
    {
        return ((float[]) array).clone();
    }

    public boolean arrayEquals(Object array1, Object array2)
    {
        return Arrays.equals((float[]) array1, (float[]) array2);
    }

    private void checkIndex(float[] array, int index, Context context)
        throws RLException
    {
        // Negative indexes and indexes equal to the length are both rejected; for a length-3
        // array, only 0, 1 and 2 pass.
        if (index < 0 || index >= array.length)
            {
                throw context.getExceptionFactory()
                    .createArrayIndexOutOfBoundsException(index);
            }
    }
}
