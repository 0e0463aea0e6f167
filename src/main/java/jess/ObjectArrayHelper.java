/*
 * ArrayHelper for arrays of a reference type; it uses reflection, so one helper serves any element
 * class, and each indexed access checks bounds first against the context's exception factory.
 */
package jess;

import java.lang.reflect.Array;
import java.util.Arrays;

import oracle.rules.rl.exceptions.RLException;

class ObjectArrayHelper implements ArrayHelper
{
    public Object newArray(int size, Object clazz) throws RLException
    {
        // clazz must be a Class and is the element type, so passing String's class gives a String
        // array.
        return Array.newInstance((Class)clazz, size);
    }

    public Value getElement(Object array, int index, Context context)
        throws JessException, RLException
    {
        checkIndex(array, index, context);
        return new Value(Array.get(array, index));
    }

    public Value setElement(Object array, int index, Value value,
                            Context context)
        throws JessException, RLException
   {
       checkIndex(array, index, context);
       try
       {
           // nil stores a Java null, and any other value is stored as its external-address object.
           if (value.equals(Funcall.NIL))
               Array.set(array, index, null);
           else
               Array.set(array, index, value.externalAddressValue(context));
       }
       catch (IllegalArgumentException iae)
       {
           // Array.set throws IllegalArgumentException when the object does not fit the element
           // type, and that is rethrown as an RL array-store exception.
           throw context.getExceptionFactory().createArrayStoreException();
       }
       return value;
   }


    public Object arrayClone(Object array)
    {
        // The cast needs a reference-type array, and the clone is shallow, so both arrays share
        // their elements.
        return ((Object[])array).clone();
    }
    
    public boolean arrayEquals(Object a1, Object a2)
    {
        return Arrays.equals((Object [])a1, (Object [])a2);
    }
    
    private void checkIndex(Object array, int index, Context context)
        throws RLException
    {
        // Array.getLength works on any array, so bounds are checked without a cast.
        if (index < 0 || index >= Array.getLength(array))
            throw context.getExceptionFactory()
                .createArrayIndexOutOfBoundsException(index);
    }
}
