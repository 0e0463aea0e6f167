package oracle.rules.rl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;

/**
 * A property of an RL class. The value of the property is kept in the
 * contents of each RLObject of the class, at the index of the property.
 */
public class RLProperty implements Serializable {
    private String name;

    /* the RL type of the property, or null for a Java type */
    private RLClass rlType;

    /* the Java type of the property, or null for an RL type */
    private Class type;

    /* position of the value in RLObject.contents, set by RLClass */
    int index;

    /* the class that declares this property, set by RLClass */
    RLClass declaringClass;

    /**
     * Either rlType or javaTypeName is given.
     *
     * @param name the property name
     * @param rlType the RL type of the property, or null
     * @param javaTypeName the Class.getName() of the Java type, or null
     * @exception RLIllegalArgumentException The Java type cannot be found.
     */
    protected RLProperty(String name, RLClass rlType, String javaTypeName)
        throws RLIllegalArgumentException {
        this.name = name;
        this.rlType = rlType;
        if (rlType == null) {
            this.type = (Class)primitives.get(javaTypeName);
            if (this.type == null) {
                this.type = loadClass(javaTypeName);
            }
            if (this.type == null) {
                throw new ExceptionFactory(Locale.getDefault())
                    .createIllegalArgumentException(javaTypeName, name);
            }
        }
    }

    public String getName() {
        return name;
    }

    /**
     * The Java type of the property.
     *
     * @return the Java type, or null if the type is an RL class.
     */
    public Class getType() {
        return type;
    }

    /**
     * Gets the value of the property of an object.
     *
     * @param o an instance of the declaring class
     * @return the value
     * @exception RLIllegalArgumentException The object does not have this property.
     */
    public Object get(RLObject o)
        throws RLIllegalArgumentException, JavaException {
        checkObject(o);
        return o.contents[index];
    }

    /**
     * Sets the value of the property of an object.
     *
     * @param o an instance of the declaring class
     * @param value the new value, of the type of the property
     * @exception RLIllegalArgumentException The object does not have this
     *     property, or the value does not have its type.
     */
    public void set(RLObject o, Object value)
        throws RLIllegalArgumentException, JavaException {
        checkObject(o);
        boolean ok;
        if (rlType != null) {
            ok = value == null
                || (value instanceof RLObject && rlType.isInstance((RLObject)value));
        } else if (type.isPrimitive()) {
            ok = value != null && ((Class)wrappers.get(type)).isInstance(value);
        } else {
            ok = value == null || type.isInstance(value);
        }
        if (!ok) {
            throw xf().createIllegalArgumentException(
                String.valueOf(value), name);
        }
        o.contents[index] = value;
    }

    private void checkObject(RLObject o) throws RLIllegalArgumentException {
        if (o == null || !declaringClass.isInstance(o)) {
            throw xf().createIllegalArgumentException(
                o == null ? "null" : o.getRLClass().getName(), name);
        }
    }

    private ExceptionFactory xf() {
        return new ExceptionFactory(declaringClass.getRuleSession().getLocale());
    }

    private static Class loadClass(String javaTypeName) {
        if (javaTypeName == null) {
            return null;
        }
        try {
            return Class.forName(javaTypeName, false,
                                 Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
        } catch (LinkageError e) {
        }
        try {
            return Class.forName(javaTypeName);
        } catch (ClassNotFoundException e) {
        } catch (LinkageError e) {
        }
        return null;
    }

    private static final Map primitives = new HashMap();
    private static final Map wrappers = new HashMap();

    static {
        Class[][] table = {
            { boolean.class, Boolean.class },
            { byte.class, Byte.class },
            { char.class, Character.class },
            { short.class, Short.class },
            { int.class, Integer.class },
            { long.class, Long.class },
            { float.class, Float.class },
            { double.class, Double.class },
            { void.class, Void.class },
        };
        for (int i = 0; i < table.length; i++) {
            primitives.put(table[i][0].getName(), table[i][0]);
            wrappers.put(table[i][0], table[i][1]);
        }
    }
}
