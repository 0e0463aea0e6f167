/*
 * Serves two Jess functions from one class: the index given to the constructor picks both the name
 * getName reports and the constant that call returns.
 */
package jess;

import java.io.Serializable;

/**
 * jess-version-string and jess-version-number functions
 */

class JessVersion implements Userfunction, Serializable
{
    static final int NUMBER= 0;
    static final int STRING= 1;
    /**
     * Indexed by NUMBER and STRING, so the order of these names must match those constants.
     */
    static final String [] s_names = { "jess-version-number",
                                       "jess-version-string" };

    private int m_name;
    
    JessVersion(int name)
    {
        m_name = name;
    }
    
    /** 
     * Return my function-name for the Rete network.
     */
    public String getName()
    {
        return s_names[m_name];
    }

    public Value call(ValueVector vv, Context context)
        throws JessException
    {
        // Any index other than NUMBER returns the version string.
        switch (m_name)
        {
        case NUMBER:
            return new Value(6.1, RU.FLOAT);
        case STRING:
        default:
            return new Value("Jess Version 6.1p8 3/23/2005", RU.STRING);
        }
    }
}
