/*
 * Records an include: a source line and column, which read zero until set, and the source text,
 * which is null until set. Unlike ImportType, it does not extend DocumentableType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class IncludeType implements Serializable {
    /** Line Include line number */
    private int _Line;
    public int getLine() { return _Line; }
    public void setLine(int aValue) { _Line = aValue; }

    /** Column Include column number */
    private int _Column;
    public int getColumn() { return _Column; }
    public void setColumn(int aValue) { _Column = aValue; }

    /** Source File/URL */
    private String _Source;
    public String getSource() { return _Source; }
    public void setSource(String aValue) { _Source = aValue; }
}
