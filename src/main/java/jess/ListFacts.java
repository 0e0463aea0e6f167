/*
 * Implements the Jess function "facts" by passing the engine's fact listing to the inherited
 * displayAll, together with a callback that prints each entry on its own line.
 */
package jess;

import java.io.PrintWriter;

class ListFacts extends ModuleOperator implements Userfunction
{
    public String getName()
    {
        return "facts";
    }

    public Value call(final ValueVector vv, final Context context)
        throws JessException
    {
        return displayAll(context.getEngine().listFacts(), vv, context,
                          "facts", new ModuleOperator.Displayer()
                {
                    // Each item is cast to Fact, so the listing must hold only facts; a line looks
                    // like "f-3" followed by the fact in parentheses.
                    public void display(Modular m, PrintWriter pw)
                    {
                        Fact f = (Fact)m;
                        pw.print("f-");
                        pw.print(f.getFactId());
                        pw.print("   ");
                        pw.println(f.toStringWithParens());
                    }
                });
    }
}
