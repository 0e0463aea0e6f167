package jess;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The functions that work on the engine: the store, modules and the focus
 * stack, the agenda strategy, listings, watch, reset, halt, rules and
 * working memory.
 */
public class EngineFunctions implements IntrinsicPackage
{
	public void add(HashMap table)
	{
		Userfunction[] fs = { new Store(), new Fetch(), new SetCurrentModule(), new PopFocus(),
			new ClearFocusStack(), new SetStrategy(), new Watch(true), new Watch(false), new Reset(),
			new Halt(), new Undefrule(), new AssertObject(), new Undefinstance(), new IdToObject(),
			new SetFocus(), new GetRulesetStack(), new SetRulesetStack(), new GetStrategy(),
			new ShowAgenda(), new ListFacts(), new ObjectToId() };
		for (int i = 0; i < fs.length; i++)
			table.put(fs[i].getName(), fs[i]);
	}

	/**
	 * The object argument; nil is an error.
	 */
	static Object object(ValueVector vv, Context c, String name) throws JessException
	{
		Value v = vv.get(1).resolveValue(c);
		if (v.equals(Funcall.NIL))
			throw new JessException(name, "Argument is null",
				c.getExceptionFactory().createNullPointerException());
		return v.externalAddressValue(c);
	}

	/**
	 * <code>(store name value)</code>: keeps a value under a name.
	 */
	static class Store implements Userfunction, Serializable
	{
		public String getName()
		{
			return "store";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return c.getEngine().store(vv.get(1).stringValue(c), vv.get(2).resolveValue(c));
		}
	}

	/**
	 * <code>(fetch name)</code>: the value kept under a name.
	 */
	static class Fetch implements Userfunction, Serializable
	{
		public String getName()
		{
			return "fetch";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return c.getEngine().fetch(vv.get(1).stringValue(c));
		}
	}

	/**
	 * <code>(set-current-module name)</code>: makes a module current.
	 */
	static class SetCurrentModule implements Userfunction, Serializable
	{
		public String getName()
		{
			return "set-current-module";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return new Value(c.getEngine().setCurrentModule(vv.get(1).stringValue(c)), RU.SYMBOL);
		}
	}

	/**
	 * <code>(pop-focus)</code>: removes the top of the focus stack.
	 */
	static class PopFocus implements Userfunction, Serializable
	{
		public String getName()
		{
			return "pop-focus";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return new Value(c.getEngine().popFocus(), RU.STRING);
		}
	}

	/**
	 * <code>(clear-focus-stack)</code>: empties the focus stack.
	 */
	static class ClearFocusStack implements Userfunction, Serializable
	{
		public String getName()
		{
			return "clear-focus-stack";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			c.getEngine().clearFocusStack();
			return Funcall.NIL;
		}
	}

	/**
	 * <code>(set-strategy name)</code>: sets the agenda strategy.
	 */
	static class SetStrategy implements Userfunction, Serializable
	{
		public String getName()
		{
			return "set-strategy";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return new Value(c.getEngine().setStrategy(vv.get(1).stringValue(c)), RU.SYMBOL);
		}
	}

	/**
	 * <code>(watch what...)</code> and <code>(unwatch what...)</code>: turns
	 * watch output on or off.
	 */
	static class Watch implements Userfunction, Serializable
	{
		private boolean m_on;

		Watch(boolean on)
		{
			m_on = on;
		}

		public String getName()
		{
			return m_on ? "watch" : "unwatch";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			for (int i = 1; i < vv.size(); i++)
				c.getEngine().setWatch(vv.get(i).stringValue(c), m_on);
			return Funcall.TRUE;
		}
	}

	/**
	 * <code>(reset)</code>: resets working memory.
	 */
	static class Reset implements Userfunction, Serializable
	{
		public String getName()
		{
			return "reset";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			c.getEngine().reset();
			return Funcall.TRUE;
		}
	}

	/**
	 * <code>(halt)</code>: stops the run after the current rule.
	 */
	static class Halt implements Userfunction, Serializable
	{
		public String getName()
		{
			return "halt";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			c.getEngine().halt();
			return Funcall.TRUE;
		}
	}

	/**
	 * <code>(undefrule name)</code>: removes a rule.
	 */
	static class Undefrule implements Userfunction, Serializable
	{
		public String getName()
		{
			return "undefrule";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return c.getEngine().undefrule(vv.get(1).stringValue(c)) ? Funcall.TRUE : Funcall.FALSE;
		}
	}

	/**
	 * <code>(assert-object object)</code>: asserts an object as a shadow fact.
	 */
	static class AssertObject implements Userfunction, Serializable
	{
		public String getName()
		{
			return "assert-object";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return new Value(c.getEngine().assertObject(object(vv, c, getName()), c), RU.INTEGER);
		}
	}

	/**
	 * <code>(undefinstance object)</code>: retracts an object's shadow fact.
	 */
	static class Undefinstance implements Userfunction, Serializable
	{
		public String getName()
		{
			return "undefinstance";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return c.getEngine().undefinstance(object(vv, c, getName())) ? Funcall.TRUE : Funcall.FALSE;
		}
	}

	/**
	 * <code>(id-to-object id)</code>: the object of a fact id.
	 */
	static class IdToObject implements Userfunction, Serializable
	{
		public String getName()
		{
			return "id-to-object";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return new Value(c.getEngine().getObject(vv.get(1).intValue(c)));
		}
	}
}
