package jess;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class implements a map of JESS functions related to Math.
 */

class MathFunctions implements IntrinsicPackage, Serializable
{
    /**
     * Adds a single function to the table, keyed by its name.
     *
     * @param table hashtable of functions
     */
    private void addFunction(Userfunction f, HashMap table)
    {
        // HashMap.put replaces an entry, so a later function with the same name overwrites an
        // earlier one.
        table.put(f.getName(), f);
    }

    /**
     * Adds to the caller's table; any existing entries under these names are replaced.
     */
    public void add(HashMap table)
    {
        addFunction(new Abs(), table);
        addFunction(new Div(), table);
        addFunction(new JessFloat(), table);
        addFunction(new JessDouble(), table);
        addFunction(new JessInteger(), table);
        addFunction(new JessShort(), table);
        addFunction(new JessByte(), table);
        addFunction(new JessChar(), table);
        addFunction(new Max(), table);
        addFunction(new Min(), table);
        addFunction(new Expt(), table);
        addFunction(new Exp(), table);
        addFunction(new Log(), table);
        addFunction(new Log10(), table);
        // pi and e are registered as functions named "pi" and "e" that return these constants.
        addFunction(new Constant("pi", Math.PI), table);
        addFunction(new Constant("e", Math.E), table);
        addFunction(new Round(), table);
        addFunction(new Sqrt(), table);
        addFunction(new JessRandom(), table);
    }
}
