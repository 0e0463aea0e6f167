package jess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 *
 * Returns the focus stack as an array of ruleset names, in the
 * reverse of the engine's focus stack iteration order.
 *
 * (getRulesetStack)
 *
 */
class GetRulesetStack implements Userfunction, Serializable
{
    public String getName() { return "getRulesetStack"; }

    public Value call(ValueVector vv, Context context) throws JessException
    {
        Rete engine = context.getEngine();
        ArrayList result = new ArrayList();
        for (Iterator it = engine.listFocusStack();
             it.hasNext(); )
            result.add(0, it.next());  // Reverse the order
        // An empty focus stack gives an empty array.
        return new Value(result.toArray(new String[0]));
    }
}
