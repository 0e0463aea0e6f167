package jess;

import java.io.Serializable;

/**
 * <code>(round x)</code>: x rounded to the closest integer, an int.
 */
class Round implements Userfunction, Serializable
{
	public String getName()
	{
		return "round";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		return new Value(Math.round(vv.get(1).numericValue(context)), RU.INTEGER);
	}
}
