/*
 * Subtracts each later argument from the first as longs and returns the result as a Value of
 * getType(). The constructor's index picks among the five names.
 */
package jess;

import java.io.Serializable;

class RLSubIntegral extends RLIntegralOp implements Userfunction, Serializable {
	static final String names[] = {
        "rl-subByte", "rl-subShort", "rl-subInt", "rl-subLong", "rl-subChar"
    };

    RLSubIntegral(int which) {
        super(which);
    }
    public String getName() {
        return names[which];
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        // With only one operand the loop is skipped and that value comes back unchanged; long
        // subtraction wraps on overflow.
        long ret = vv.get(1).resolveValue(context).longValue(context);
        int size = vv.size();

        for (int i=2; i<size; ++i) {
            long l = vv.get(i).resolveValue(context).longValue(context);
            ret -= l;
        }

        return new Value(ret, getType());
    }
}
