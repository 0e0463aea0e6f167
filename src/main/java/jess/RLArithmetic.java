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
	 * The sum of the arguments.
	 */
	static class RLAddIntegral extends RLIntegralOp implements Userfunction
	{
		static final String[] s_names = {
			"rl-addByte", "rl-addShort", "rl-addInt", "rl-addLong", "rl-addChar"
		};

		RLAddIntegral(int which)
		{
			super(which);
		}

		public String getName()
		{
			return s_names[which];
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			long r = 0;
			for (int i = 1; i < vv.size(); i++)
				r += vv.get(i).longValue(c);
			return new Value(r, getType());
		}
	}

	/**
	 * The first argument divided by the following ones.
	 */
	static class RLDivIntegral extends RLIntegralOp implements Userfunction
	{
		static final String[] s_names = {
			"rl-divByte", "rl-divShort", "rl-divInt", "rl-divLong", "rl-divChar"
		};

		RLDivIntegral(int which)
		{
			super(which);
		}

		public String getName()
		{
			return s_names[which];
		}

		/**
		 * One step of the operation.
		 */
		long apply(long r, long d)
		{
			return r / d;
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			long r = vv.get(1).longValue(c);
			try
			{
				for (int i = 2; i < vv.size(); i++)
					r = apply(r, vv.get(i).longValue(c));
			}
			catch (ArithmeticException ae)
			{
				throw new JessException(getName(), "Division by zero",
					c.getExceptionFactory().createArithmeticException(ae));
			}
			return new Value(r, getType());
		}
	}

	/**
	 * The remainder of the first argument divided by the second.
	 */
	static class RLModIntegral extends RLDivIntegral
	{
		static final String[] s_names = {
			"rl-modByte", "rl-modShort", "rl-modInt", "rl-modLong", "rl-modChar"
		};

		RLModIntegral(int which)
		{
			super(which);
		}

		public String getName()
		{
			return s_names[which];
		}

		long apply(long r, long d)
		{
			return r % d;
		}
	}

	/**
	 * Base of the floating point operators: folds the arguments with
	 * {@link #op}, rounding to float after each step for the float type.
	 */
	abstract static class RLFPFold extends RLFPOp implements Userfunction
	{
		RLFPFold(int which)
		{
			super(which);
		}

		abstract double op(double a, double b);

		public Value call(ValueVector vv, Context c) throws JessException
		{
			double r = arg(vv, 1, c);
			for (int i = 2; i < vv.size(); i++)
			{
				r = op(r, arg(vv, i, c));
				if (getType() == RU.JFLOAT)
					r = (float) r;
			}
			return new Value(r, getType());
		}

		private double arg(ValueVector vv, int i, Context c) throws JessException
		{
			return getType() == RU.JFLOAT ? vv.get(i).floatValue(c) : vv.get(i).doubleValue(c);
		}
	}

	/**
	 * The sum of the arguments.
	 */
	static class RLAddFP extends RLFPFold
	{
		RLAddFP(int which)
		{
			super(which);
		}

		public String getName()
		{
			return which == 0 ? "rl-addFloat" : "rl-addDouble";
		}

		double op(double a, double b)
		{
			return a + b;
		}
	}

	/**
	 * The product of the arguments.
	 */
	static class RLMultFP extends RLFPFold
	{
		RLMultFP(int which)
		{
			super(which);
		}

		public String getName()
		{
			return which == 0 ? "rl-multFloat" : "rl-multDouble";
		}

		double op(double a, double b)
		{
			return a * b;
		}
	}

	/**
	 * The first argument divided by the following ones (IEEE).
	 */
	static class RLDivFP extends RLFPFold
	{
		RLDivFP(int which)
		{
			super(which);
		}

		public String getName()
		{
			return which == 0 ? "rl-divFloat" : "rl-divDouble";
		}

		double op(double a, double b)
		{
			return a / b;
		}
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
