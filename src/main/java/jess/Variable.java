package jess;

/**
 * A variable, <code>?x</code>, or a global, <code>?*x*</code>: its value is
 * looked up in the context when it is resolved.
 */
public class Variable extends Value
{
	/**
	 * @param name the name without the <code>?</code>
	 */
	public Variable(String name)
	{
		super(RU.VARIABLE, name);
	}

	public Value resolveValue(Context c) throws JessException
	{
		return c.getVariable((String) m_object);
	}

	public String variableValue(Context c)
	{
		return (String) m_object;
	}

	public String toString()
	{
		return "?" + m_object;
	}
}
