/*
 * Replaces the engine's whole focus stack with the modules named in a Java String array passed as
 * an external address.
 */
package jess;

import java.io.Serializable;

/**
 * Sets the entire ruleset focus stack from a String array.
 *
 */

class SetRulesetStack implements Userfunction, Serializable {
    public String getName() {
        return "setRulesetStack";
    }

    public Value call(ValueVector vv, Context context)
            throws JessException {
        Rete rete = context.getEngine();
        String[] sa = (String[]) vv.get(1).externalAddressValue(context);
        // Clearing first and then pushing from the end leaves sa[0] on top: for {"A","B"}, B is
        // pushed and then A.
        rete.clearFocusStack();
        for (int i = sa.length - 1; i >= 0; i--) {
            rete.setFocus(sa[i]);
        }
        return Funcall.NIL;
    }
}
