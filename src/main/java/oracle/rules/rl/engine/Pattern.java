/*
 * Renders a pattern as text: an opening parenthesis, the type name, whatever the subclass writes
 * for its slots, and a closing parenthesis. Each Slot holds an optional name, an optional bound
 * variable and an ordered list of constraints. It writes these in the form (name var&c1|c2).
 */
package oracle.rules.rl.engine;

import java.io.Serializable;
import java.util.ArrayList;

abstract class Pattern implements Serializable {
    private String typeName;
    Pattern(String name){
        typeName= name;
    }
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("(");
        buf.append(typeName);
        slotsToString(buf);
        buf.append(")");
        return buf.toString();
    }
    
    abstract void slotsToString(StringBuffer buf);  
    
    
    class Slot implements Serializable {
        private String name;
        private Pattern pattern;
        private String var;
        /**
         * Set and read by callers; rendering never uses it.
         */
        private int index;
        ArrayList constraints = new ArrayList();
        
        
        Slot(Pattern pattern, String name ){
            this.pattern =pattern;
            this.name = name;
            
        }
        String getName() {
            return name;
        }
        Pattern getPattern(){
            return pattern;
        }
        String getVar(){
            return var;
        }
        void setVar(String var){
            this.var = var;
        }
        void setIndex(int index) {
            this.index = index;
        }
        int getIndex() {
            return index;
        }
        void addConstraint(Constraint c){
            constraints.add(c);
        }
        public String toString(){
            StringBuffer codeBuf = new StringBuffer();
            appendSlotCode(codeBuf);
            return codeBuf.toString();
            
        }
        /**
         * For example, name age, variable ?a, a literal 30 with connector & and a variable ?b with
         * connector | give (age ?a&30|?b). With a null name, the parentheses and the space are
         * left out.
         */
        void appendSlotCode(StringBuffer codeBuf) {
            if(name != null){
                codeBuf.append("(").append(name).append(" ");
            }
            if(var != null) {
                codeBuf.append(var);
            }
            int size = constraints.size();
            if(size  > 0) {
                if(var != null){
                    codeBuf.append('&');
                }      
                int i = 0;
                Constraint  c;
                for(i =0 ; i < size; i++) {
                  c = (Constraint)constraints.get(i);
                // & is the default and is suppressed        
                  if(i != 0 || c.getConnector() != '&'){
                        codeBuf.append(c.getConnector());
                  }
                  codeBuf.append(c.getConstraintText());
                }
            }
            if(name != null) {
                codeBuf.append(")");
            }

        }
    }
}
