package jess;

import java.io.Serializable;

/**
 * Base of the RL operators on one of the integral types; the result has the
 * operator's type, narrowed as Java narrows it.
 */
abstract class RLIntegralOp implements Serializable
{
	/**
	 * The type codes, by index: byte, short, int, long, char.
	 */
	static final int[] s_types = { RU.BYTE, RU.SHORT, RU.INTEGER, RU.LONG, RU.CHAR };

	/**
	 * The index of the operator's type in {@link #s_types}.
	 */
	int which;

	/**
	 * @param which 0 = byte, 1 = short, 2 = int, 3 = long, 4 = char
	 */
	RLIntegralOp(int which)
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
}
