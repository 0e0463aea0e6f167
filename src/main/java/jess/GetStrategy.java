/*
 * Implements get-strategy, returning the name of the engine's current strategy as a symbol.
 */
package jess;

import java.io.Serializable;

class GetStrategy implements Userfunction, Serializable
{
    public String getName() { return "get-strategy"; }

    public Value call(ValueVector vv, Context context) throws JessException
    {
        Rete engine = context.getEngine();
        // The internal names depth and breadth are reported as stack and queue; any other name
        // passes through unchanged.
        String s = engine.getStrategy().getName();
        // Map internal strategy names to their reported names
        if (s.equals("depth"))
            s = "stack";
        else if (s.equals("breadth"))
            s = "queue";
        return new Value(s, RU.SYMBOL);
    }
}
