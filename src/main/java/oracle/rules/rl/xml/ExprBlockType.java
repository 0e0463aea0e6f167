/*
 * Pairs an expression with an action block. ActionType uses it for while and synchronized, and
 * IfType uses it for the if branch.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class ExprBlockType implements Serializable {
    /** Expr ExprType type */
    private ExprType _Expr;
    public ExprType getExpr() { return _Expr; }
    public void setExpr(ExprType aValue) { _Expr = aValue; }

    /** Block Block type */
    private ActionBlockType _Block;
    public ActionBlockType getBlock() { return _Block; }
    public void setBlock(ActionBlockType aValue) { _Block = aValue; }
}
