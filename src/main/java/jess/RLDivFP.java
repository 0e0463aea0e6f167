package jess;

import java.io.Serializable;

/**
 * The first argument divided by the following ones (IEEE), rounded to float after
 * each step for the float type.
 */
class RLDivFP extends RLFPOp implements Userfunction, Serializable {
	static final String names[] = {
        "rl-divFloat", "rl-divDouble"
    };

    RLDivFP(int which) {
        super(which);
    }
    public String getName() {
        return names[which];
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        double dret = argument(vv, 1, context);
        int size = vv.size();

        for (int i=2; i<size; ++i) {
            double d = argument(vv, i, context);
            dret = narrow(dret / d);
        }

        return new Value(dret, getType());
    }
}
