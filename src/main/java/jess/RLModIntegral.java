/*
 * Folds the remainder over the arguments from left to right as longs, so (rl-modInt 17 5 2) gives
 * 17 % 5 = 2, then 2 % 2 = 0, tagged with the operator's integral type; a single argument comes
 * back unchanged.
 */
package jess;

import java.io.Serializable;

/**
 * The remainder of the first argument divided by the following ones.
 */
class RLModIntegral extends RLIntegralOp implements Userfunction, Serializable {
	static final String names[] = {
        "rl-modByte", "rl-modShort", "rl-modInt", "rl-modLong", "rl-modChar"
    };

    RLModIntegral(int which) {
        super(which);
    }
    public String getName() {
        return names[which];
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        long ret = vv.get(1).resolveValue(context).longValue(context);
        int size = vv.size();

        // A zero divisor makes long % throw ArithmeticException, which is rethrown as a
        // JessException wrapping the factory's arithmetic exception.
        try {
            for (int i=2; i<size; ++i) {
                long l = vv.get(i).resolveValue(context).longValue(context);
                ret %= l;
            }
        } catch (ArithmeticException ae) {
            throw new JessException(getName(), "Division by zero",
                                    context.getExceptionFactory().createArithmeticException(ae));
        }

        return new Value(ret, getType());
    }
}
