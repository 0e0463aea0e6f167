/*
 * Wraps zero or one expression, so ActionType's Return can exist with no value when Value is null.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class OptValue implements Serializable {
    /** Value ExprType type */
    private ExprType _Value;
    public ExprType getValue() { return _Value; }
    public void setValue(ExprType aValue) { _Value = aValue; }
}
