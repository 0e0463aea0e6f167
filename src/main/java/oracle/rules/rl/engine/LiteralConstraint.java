/*
 * A slot test whose text is the literal string exactly as given, written after its connector.
 */
package oracle.rules.rl.engine;

class LiteralConstraint extends Constraint {
    String literal;
    LiteralConstraint(String literal, char connector) {
        super(connector);
        this.literal = literal;
    }
    
    String getConstraintText() {
        return literal;
    }
}
