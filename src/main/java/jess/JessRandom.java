/*
 * Gives a random int for the random function.
 */
package jess;

import java.io.Serializable;

/**
 * <code>(random)</code>: a pseudo-random int from 0 to 65535.
 */
class JessRandom implements Userfunction, Serializable
{
	public String getName()
	{
		return "random";
	}

	public Value call(ValueVector vv, Context context) throws JessException
	{
		// Math.random() is in [0, 1), so the truncated product runs from 0 to 65535.
		return new Value((int) (Math.random() * 65536), RU.INTEGER);
	}
}
