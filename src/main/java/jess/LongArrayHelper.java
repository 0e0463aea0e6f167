/*
 * ArrayHelper for Java long arrays: it creates, reads, writes, clones and compares them, and it
 * checks bounds before any indexed access so a bad index raises the context's exception instead of
 * Java's own.
 */
package jess;

import java.util.Arrays;

import oracle.rules.rl.exceptions.RLException;

class LongArrayHelper implements ArrayHelper
{
    /**
     * The class argument is ignored, because the element type is always long.
     */
    public Object newArray(int size, Object clazz) throws RLException
    {
        return new long[size];
    }

    public Value getElement(Object array, int index, Context context)
        throws JessException, RLException
    {
        checkIndex((long [])array, index, context);
        // Each element comes back as a value tagged LONG.
        return new Value(((long [])array)[index], RU.LONG);
    }

    public Value setElement(Object array, int index, Value value,
                            Context context)
        throws JessException, RLException
   {
       // The bounds check runs before the store, and the method returns the value it was given,
       // not the long that was stored.
       checkIndex((long[])array, index, context);
       ((long[])array)[index] = value.longValue(context);
       return value;
   }

    public Object arrayClone(Object array)
    {
        return ((long [])array).clone();
    }

    public boolean arrayEquals(Object a1, Object a2)
    {
        return Arrays.equals((long [])a1, (long [])a2);
    }

    private void checkIndex(long[] array, int index, Context context)
        throws RLException
    {
        // For an array of length 3 the valid indexes are 0 to 2, so 3 or -1 throws.
        if (index < 0 || index >= array.length)
            throw context.getExceptionFactory()
                .createArrayIndexOutOfBoundsException(index);
    }
}
