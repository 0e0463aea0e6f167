package jess;

import java.io.Serializable;

/**
 * <code>(min x y ...)</code>: the smallest of the arguments, with its own type.
 */
class Min implements Userfunction, Serializable
{
	public String getName()
	{
		return "min";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value best = vv.get(1).resolveValue(context);
		for (int i = 2; i < vv.size(); i++)
		{
			Value v = vv.get(i).resolveValue(context);
			if (v.numericValue(context) < best.numericValue(context))
				best = v;
		}
		return best;
	}
}
