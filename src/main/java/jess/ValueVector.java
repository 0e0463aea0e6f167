package jess;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list of values.
 */
public class ValueVector implements Serializable
{
	private ArrayList m_v;

	public ValueVector()
	{
		this(10);
	}

	public ValueVector(int size)
	{
		m_v = new ArrayList(size);
	}

	/**
	 * Appends a value.
	 *
	 * @return this list
	 */
	public ValueVector add(Value v)
	{
		m_v.add(v);
		return this;
	}

	public Value get(int i)
	{
		return (Value) m_v.get(i);
	}

	public int size()
	{
		return m_v.size();
	}

	/**
	 * The values separated by blanks, in parentheses.
	 */
	public String toStringWithParens()
	{
		return "(" + toString() + ")";
	}

	/**
	 * The values separated by blanks.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < m_v.size(); i++)
		{
			if (i > 0)
				sb.append(' ');
			sb.append(m_v.get(i));
		}
		return sb.toString();
	}
}
