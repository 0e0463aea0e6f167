/*
 * Describes a function definition: a parameter list, a return type, a body block and a constant
 * flag. These sit on top of DefinitionType's position, name and documentation.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FunctionType extends DefinitionType implements Serializable {
    /** Parameter ParameterType List of ParameterType elements */
    public List getParameter() { return _Parameter; }
    /**
     * Exists from construction and has no setter. getParameter returns it directly, so callers add
     * ParameterType entries to it.
     */
    private List _Parameter = new ArrayList();

    /** Returns Return type */
    private TypeType _Returns;
    public TypeType getReturns() { return _Returns; }
    public void setReturns(TypeType aValue) { _Returns = aValue; }

    /** Block Code block */
    private ActionBlockType _Block;
    public ActionBlockType getBlock() { return _Block; }
    public void setBlock(ActionBlockType aValue) { _Block = aValue; }

    /** Constant boolean flag */
    public boolean isConstant() { return _Constant; }
    public void setConstant(boolean aValue) { _Constant = aValue; }
    private boolean _Constant;
}
