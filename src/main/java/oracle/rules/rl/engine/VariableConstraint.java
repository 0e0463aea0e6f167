/*
 * A slot test that renders as the given variable name after its connector.
 */
package oracle.rules.rl.engine;

class VariableConstraint extends Constraint {
    String var;
    VariableConstraint(String var, char connector) {
        super(connector);
        this.var =var;
    }
    
    String getConstraintText() {
        return var;
    }
}
