/*
 * Describes a rule-language class: its name, superclass, owning rule session, and an
 * insertion-ordered map of all its properties, inherited ones included. setProperties copies the
 * superclass's map and then appends the declared properties, giving each one a slot index after
 * the inherited ones. An instance's contents array therefore holds superclass slots first. This
 * copy is taken when setProperties runs, so the superclass's properties must already be set by
 * then. A class is an array class when componentType is non-null, and isAssignableFrom walks the
 * superclass chain comparing by identity.
 */
package oracle.rules.rl;

import java.io.Serializable;
import java.util.LinkedHashMap;

import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.UndefinedException;

public class RLClass implements Serializable {
    private String name;

    /* all properties, including inherited ones, by name */
    private LinkedHashMap properties;

    protected RLClass superclass;

    private RuleSession ruleSession;

    /* properties directly declared by this class */
    private RLProperty[] declaredProperties;

    /* number of properties inherited from the superclass */
    private int numSuperProperties;

    /*
     * this is the component type of the array if the instance is an array
     *  otherwise, it's null
     */
    protected RLClass componentType;

    protected RLClass(String name, RLClass superclass, RLProperty[] properties,
        RuleSession ruleSession) {
        this.name = name;
        this.superclass = superclass;
        this.ruleSession = ruleSession;
        setProperties(properties);
    }

    /**
     * List is null if there are no properties
     */
    protected void setProperties(RLProperty[] properties) {
        declaredProperties = properties;
        // With no superclass properties, numbering starts at zero, and the map stays null if this
        // class declares none either.
        if (superclass == null || superclass.properties == null) {
            numSuperProperties = 0;
            this.properties = properties == null ? null : new LinkedHashMap(declaredProperties.length);
        } else {
            this.properties = new LinkedHashMap(superclass.properties);
            numSuperProperties = this.properties.size();
        }
        if (properties == null) {
            return;
        }

        /* add the new properties from this (sub)class */
        for (int index = 0; index < declaredProperties.length; index++) {
            RLProperty property = properties[index];

            // Example: a superclass with 2 properties and a subclass declaring 1 gives
            // numSuperProperties 2, so the new property gets index 2.
            property.index = numSuperProperties + index;
            property.declaringClass = this;
            this.properties.put(property.getName(), property);
        }
    }

    public static RLClass forName(String name, RuleSession ruleSession)
        throws UndefinedException {
        return ruleSession.getRLClass(name);
    }

    public RLClass getComponentType() {
        return componentType;
    }

    public boolean isArray() {
        return componentType != null;
    }

    public String getName() {
        return name;
    }

    public RuleSession getRuleSession() {
        return ruleSession;
    }

    public RLProperty getDeclaredProperty(String name) {
        RLProperty property = getProperty(name);
        // A property counts as declared here when its index is at or past the inherited count;
        // with 2 inherited, only index 2 and above qualify.
        return property != null && property.index >= numSuperProperties
            ? property
            : null;
    }

    public RLProperty[] getDeclaredProperties() {
        return declaredProperties;
    }

    public RLProperty getProperty(String name) {
        if (properties == null) {
            return null;
        }
        return (RLProperty)properties.get(name);
    }

    public RLProperty[] getProperties() {
        if (properties == null) {
            return null;
        }
        RLProperty[] p = new RLProperty[properties.size()];
        // Values come out in insertion order, so inherited properties come first, then declared
        // ones.
        return (RLProperty[])properties.values().toArray(p);
    }

    public RLClass getSuperclass() {
        return superclass;
    }

    public boolean isAssignableFrom(RLClass rlc) {
        // A class is assignable from itself, and a null argument gives false.
        for (; rlc != null; rlc = rlc.superclass) {
            if (rlc == this) {
                return true;
            }
        }
        return false;
    }

    public boolean isInstance(RLObject rlo) {
        return isAssignableFrom(rlo.getRLClass());
    }

    public RLObject newInstance() throws RLException {
        // There is one slot per property, inherited ones included, so a class without properties
        // gets an empty array before the session initializes the object.
        RLObject instance = new RLObject(this, new Object[properties == null ? 0 : properties.size()]);
        ruleSession.initRLObject(instance);
        return instance;
    }
}
