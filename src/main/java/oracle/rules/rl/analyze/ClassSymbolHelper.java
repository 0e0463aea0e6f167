/*
 * Builds and fills ClassSymbols for two kinds of fact class. An RL-defined class is made by the
 * create overload taking a ClassDefType, which attaches an RLClassHelper without properties; the
 * matching initialize later builds its RLProperty array, property map and supertypes. A Java class
 * is made by the create overload without a definition, which stores a ClassType in the symbol's
 * related map under "ClassType"; initialize then resolves its interfaces and superclass, and
 * setProperties introspects its bean properties to fill the property map and the hidden and
 * exposed sets. shadowType tells how a property value of a given type is shadowed.
 */
package oracle.rules.rl.analyze;

import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.rules.rl.RLClass;
import oracle.rules.rl.RLProperty;
import oracle.rules.rl.RuleSession;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.FactClassException;
import oracle.rules.rl.exceptions.MultipleInheritanceException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.ClassNameType;
import oracle.rules.rl.xml.FactClassType;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.TypeType;

/**
 * <p>
 * Helper methods for ClassSymbols.
 * </p>
 *
 */
public class ClassSymbolHelper {


    /**
     * Subclass that lets this package build RLClass objects and set their properties after
     * construction.
     */
    public static class RLClassHelper extends RLClass {
        /**
         * Cached result of makeArray, built on first use.
         */
        RLClass arrayType;

        RLClassHelper(final String name, final RLClass superRlc, final RLProperty[] properties,
                final RuleSession session) {
            super(name, superRlc, properties, session);
        }

        /**
         * Builds an array class: there are no properties, and componentType records the element
         * class.
         */
        RLClassHelper(final String name, final RLClass superRlc, final RLClass componentType,
                final RuleSession session) {
            super(name, superRlc, null, session);
            this.componentType = componentType;
        }

        protected void setProperties(RLProperty[] properties) {
            super.setProperties(properties);
        }

        /**
         * Returns one shared array class per element class, named by prefixing "["; for "r.B" that
         * gives "[r.B". Its superclass is the array class of this class's superclass, built
         * recursively, which requires the superclass to be an RLClassHelper.
         */
        public RLClass makeArray() {
            if (arrayType != null)
                return arrayType;
            arrayType
                    = new RLClassHelper("[" + getName(), superclass != null ? ((RLClassHelper)superclass).makeArray() : null, this,
                            getRuleSession());
            return arrayType;

        }

    }

    /**
     * Exposes the RLProperty constructor to this package.
     */
    public static class RLPropertyHelper extends RLProperty {
        RLPropertyHelper(final String name, final RLClass rlc, final String javaName)
                throws RLIllegalArgumentException {
            super(name, rlc, javaName);
        }
    }

    /* Create without initializing it. */
    static ClassSymbol create(final String ruleset, final String name, final ClassDefType cdef,
            final Scope scope, final ExceptionFactory efac) throws TypeCheckException {

        // Errors raised while handling this class carry the line and column of its definition.
        ExceptionFactory cdefEfac = new ExceptionFactory(efac, cdef.getLine(), cdef.getColumn());

        ClassNameType extendedCdef = cdef.getExtends();
        ClassSymbol extendedSymbol = null;

        if (extendedCdef != null) {
            // The parent must be an RL-defined class: a symbol with no class definition is a Java
            // class, which an RL class may not extend.
            extendedSymbol = scope.getClass(extendedCdef, true, cdefEfac);
            if (extendedSymbol.getClassDef() == null)
                throw cdefEfac.createRLExtendJavaException(Symbols.makeKey(ruleset, name));
            extendedCdef.setJava(extendedSymbol.getClassDef() == null);
        }

        // Named by the ruleset and class key, with the parent's RLClass as superclass; properties
        // stay null until initialize sets them.
        RLClassHelper rlc
                = new RLClassHelper(Symbols.makeKey(ruleset, name), extendedSymbol != null ? extendedSymbol.getRLClass() : null,
                                    (RLProperty[]) null, scope.getRuleSession());

        return new ClassSymbol(ruleset, name, cdef, rlc);
    }

