/*
 * Implements rl-propval-new in two phases. The first resolves the class by name through the engine
 * and instantiates it with a public no-argument constructor. The second applies the remaining
 * name/value argument pairs through JavaBeans write methods. Each phase has its own try block, so
 * reflection errors are reported either as construction or as property-setting failures, each
 * wrapped in a JessException naming this function.
 */
package jess;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Constructs a value of the specified type and sets initial property values.
 * (rl-propval-new Class prop1 val1 prop2 val2 ...)
 */

class RLPropValNew implements Userfunction, Serializable {
    public String getName() {
        return "rl-propval-new";
    }

    public Value call(ValueVector vv, Context context) throws JessException {
        Object obj = null;
        Class clz = null;
        Constructor ctor = null;
        try {
            String class_name = vv.get(1).stringValue(context);
            clz = context.getEngine().findClass(class_name);
            Object[] params = new Object[0];
            Constructor[] ctors = clz.getConstructors();
            // Only a constructor with zero parameters is invoked, and Java allows at most one such
            // public constructor, so at most one match calls newInstance.
            for (int i = 0; i < ctors.length; ++i) {
                ctor = ctors[i];
                if (params.length == ctor.getParameterTypes().length) {
                    obj = ctor.newInstance(params);
                }
            }
            // When there is no public no-argument constructor, the NoSuchMethodException handler
            // reports it with the whole call text.
            if (obj == null)
                throw new NoSuchMethodException(clz.getName());
        } catch (InvocationTargetException ie) {
            throw new JessException(getName(),
                    "Constructor threw an exception",
                    ReflectFunctions.userMethodException(ie.getTargetException(), ctor, context));
        } catch (NoSuchMethodException nsme) {
            throw new JessException(getName(),
                    "Constructor not found: " + vv.toStringWithParens(),
                    nsme);
        } catch (ClassNotFoundException cnfe) {
            throw new JessException(getName(), "Class not found", cnfe);
        } catch (IllegalAccessException iae) {
            throw new JessException(getName(), "Class or constructor is not accessible", iae);
        } catch (InstantiationException ie) {
            throw new JessException(getName(), "Class cannot be instantiated", ie);
        }
        Method m = null;
        try {
            // Property names map to PropertyDescriptor objects; each value is converted to its
            // setter's parameter type before the setter is invoked.
            Map propMap = ReflectFunctions.getPropertyDescriptors(clz);
            Object[] val = new Object[1];
            int nargs = vv.size();
            // Arguments after the class name alternate name and value. For (rl-propval-new C a 1 b
            // 2), i takes 2 and then 4, reading a/1 and then b/2.
            for (int i = 2; i < nargs; i += 2) {
                String pname = vv.get(i).stringValue(context);
                PropertyDescriptor pd = (PropertyDescriptor) propMap.get(pname);
                // An unknown property and a read-only one with no write method raise the same
                // error. m keeps the last setter found so the exception messages can name it.
                if (pd == null || (m = pd.getWriteMethod()) == null) {
                    throw new JessException(getName(),
                            "No such property:",
                            pname);
                }
                val[0] = ReflectFunctions.valueToObject(
                        m.getParameterTypes()[0],
                        vv.get(i + 1), context);
                m.invoke(obj, val);
            }
            return new Value(obj);
        } catch (InvocationTargetException ie) {
            throw new JessException(getName(),
                    "Called method threw an exception",
                    ReflectFunctions.userMethodException(ie.getTargetException(), m, context));
        } catch (IllegalAccessException iae) {
            throw new JessException(getName(), "Method is not accessible", iae);
        } catch (IllegalArgumentException iae) {
            throw new JessException(getName(), "Invalid argument to " + m, iae);
        } catch (IntrospectionException ie) {
            throw new JessException(getName(), "Introspection Error:", ie);
        }
    }
}
