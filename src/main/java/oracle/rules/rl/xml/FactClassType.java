package oracle.rules.rl.xml;

import java.io.Serializable;

/**
 * Declares its own line, column, Xpath and Final. These are separate from the ClassDefType fields
 * with the same names.
 */
public class FactClassType extends ClassNameType implements Serializable {
    /** Property Allowed properties container (wrapper) */
    private NameListType _Property;
    /**
     * Property and Constant stay null until set. A null wrapper differs from one holding an empty
     * name list.
     */
    public NameListType getProperty() { return _Property; }
    public void setProperty(NameListType aValue) { _Property = aValue; }

    /** Constant Allowed constants container (wrapper) */
    private NameListType _Constant;
    public NameListType getConstant() { return _Constant; }
    public void setConstant(NameListType aValue) { _Constant = aValue; }

    /** Xpath boolean flag */
    public boolean isXpath() { return _Xpath; }
    public void setXpath(boolean aValue) { _Xpath = aValue; }
    private boolean _Xpath;

    /** Line Definition line number */
    private int _Line;
    public int getLine() { return _Line; }
    public void setLine(int aValue) { _Line = aValue; }

    /** Column Definition column number */
    private int _Column;
    public int getColumn() { return _Column; }
    public void setColumn(int aValue) { _Column = aValue; }

    /** Final boolean flag */
    public boolean isFinal() { return _Final; }
    public void setFinal(boolean aValue) { _Final = aValue; }
    private boolean _Final;
}
