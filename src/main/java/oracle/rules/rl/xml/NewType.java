/*
 * Describes the creation of an object or array: the created type, constructor arguments, an
 * optional array part and optional attribute assignments. Each part is null until set. The array
 * part holds a length expression and a list of initializing elements. The attributes part holds a
 * list of pairs, each naming an attribute and giving the expression to assign to it.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewType implements Serializable {
    /** Type Class of the new object (class name) */
    private TypeType _Type;
    public TypeType getType() { return _Type; }
    public void setType(TypeType aValue) { _Type = aValue; }

    /** Args Constructor Arguments */
    private Arguments _Args;
    public Arguments getArgs() { return _Args; }
    public void setArgs(Arguments aValue) { _Args = aValue; }

    /** Array Array element */
    private ArrayType _Array;
    public ArrayType getArray() { return _Array; }
    public void setArray(ArrayType aValue) { _Array = aValue; }

    /** Attributes Attributes */
    private AttributesType _Attributes;
    public AttributesType getAttributes() { return _Attributes; }
    public void setAttributes(AttributesType aValue) { _Attributes = aValue; }

    /**
     * The element list is created along with the array part and returned directly, so it is never
     * null, even when only Length is used.
     */
    public static class ArrayType implements Serializable {
        /** Length Array length */
        private ExprType _Length;
        public ExprType getLength() { return _Length; }
        public void setLength(ExprType aValue) { _Length = aValue; }

        /** Element Initializing elements List */
        public List getElement() { return _Element; }
        private List _Element = new ArrayList();
    }

    /**
     * The pair list is created with this object and returned directly, so callers add
     * AttributeValueType entries to it.
     */
    public static class AttributesType implements Serializable {
        /** AttributeValue AttributeValue type List of AttributeValueType elements */
        public List getAttributeValue() { return _AttributeValue; }
        private List _AttributeValue = new ArrayList();

        /**
         * One attribute-value pair; the attribute is named by a String and is not resolved here.
         */
        public static class AttributeValueType implements Serializable {
            /** Attribute Attribute name */
            private String _Attribute;
            public String getAttribute() { return _Attribute; }
            public void setAttribute(String aValue) { _Attribute = aValue; }

            /** Expr ExprType type */
            private ExprType _Expr;
            public ExprType getExpr() { return _Expr; }
            public void setExpr(ExprType aValue) { _Expr = aValue; }
        }
    }
}
