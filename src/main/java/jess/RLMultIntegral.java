/*
 * Multiplies every argument after the function name as a long and returns the product as a Value
 * of getType(). The index given to the constructor picks both the name and the result type.
 */
package jess;

import java.io.Serializable;

class RLMultIntegral extends RLIntegralOp implements Userfunction, Serializable {
   static final String names[] = {
        "rl-multByte", "rl-multShort", "rl-multInt", "rl-multLong", "rl-multChar"
    };

    RLMultIntegral(int which) {
        super(which);
    }
    public String getName() {
        return names[which];
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        // Starting at 1 makes a call with no operands return 1; the long product wraps silently on
        // overflow.
        long ret = 1;
        int size = vv.size();

        for (int i=1; i<size; ++i) {
            long l = vv.get(i).resolveValue(context).longValue(context);
            ret *= l;
        }

        return new Value(ret, getType());
    }
}
