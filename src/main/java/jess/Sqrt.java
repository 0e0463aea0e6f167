package jess;

import java.io.Serializable;

/**
 * <code>(sqrt x)</code>: the square root of x, a double.
 */
class Sqrt implements Userfunction, Serializable
{
	public String getName()
	{
		return "sqrt";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		return new Value(Math.sqrt(vv.get(1).numericValue(context)), RU.FLOAT);
	}
}
