package jess;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;

/**
 * Base of the functions that list the items of one module or of all
 * modules (<code>*</code>).
 */
abstract class ModuleOperator implements Serializable
{
	/**
	 * Shows one item.
	 */
	interface Displayer
	{
		void display(Modular m, PrintWriter pw);
	}

	/**
	 * The module named by the first argument, or the current module.
	 */
	String getModule(ValueVector vv, Context c) throws JessException
	{
		if (vv.size() > 1)
			return vv.get(1).stringValue(c);
		return c.getEngine().getCurrentModule();
	}

	/**
	 * Shows the items of the module named by the arguments, then their count.
	 *
	 * @param what what is listed, for messages
	 */
	Value displayAll(Iterator items, ValueVector vv, Context c, String what, Displayer d)
		throws JessException
	{
		String module = getModule(vv, c);
		PrintWriter pw = c.getEngine().getOutStream();
		int n = 0;
		while (items.hasNext())
		{
			Modular m = (Modular) items.next();
			if (module.equals("*") || module.equals(m.getModule()))
			{
				d.display(m, pw);
				++n;
			}
		}
		pw.println(c.getEngine().getMessageFactory().getShowFactsMessage(n));
		pw.flush();
		return Funcall.NIL;
	}
}
