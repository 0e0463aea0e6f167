package jess;

import java.io.Serializable;

/** 
 * JESS function to convert an object to the FactId of a Fact on which it is contained.
 *
 */

class ObjectToId implements Userfunction, Serializable
{
    
    /** 
     * Return my function-name for the Rete network.
     */

    public String getName()
    {
        return "object-to-id";
    }
    
    /** 
     * Execute the function and return its value.
     */

    public Value call(ValueVector vv, Context context)
        throws JessException
    {
        Value v = vv.get(1);
        Object o;
        v = v.resolveValue(context);
        
        // NIL is rejected before externalAddressValue is called, so a null object never reaches
        // the engine lookup.
        if (v.equals(Funcall.NIL))
            throw new JessException(getName(),
                                    "Argument is null:",
                                    v.toString());
        
        o = v.externalAddressValue(context);
        
        Rete engine = context.getEngine();
        // The id comes from the engine's record of the fact that holds this object.
        return new Value(engine.getFactId(o), RU.INTEGER);
    }
}
