/*
 * One function parameter: its name as a String and its declared type, both null until set.
 * FunctionType keeps these in its parameter list.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class ParameterType implements Serializable {
    /** Name Function parameter name */
    private String _Name;
    public String getName() { return _Name; }
    public void setName(String aValue) { _Name = aValue; }

    /** Type Function parameter type */
    private TypeType _Type;
    public TypeType getType() { return _Type; }
    public void setType(TypeType aValue) { _Type = aValue; }
}
