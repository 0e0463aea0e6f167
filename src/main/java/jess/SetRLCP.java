/*
 * Implements set-rlcp. It looks up the named property on the target's RL class, converts the new
 * value to the property's Java type, and stores it through RLProperty.set.
 */
package jess;

import java.io.Serializable;

import oracle.rules.rl.RLObject;
import oracle.rules.rl.RLProperty;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;

/**
 * Sets a property of an RL object to the given value.
 * (set-rlcp obj property v)
 */

class SetRLCP implements Userfunction, Serializable {
    public String getName() {
        return "set-rlcp";
    }
    public Value call(ValueVector vv, Context context)
            throws JessException {

        ExceptionFactory ef = context.getExceptionFactory();
        Value target = vv.get(1).resolveValue(context);
        String pname = vv.get(2).stringValue(context);
        // A NIL target is reported as a JessException wrapping the factory's null-pointer
        // exception, before any cast is tried.
        if (target.equals(Funcall.NIL)) {
        	throw new JessException(getName(), "NPE", ef.createNullPointerException());
        }
        RLObject rlo = (RLObject) target.externalAddressValue(context);
        RLProperty rlp = rlo.getRLClass().getProperty(pname);
        try {
            Class type = rlp.getType();
            Value v = vv.get(3).resolveValue(context);
            // When the property reports no Java type, the conversion falls back to the runtime
            // class of the RL object itself.
            if (type == null) {
                type = rlo.getClass();
            }
            // The original Value is returned, not the converted object. RL argument errors and
            // exceptions from Java code are wrapped with the function name.
            rlp.set(rlo, ReflectFunctions.valueToObject(type, v, context));
            return v;
        } catch (RLIllegalArgumentException rie) {
            throw new JessException(getName(), "Invalid argument", rie);
        } catch (JavaException je) {
            throw new JessException(getName(), "Exception thrown by Java method", je);
        }
    }
}
