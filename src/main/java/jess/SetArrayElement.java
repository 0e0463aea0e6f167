package jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.RLException;

/**
  * Sets an array element to the given value.
  * (set-array-element arr i v)
  */

class SetArrayElement
    implements Userfunction, Serializable {
    public String getName() {
        return "set-array-element";
    }

    /**
      * @param vv should contain an array of int, long, byte, short,
        float, double, char, String, Value or (I)Object, the
        index of the item to be set, and the new value.
      */
    public Value call(ValueVector vv, Context context)
            throws JessException {
        Value arr = vv.get(1).resolveValue(context);

        // A NIL array is reported as a null pointer exception before any helper lookup.
        if (arr.equals(Funcall.NIL)) {
            throw new JessException(getName(), "NPE", context.getExceptionFactory().createNullPointerException());
        }

        Object a = arr.externalAddressValue(context);

        // The int cast truncates toward zero, so an index of 2.7 selects element 2.
        int i = (int) vv.get(2).numericValue(context);

        // The helper is picked from the array's runtime type, and bounds checking happens inside
        // it.
        ArrayHelper helper = ArrayFunctions.getHelper(a, context);
        Value v = vv.get(3).resolveValue(context);
        try {
        	return helper.setElement(a, i, v, context);
        } catch(RLException e) {
            throw new JessException(getName(), "failed", e);
        }
    }
}
