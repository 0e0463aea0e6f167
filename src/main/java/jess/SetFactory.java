/*
 * Replaces the factory held statically by Rete with the argument and returns the previous one as a
 * Value, so a caller can restore it later.
 */
package jess;

import java.io.Serializable;

import jess.factory.Factory;

class SetFactory implements Userfunction, Serializable {
    public String getName() {
        return "set-factory";
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        Factory f = (Factory) vv.get(1).externalAddressValue(context);
        Factory old = Rete.getFactory();
        Rete.setFactory(f);
        return new Value(old);
    }
}
