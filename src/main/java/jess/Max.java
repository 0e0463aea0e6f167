package jess;

import java.io.Serializable;

/**
 * <code>(max x y ...)</code>: the largest of the arguments, with its own type.
 */
class Max implements Userfunction, Serializable
{
	public String getName()
	{
		return "max";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value best = vv.get(1).resolveValue(context);
		for (int i = 2; i < vv.size(); i++)
		{
			Value v = vv.get(i).resolveValue(context);
			if (v.numericValue(context) > best.numericValue(context))
				best = v;
		}
		return best;
	}
}
