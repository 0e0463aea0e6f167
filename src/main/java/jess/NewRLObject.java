/*
 * Implements "new-rlobj", which creates an instance of the RL class named by the first argument in
 * the engine's RL session. It then sets properties from the remaining arguments, read as
 * name-value pairs. Each value is converted to the property's Java type before it is set, and RL
 * argument errors and Java errors are wrapped in JessException.
 */
package jess;

import java.io.Serializable;

import oracle.rules.rl.RLClass;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.RLProperty;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;

/** 
 * Jess function to instantiate an RL object
 *
 */

class NewRLObject implements Userfunction, Serializable
{
    /** 
     * Return my function-name for the Rete network.
     */

    public String getName()
    {
        return "new-rlobj";
    }
    
        
    
    /**
     * Evaluate my arguments and return a handle on the new object the caller.
     */

    public Value call(ValueVector vv, Context context)
        throws JessException
    {
        RLClass rlclazz = null;
        RLObject result = null;
        RLProperty prop;
        int nargs, i; // the number of arguments, an index into them
        
        try
        {
            // Lookup and instantiation share one handler, so a failing newInstance is also
            // reported as "RL Class not found".
            rlclazz = RLClass.forName(vv.get(1).stringValue(context),
                                      context.getEngine().getRLSession());

            result = rlclazz.newInstance();
        }
        catch (RLException rle)
        {
            throw new JessException(this.getName(),
                                    "RL Class not found",
                                    rle);
        }
        
        try
        {
            // Call any setters the user has specified
            nargs = vv.size();
            // Pairs start at index 2, so (new-rlobj C a 1 b 2) sets a to 1 and then b to 2, in
            // argument order.
            for (i=2; i < nargs; i += 2) 
            {
                prop = rlclazz.getProperty(vv.get(i).stringValue(context));
                Class cl = prop.getType();
                Value v = vv.get(i + 1).resolveValue(context);
                // When the property reports no Java type, the new object's own class is used as
                // the conversion target.
                if (cl == null)
                    cl = result.getClass();
                Object arg = ReflectFunctions.valueToObject(cl,
                                                            v,
                                                            context);
                // If a later pair fails, properties already set stay set, but the exception means
                // the object is not returned.
                prop.set(result, arg);            
            }
        }
        catch (RLIllegalArgumentException rliae)
        {
            throw new JessException(this.getName(),
                                    "Invalid argument",
                                    rliae);
        }
        catch (JavaException ie)
        {
            throw new JessException(this.getName(),
                                    "Exception thrown by Java method",
                                    ie);
        }
        
        

        return new Value(result);
    }
}
