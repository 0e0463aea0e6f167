package jess;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.HashMap;

/**
 * The control forms and basic functions of the language: <code>bind</code>,
 * <code>if</code>, <code>while</code>, <code>rl-for</code>,
 * <code>return</code>, <code>throw</code>, <code>try</code>,
 * <code>synchronized</code>, <code>and</code>, <code>or</code>,
 * <code>not</code>, <code>eq</code>, <code>neq</code>, <code>str-cat</code>,
 * <code>str-compare</code>, <code>printout</code>, the version functions and
 * <code>set-factory</code>.
 * <p>
 * The forms that run a sequence of actions run them in the caller's context
 * and stop as soon as a <code>return</code> is under way.
 */
class LanguageFunctions implements IntrinsicPackage, Serializable
{
	public void add(HashMap table)
	{
		Userfunction[] fs = { new Bind(), new If(), new While(), new RLFor(), new Return(),
			new Throw(), new Try(), new Synchronized(), new AndOr(true), new AndOr(false), new Not(),
			new Eq(true), new Eq(false), new StrCat(), new StrCompare(), new Printout(),
			new JessVersion(JessVersion.NUMBER), new JessVersion(JessVersion.STRING),
			new SetFactory() };
		for (int i = 0; i < fs.length; i++)
			table.put(fs[i].getName(), fs[i]);
	}

	/**
	 * A value as <code>str-cat</code> and <code>printout</code> render it,
	 * as Java's string concatenation does: strings and symbols raw, numbers
	 * as Java prints them, a char as the character, nil as
	 * <code>null</code>, objects by <code>toString()</code>.
	 */
	static String toDisplayString(Value v, Context c) throws JessException
	{
		v = v.resolveValue(c);
		if (v.equals(Funcall.NIL))
			return "null";
		return v.stringValue(c);
	}

	/**
	 * Tells whether a value is the symbol <code>false</code>.
	 */
	static boolean isFalse(Value v, Context c) throws JessException
	{
		return v.resolveValue(c).equals(Funcall.FALSE);
	}

	/**
	 * Tells whether an argument is the bare symbol <code>word</code>.
	 */
	static boolean isKeyword(Value v, String word)
	{
		return v.type() == RU.SYMBOL && word.equals(v.m_object);
	}

	/**
	 * Runs the actions <code>vv[from..to)</code> and stops early if a
	 * <code>return</code> is under way.
	 *
	 * @return the value of the last action run, or <code>false</code> if none
	 */
	static Value runActions(ValueVector vv, int from, int to, Context c) throws JessException
	{
		Value result = Funcall.FALSE;
		for (int i = from; i < to; i++)
		{
			result = vv.get(i).resolveValue(c);
			if (c.returning())
				break;
		}
		return result;
	}

	/**
	 * The index of the first argument from <code>from</code> on that is one
	 * of the given keywords, or the size of the call.
	 */
	static int findKeyword(ValueVector vv, int from, String[] words)
	{
		for (int i = from; i < vv.size(); i++)
			for (int k = 0; k < words.length; k++)
				if (isKeyword(vv.get(i), words[k]))
					return i;
		return vv.size();
	}

	/**
	 * <code>(bind ?x e)</code>: binds a variable or a global; gives the value.
	 */
	static class Bind implements Userfunction, Serializable
	{
		public String getName()
		{
			return "bind";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			String name = vv.get(1).variableValue(c);
			Value v = vv.get(2).resolveValue(c);
			c.setVariable(name, v);
			return v;
		}
	}

	/**
	 * <code>(if c then a* [else a*])</code>: c is false only when it is the
	 * symbol <code>false</code>.
	 */
	static class If implements Userfunction, Serializable
	{
		private static final String[] ELSE = { "else" };

		public String getName()
		{
			return "if";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			int start = vv.size() > 2 && isKeyword(vv.get(2), "then") ? 3 : 2;
			int elseAt = findKeyword(vv, start, ELSE);
			if (!isFalse(vv.get(1), c))
				return runActions(vv, start, elseAt, c);
			return runActions(vv, elseAt + 1, vv.size(), c);
		}
	}

