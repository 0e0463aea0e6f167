/*
 * Describes a for loop: an optional variable declaration, init and update statements, a loop
 * condition stored in While, and the body block. Each part is null until set, and nothing in this
 * class requires any of them.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class ForType implements Serializable {
    /** Variable VariableDclType type */
    private VariableDclType _Variable;
    public VariableDclType getVariable() { return _Variable; }
    public void setVariable(VariableDclType aValue) { _Variable = aValue; }

    /** While ExprType type */
    private ExprType _While;
    public ExprType getWhile() { return _While; }
    public void setWhile(ExprType aValue) { _While = aValue; }

    /** Block Block type */
    private ActionBlockType _Block;
    public ActionBlockType getBlock() { return _Block; }
    public void setBlock(ActionBlockType aValue) { _Block = aValue; }

    /** Init ForUpdateType type */
    private ForUpdateType _Init;
    /**
     * Init and Update share ForUpdateType, which ActionType also extends, so each can hold an
     * assignment, an increment or decrement, or a primary expression.
     */
    public ForUpdateType getInit() { return _Init; }
    public void setInit(ForUpdateType aValue) { _Init = aValue; }

    /** Update ForUpdateType type */
    private ForUpdateType _Update;
    public ForUpdateType getUpdate() { return _Update; }
    public void setUpdate(ForUpdateType aValue) { _Update = aValue; }
}
