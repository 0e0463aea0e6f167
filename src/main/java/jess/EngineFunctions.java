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
	private static final String[] NAMES = {
		"store", "fetch", "set-current-module", "pop-focus", "clear-focus-stack", "set-strategy",
		"watch", "unwatch", "reset", "halt", "undefrule", "assert-object", "undefinstance",
		"id-to-object" };

	public void add(HashMap table)
	{
		for (int i = 0; i < NAMES.length; i++)
			table.put(NAMES[i], new EngineFunction(i));
		Userfunction[] present = {
			new SetFocus(), new GetRulesetStack(), new SetRulesetStack(), new GetStrategy(),
			new ShowAgenda(), new ListFacts(), new ObjectToId() };
		for (int i = 0; i < present.length; i++)
			table.put(present[i].getName(), present[i]);
	}

	/**
	 * One of the functions written here, chosen by its index in NAMES.
	 */
	static class EngineFunction implements Userfunction, Serializable
	{
		private int m_which;

		EngineFunction(int which)
		{
			m_which = which;
		}

		public String getName()
		{
			return NAMES[m_which];
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Rete engine = c.getEngine();
			switch (m_which)
			{
			case 0: // store
				return engine.store(vv.get(1).stringValue(c), vv.get(2).resolveValue(c));
			case 1: // fetch
				return engine.fetch(vv.get(1).stringValue(c));
			case 2: // set-current-module
				return new Value(engine.setCurrentModule(vv.get(1).stringValue(c)), RU.SYMBOL);
			case 3: // pop-focus
				return new Value(engine.popFocus(), RU.STRING);
			case 4: // clear-focus-stack
				engine.clearFocusStack();
				return Funcall.NIL;
			case 5: // set-strategy
				return new Value(engine.setStrategy(vv.get(1).stringValue(c)), RU.SYMBOL);
			case 6: // watch
			case 7: // unwatch
				for (int i = 1; i < vv.size(); i++)
					engine.setWatch(vv.get(i).stringValue(c), m_which == 6);
				return Funcall.TRUE;
			case 8: // reset
				engine.reset();
				return Funcall.TRUE;
			case 9: // halt
				engine.halt();
				return Funcall.TRUE;
			case 10: // undefrule
				return engine.undefrule(vv.get(1).stringValue(c)) ? Funcall.TRUE : Funcall.FALSE;
			case 11: // assert-object
				return new Value(engine.assertObject(object(vv, c), c), RU.INTEGER);
			case 12: // undefinstance
				return engine.undefinstance(object(vv, c)) ? Funcall.TRUE : Funcall.FALSE;
			default: // id-to-object
				return new Value(engine.getObject(vv.get(1).intValue(c)));
			}
		}

		/**
		 * The object argument; nil is an error.
		 */
		private Object object(ValueVector vv, Context c) throws JessException
		{
			Value v = vv.get(1).resolveValue(c);
			if (v.equals(Funcall.NIL))
				throw new JessException(getName(), "Argument is null",
					c.getExceptionFactory().createNullPointerException());
			return v.externalAddressValue(c);
		}
	}
}
