package jess;

/**
 * A function call: element 0 is the function's name, the arguments follow.
 * The function is looked up by name when the call is executed.
 */
public class Funcall extends ValueVector
{
	/** The symbol nil, which stands for Java null. */
	public static final Value NIL = new Value(null);
	/** The symbol true. */
	public static final Value TRUE = new Value(true);
	/** The symbol false. */
	public static final Value FALSE = new Value(false);

	public Funcall(String name, Rete engine) throws JessException
	{
		add(new Value(name, RU.SYMBOL));
	}

	/**
	 * The name of the function.
	 */
	public String getName()
	{
		return (String) get(0).m_object;
	}

	/**
	 * Runs the function, which gets its arguments unevaluated.
	 *
	 * @param c the context of the call
	 * @return the result
	 */
	public Value execute(Context c) throws JessException
	{
		Userfunction f = c.getEngine().findUserfunction(getName());
		if (f == null)
			throw new JessException("Funcall.execute", "Undefined function", getName());
		return f.call(this, c);
	}

	public String toString()
	{
		return toStringWithParens();
	}
}
