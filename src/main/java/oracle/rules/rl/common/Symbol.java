package oracle.rules.rl.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the named symbols. Each one is stored under Symbols.makeKey(ruleset, name).
 */
public abstract class Symbol implements Cloneable, Serializable
{

    private String ruleset;
    private String name;
    private Map related;

    public Symbol(String ruleset, String name) {
	this.ruleset = ruleset;
	this.name = name;
    }

    public String getRuleset() {
        return ruleset;
    }

    public String getName() {
        return name;
    }

    /**
     * The map of related symbols, created on first use.
     *
     * @returns the related map.
     */
    public Map getRelated()
    {
        // Created on first use. A shallow clone shares this map with the original.
        if (related == null)
            related = new HashMap();
	return related;
    }

    /**
     * Clone this object.
     *
     * @postconditions A shallow clone of the object is made, or null
     * if cloning is not supported.
     */
    public Object clone()
    {
	try
	{
	    // Object.clone copies fields shallowly, so the clone shares the related map.
	    return super.clone();
	} catch (CloneNotSupportedException cnse)
	{
	    return null;
	}
    }
}
