package jess;

import java.io.Serializable;

/**
 * <code>(integer x)</code>: x converted to a Java int as a Java cast converts it.
 */
class JessInteger implements Userfunction, Serializable
{
	public String getName()
	{
		return "integer";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value v = vv.get(1).resolveValue(context);
		if (RU.isIntegral(v.type()))
			return new Value(v.longValue(context), RU.INTEGER);
		return new Value(v.numericValue(context), RU.INTEGER);
	}
}
