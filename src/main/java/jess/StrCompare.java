/*
 * Implements str-compare, returning String.compareTo of the two arguments' string forms as an
 * INTEGER Value, negative, zero or positive.
 */
package jess;

import java.io.Serializable;

/**
 * Compares two strings
 *
 */

class StrCompare implements Userfunction, Serializable
{



    public String getName()
    {
        return "str-compare";
    }



    public Value call(ValueVector vv, Context c) throws JessException
    {
        Value v1 = vv.get(1).resolveValue(c);
        Value v2 = vv.get(2).resolveValue(c);

        String s1 = v1.stringValue(c);
        String s2 = v2.stringValue(c);

        // An ATOM whose text equals NIL's compares as the empty string, so NIL against "" gives 0.
        // A STRING with the same text is not mapped.
        if (v1.type() == RU.ATOM && s1.equals(Funcall.NIL.stringValue(c)))
        {
            s1 = "";
        }

        if (v2.type() == RU.ATOM && s2.equals(Funcall.NIL.stringValue(c)))
        {
            s2 = "";
        }

        return new Value(s1.compareTo(s2), RU.INTEGER);
    }

}
