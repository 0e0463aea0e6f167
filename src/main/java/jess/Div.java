package jess;

import java.io.Serializable;

/**
 * <code>(div a b ...)</code>: a divided by the following arguments with
 * integer division, an int.
 */
class Div implements Userfunction, Serializable
{
	public String getName()
	{
		return "div";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		long r = vv.get(1).longValue(context);
		try
		{
			for (int i = 2; i < vv.size(); i++)
				r /= vv.get(i).longValue(context);
		}
		catch (ArithmeticException ae)
		{
			throw new JessException(getName(), "Division by zero",
				context.getExceptionFactory().createArithmeticException(ae));
		}
		return new Value(r, RU.INTEGER);
	}
}
