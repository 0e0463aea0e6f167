/*
 * A QName that also records, in a flag that reads false until set, whether the name is marked
 * Java.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class ClassNameType extends QName implements Serializable {
    /** Java boolean flag */
    public boolean isJava() { return _Java; }
    public void setJava(boolean aValue) { _Java = aValue; }
    private boolean _Java;
}
