package jess;

import java.io.Serializable;

/**
 * <code>(double x)</code>: x converted to a Java double as a Java cast converts it.
 */
class JessDouble implements Userfunction, Serializable
{
	public String getName()
	{
		return "double";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value v = vv.get(1).resolveValue(context);
		if (RU.isIntegral(v.type()))
			return new Value(v.longValue(context), RU.FLOAT);
		return new Value(v.numericValue(context), RU.FLOAT);
	}
}
