/*
 * Implements "new-array", which builds a Java array from an element type name and either a "size"
 * or an "init" argument form. A helper registered for the type name is used first. Failing that,
 * the name is tried as an RL class, which gets the RL object helper. Otherwise the engine looks it
 * up as a Java class, which gets the plain object helper. The helper allocates the array and, for
 * "init", fills it. RL failures are wrapped in JessException, and the array is returned as an
 * external-address value.
 */
package jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.RLNegativeArraySizeException;

/** 
 * Jess function to allocate a Java array
 *
 */

class NewArray implements Userfunction, Serializable
{

    /** 
     * Return my function-name for the Rete network.
     */

    public String getName()
    {
        return "new-array";
    }

    /**
     * Allocate the requested array and return a handle to the caller.
     */

    public Value call(ValueVector vv, Context context)
        throws JessException
    {
        String eltType = vv.get(1).stringValue(context);
        String initMethod = vv.get(2).stringValue(context);
        boolean initialized = false;
        int size;

        // "size" takes the length from the fourth argument and leaves the elements at their
        // defaults.
        if (initMethod.equals("size"))
        {
            size = vv.get(3).intValue(context);
            if (size < 0)
            {
                // A negative size is rejected before any allocation, and the error comes from the
                // context's exception factory.
                RLNegativeArraySizeException rnase = context.getExceptionFactory().createNegativeArraySizeException();
                throw new JessException(this.getName(), "failed", rnase);
            }
        }
        else if (initMethod.equals("init"))
        {
            // Argument 0 is the function name, so with three initial values vv.size() is 6 and the
            // size is 6 - 3 = 3.
            size = vv.size() - 3;
            initialized = true;
        }
        else
            throw new JessException(this.getName(),
                                    "invalid argument",
                                    ": " + initMethod);

        ArrayHelper helper;
        Object type = null;

        // Find a helper
        helper = (ArrayHelper)ArrayFunctions.arrayHelpers.get(eltType);
        // For registered helpers, type stays null because they do not need an element class.
        if (helper == null) {

            // RL class names are checked first, so an RL class wins over a Java class of the same
            // name.
            type = context.getEngine().getRLSymbols()
                .getClass(null, eltType).getRLClass();
            if (type != null)
            {
                helper = ArrayFunctions.rlobjectArrayHelper;
            }
            else
            {
                try
                {
                    type = context.getEngine().findClass(eltType);
                }
                catch (ClassNotFoundException ex)
                {
                    throw new JessException(getName(),
                                            "class " + eltType + " not found",
                                            "");
                }
                
                helper = ArrayFunctions.objectArrayHelper;
            }
        }

        // Now create a new array associated with that element type.
        Object result = null;
        try
        {
            result = helper.newArray(size, type);

            // Initialize the array if that was requested.
            if (initialized)
            {
                int a = 0; // index into the new array
                // b starts at 3 because arguments 0 to 2 are the function name, the element type
                // and "init"; each value is resolved before it is stored.
                int b = 3; // index into the arguments
                while (a < size)
                {
                    helper.setElement(result,
                                      a++,
                                      vv.get(b++).resolveValue(context),
                                      context);
                }
            }
        }
        catch (RLException rle)
        {
            throw new JessException(this.getName(),
                                    "array instantion failed",
                                    rle);
        }

        return new Value(result);
    }
}
