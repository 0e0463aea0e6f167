package jess;

import java.io.Serializable;

/**
 * <code>(** a b)</code>: a to the power b, of the wider type of a and b, as
 * the RL analyzer types it: integral operands give an integral power with
 * Java overflow, a float operand a float, else a double.
 */
class Expt implements Userfunction, Serializable
{
	/**
	 * The number types from narrowest to widest.
	 */
	private static final int[] s_order = {
		RU.BYTE, RU.SHORT, RU.CHAR, RU.INTEGER, RU.LONG, RU.JFLOAT, RU.FLOAT
	};

	public String getName()
	{
		return "**";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		Value a = vv.get(1).resolveValue(context);
		Value b = vv.get(2).resolveValue(context);
		int type = s_order[Math.max(rank(a.type()), rank(b.type()))];
		if (type == RU.FLOAT || type == RU.JFLOAT)
			return new Value(Math.pow(a.numericValue(context), b.numericValue(context)), type);
		long base = a.longValue(context);
		long e = b.longValue(context);
		if (e < 0)
			return new Value((long) Math.pow(base, e), type);
		long r = 1;
		for (; e > 0; e >>= 1, base *= base)
			if ((e & 1) != 0)
				r *= base;
		return new Value(r, type);
	}

	/**
	 * The index of a type in {@link #s_order}; a double for any other type.
	 */
	private static int rank(int type)
	{
		for (int i = 0; i < s_order.length; i++)
			if (s_order[i] == type)
				return i;
		return s_order.length - 1;
	}
}
