/*
 * Describes an instanceof test: the expression whose value is checked and the type it is checked
 * against, both null until set.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class InstanceOfType implements Serializable {
    /** Instance Instance expression */
    private ExprType _Instance;
    public ExprType getInstance() { return _Instance; }
    public void setInstance(ExprType aValue) { _Instance = aValue; }

    /** Type Checked type */
    private TypeType _Type;
    public TypeType getType() { return _Type; }
    public void setType(TypeType aValue) { _Type = aValue; }
}
