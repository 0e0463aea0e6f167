package jess;

import java.io.Serializable;

/**
 * <code>(char x)</code>: x converted to a Java char as a Java cast converts it.
 */
class JessChar implements Userfunction, Serializable
{
	public String getName()
	{
		return "char";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value v = vv.get(1).resolveValue(context);
		if (RU.isIntegral(v.type()))
			return new Value(v.longValue(context), RU.CHAR);
		return new Value(v.numericValue(context), RU.CHAR);
	}
}
