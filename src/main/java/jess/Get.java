/*
 * Implements the get function, which reads a JavaBean-style property from a Java object held in an
 * external-address value. The target is resolved and checked for nil, and the property is found
 * through ReflectFunctions.getPropertyDescriptor. Its read method is then invoked with no
 * arguments, and the result is turned back into a Value using the method's declared return type.
 * Each reflection failure is rethrown as a JessException; exceptions thrown by the getter itself
 * first pass through userMethodException.
 */
package jess;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.rules.rl.exceptions.ExceptionFactory;

/**
 *
 * ?var = (get <object> <property-name>)
 *
 * <p>See also {@link ReflectFunctions#getPropertyDescriptor}
 *
 */
class Get extends CallBase
{
    Get()
    {
        super("get");
    }

    public Value call(ValueVector vv, Context context) throws JessException
    {
        ExceptionFactory exceptionFactory = context.getExceptionFactory();
        Value v = vv.get(1).resolveValue(context);
        String name = vv.get(2).stringValue(context);

        // The nil symbol stands for a null object, so it is reported as a null pointer exception
        // before any reflection is tried.
        if (v.type() == RU.SYMBOL && v.equals(Funcall.NIL))
            {
                throw new JessException(getName(), "NPE",
                                        exceptionFactory
                                            .createNullPointerException());
            }

        Object o = v.externalAddressValue(context);

        // Declared outside the try so the catch blocks can refer to the method being called.
        Method m = null;
        try
            {
                PropertyDescriptor pd = ReflectFunctions
                    .getPropertyDescriptor(o.getClass(), name);
                if (pd != null
                    && (m = pd.getReadMethod()) != null)
                    {
                        Object result = m.invoke(o, s_noArgs);
                        return ReflectFunctions.objectToValue(m.getReturnType(),
                                                              result, false,
                                                              context);
                    }
                // Reached both when no descriptor exists and when the property has no read method.
                throw new JessException("get", "No such property:", name);
            }
        catch (IntrospectionException ie)
            {
                throw new JessException("get","Introspection Error", ie);
            }
        catch (InvocationTargetException ite)
            {
                throw new JessException(getName(),
                                        "Called method threw an exception",
                                        ReflectFunctions
                                            .userMethodException(ite
                                                                    .getTargetException(),
                                                                m,
                                                                context));
            }
        catch (IllegalAccessException iae)
            {
                throw new JessException(getName(), "Method is not accessible",
                                        iae);
            }
        catch (IllegalArgumentException iae)
            {
                throw new JessException(getName(), "Invalid argument to " + m,
                                        iae);
            }
    }
}
