package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Arguments implements Serializable {
    /** Arg ExprType List of ExprType elements */
    public List getArg() { return _Arg; }
    /**
     * Starts empty and has no setter, so arguments are added through the live list from getArg.
     */
    private List _Arg = new ArrayList();
}
