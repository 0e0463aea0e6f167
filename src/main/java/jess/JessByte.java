package jess;

import java.io.Serializable;

/**
 * <code>(byte x)</code>: x converted to a Java byte as a Java cast converts it.
 */
class JessByte implements Userfunction, Serializable
{
	public String getName()
	{
		return "byte";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value v = vv.get(1).resolveValue(context);
		if (RU.isIntegral(v.type()))
			return new Value(v.longValue(context), RU.BYTE);
		return new Value(v.numericValue(context), RU.BYTE);
	}
}
