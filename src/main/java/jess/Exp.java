package jess;

import java.io.Serializable;

/**
 * <code>(exp x)</code>: e to the power x, a double.
 */
class Exp implements Userfunction, Serializable
{
	public String getName()
	{
		return "exp";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		return new Value(Math.exp(vv.get(1).numericValue(context)), RU.FLOAT);
	}
}
