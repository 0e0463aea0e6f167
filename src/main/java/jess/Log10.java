package jess;

import java.io.Serializable;

/**
 * <code>(log10 x)</code>: the base 10 logarithm of x, a double.
 */
class Log10 implements Userfunction, Serializable
{
	public String getName()
	{
		return "log10";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		return new Value(Math.log10(vv.get(1).numericValue(context)), RU.FLOAT);
	}
}
