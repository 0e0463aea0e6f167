package jess;

import java.io.Serializable;

/**
 * The conflict resolution strategies by time stamp: <code>depth</code>
 * fires the newest activation first, <code>breadth</code> the oldest.
 */
class TimeStrategy implements Strategy, Serializable
{
	private boolean m_depth;

	/**
	 * @param depth true for depth, false for breadth
	 */
	TimeStrategy(boolean depth)
	{
		m_depth = depth;
	}

	public String getName()
	{
		return m_depth ? "depth" : "breadth";
	}

	public int compare(Activation a1, Activation a2)
	{
		long t1 = a1.getTime();
		long t2 = a2.getTime();
		if (t1 == t2)
			return 0;
		return (t1 > t2) == m_depth ? -1 : 1;
	}
}
