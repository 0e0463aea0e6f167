package oracle.rules.rl.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 An ordered buffer of pieces of Jess code.
 The parts (strings, expression results, patterns, other buffers) are kept
 as they are and only rendered by toString(), since patterns may still get
 constraints after they were added.
*/
class JessCode implements JessCodeList {
    private List parts = new ArrayList();

    public void addCode(Object part) {
        parts.add(part);
    }

    public boolean containsCode() {
        return !parts.isEmpty();
    }

    public void clearCode() {
        parts.clear();
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        for (Iterator i = parts.iterator(); i.hasNext(); ) {
            buf.append(String.valueOf(i.next()));
        }
        return buf.toString();
    }
}