    static void initialize(ClassSymbol cs, Scope scope, ExceptionFactory efac)
            throws TypeCheckException {

        ClassDefType cdef = cs.getClassDef();
        ExceptionFactory cdefEfac = new ExceptionFactory(efac, cdef.getLine(), cdef.getColumn());

        ClassNameType extendedCdef = cdef.getExtends();

        // Maps each attribute name, and its other spelling from capitalize, to its attribute, so
        // two attributes whose spellings collide are rejected; for example "xValue" registers
        // "xValue" and "XValue", and a later "XValue" then raises a multiple-definition exception.
        Map properties = new HashMap();

        Iterator it = cdef.getAttribute().iterator();

        // Sized to the attribute count; index advances once per attribute, so every slot is filled
        // unless an exception ends the loop.
        RLProperty[] rlproperties = new RLProperty[cdef.getAttribute().size()];

        TypeHelper helper = new TypeHelper(scope);
        int index = 0;
        while (it.hasNext()) {
            ClassDefType.AttributeType attr = (ClassDefType.AttributeType) it.next();
            if (properties.containsKey(attr.getName())) {
                throw cdefEfac.createMultipleDefinitionException(attr.getName());
            }
            properties.put(attr.getName(), attr);

            String capitalized = capitalize(attr.getName());
            if (capitalized != null) {
                if (properties.containsKey(capitalized))
                    throw cdefEfac.createMultipleDefinitionException(attr.getName());
                // Register the attribute under both spellings of its name.
                properties.put(capitalized, attr);
            }

            // rl2java yields an RLClass for an RL-defined type or a Java Class otherwise; null
            // means the type name could not be resolved.
            Object propertyType = helper.rl2java(attr.getType(), cdefEfac);


            if (propertyType == null) {
                throw cdefEfac.createUndefinedException(TypeHelper.name(attr.getType()));
            }
            RLClass rlc = null;
            String javaName = null;

            // Exactly one of rlc and javaName is set for the new property; the other stays null.
            if (propertyType instanceof RLClass)
              rlc = (RLClass) propertyType;
            else
              javaName = ((Class) propertyType).getName();
            try {
                rlproperties[index] = new RLPropertyHelper(attr.getName(), rlc, javaName);
            } catch (RLIllegalArgumentException e) {
                throw cdefEfac.createDefinePropertyException(attr.getName(), e);
            }
            index++;
        }

        List superclasses = new LinkedList();
        ClassSymbol superClassSymbol = null;

        // The parent is looked up again and its property map is merged in, so names inherited from
        // it are also found in this class's map.
        if (extendedCdef != null) {
            superClassSymbol = scope.getClass(extendedCdef, true, cdefEfac);
            properties.putAll(superClassSymbol.getProperties());
            superclasses.add(superClassSymbol);
        }

        // Now time to set properties into RLClassHelper
        ((RLClassHelper) cs.getRLClass()).setProperties(rlproperties);

        try {
            // RL classes are passed as not constant and without symbol tables; checked inheritance
            // and fact-class errors become type-check exceptions at the class's location.
            cs.initialize(false, cdef.isFinal(), superclasses, null, null, cdefEfac);
        } catch (MultipleInheritanceException e) {
            throw cdefEfac.createTypeCheckMultipleInheritanceException(e);
        } catch (FactClassException e) {
            throw cdefEfac.createTypeCheckFactClassException(e);
        }

        cs.setProperties(properties);

    }

    /**
     *
     * Returns the other spelling of a property name.
     * A single uppercase char is turned to lower case.
     * If the first char is lowercase and the second uppercase, the first
     * char is capitalized. If the first char is uppercase and the second
     * is not, the first char is turned to lower case.
     *
     * @param name the property name
     * @return the other spelling, or null if there is none.
     */
    private static String capitalize(final String name) {
        // A one-character name has another spelling only when it is uppercase: "X" gives "x", "x"
        // gives null.
        if (name.length()==1) {
            if (Character.isUpperCase(name.charAt(0)))
                return name.toLowerCase();
            else
                return null;
        }


        // Worked cases: "xValue" gives "XValue", "Name" gives "name", while "URL" and "name" give
        // null. The name must not be empty, since charAt(0) is read.
        if (Character.isLowerCase(name.charAt(0)) && Character.isUpperCase(name.charAt(1))) {
            return name.substring(0, 1).toUpperCase() + name.substring(1);
        }
        if (Character.isUpperCase(name.charAt(0)) && !Character.isUpperCase(name.charAt(1))) {
            return name.substring(0, 1).toLowerCase() + name.substring(1);
        }
       return null;
    }

    /**
     * The ClassType is keyed by ruleset and name and stored under "ClassType", where getClassType
     * later finds it; its construction can raise UndefinedException.
     */
    static ClassSymbol create(final String ruleset, final String name, final ExceptionFactory efac) throws UndefinedException {
        // Make ClassSymbol and its java class
        ClassType ct = new ClassType(Symbols.makeKey(ruleset, name), efac);
        ClassSymbol cs = new ClassSymbol(ruleset, name);
        cs.getRelated().put("ClassType", ct);

        return cs;
    }

