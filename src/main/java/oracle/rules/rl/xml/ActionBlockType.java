package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ordered body of a block, which mixes variable declarations, actions and nested blocks.
 */
public class ActionBlockType implements Serializable {
    /** VariableDclOrActionOrBlock List of either VariableDcl, Action or Block elements */
    public List getVariableDclOrActionOrBlock() { return _VariableDclOrActionOrBlock; }
    /**
     * There is no setter, so callers fill this live, untyped list through the getter. It starts
     * empty.
     */
    private List _VariableDclOrActionOrBlock = new ArrayList();

    public static class VariableDcl extends VariableDclType implements Serializable {}
}
