package jess;

/**
 * A function call as a value: resolving it runs the call.
 */
public class FuncallValue extends Value
{
	public FuncallValue(Funcall f)
	{
		super(RU.FUNCALL, f);
	}

	public Value resolveValue(Context c) throws JessException
	{
		return ((Funcall) m_object).execute(c);
	}
}