    /* Properties must be set at setProperties() stage or later. */
    static void setProperties(ClassSymbol cs, FactClassType factClassType, Scope scope, RLFactory rlFactory, ExceptionFactory efac)
            throws TypeCheckException {

        ClassType ct = getClassType(cs, efac);

        TypeHelper helper = new TypeHelper(scope);

        // A symbol that has no property map yet gets a new one, installed by setProperties at the
        // end.
        Map properties = cs.getProperties();
        if (properties == null) {
            properties = new HashMap();
        }

        // These sets belong to the symbol and are updated here as properties are sorted.
        Set hiddenProperties = cs.getHiddenProperties();
        Set exposedProperties = cs.getExposedProperties();

        Map readMethodProperties = new HashMap();
        Map writeMethodProperties = new HashMap();

        // Collect the Java bean properties of the class, skipping hidden ones.
        Class javaClass = ct.javaClass();
        String javaName = javaClass.getName();
        // When a fact-class property list is given, a property that is not already exposed and
        // that nlh does not include is moved to the hidden set.
        NameListHelper nlh
                = factClassType == null ? null : new NameListHelper(factClassType.getProperty(), true);

        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(javaClass);
            PropertyDescriptor[] pds
                    = beanInfo.getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++) {
                PropertyDescriptor pde = pds[i];
                String propertyName = pde.getName();
                if (hiddenProperties.contains(propertyName))
                    continue; // ignore hidden property
                if (nlh != null && !exposedProperties.contains(propertyName) && !nlh.includes(propertyName)) {
                    hiddenProperties.add(propertyName);
                    continue;
                }
                exposedProperties.add(propertyName);
                // A property that has already been exposed is still skipped when it has no getter.
                if (pde.getReadMethod() == null)
                    continue; // need at least a read method to make it a candidate
                ClassDefType.AttributeType attributeType
                        = rlFactory.createClassDefTypeAttributeType();

                attributeType.setName(propertyName);
                // A property without a setter is final.
                boolean constant = pde.getWriteMethod() == null;
                attributeType.setType(helper.java2rl(pde.getPropertyType(), efac));
                attributeType.setFinal(constant);
                attributeType.setPublic(true);
                // Indexed properties and properties of an array type are both marked as arrays,
                // which makes shadowType return "clone" for them.
                attributeType.getType().setArray(pde instanceof IndexedPropertyDescriptor || pde.getPropertyType().isArray());
                attributeType.setShadow(shadowType(attributeType.getType(), scope, efac));
                properties.put(attributeType.getName(), attributeType);
                // Getter and setter methods are mapped to their attribute so that ct.initialize
                // can tie each method back to its property.
                readMethodProperties.put(pde.getReadMethod(), attributeType);
                if (pde.getWriteMethod() != null)
                    writeMethodProperties.put(pde.getWriteMethod(), attributeType);
            }
        } catch (IntrospectionException e) {
            throw efac.createInternalTypeCheckException(e.getMessage());
        }

        // An interface also gets the properties of the interfaces it extends.
        if (javaClass.isInterface()) {
            // Each parent interface must be present in the scope and not final; its properties
            // pass through the same hidden and exposed filter before being merged.
            Class[] interfaceClasses = javaClass.getInterfaces();
            for (int i = 0; i < interfaceClasses.length; i ++) {
                ClassSymbol interfaceClass
                        = getClass(interfaceClasses[i], true, scope, helper, javaName, efac);
                Map.Entry attributeEntry = null;
                for (Iterator it = interfaceClass.getProperties().entrySet().iterator(); it.hasNext(); ) {
                  attributeEntry = (Map.Entry) it.next();
                  String attributeName = (String) attributeEntry.getKey();
                  if (hiddenProperties.contains(attributeName)) {
                    continue;
                  }
                  if (nlh != null && !exposedProperties.contains(attributeName) && !nlh.includes(attributeName)) {
                    hiddenProperties.add(attributeName);
                    continue;
                  }
                  properties.put(attributeName, attributeEntry.getValue());
                  exposedProperties.add(attributeName);
              }
          }
        }
        // Every listed property name must exist and agree with its hidden/exposed state.
        if (nlh != null) {
            // This loop consumes nlh's name list, so it must come after the filtering above has
            // used nlh.includes.
            boolean hidden = nlh.isHidden();
            while (nlh.hasNext()) {
                String propertyName = nlh.next();
                if (hidden) {
                    if (exposedProperties.contains(propertyName)) {
                        throw efac.createHiddenPropertyException(propertyName);
                    }
                    if (!hiddenProperties.contains(propertyName)) {
                        throw efac.createUndefinedException(propertyName);
                    }
                } else {
                    if (hiddenProperties.contains(propertyName)) {
                        throw efac.createExposeHiddenPropertyException(propertyName);
                    }
                    if (!exposedProperties.contains(propertyName)) {
                        throw efac.createUndefinedException(propertyName);
                    }
                }
            }
        }

        // Constants from the fact-class definition, if any, go to ct.initialize along with the
        // method maps.
        ct.initialize(readMethodProperties, writeMethodProperties,
                      factClassType == null ? null : factClassType.getConstant(), helper, efac);

        cs.setProperties(properties); // must be last so that it's immune to throwing exceptions
    }

    /**
     * Creates and stores the ClassType on first request, so later calls for the same symbol return
     * the same object.
     */
    static ClassType getClassType(ClassSymbol cs, ExceptionFactory efac) throws UndefinedException {


        ClassType ct = (ClassType) cs.getRelated().get("ClassType");
        if (ct == null) {
            ct = new ClassType(Symbols.makeKey(cs.getRuleset(), cs.getName()), efac);
            cs.getRelated().put("ClassType", ct);
        }
        return ct;
    }

    /**
     * Returns null when no ClassType has been stored yet.
     */
    static ClassType getClassType(ClassSymbol cs) {
        return (ClassType) cs.getRelated().get("ClassType");
    }
    /* Properties are not set at initialize() stage. */
    static void initialize(ClassSymbol cs, FactClassType factClassType, Scope scope, Symbols symbols, Symbols builtIn, ExceptionFactory efac)
            throws TypeCheckException {

        ClassType ct = getClassType(cs, efac);

        TypeHelper helper = new TypeHelper(scope);

        Class javaClass = ct.javaClass();
        String javaName = javaClass.getName();
        // A Java class counts as constant whenever a fact-class definition is given, and as final
        // only when that definition says so.
        boolean isConstant = factClassType != null;
        boolean isFinal = factClassType == null ? false : factClassType.isFinal();

        // Supertypes are the implemented interfaces and, for classes, the superclass.
        List superclasses = new ArrayList();
        // Supertypes are listed as the interfaces in declaration order, then the superclass; none
        // is required to be present in the scope.
        Class[] interfaceClasses = javaClass.getInterfaces();
        for (int i = 0; i < interfaceClasses.length; i ++) {
            superclasses.add(getClass(interfaceClasses[i], false, scope, helper, javaName, efac));
        }

        if (!javaClass.isInterface() && javaClass.getSuperclass() != null) {
            superclasses.add(getClass(javaClass.getSuperclass(), false, scope, helper, javaName, efac));
        }
        try {
            cs.initialize(isConstant, isFinal, superclasses, symbols, builtIn, efac);
        } catch (MultipleInheritanceException e) {
            throw efac.createTypeCheckMultipleInheritanceException(e);
        } catch (FactClassException e) {
            throw efac.createTypeCheckFactClassException(e);
        }

    }

    /**
     * Looks up a supertype by its Java name, passing superClassRequired on to the scope, and
     * rejects a final supertype with an exception naming both the supertype and the subclass.
     */
    private static ClassSymbol getClass(Class superClass, boolean superClassRequired, Scope scope, TypeHelper helper,
                                        String subclassName,
                                        ExceptionFactory efac) throws TypeCheckException {


        String superClassName = superClass.getName();
        ClassSymbol cs = scope.getClass(helper.parseQname(superClassName), superClassRequired, efac);

        if (cs.isFinal()) {
          throw efac.createFinalClassException(superClassName, subclassName);
        }

        return cs;

    }

    /**
     * <p>
     * Returns how a property of the given type is shadowed.
     * </p>
     *
     * @return the shadow kind
     */

    static String shadowType(TypeType type, Scope scope, ExceptionFactory efac) throws TypeCheckException {


        // The checks run in order: arrays first, so an int[] property is cloned even though its
        // element is primitive; then primitives; then RL-defined classes; otherwise the Java
        // class's ClassType decides.
        if (type.isArray())
            return "clone";

        if (type.getPrimitive() != null)
            return "ref to immutable";

        ClassNameType ccn = type.getClassName();

        if (!ccn.isJava())
            return "ref to mutable";

        ClassSymbol cs = scope.getClass(ccn, false, efac);
        ClassType ct = getClassType(cs);

        return ct.shadowType();
    }
}
