package jess;

import java.io.Serializable;

/**
 * <code>(float x)</code>: x converted to a Java float as a Java cast converts it.
 */
class JessFloat implements Userfunction, Serializable
{
	public String getName()
	{
		return "float";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value v = vv.get(1).resolveValue(context);
		if (RU.isIntegral(v.type()))
			return new Value(v.longValue(context), RU.JFLOAT);
		return new Value(v.numericValue(context), RU.JFLOAT);
	}
}
