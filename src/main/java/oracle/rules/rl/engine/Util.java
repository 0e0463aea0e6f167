/*
 * Static helpers that join qualified-name parts and form variable references.
 */
package oracle.rules.rl.engine;

import java.util.Iterator;
import java.util.List;

class Util {
     /**
      * Joins with dots, so [a, b, c] gives a.b.c and an empty list gives the empty string.
      */
     static final String getQNameAsRLString(List qName){
        return getQNameString(qName, ".");
    }
    static final String getQNameString(List qName, String separator){
        StringBuffer buf = new StringBuffer();
        Iterator iter =qName.iterator();
        if(qName.size() > 0) {
            buf.append((String)iter.next());
            while(iter.hasNext()){ 
                buf.append(separator);
                buf.append((String)iter.next());
            }  
        } 
        return buf.toString();
    }
     /**
      * A global name x gives ?*x*, and any other name gives ?x.
      */
     static final String getJessVar(String name, boolean global, boolean temp){
         if(global) {
             return new StringBuffer().append("?*").append(name).append("*").toString();
         }
         return new StringBuffer().append("?").append(name).toString();
    }
}