	/**
	 * <code>(while c [do] a*)</code>.
	 */
	static class While implements Userfunction, Serializable
	{
		public String getName()
		{
			return "while";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			int start = vv.size() > 2 && isKeyword(vv.get(2), "do") ? 3 : 2;
			while (!isFalse(vv.get(1), c))
			{
				runActions(vv, start, vv.size(), c);
				if (c.returning())
					return c.getReturnValue();
			}
			return Funcall.FALSE;
		}
	}

	/**
	 * <code>(rl-for [init e*] [while c] [update e*] do a*)</code>: the
	 * keywords are bare symbols among the arguments. No condition means
	 * forever.
	 */
	static class RLFor implements Userfunction, Serializable
	{
		private static final String[] KEYWORDS = { "init", "while", "update", "do" };

		public String getName()
		{
			return "rl-for";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			int[] from = new int[4], to = new int[4];
			for (int i = findKeyword(vv, 1, KEYWORDS); i < vv.size(); )
			{
				int k = 0;
				while (!isKeyword(vv.get(i), KEYWORDS[k]))
					k++;
				int end = k == 3 ? vv.size() : findKeyword(vv, i + 1, KEYWORDS);
				from[k] = i + 1;
				to[k] = end;
				i = end;
			}
			runActions(vv, from[0], to[0], c);
			while (!c.returning())
			{
				if (from[1] < to[1] && isFalse(vv.get(from[1]), c))
					break;
				runActions(vv, from[3], to[3], c);
				if (c.returning())
					break;
				runActions(vv, from[2], to[2], c);
			}
			return c.returning() ? c.getReturnValue() : Funcall.FALSE;
		}
	}

	/**
	 * <code>(return [e])</code>: ends the enclosing function or rule action
	 * part with the value of e, or nil.
	 */
	static class Return implements Userfunction, Serializable
	{
		public String getName()
		{
			return "return";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value v = vv.size() > 1 ? vv.get(1).resolveValue(c) : Funcall.NIL;
			c.setReturnValue(v);
			return v;
		}
	}

	/**
	 * <code>(throw e)</code>: rethrows e if it is a JessException, else
	 * throws a JessException caused by e.
	 */
	static class Throw implements Userfunction, Serializable
	{
		public String getName()
		{
			return "throw";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value v = vv.get(1).resolveValue(c);
			if (v.equals(Funcall.NIL))
				throw new JessException(getName(), "NPE", c.getExceptionFactory().createNullPointerException());
			Object o = v.externalAddressValue(c);
			if (o instanceof JessException)
				throw (JessException) o;
			if (o instanceof Throwable)
				throw new JessException(getName(), "Exception thrown:", (Throwable) o);
			throw new JessException(getName(), "Not a Throwable:", v.toString());
		}
	}

	/**
	 * <code>(try a* [catch a*] [finally a*])</code>: on an exception in the
	 * first actions, binds <code>?ERROR</code> to it and runs the catch
	 * actions; without a catch part the exception propagates. The finally
	 * actions always run.
	 */
	static class Try implements Userfunction, Serializable
	{
		private static final String[] CATCH = { "catch" };
		private static final String[] FINALLY = { "finally" };

		public String getName()
		{
			return "try";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			int finallyAt = findKeyword(vv, 1, FINALLY);
			int catchAt = findKeyword(vv, 1, CATCH);
			if (catchAt > finallyAt)
				catchAt = finallyAt;
			try
			{
				return runActions(vv, 1, catchAt, c);
			}
			catch (Exception e)
			{
				if (catchAt == finallyAt)
					throw e;
				c.setVariable("ERROR", new Value(e));
				return runActions(vv, catchAt + 1, finallyAt, c);
			}
			finally
			{
				if (finallyAt < vv.size())
				{
					boolean returning = c.returning();
					Value rv = c.getReturnValue();
					c.clearReturnValue();
					runActions(vv, finallyAt + 1, vv.size(), c);
					if (returning && !c.returning())
						c.setReturnValue(rv);
				}
			}
		}
	}

