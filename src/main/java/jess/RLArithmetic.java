package jess;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The RL arithmetic: <code>rl-add</code>, <code>rl-sub</code>,
 * <code>rl-mult</code>, <code>rl-div</code> and <code>rl-mod</code> for each
 * number type (Java overflow semantics), the numeric comparisons and
 * <code>long</code>.
 */
class RLArithmetic implements IntrinsicPackage, Serializable
{
	public void add(HashMap table)
	{
		for (int i = 0; i < RLIntegralOp.s_types.length; i++)
		{
			put(table, new RLAddIntegral(i));
			put(table, new RLSubIntegral(i));
			put(table, new RLMultIntegral(i));
			put(table, new RLDivIntegral(i));
			put(table, new RLModIntegral(i));
		}
		for (int i = 0; i < RLFPOp.s_types.length; i++)
		{
			put(table, new RLAddFP(i));
			put(table, new RLSubFP(i));
			put(table, new RLMultFP(i));
			put(table, new RLDivFP(i));
		}
		for (int i = 0; i < Compare.s_names.length; i++)
			put(table, new Compare(i));
		put(table, new JessLong());
	}

	private static void put(HashMap table, Userfunction f)
	{
		table.put(f.getName(), f);
	}

	/**
	 * The numeric comparisons <code>= &lt;&gt; &lt; &lt;= &gt; &gt;=</code>,
	 * with Java's binary numeric promotion: longs if both sides are
	 * integral, doubles if one is a double, floats otherwise.
	 * <code>=</code> and <code>&lt;&gt;</code> compare the first argument with
	 * each following one; the orderings compare each pair of neighbours.
	 */
	static class Compare implements Userfunction, Serializable
	{
		static final String[] s_names = { "=", "<>", "<", "<=", ">", ">=" };

		private int m_op;

		Compare(int op)
		{
			m_op = op;
		}

		public String getName()
		{
			return s_names[m_op];
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value first = vv.get(1).resolveValue(c);
			Value left = first;
			for (int i = 2; i < vv.size(); i++)
			{
				Value right = vv.get(i).resolveValue(c);
				if (!test(m_op < 2 ? first : left, right, c))
					return Funcall.FALSE;
				left = right;
			}
			return Funcall.TRUE;
		}

		private boolean test(Value a, Value b, Context c) throws JessException
		{
			int ta = a.type(), tb = b.type();
			if (RU.isIntegral(ta) && RU.isIntegral(tb))
			{
				long x = a.longValue(c), y = b.longValue(c);
				switch (m_op)
				{
				case 0: return x == y;
				case 1: return x != y;
				case 2: return x < y;
				case 3: return x <= y;
				case 4: return x > y;
				default: return x >= y;
				}
			}
			double x, y;
			if (ta == RU.FLOAT || tb == RU.FLOAT)
			{
				x = a.doubleValue(c);
				y = b.doubleValue(c);
			}
			else
			{
				x = a.floatValue(c);
				y = b.floatValue(c);
			}
			switch (m_op)
			{
			case 0: return x == y;
			case 1: return x != y;
			case 2: return x < y;
			case 3: return x <= y;
			case 4: return x > y;
			default: return x >= y;
			}
		}
	}
}
