/*
 * Describes an import: its source line and column, which read zero until set, and a Java package
 * name and a Java class name as qualified names, both null until set. Documentation comes from
 * DocumentableType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class ImportType extends DocumentableType implements Serializable {
    /** Line Import line number */
    private int _Line;
    public int getLine() { return _Line; }
    public void setLine(int aValue) { _Line = aValue; }

    /** Column Import column number */
    private int _Column;
    public int getColumn() { return _Column; }
    public void setColumn(int aValue) { _Column = aValue; }

    /** JavaPkg Java package */
    private QName _JavaPkg;
    public QName getJavaPkg() { return _JavaPkg; }
    public void setJavaPkg(QName aValue) { _JavaPkg = aValue; }

    /** JavaClass Java class */
    private QName _JavaClass;
    public QName getJavaClass() { return _JavaClass; }
    public void setJavaClass(QName aValue) { _JavaClass = aValue; }
}
