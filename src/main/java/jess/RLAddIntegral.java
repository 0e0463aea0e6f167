/*
 * Adds the arguments of one rl-add function as longs, with Java's wrapping long overflow, and tags
 * the sum with the operator's integral type.
 */
package jess;

import java.io.Serializable;

/**
 * The sum of the arguments.
 */
class RLAddIntegral extends RLIntegralOp implements Userfunction, Serializable {
	static final String names[] = {
        "rl-addByte", "rl-addShort", "rl-addInt", "rl-addLong", "rl-addChar"
    };

    RLAddIntegral(int which) {
        super(which);
    }
    public String getName() {
        return names[which];
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        // Starting at zero, (rl-addInt) with no operands gives 0 and (rl-addInt 2 3) gives 5.
        long ret = 0;
        int size = vv.size();

        for (int i=1; i<size; ++i) {
            long l = vv.get(i).resolveValue(context).longValue(context);
            ret += l;
        }

        return new Value(ret, getType());
    }
}
