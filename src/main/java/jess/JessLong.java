/*
 * Implements the Jess function "long", which resolves its first argument and turns it into a
 * 64-bit integer value, choosing the conversion by the argument's type.
 */
package jess;

import java.io.Serializable;

/** 
 * JESS function to convert something to a signed 64-bit integer type.
 *
 */

class JessLong implements Userfunction, Serializable
{

    /** 
     * Return my function-name for the Rete network.
     */

    public String getName()
    {
        return "long";
    }

    /**
     * Evaluate my arguments and return the long value.
     */

    public Value call(ValueVector vv, Context context)
        throws JessException
    {
        Value v = vv.get(1).resolveValue(context);
        long l;

        // Strings and atoms are parsed as decimal text, integral types are widened, and floats and
        // facts go through their numeric value.
        switch (v.type())
        {
        case RU.STRING:
        case RU.ATOM:
            try
            {
                // For example "42" gives 42, while "4.2" or "abc" throws NumberFormatException and
                // is reported as an invalid number format.
                l = (new Long(v.stringValue(context))).longValue();
            }
            catch (NumberFormatException nfe)
            {
                throw new JessException("long",
                                        "Invalid number format",
                                        v.toString());
            }
            break;

        case RU.INTEGER:
        case RU.LONG:
        case RU.BYTE:
        case RU.SHORT:
        case RU.CHAR:
            l = v.longValue(context);
            break;

        case RU.FACT:
        case RU.FLOAT:
        case RU.JFLOAT:
            // The cast truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
            l = (long)v.numericValue(context);
            break;

        default:
            throw new JessException("long",
                                    "Illegal argument",
                                    v.toString());
        }

        return new Value(l, RU.LONG);
    }
}
