/*
 * Base for definitions. To the documentation it inherits, it adds a source line and column, both
 * zero until set, and a qualified name that is null until set.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class DefinitionType extends DocumentableType implements Serializable {
    /** Line Definition line number */
    private int _Line;
    public int getLine() { return _Line; }
    public void setLine(int aValue) { _Line = aValue; }

    /** Column Definition column number */
    private int _Column;
    public int getColumn() { return _Column; }
    public void setColumn(int aValue) { _Column = aValue; }

    /** Qname Definition QName */
    private QName _Qname;
    public QName getQname() { return _Qname; }
    public void setQname(QName aValue) { _Qname = aValue; }
}
