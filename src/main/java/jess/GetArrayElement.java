/*
 * Implements get-array-element. It resolves the array argument, rejects nil with a null pointer
 * exception, and hands the object to the ArrayHelper that ArrayFunctions picks for its type, which
 * returns the element as a Value.
 */
package jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.RLException;

/**
 * Returns the value of an array element
 * (get-array-element <array> <int>)
 */
class GetArrayElement implements Userfunction, Serializable
{
    public String getName() { return "get-array-element"; }

    public Value call(ValueVector vv, Context context) throws JessException
    {
        Value value = vv.get(1).resolveValue(context);
        if (value.equals(Funcall.NIL))
            throw new JessException(getName(), "NPE",
                                    context.getExceptionFactory().createNullPointerException());
        Object object = value.externalAddressValue(context);

        // The int cast truncates toward zero, so 2.9 reads element 2; range checking is left to
        // the helper.
        int index = (int) vv.get(2).numericValue(context);

        ArrayHelper helper = ArrayFunctions.getHelper(object, context);
        try
            {
                return helper.getElement(object, index, context);
            }
        catch (RLException e)
            {
                // Helper failures such as an out-of-range index arrive as RLException and are
                // wrapped with this function's name.
                throw new JessException(getName(), "failed", e);
            }
    }
}
