/*
 * Folds the arguments left to right with Java long division, narrowing each quotient to the
 * operator's type, and reports a zero divisor as a JessException.
 */
package jess;

import java.io.Serializable;

/**
 * The first argument divided by the following ones.
 */
class RLDivIntegral extends RLIntegralOp implements Userfunction, Serializable {
	static final String names[] = {
        "rl-divByte", "rl-divShort", "rl-divInt", "rl-divLong", "rl-divChar"
    };

    RLDivIntegral(int which) {
        super(which);
    }
    public String getName() {
        return names[which];
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        // The first argument is the dividend; with no further arguments the loop does nothing and
        // it is returned as a value of the operator's type.
        long ret = vv.get(1).resolveValue(context).longValue(context);
        int size = vv.size();

        try {
            for (int i=2; i<size; ++i) {
                long l = vv.get(i).resolveValue(context).longValue(context);
                ret = new Value(ret / l, getType()).longValue(context);  // each step wraps as Java's does
            }
        } catch (ArithmeticException ae) {
            // Only a zero divisor makes Java's long division throw ArithmeticException here; the
            // exception factory supplies the cause.
            throw new JessException(getName(), "Division by zero",
                                    context.getExceptionFactory().createArithmeticException(ae));
        }

        return new Value(ret, getType());
    }
}
