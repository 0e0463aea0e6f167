/*
 * Implements focus by pushing each named module onto the engine's focus stack.
 */
package jess;

import java.io.Serializable;

/**
 * Pushes each named module onto the focus stack.
 *
 */

class SetFocus implements Userfunction, Serializable
{



    public String getName()
    {
        return "focus";
    }




    public Value call(ValueVector vv, Context context)
        throws JessException
    {
		Rete rete = context.getEngine();

        // Arguments are pushed last to first so the first named module ends on top: (focus A B)
        // pushes B, then A.
        for (int i = vv.size() - 1; i > 0; i--)
        {
            rete.setFocus(vv.get(i).stringValue(context));
        }

        return Funcall.NIL;
    }
}
