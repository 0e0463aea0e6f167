/*
 * Models if chains. The If part pairs a condition with a block, ElseIf points to another IfType,
 * so else-if branches form a linked chain, and Else holds the final block.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class IfType implements Serializable {
    /** If ExprBlockType type */
    private ExprBlockType _If;
    public ExprBlockType getIf() { return _If; }
    public void setIf(ExprBlockType aValue) { _If = aValue; }

    /** Else Block type */
    private ActionBlockType _Else;
    public ActionBlockType getElse() { return _Else; }
    public void setElse(ActionBlockType aValue) { _Else = aValue; }

    /** ElseIf IfType type */
    private IfType _ElseIf;
    public IfType getElseIf() { return _ElseIf; }
    public void setElseIf(IfType aValue) { _ElseIf = aValue; }
}
