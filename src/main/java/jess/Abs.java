package jess;

import java.io.Serializable;

/**
 * <code>(abs x)</code>: the absolute value of x, of the type of x.
 */
class Abs implements Userfunction, Serializable
{
	public String getName()
	{
		return "abs";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value v = vv.get(1).resolveValue(context);
		if (RU.isIntegral(v.type()))
			return new Value(Math.abs(v.longValue(context)), v.type());
		return new Value(Math.abs(v.numericValue(context)), v.type());
	}
}
