/*
 * Holds a statement that can serve as a for-loop init or update; it is also the base of
 * ActionType. It has a source line and column, plus separate slots for an increment or decrement,
 * an assignment and a primary expression. Line and column read zero until set, and each object
 * slot stays null until its own setter is called.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class ForUpdateType implements Serializable {
    /** Line Statement line number */
    public int getLine() { return _Line; }
    public void setLine(int aValue) { _Line = aValue; }
    private int _Line;

    /** Column Statement column number */
    public int getColumn() { return _Column; }
    public void setColumn(int aValue) { _Column = aValue; }
    private int _Column;

    /** IncrDecr Increment/decrement expression */
    public IncrDecrType getIncrDecr() { return _IncrDecr; }
    public void setIncrDecr(IncrDecrType aValue) { _IncrDecr = aValue; }
    private IncrDecrType _IncrDecr;

    /** Assign AssignType type */
    public AssignType getAssign() { return _Assign; }
    public void setAssign(AssignType aValue) { _Assign = aValue; }
    private AssignType _Assign;

    /** Primary Primary expression */
    public PrimaryExprType getPrimary() { return _Primary; }
    public void setPrimary(PrimaryExprType aValue) { _Primary = aValue; }
    private PrimaryExprType _Primary;
}
