/*
 * A slot test rendered as an equals sign followed by the string form of the given code list.
 */
package oracle.rules.rl.engine;

class ReturnValueConstraint extends Constraint {
   JessCodeList  rvc;
   ReturnValueConstraint(JessCodeList  rvc, char connector) {
       super(connector);
       this.rvc = rvc;
   }
    
    String getConstraintText() {
        return new StringBuffer().append("=").append(rvc).toString();
    }
}
