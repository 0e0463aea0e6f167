/*
 * Keeps an operator's operands in a list that getOperand returns directly; ExprType uses it for
 * Pow, Div, Rem and Sub, and CompareType extends it.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BinaryOp implements Serializable {
    /** Operand List of ExprType elements */
    public List getOperand() { return _Operand; }
    private List _Operand = new ArrayList();
}
