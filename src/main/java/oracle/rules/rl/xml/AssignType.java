/*
 * Holds one assignment: the primary expression being assigned to, the source expression and the
 * operator as plain text. All three are null until their setters are called.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class AssignType implements Serializable {
    /** Target Assignment target */
    private PrimaryExprType _Target;
    public PrimaryExprType getTarget() { return _Target; }
    public void setTarget(PrimaryExprType aValue) { _Target = aValue; }

    /** Source Assignment source */
    private ExprType _Source;
    public ExprType getSource() { return _Source; }
    public void setSource(ExprType aValue) { _Source = aValue; }

    /** Op Operator */
    private String _Op;
    public String getOp() { return _Op; }
    public void setOp(String aValue) { _Op = aValue; }
}
