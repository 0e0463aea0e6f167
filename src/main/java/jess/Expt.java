package jess;

import java.io.Serializable;

/**
 * <code>(** a b)</code>: a to the power b, a double.
 */
class Expt implements Userfunction, Serializable
{
	public String getName()
	{
		return "**";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		return new Value(Math.pow(vv.get(1).numericValue(context),
			vv.get(2).numericValue(context)), RU.FLOAT);
	}
}
