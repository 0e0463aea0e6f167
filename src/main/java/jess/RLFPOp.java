package jess;

import java.io.Serializable;

/**
 * Base of the RL operators on one of the floating point types; the result
 * has the operator's type.
 */
abstract class RLFPOp implements Serializable
{
	/**
	 * The type codes, by index: float, double.
	 */
	static final int[] s_types = { RU.JFLOAT, RU.FLOAT };

	/**
	 * The index of the operator's type in {@link #s_types}.
	 */
	int which;

	/**
	 * @param which 0 = float, 1 = double
	 */
	RLFPOp(int which)
	{
		this.which = which;
	}

	/**
	 * The type code of the result.
	 */
	int getType()
	{
		return s_types[which];
	}

	/**
	 * An argument as the operator's type: a float for the float type,
	 * converted as Java converts it, else a double.
	 */
	double argument(ValueVector vv, int i, Context c) throws JessException
	{
		Value v = vv.get(i).resolveValue(c);
		return getType() == RU.JFLOAT ? v.floatValue(c) : v.doubleValue(c);
	}

	/**
	 * A result as the operator's type: rounded to float for the float type.
	 */
	double narrow(double d)
	{
		return getType() == RU.JFLOAT ? (float) d : d;
	}
}
