/*
 * Describes an increment or decrement: the primary expression being modified and the operator text
 * that says which of the two it is. Both are null until set.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class IncrDecrType implements Serializable {
    /** Operand Modification target */
    private PrimaryExprType _Operand;
    public PrimaryExprType getOperand() { return _Operand; }
    public void setOperand(PrimaryExprType aValue) { _Operand = aValue; }

    /** Op Operator (incr/decr option) */
    private String _Op;
    public String getOp() { return _Op; }
    public void setOp(String aValue) { _Op = aValue; }
}
