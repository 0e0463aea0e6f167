package jess;

import java.io.Serializable;

/**
 * <code>(log x)</code>: the natural logarithm of x, a double.
 */
class Log implements Userfunction, Serializable
{
	public String getName()
	{
		return "log";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		return new Value(Math.log(vv.get(1).numericValue(context)), RU.FLOAT);
	}
}
