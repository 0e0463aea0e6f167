package jess;

import java.io.Serializable;

/** 
 * JESS function to convert something to a signed 16-bit integer type.
 *
 */

class JessShort implements Userfunction, Serializable
{

    /** 
     * Return my function-name for the Rete network.
     */

    public String getName()
    {
        return "short";
    }

    /**
     * Evaluate my arguments and return the short value.
     */

    public Value call(ValueVector vv, Context context)
        throws JessException
    {
        // Only the first argument is used; its numeric value is passed straight through with the
        // SHORT type tag.
        return new Value(vv.get(1).numericValue(context), RU.SHORT);
    }

}
