/*
 * Implements the ArrayHelper operations for arrays of RL objects, handled through RLArray, RLClass
 * and RLObject rather than Java arrays. Every method except newArray first checks that its
 * argument is an RLObject whose RL class is an array. getElement and setElement then validate the
 * position with checkIndex before touching the array. Failures become engine exceptions from the
 * context's exception factory, or IllegalArgumentException in the two methods that get no context.
 */
package jess;

import oracle.rules.rl.RLArray;
import oracle.rules.rl.RLClass;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.exceptions.RLException;

class RLObjectArrayHelper implements ArrayHelper {
    /** Create an array of the given length and class */
    public Object newArray(int size, Object type)
        throws RLException {
        RLClass rlc = (RLClass) type;
        return RLArray.newInstance(rlc, size);
    }

    /** Retrieve an element */
    public Value getElement(Object array, int position, Context context)
            throws JessException, RLException {
        // Anything that is not an RL array is rejected here, before the casts below, including a
        // plain Java array.
        if (!(array instanceof RLObject) || ((RLObject) array).getRLClass().isArray() == false) {
            throw context.getExceptionFactory().createEngineException("RLObjectArrayHelper.getElement: not an RL object array");
        } else {
            // The index is checked before RLArray.get, so an out-of-range position raises the
            // exception factory's index error.
            checkIndex((RLObject) array, position, context);
            return new Value(RLArray.get((RLObject) array, position));
        }
    }

    /** Set an element */
    public Value setElement(Object array, int position, Value v, Context context)
            throws JessException, RLException {
        if (!(array instanceof RLObject) || ((RLObject) array).getRLClass().isArray() == false) {
            throw context.getExceptionFactory().createEngineException("RLObjectArrayHelper.setElement: not an RL object array");
        } else {
            checkIndex((RLObject) array, position, context);
        }
        try {
			// NIL stores a null element; any other value is unwrapped to its external object and
			// cast to RLObject.
			if (v.equals(Funcall.NIL)) {
			    RLArray.set((RLObject) array, position, null);
			} else {
			    RLArray.set((RLObject) array, position, (RLObject) v.externalAddressValue(context));
			}
        } catch (IllegalArgumentException iae) {
        	throw context.getExceptionFactory().createArrayStoreException();
        }
        return v;
    }

    /** Create a clone of this array */
    public Object arrayClone(Object array) {
        if (!(array instanceof RLObject) || ((RLObject) array).getRLClass().isArray() == false) {
            throw new IllegalArgumentException("RLObjectArrayHelper.arrayClone: not an RL object array");
        } else {
            try {
                RLObject rlo = (RLObject) array;
                int length = RLArray.getLength(rlo);
                // The new array has the same component class and length, and each element returned
                // by RLArray.get is stored at the same position.
                RLObject elo = RLArray.newInstance(rlo.getRLClass().getComponentType(), length);
                for (int i = 0; i < length; i++) {
                    RLArray.set(elo, i, RLArray.get(rlo, i));
                }
                return elo;
            } catch (RLException e) {
            	throw new IllegalArgumentException("Internal Error: error cloning RL array");
            }
        }
    }

    /** Return true if these arrays are equal in contents */
    public boolean arrayEquals(Object arr1, Object arr2) {
        if (!(arr1 instanceof RLObject) || ((RLObject) arr1).getRLClass().isArray() == false ||
            !(arr2 instanceof RLObject) || ((RLObject) arr2).getRLClass().isArray() == false) {
            throw new IllegalArgumentException("Internal error: arrayEquals: not an RL object array");
        }
        try {
            RLObject rlo1 = (RLObject) arr1;
            RLObject rlo2 = (RLObject) arr2;
            int length = RLArray.getLength(rlo1);
            // Arrays of different lengths are unequal without looking at any element.
            if (length != RLArray.getLength(rlo2))
                return false;
            for (int i = 0; i < length; i++) {
                RLObject elo1 = RLArray.get(rlo1, i);
                RLObject elo2 = RLArray.get(rlo2, i);
                // Identical references, including two nulls, match; a null against a non-null
                // fails; otherwise RLObject.equals decides. For example, [a, null] vs [a, null] is
                // true and [a, null] vs [a, b] is false.
                if (elo1 != elo2) {
                    if (elo1 == null || elo2 == null) {
                        return false;
                    }
                    else if (!elo1.equals(elo2))
                        return false;
                }
            }
        } catch (RLException e) {
            throw new IllegalArgumentException("Internal Error: RL arrayEquals: not an RL object array");
        }
        return true;
    }

    /** Check that index is valid or throw an error */
    private void checkIndex(RLObject array, int i, Context context)
            throws RLException {
        // Valid positions run from 0 to length-1. For a length-3 array, both 3 and -1 throw the
        // index exception carrying the bad index.
        if (i < 0 || i >= RLArray.getLength(array)) {
            throw context.getExceptionFactory().createArrayIndexOutOfBoundsException(i);
        }
    }
}
