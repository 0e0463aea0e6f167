package jess;

import java.io.Serializable;

/**
 * A function without arguments that gives a constant double, such as
 * <code>(pi)</code>.
 */
class Constant implements Userfunction, Serializable
{
	private String m_name;
	private double m_value;

	/**
	 * @param name the name of the function
	 * @param value its value
	 */
	Constant(String name, double value)
	{
		m_name = name;
		m_value = value;
	}

	public String getName()
	{
		return m_name;
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		return new Value(m_value, RU.FLOAT);
	}
}
