/*
 * Describes a global variable definition: a final flag that reads false until set, the declared
 * type, and an initializer that stays null until set. It also has DefinitionType's position and
 * name.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class GlobalDclType extends DefinitionType implements Serializable {
    /** Final boolean flag */
    public boolean isFinal() { return _Final; }
    public void setFinal(boolean aValue) { _Final = aValue; }
    private boolean _Final;

    /** Type Variable type */
    private TypeType _Type;
    public TypeType getType() { return _Type; }
    public void setType(TypeType aValue) { _Type = aValue; }

    /** Init Initializing expression */
    private ExprType _Init;
    public ExprType getInit() { return _Init; }
    public void setInit(ExprType aValue) { _Init = aValue; }
}
