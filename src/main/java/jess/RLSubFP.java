/*
 * Subtracts each later argument from the first as doubles and returns the result as a Value of
 * getType(). For example, (rl-subDouble 10 3 2) yields 5. The constructor's index picks the
 * function name.
 */
package jess;

import java.io.Serializable;

class RLSubFP extends RLFPOp implements Userfunction, Serializable {
	static final String names[] = {
        "rl-subFloat", "rl-subDouble"
    };

    RLSubFP(int which) {
        super(which);
    }
    public String getName() {
        return names[which];
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        double dret = vv.get(1).resolveValue(context).numericValue(context);
        int size = vv.size();

        for (int i=2; i<size; ++i) {
            double d = vv.get(i).resolveValue(context).numericValue(context);
            dret -= d;
        }

        return new Value(dret, getType());
    }
}
