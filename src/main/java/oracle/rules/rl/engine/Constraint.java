/*
 * Base for one test inside a pattern slot: a connector character that joins it to the previous
 * test, plus text supplied by each subclass.
 */
package oracle.rules.rl.engine;

abstract class Constraint {
    private  char connector;
    
   Constraint(char connector) {
        this.connector = connector;
    }
    char getConnector() {
        return connector;
    }
    
    abstract String getConstraintText();
}
