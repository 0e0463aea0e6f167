/*
 * Implements agenda. It prints the active activations of one module, or of every module when the
 * module argument is "*", to the engine's output stream, followed by a count message.
 */
package jess;

import java.io.PrintWriter;
import java.util.Iterator;

/**
 * Outputs the agenda to the engine's output stream.
 *
 */

class ShowAgenda extends ModuleOperator implements Userfunction {




    public String getName()
    {
        return "agenda";
    }




    public Value call(ValueVector vv, Context context)
        throws JessException
    {
        Rete rete = context.getEngine();
        PrintWriter out = rete.getOutStream();
        Iterator activations;
		int n = 0;
        String moduleName = getModule(vv, context);

        // For "*", each module name is printed as a header line, and the counts add up across all
        // modules.
        if (moduleName.equals("*"))
        {
            Iterator modules = rete.listModules();

            while (modules.hasNext())
            {
				String mod = (String) modules.next();
				out.print(mod);
				out.println(":");
                activations = rete.listActivations(mod);
                n += showOneAgenda(activations, out);
            }
        }
        else
        {
            activations = rete.listActivations(moduleName);
            n = showOneAgenda(activations, out);
        }

        // The total counts only active activations; flushing makes the listing appear immediately
        // on the engine's stream.
        out.println(rete.getMessageFactory().getShowActivationsMessage(n));
        out.flush();
        return Funcall.NIL;
    }



    private int showOneAgenda(Iterator it, PrintWriter out)
    {
        int n = 0;
        while (it.hasNext())
        {
            Activation a = (Activation) it.next();
            // Inactive activations are neither printed nor counted.
            if (a.isInactive() == false)
            {
                out.println(a);
                ++n;
            }
        }
        return n;
    }
}
