package jess;

import java.io.Serializable;
import java.util.HashMap;

import oracle.rules.rl.exceptions.ExceptionFactory;

/**
 * The variable bindings in which Jess code runs. A child context sees the
 * bindings of its parents; globals (<code>*name*</code>) live in the root
 * context. A context also records a pending <code>return</code>.
 */
public class Context implements Serializable
{
	private Context m_parent;
	private Rete m_engine;
	private HashMap m_bindings = new HashMap();
	private boolean m_returning;
	private Value m_retval;

	/**
	 * The root context of an engine.
	 */
	public Context(Rete engine)
	{
		m_engine = engine;
	}

	/**
	 * A child context.
	 */
	public Context(Context parent)
	{
		m_parent = parent;
		m_engine = parent.m_engine;
	}

	public Rete getEngine()
	{
		return m_engine;
	}

	/**
	 * The engine's exception factory.
	 */
	public ExceptionFactory getExceptionFactory()
	{
		return m_engine.getExceptionFactory();
	}

	/**
	 * The value bound to a variable here or in a parent.
	 *
	 * @param name the name without the <code>?</code>
	 */
	public Value getVariable(String name) throws JessException
	{
		for (Context c = this; c != null; c = c.m_parent)
		{
			Value v = (Value) c.m_bindings.get(name);
			if (v != null)
				return v;
		}
		throw new JessException("Context.getVariable", "No such variable", name);
	}

	/**
	 * Binds a variable in this context, or a global in the root context.
	 *
	 * @param name the name without the <code>?</code>
	 */
	public void setVariable(String name, Value value)
	{
		Context c = this;
		if (name.startsWith("*"))
			while (c.m_parent != null)
				c = c.m_parent;
		c.m_bindings.put(name, value);
	}

	/**
	 * Tells whether a <code>return</code> is under way.
	 */
	public boolean returning()
	{
		return m_returning;
	}

	/**
	 * Starts a <code>return</code> with a value.
	 */
	public void setReturnValue(Value v)
	{
		m_retval = v;
		m_returning = true;
	}

	public Value getReturnValue()
	{
		return m_retval;
	}

	/**
	 * Ends a <code>return</code>.
	 */
	public void clearReturnValue()
	{
		m_retval = null;
		m_returning = false;
	}
}
