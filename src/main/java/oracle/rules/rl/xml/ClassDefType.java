/*
 * Describes a class definition. On top of DefinitionType's position, qualified name and
 * documentation, it carries public, final and xpath flags, an optional superclass name and a list
 * of attribute entries. The flags read false and the superclass reads null until they are set.
 * Each attribute entry is a nested AttributeType with its own name, type, flags, shadow name and
 * optional initializer.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassDefType extends DefinitionType implements Serializable {
    /** Public boolean flag */
    public boolean isPublic() { return _Public; }
    public void setPublic(boolean aValue) { _Public = aValue; }
    private boolean _Public;

    /** Final boolean flag */
    public boolean isFinal() { return _Final; }
    public void setFinal(boolean aValue) { _Final = aValue; }
    private boolean _Final;

    /** Attribute AttributeType List of AttributeType elements */
    public List getAttribute() { return _Attribute; }
    /**
     * Created with the object and never replaced, so it is never null. getAttribute returns this
     * field itself, so callers add AttributeType entries straight into it. The raw List type does
     * not check what is added.
     */
    private List _Attribute = new ArrayList();

    /** Extends ClassNameType type */
    private ClassNameType _Extends;
    public ClassNameType getExtends() { return _Extends; }
    public void setExtends(ClassNameType aValue) { _Extends = aValue; }

    /** Xpath boolean flag */
    public boolean isXpath() { return _Xpath; }
    public void setXpath(boolean aValue) { _Xpath = aValue; }
    private boolean _Xpath;

    /**
     * One attribute of the defined class. Type and Init are separate fields, so an attribute can
     * have a declared type while Init stays null. Its public and final flags read false until set.
     */
    public static class AttributeType implements Serializable {
        /** Name Attribute name */
        private String _Name;
        public String getName() { return _Name; }
        public void setName(String aValue) { _Name = aValue; }

        /** Type TypeType type */
        private TypeType _Type;
        public TypeType getType() { return _Type; }
        public void setType(TypeType aValue) { _Type = aValue; }

        /** Public boolean value */
        public boolean isPublic() { return _Public; }
        public void setPublic(boolean aValue) { _Public = aValue; }
        private boolean _Public;

        /** Final boolean value */
        public boolean isFinal() { return _Final; }
        public void setFinal(boolean aValue) { _Final = aValue; }
        private boolean _Final;

        /** Shadow Shadowed attribute FQN */
        private String _Shadow;
        public String getShadow() { return _Shadow; }
        public void setShadow(String aValue) { _Shadow = aValue; }

        /** Init Initializing expression */
        private ExprType _Init;
        public ExprType getInit() { return _Init; }
        public void setInit(ExprType aValue) { _Init = aValue; }
    }
}
