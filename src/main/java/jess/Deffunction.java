package jess;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A function defined in Jess text with <code>deffunction</code>. Each call
 * runs the body in a new child of the global context that holds the
 * parameters.
 */
class Deffunction implements Userfunction, Serializable
{
	private String m_name;
	private ArrayList m_params;
	private ArrayList m_actions;

	/**
	 * @param name the function's name
	 * @param params the parameter names, without <code>?</code>
	 * @param actions the body, a list of values
	 */
	Deffunction(String name, ArrayList params, ArrayList actions)
	{
		m_name = name;
		m_params = params;
		m_actions = actions;
	}

	public String getName()
	{
		return m_name;
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		if (vv.size() - 1 != m_params.size())
			throw new JessException(m_name, "Wrong number of arguments:", String.valueOf(vv.size() - 1));
		Context frame = new Context(context.getEngine().getGlobalContext());
		for (int i = 0; i < m_params.size(); i++)
			frame.setVariable((String) m_params.get(i), vv.get(i + 1).resolveValue(context));
		Value result = Funcall.NIL;
		for (int i = 0; i < m_actions.size(); i++)
		{
			result = ((Value) m_actions.get(i)).resolveValue(frame);
			if (frame.returning())
			{
				result = frame.getReturnValue();
				break;
			}
		}
		return result == null ? Funcall.NIL : result;
	}
}
