/*
 * Implements get-rlcp, which reads a named property of a rule-language object through its RLClass
 * metadata rather than Java reflection. The instance argument is resolved and nil is rejected with
 * a null pointer exception. The property's current value is then converted to a Value.
 */
package jess;

import java.io.Serializable;

import oracle.rules.rl.RLObject;
import oracle.rules.rl.RLProperty;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;

/**
 * Return the value of a class property.
 *
 * (get-rlcp <instance> <property>)
 */
class GetRLCP implements Userfunction, Serializable
{
    public String getName() { return "get-rlcp"; }

    public Value call(ValueVector vv, Context context) throws JessException
    {
        ExceptionFactory exceptionFactory =
            context.getExceptionFactory();

        String name = vv.get(2).stringValue(context);

        Value value = vv.get(1).resolveValue(context);
        if (value.equals(Funcall.NIL))
            throw new JessException(getName(), "NPE", exceptionFactory.createNullPointerException());
        // The cast requires the external address to hold an RLObject.
        RLObject object = (RLObject) value.externalAddressValue(context);

        RLProperty property = object.getRLClass().getProperty(name);

        try
            {
                Object data = property.get(object);

                // The property's declared type guides the conversion; when it reports none, the
                // object's own Java class is used instead.
                Class cls = property.getType();
                if (cls == null)
                    cls = object.getClass();

                return ReflectFunctions.objectToValue(cls, data, false, context);
            }
        catch (RLIllegalArgumentException iae)
            {
                throw new JessException(getName(), "Invalid argument", iae);
            }
        catch (JavaException ite)
            {
                // Errors raised by an underlying Java call arrive as JavaException and are wrapped
                // with this function's name.
                throw new JessException(getName(),
                                        "Exception thrown by Java method",
                                        ite);
            }
    }
}
