package oracle.rules.rl;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import oracle.rules.rl.common.ArrayHelper;
import oracle.rules.rl.exceptions.RLException;

public class RLObject implements Serializable {
    Object[] contents;

    private RLClass rlClass;

    RLObject(RLClass rlClass, Object[] contents) {
        this.rlClass = rlClass;
        this.contents = contents;
    }

    public RLClass getRLClass() {
        return rlClass;
    }

    public String toString() {
        return toString(new HashSet());
    }

    /**
     * The set holds every object printed so far, so a shared or cyclic object prints as "<repeat>"
     * the second time with "..." values, and output always ends.
     */
    private String toString(Set set) {
        boolean repeat = set.contains(this);
        boolean isArray = getRLClass().isArray();
        if (!repeat) {
            set.add(this);
        }
        StringBuffer sb = new StringBuffer();
        // Arrays print as "{a, b}" with no class name. Objects print as "Name(x : 1, y : 2)".
        if (!isArray) {
            sb.append(rlClass.getName());
        }
        if (repeat) {
            sb.append("<repeat>");
        }
        if (isArray) {
            sb.append('{');
            addElements(sb, repeat, set);
            sb.append('}');
        } else {
            sb.append('(');
            addFields(sb, repeat, set);
            sb.append(')');
        }
        return sb.toString();
    }

    private void addFields(StringBuffer sb, boolean repeat, Set set) {
        RLProperty[] properties = rlClass.getProperties();
        for (int i = 0; properties != null && i < properties.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(properties[i].getName());
            sb.append(" : ");
            Object o = null;
            boolean stringValue = false, charValue = false, isRLObject = false;
            try {
                o = properties[i].get(this);
                Class type = properties[i].getType();
                // String's class is loaded once and cached. Only non-null strings are quoted, so
                // null prints bare.
                stringValue = type == (stringClass == null
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass) && o != null;
                charValue = type == char.class;
                // a null Java type marks an RL-defined property
                isRLObject = type == null;
            } catch (RLException x) {
            }
            if (stringValue) sb.append('"');
            if (charValue) sb.append('\'');
            // Checks run in order: null, then repeat, then nested RL objects sharing the same set,
            // then Java arrays, then the value's own toString.
            sb.append(o == null ? o :
                repeat ? "..." :
                isRLObject ? ((RLObject)o).toString(set) :
                o.getClass().isArray() ?
                ArrayHelper.arrayToString(o) :
                o); 
            if (stringValue) sb.append('"');
            if (charValue) sb.append('\'');
        }
    }

    private void addElements(StringBuffer sb, boolean repeat, Set set) {
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Array slots hold only RLObjects, as RLArray.set enforces.
            RLObject rlo = (RLObject)contents[i];
            sb.append(rlo == null ? null :
                repeat ? "..." :
                rlo.toString(set));
        }
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            // The checked exception becomes an error so callers declare nothing.
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    static Class stringClass;
}
