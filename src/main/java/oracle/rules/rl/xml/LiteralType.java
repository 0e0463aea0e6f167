/*
 * Holds a literal in one of five slots: a plain String, and wrapper objects for double, int, long
 * and boolean values. Each slot is null until set, and the setters do not clear one another.
 * Because the numeric and boolean values sit inside wrapper objects, a null slot shows that the
 * literal is not of that kind. A bare primitive field, which defaults to zero or false, could not
 * show that.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class LiteralType implements Serializable {
    /** String String literal value */
    private String _String;
    public String getString() { return _String; }
    public void setString(String aValue) { _String = aValue; }

    /** Double Double literal */
    private DoubleType _Double;
    public DoubleType getDouble() { return _Double; }
    public void setDouble(DoubleType aValue) { _Double = aValue; }

    /** Int Int literal */
    private IntType _Int;
    public IntType getInt() { return _Int; }
    public void setInt(IntType aValue) { _Int = aValue; }

    /** Long Long literal */
    private LongType _Long;
    public LongType getLong() { return _Long; }
    public void setLong(LongType aValue) { _Long = aValue; }

    /** Boolean Boolean literal */
    private BooleanType _Boolean;
    public BooleanType getBoolean() { return _Boolean; }
    public void setBoolean(BooleanType aValue) { _Boolean = aValue; }

    /**
     * Wraps a boolean literal; its value reads false until set.
     */
    public static class BooleanType implements Serializable {
        /** Value Value */
        private boolean _Value;
        public boolean isValue() { return _Value; }
        public void setValue(boolean aValue) { _Value = aValue; }
    }

    /**
     * Wraps a double literal; its value reads 0.0 until set.
     */
    public static class DoubleType implements Serializable {
        /** Value Value */
        private double _Value;
        public double getValue() { return _Value; }
        public void setValue(double aValue) { _Value = aValue; }
    }

    /**
     * Wraps an int literal; its value reads 0 until set.
     */
    public static class IntType implements Serializable {
        /** Value Value */
        private int _Value;
        public int getValue() { return _Value; }
        public void setValue(int aValue) { _Value = aValue; }
    }

    /**
     * Wraps a long literal; its value reads 0 until set.
     */
    public static class LongType implements Serializable {
        /** Value Value */
        private long _Value;
        public long getValue() { return _Value; }
        public void setValue(long aValue) { _Value = aValue; }
    }
}
