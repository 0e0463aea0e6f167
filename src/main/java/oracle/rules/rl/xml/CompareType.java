/*
 * A binary operation whose operands come from BinaryOp, plus the comparator held as text in Op.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class CompareType extends BinaryOp implements Serializable {
    /** Op Comparator */
    private String _Op;
    public String getOp() { return _Op; }
    public void setOp(String aValue) { _Op = aValue; }
}