	/**
	 * <code>(synchronized e a*)</code>: runs the actions holding the lock of
	 * the object e.
	 */
	static class Synchronized implements Userfunction, Serializable
	{
		public String getName()
		{
			return "synchronized";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value v = vv.get(1).resolveValue(c);
			if (v.equals(Funcall.NIL))
				throw new JessException(getName(), "NPE", c.getExceptionFactory().createNullPointerException());
			synchronized (v.externalAddressValue(c))
			{
				return runActions(vv, 2, vv.size(), c);
			}
		}
	}

	/**
	 * <code>(and x*)</code>: false as soon as an argument is false;
	 * <code>(or x*)</code>: true as soon as an argument is not false.
	 */
	static class AndOr implements Userfunction, Serializable
	{
		private boolean m_and;

		AndOr(boolean and)
		{
			m_and = and;
		}

		public String getName()
		{
			return m_and ? "and" : "or";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			for (int i = 1; i < vv.size(); i++)
				if (isFalse(vv.get(i), c) == m_and)
					return m_and ? Funcall.FALSE : Funcall.TRUE;
			return m_and ? Funcall.TRUE : Funcall.FALSE;
		}
	}

	/**
	 * <code>(not x)</code>: true only if x is false.
	 */
	static class Not implements Userfunction, Serializable
	{
		public String getName()
		{
			return "not";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return isFalse(vv.get(1), c) ? Funcall.TRUE : Funcall.FALSE;
		}
	}

	/**
	 * <code>(eq a b*)</code>: true if the first argument equals all the
	 * others in type and value; <code>(neq a b*)</code>: true if it equals
	 * none of them.
	 */
	static class Eq implements Userfunction, Serializable
	{
		private boolean m_eq;

		Eq(boolean eq)
		{
			m_eq = eq;
		}

		public String getName()
		{
			return m_eq ? "eq" : "neq";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value first = vv.get(1).resolveValue(c);
			for (int i = 2; i < vv.size(); i++)
				if (first.equals(vv.get(i).resolveValue(c)) != m_eq)
					return Funcall.FALSE;
			return Funcall.TRUE;
		}
	}

	/**
	 * <code>(str-cat x*)</code>: the arguments rendered and joined, a string.
	 */
	static class StrCat implements Userfunction, Serializable
	{
		public String getName()
		{
			return "str-cat";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			StringBuffer sb = new StringBuffer();
			for (int i = 1; i < vv.size(); i++)
				sb.append(toDisplayString(vv.get(i), c));
			return new Value(sb.toString(), RU.STRING);
		}
	}

	/**
	 * <code>(printout router x*)</code>: writes the arguments, rendered as by
	 * <code>str-cat</code>, to the router; the symbol <code>crlf</code> writes
	 * a newline and a char array its characters.
	 */
	static class Printout implements Userfunction, Serializable
	{
		public String getName()
		{
			return "printout";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			String router = vv.get(1).stringValue(c);
			Writer w = c.getEngine().getOutputRouter(router);
			if (w == null)
				throw new JessException(getName(), "Bad router", router);
			try
			{
				for (int i = 2; i < vv.size(); i++)
				{
					Value v = vv.get(i);
					if (isKeyword(v, "crlf"))
					{
						w.write('\n');
						continue;
					}
					v = v.resolveValue(c);
					if (v.type() == RU.EXTERNAL_ADDRESS && v.m_object instanceof char[])
						w.write((char[]) v.m_object);
					else
						w.write(toDisplayString(v, c));
				}
				w.flush();
			}
			catch (IOException e)
			{
				throw new JessException(getName(), "I/O error", e);
			}
			return Funcall.NIL;
		}
	}
}
