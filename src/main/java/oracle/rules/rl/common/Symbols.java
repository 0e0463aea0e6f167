package oracle.rules.rl.common;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Symbol tables.
 *
 */

public final class Symbols implements Serializable
{

    /**
     * All three maps are keyed by makeKey(ruleset, name).
     */
    private Map classes;
    private Map functions;
    private Map variables;

    // keys of classes that may not become fact classes.
    // Synchronized for setFactClass() reasons.
    private Set forbiddenFacts;

    public Symbols()
    {
        classes = new HashMap();
        functions = new HashMap();
        variables = new HashMap();
        // A synchronized set, so a single contains or add on it is atomic.
        forbiddenFacts = Collections.synchronizedSet(new HashSet());
    }

    /**
     * Class access locks this table, the same monitor setFactClass holds while it fills
     * forbiddenFacts. Function and variable access takes no lock.
     */
    public ClassSymbol getClass(String ruleset, String name)
    {
        synchronized (this)
        {
            return (ClassSymbol) classes.get(makeKey(ruleset, name));
        }
    }

    public ClassSymbol getClass(String name)
    {
        synchronized (this)
        {
            return (ClassSymbol) classes.get(name);
        }
    }

    /**
     * Add a new class.
     *
     * @return true if the symbol has been added, false if the symbol
     * already existed.
     */
    public boolean addClass(String ruleset, String name, ClassSymbol symbol)
    {
        String key = makeKey(ruleset, name);
        synchronized (this)
        {
            if (classes.containsKey(key))
                return false;
            this.classes.put(key, symbol);
            return true;
        }
    }

    public ClassSymbol removeClass(String ruleset, String name)
    {
        synchronized (this)
        {
            return (ClassSymbol) classes.remove(makeKey(ruleset, name));
        }
    }
    /**
     * Iterates the live map without taking the lock.
     */
    public Iterator classIterator()
    {
        return classes.values().iterator();
    }

    public FunctionSymbol getFunction(String ruleset, String name)
    {
        return (FunctionSymbol) functions.get(makeKey(ruleset, name));
    }

    /**
     * Add a new function.
     *
     * @return true if the symbol has been added, false if the symbol
     * already existed.
     */
    public boolean addFunction(String ruleset, String name, FunctionSymbol symbol)
    {
        String key = makeKey(ruleset, name);
        if (functions.containsKey(key))
            return false;
        this.functions.put(key, symbol);
        return true;
    }

    public FunctionSymbol removeFunction(String ruleset, String name)
    {
        return (FunctionSymbol) functions.remove(makeKey(ruleset, name));
    }

    public Iterator functionIterator()
    {
        return functions.values().iterator();
    }

    public VariableSymbol getVariable(String ruleset, String name)
    {
        return (VariableSymbol) variables.get(makeKey(ruleset, name));
    }

    /**
     * Add a new variable
     *
     * @return true if the symbol has been added, false if the symbol
     * already existed.
     */
    public boolean addVariable(String ruleset, String name, VariableSymbol symbol)
    {
        String key = makeKey(ruleset, name);
        if (variables.containsKey(key))
            return false;
        this.variables.put(key, symbol);
        return true;
    }

    public VariableSymbol removeVariable(String ruleset, String name)
    {
        return (VariableSymbol) variables.remove(makeKey(ruleset, name));
    }

    public Iterator variableIterator()
    {
        return variables.values().iterator();
    }

    /**
     * Concatenate a name and ruleset.
     * @param ruleset The ruleset. May be null.
     * @param name The name.
     * @return Interned dotted name of ruleset.name, or just name
     * if ruleset is null.
     */
    public static final String makeKey(String ruleset, String name)
    {
        if (ruleset == null)
            return name;
        // Interning makes keys built from equal parts the same String instance. Example: ("a.b",
        // "C") gives "a.b.C". With a null ruleset the name comes back as it was passed, without
        // interning.
        return new StringBuffer(ruleset).append(".").append(name).toString().intern();
    }

    /**
     * Take a key and split it to ruleset and name.
     * @param key The key.
     * @param result The ruleset and name.
     */
    public static final void splitKey(String key, String[] result)
    {
        // Splits at the last dot, so "a.b.C" gives {"a.b", "C"}, the reverse of makeKey. result
        // needs at least two slots.
        int index = key.lastIndexOf('.');
        if (index == -1)
        {
            result[0] = null;
            result[1] = key;
        }
        else
        {
            result[0] = key.substring(0, index);
            result[1] = key.substring(index + 1);
        }
    }

    /**
     * Get the forbiddenFacts.
     * @returns the forbiddenFacts.
     */
    public Set getForbiddenFacts()
    {
        // Returns the live set; callers add keys to it directly.
        return forbiddenFacts;
    }

}
