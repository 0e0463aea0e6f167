/*
 * A slot test rendered as a colon followed by the string form of the predicate code, placed after
 * its connector.
 */
package oracle.rules.rl.engine;

class PredicateConstraint extends Constraint{
    JessCode predicate;
     
    PredicateConstraint(JessCode predicate, char connector){
        super(connector);
        this.predicate = predicate;
    }
    
    String getConstraintText(){
        return  new StringBuffer().append(":").append(predicate).toString();
    }
}
