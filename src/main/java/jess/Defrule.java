package jess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.rules.rl.dms.RuleMetrics;

/**
 * A rule. Its conditions are kept as branches: the <code>or</code>s of the
 * left-hand side are multiplied out, so each branch is a plain sequence of
 * patterns, <code>not</code>, <code>exists</code> and <code>test</code>
 * elements. The matches of a rule are recomputed by search over the facts;
 * the rule remembers its current matches (fired or not) as activations, so
 * that a match fires once until it stops matching.
 */
class Defrule implements Serializable, Modular
{
	static final int AND = 0;
	static final int OR = 1;
	static final int NOT = 2;
	static final int EXISTS = 3;

	private String m_module;
	private String m_name;
	private int m_salience;
	private boolean m_autoFocus;
	private ArrayList m_actions;
	/** The branches, each a Branch. */
	private ArrayList m_branches = new ArrayList();
	/** Names of templates used in patterns anywhere. */
	private HashSet m_templates = new HashSet();
	/** Names of templates used inside not or exists. */
	private HashSet m_negTemplates = new HashSet();
	/** Current matches: key to Activation (fired or not). */
	LinkedHashMap m_tokens = new LinkedHashMap();
	private transient RuleMetrics m_metrics;
	private transient boolean m_metricsSet;

	Defrule(String module, String name, int salience, boolean autoFocus, ArrayList actions)
	{
		m_module = module;
		m_name = name;
		m_salience = salience;
		m_autoFocus = autoFocus;
		m_actions = actions;
	}

	public String getModule()
	{
		return m_module;
	}

	String getName()
	{
		return m_name;
	}

	/**
	 * The name shown in watch and agenda output.
	 */
	String getDisplayName()
	{
		return m_module + "." + m_name;
	}

	int getSalience()
	{
		return m_salience;
	}

	boolean isAutoFocus()
	{
		return m_autoFocus;
	}

	ArrayList getActions()
	{
		return m_actions;
	}

	/**
	 * The metrics of this rule, or null.
	 */
	RuleMetrics getMetrics(Rete engine)
	{
		if (!m_metricsSet)
		{
			m_metrics = engine.defineRuleMetrics(m_module, m_name);
			m_metricsSet = true;
		}
		return m_metrics;
	}

	/**
	 * Sets the conditions: checks templates and slots, and multiplies out
	 * the <code>or</code>s.
	 *
	 * @param lhs the top-level conditional elements
	 */
	void setConditions(ArrayList lhs, Rete engine) throws JessException
	{
		GroupCE top = new GroupCE(AND, lhs, false);
		top.check(engine, this, false);
		List alternatives = top.expand();
		for (int i = 0; i < alternatives.size(); i++)
		{
			ArrayList ces = (ArrayList) alternatives.get(i);
			if (ces.isEmpty() || !(ces.get(0) instanceof PatternCE))
			{
				boolean logical = !ces.isEmpty() && ((CE) ces.get(0)).m_logical;
				ces.add(0, new PatternCE(Rete.INITIAL_FACT, new ArrayList(), logical));
				m_templates.add(Rete.INITIAL_FACT);
			}
			int logical = 0;
			while (logical < ces.size() && ((CE) ces.get(logical)).m_logical)
				++logical;
			m_branches.add(new Branch(i, ces, logical));
		}
	}

	Branch getBranch(int i)
	{
		return (Branch) m_branches.get(i);
	}

	/**
	 * Tells whether a fact can take part in a match of this rule.
	 */
	boolean mentions(Fact f)
	{
		return f.getTemplate().isaAny(m_templates);
	}

	/**
	 * Tells whether a fact can take part in a not or exists of this rule.
	 */
	boolean mentionsNegated(Fact f)
	{
		return f.getTemplate().isaAny(m_negTemplates);
	}

	/**
	 * The current matches of this rule.
	 *
	 * @param seed if not null, only the matches in which this fact matches
	 *        a top-level pattern
	 * @return key to Match, in branch and fact order
	 */
	LinkedHashMap computeMatches(Rete engine, Fact seed) throws JessException
	{
		LinkedHashMap result = new LinkedHashMap();
		for (int i = 0; i < m_branches.size(); i++)
		{
			Branch b = (Branch) m_branches.get(i);
			ArrayList matches = new ArrayList();
			if (seed == null)
				match(engine, b.m_ces, 0, b.m_ces.size(), new ArrayList(), new HashMap(),
					engine.getGlobalContext(), matches, -1, null);
			else
				for (int j = 0; j < b.m_ces.size(); j++)
				{
					Object ce = b.m_ces.get(j);
					if (ce instanceof PatternCE && seed.getTemplate().isa(((PatternCE) ce).m_template))
					{
						// bind the seed's plain variables first when only
						// patterns come before it, so that they narrow those
						HashMap bindings = new HashMap();
						Context ctx = engine.getGlobalContext();
						boolean patterns = true;
						for (int k = 0; k < j && patterns; k++)
							patterns = b.m_ces.get(k) instanceof PatternCE;
						if (patterns)
						{
							bindings = ((PatternCE) ce).constraints(seed.getSlots(), null);
							ctx = new Context(ctx);
							for (Iterator it = bindings.entrySet().iterator(); it.hasNext();)
							{
								Map.Entry e = (Map.Entry) it.next();
								ctx.setVariable((String) e.getKey(), (Value) e.getValue());
							}
						}
						match(engine, b.m_ces, 0, b.m_ces.size(), new ArrayList(), bindings, ctx, matches, j, seed);
					}
				}
			for (int j = 0; j < matches.size(); j++)
			{
				Match m = (Match) matches.get(j);
				if (seed != null)
					rebind(b, m);
				m.m_branch = i;
				m.m_key = key(i, m.m_facts);
				if (!result.containsKey(m.m_key))
					result.put(m.m_key, m);
			}
		}
		return result;
	}

	/**
	 * The matches that a change of a fact used in a <code>not</code> or
	 * <code>exists</code> can affect: those whose variables have the values
	 * by which the fact could join a pattern in there. Each entry is a
	 * branch index and a map from variable to value; a match is affected if
	 * it agrees with one entry. The fact's slot values before its last
	 * update count too.
	 *
	 * @return the entries, or null if the matches cannot be narrowed
	 */
	List negatedConstraints(Fact f)
	{
		ArrayList result = new ArrayList();
		for (int i = 0; i < m_branches.size(); i++)
		{
			Branch b = (Branch) m_branches.get(i);
			HashSet outer = new HashSet();
			for (int k = 0; k < b.m_ces.size(); k++)
			{
				Object ce = b.m_ces.get(k);
				if (ce instanceof PatternCE)
					((PatternCE) ce).boundVariables(outer);
				if (!(ce instanceof NegCE) || !f.getTemplate().isaAny(((NegCE) ce).m_templates))
					continue;
				List alternatives = ((NegCE) ce).m_alternatives;
				for (int a = 0; a < alternatives.size(); a++)
				{
					List alt = (List) alternatives.get(a);
					for (int e = 0; e < alt.size(); e++)
					{
						Object inner = alt.get(e);
						if (inner instanceof NegCE && f.getTemplate().isaAny(((NegCE) inner).m_templates))
							return null;
						if (!(inner instanceof PatternCE) || !f.getTemplate().isa(((PatternCE) inner).m_template))
							continue;
						for (int v = 0; v < 2; v++)
						{
							HashMap slots = v == 0 ? f.getSlots() : f.m_previous;
							if (slots == null)
								continue;
							HashMap values = ((PatternCE) inner).constraints(slots, outer);
							if (values.isEmpty())
								return null;
							result.add(new Object[] { Integer.valueOf(i), values });
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Tells whether a match agrees with one of the entries of
	 * {@link #negatedConstraints}.
	 */
	static boolean affected(List constraints, Match m)
	{
		for (int i = 0; i < constraints.size(); i++)
		{
			Object[] c = (Object[]) constraints.get(i);
			if (((Integer) c[0]).intValue() != m.m_branch)
				continue;
			boolean agrees = true;
			for (Iterator it = ((HashMap) c[1]).entrySet().iterator(); it.hasNext() && agrees;)
			{
				Map.Entry e = (Map.Entry) it.next();
				Value bound = (Value) m.m_bindings.get(e.getKey());
				agrees = bound != null && same((Value) e.getValue(), bound);
			}
			if (agrees)
				return true;
		}
		return false;
	}

	/**
	 * Adds the matches that agree with entries of
	 * {@link #negatedConstraints} to a map of matches by key.
	 */
	void addMatches(Rete engine, List constraints, LinkedHashMap result) throws JessException
	{
		for (int i = 0; i < constraints.size(); i++)
		{
			Object[] c = (Object[]) constraints.get(i);
			int branch = ((Integer) c[0]).intValue();
			Branch b = (Branch) m_branches.get(branch);
			HashMap bindings = new HashMap((HashMap) c[1]);
			Context ctx = new Context(engine.getGlobalContext());
			for (Iterator it = bindings.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry e = (Map.Entry) it.next();
				ctx.setVariable((String) e.getKey(), (Value) e.getValue());
			}
			ArrayList matches = new ArrayList();
			match(engine, b.m_ces, 0, b.m_ces.size(), new ArrayList(), bindings, ctx, matches, -1, null);
			for (int j = 0; j < matches.size(); j++)
			{
				Match m = (Match) matches.get(j);
				rebind(b, m);
				m.m_branch = branch;
				m.m_key = key(branch, m.m_facts);
				if (!result.containsKey(m.m_key))
					result.put(m.m_key, m);
			}
		}
	}

	/**
	 * Sets the variables of a match to the values of the slots that bind
	 * them first: a search seeded with the values of other slots may have
	 * kept a number of another type there (65L for an int 65).
	 */
	private static void rebind(Branch b, Match m)
	{
		HashSet done = new HashSet();
		int p = 0;
		for (int k = 0; k < b.m_ces.size(); k++)
		{
			Object ce = b.m_ces.get(k);
			if (!(ce instanceof PatternCE))
				continue;
			HashMap values = ((PatternCE) ce).constraints(((Fact) m.m_facts.get(p++)).getSlots(), null);
			for (Iterator it = values.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry e = (Map.Entry) it.next();
				if (done.add(e.getKey()))
					m.m_bindings.put(e.getKey(), e.getValue());
			}
		}
	}

	/**
	 * Tells whether the logical part of a branch still matches exactly
	 * these facts.
	 */
	boolean logicalMatches(Rete engine, int branch, ArrayList facts) throws JessException
	{
		Branch b = (Branch) m_branches.get(branch);
		ArrayList matches = new ArrayList();
		match(engine, b.m_ces, 0, b.m_logical, new ArrayList(), new HashMap(),
			engine.getGlobalContext(), matches, -1, null);
		for (int i = 0; i < matches.size(); i++)
		{
			ArrayList other = ((Match) matches.get(i)).m_facts;
			if (other.size() != facts.size())
				continue;
			boolean same = true;
			for (int j = 0; j < facts.size() && same; j++)
				same = other.get(j) == facts.get(j);
			if (same)
				return true;
		}
		return false;
	}

	/**
	 * Tells whether the logical part of a branch has a not or exists.
	 */
	boolean logicalNegated(int branch)
	{
		Branch b = (Branch) m_branches.get(branch);
		for (int i = 0; i < b.m_logical; i++)
			if (b.m_ces.get(i) instanceof NegCE)
				return true;
		return false;
	}

	/**
	 * Tells whether a fact can change whether the logical part of a branch
	 * matches other facts: it is used in a not or exists there.
	 */
	boolean logicalMentionsNegated(int branch, Fact f)
	{
		Branch b = (Branch) m_branches.get(branch);
		for (int i = 0; i < b.m_logical; i++)
		{
			Object ce = b.m_ces.get(i);
			if (ce instanceof NegCE && f.getTemplate().isaAny(((NegCE) ce).m_templates))
				return true;
		}
		return false;
	}

	/**
	 * Tells whether two values are equal as a join on a variable asks:
	 * numbers of different types compare as Java's == compares them after
	 * numeric promotion (65 == 65L, 'A' == 65); an object (of an Object or
	 * wrapper property) and a value of another type by Object.equals; other
	 * values by equals.
	 */
	static boolean same(Value a, Value b)
	{
		int ta = a.type();
		int tb = b.type();
		if (ta == tb)
			return a.equals(b);
		try
		{
			if (ta == RU.EXTERNAL_ADDRESS || tb == RU.EXTERNAL_ADDRESS)
				return a.externalAddressValue(null).equals(b.externalAddressValue(null));
			if (!number(ta) || !number(tb))
				return a.equals(b);
			if (ta == RU.FLOAT || tb == RU.FLOAT)
				return a.doubleValue(null) == b.doubleValue(null);
			if (ta == RU.JFLOAT || tb == RU.JFLOAT)
				return a.floatValue(null) == b.floatValue(null);
			return a.longValue(null) == b.longValue(null);
		}
		catch (JessException e)
		{
			return false;
		}
	}

	/**
	 * The key under which an index keeps a slot value: values that
	 * {@link #same} finds equal share one.
	 */
	static Object bucketKey(Value v)
	{
		try
		{
			Object o = v.externalAddressValue(null);
			if (o instanceof Character)
				o = Integer.valueOf(((Character) o).charValue());
			if (!(o instanceof Number))
				return o;
			float f = ((Number) o).floatValue();
			if (!(o instanceof Float))
				f = (float) ((Number) o).doubleValue();
			return Float.valueOf(f == 0 ? 0f : f);
		}
		catch (JessException e)
		{
			return v;
		}
	}

	private static boolean number(int type)
	{
		return type != RU.FACT && (RU.isIntegral(type) || RU.isFloating(type));
	}

	private static String key(int branch, ArrayList facts)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(branch).append(':');
		for (int i = 0; i < facts.size(); i++)
			sb.append(((Fact) facts.get(i)).getTime()).append(',');
		return sb.toString();
	}

	/**
	 * Searches the matches of <code>ces[i..end)</code>.
	 *
	 * @param facts the facts matched so far by top-level patterns
	 * @param bindings the variables bound so far
	 * @param ctx a context that holds the bindings
	 * @param out receives Matches; if null, the search stops at the first
	 * @param seedAt the index of the element that must match the seed, or -1
	 * @param seed the only fact tried at <code>seedAt</code>
	 * @return whether a match was found
	 */
	static boolean match(Rete engine, ArrayList ces, int i, int end, ArrayList facts,
		HashMap bindings, Context ctx, ArrayList out, int seedAt, Fact seed) throws JessException
	{
		if (i == end)
		{
			if (out != null)
				out.add(new Match(new ArrayList(facts), bindings));
			return true;
		}
		Object ce = ces.get(i);
		boolean found = false;
		if (ce instanceof PatternCE)
		{
			PatternCE p = (PatternCE) ce;
			List candidates;
			if (i == seedAt)
			{
				candidates = new ArrayList();
				candidates.add(seed);
			}
			else
				candidates = engine.candidates(p, bindings);
			for (int j = 0; j < candidates.size(); j++)
			{
				Fact f = (Fact) candidates.get(j);
				HashMap b2 = new HashMap(bindings);
				Context c2 = new Context(ctx);
				if (!p.matches(f, b2, c2))
					continue;
				facts.add(f);
				boolean ok = match(engine, ces, i + 1, end, facts, b2, c2, out, seedAt, seed);
				facts.remove(facts.size() - 1);
				if (ok)
				{
					found = true;
					if (out == null)
						return true;
				}
			}
			return found;
		}
		if (ce instanceof NegCE)
		{
			NegCE n = (NegCE) ce;
			boolean any = false;
			for (int k = 0; k < n.m_alternatives.size() && !any; k++)
			{
				ArrayList alt = (ArrayList) n.m_alternatives.get(k);
				any = match(engine, alt, 0, alt.size(), new ArrayList(), new HashMap(bindings),
					new Context(ctx), null, -1, null);
			}
			if (any == (n.m_kind == NOT))
				return false;
			return match(engine, ces, i + 1, end, facts, bindings, ctx, out, seedAt, seed);
		}
		TestCE t = (TestCE) ce;
		if (t.m_call.resolveValue(ctx).equals(Funcall.FALSE))
			return false;
		return match(engine, ces, i + 1, end, facts, bindings, ctx, out, seedAt, seed);
	}

	public String toString()
	{
		return getDisplayName();
	}

	// ------------------------------------------------------------------

	/**
	 * One alternative of the conditions.
	 */
	static class Branch implements Serializable
	{
		int m_index;
		ArrayList m_ces;
		/** The number of leading logical elements. */
		int m_logical;

		Branch(int index, ArrayList ces, int logical)
		{
			m_index = index;
			m_ces = ces;
			m_logical = logical;
		}
	}

	/**
	 * A match of a branch: the facts of its top-level patterns and the
	 * variable bindings.
	 */
	static class Match implements Serializable
	{
		ArrayList m_facts;
		HashMap m_bindings;
		int m_branch;
		String m_key;

		Match(ArrayList facts, HashMap bindings)
		{
			m_facts = facts;
			m_bindings = bindings;
		}

		boolean involves(Fact f)
		{
			for (int i = 0; i < m_facts.size(); i++)
				if (m_facts.get(i) == f)
					return true;
			return false;
		}
	}

	/**
	 * A conditional element.
	 */
	abstract static class CE implements Serializable
	{
		boolean m_logical;

		CE(boolean logical)
		{
			m_logical = logical;
		}

		/**
		 * Checks templates and slots and records the templates in the rule
		 * (nothing to check by default).
		 */
		void check(Rete engine, Defrule rule, boolean negated) throws JessException
		{
		}

		/**
		 * The alternatives of this element, each a list of CEs (by default
		 * the element alone).
		 */
		List expand()
		{
			return single(this);
		}

		static List single(CE ce)
		{
			ArrayList alt = new ArrayList();
			alt.add(ce);
			ArrayList result = new ArrayList();
			result.add(alt);
			return result;
		}
	}

	/**
	 * <code>and</code>, <code>or</code>, <code>not</code>,
	 * <code>exists</code> or <code>logical</code> as read.
	 */
	static class GroupCE extends CE
	{
		int m_kind;
		ArrayList m_children;

		GroupCE(int kind, ArrayList children, boolean logical)
		{
			super(logical);
			m_kind = kind;
			m_children = children;
		}

		void check(Rete engine, Defrule rule, boolean negated) throws JessException
		{
			for (int i = 0; i < m_children.size(); i++)
				((CE) m_children.get(i)).check(engine, rule,
					negated || m_kind == NOT || m_kind == EXISTS);
		}

		List expand()
		{
			if (m_kind == OR)
			{
				ArrayList result = new ArrayList();
				for (int i = 0; i < m_children.size(); i++)
					result.addAll(((CE) m_children.get(i)).expand());
				return result;
			}
			ArrayList result = new ArrayList();
			result.add(new ArrayList());
			for (int i = 0; i < m_children.size(); i++)
			{
				List child = ((CE) m_children.get(i)).expand();
				ArrayList product = new ArrayList();
				for (int j = 0; j < result.size(); j++)
					for (int k = 0; k < child.size(); k++)
					{
						ArrayList alt = new ArrayList((ArrayList) result.get(j));
						alt.addAll((List) child.get(k));
						product.add(alt);
					}
				result = product;
			}
			if (m_kind == NOT || m_kind == EXISTS)
			{
				HashSet templates = new HashSet();
				collectTemplates(templates);
				return single(new NegCE(m_kind, result, templates, m_logical));
			}
			return result;
		}

		void collectTemplates(HashSet set)
		{
			for (int i = 0; i < m_children.size(); i++)
			{
				Object c = m_children.get(i);
				if (c instanceof PatternCE)
					set.add(((PatternCE) c).m_template);
				else if (c instanceof GroupCE)
					((GroupCE) c).collectTemplates(set);
			}
		}
	}

	/**
	 * A <code>not</code> or <code>exists</code> after expansion: true when
	 * none or some of its alternatives match.
	 */
	static class NegCE extends CE
	{
		int m_kind;
		List m_alternatives;
		HashSet m_templates;

		NegCE(int kind, List alternatives, HashSet templates, boolean logical)
		{
			super(logical);
			m_kind = kind;
			m_alternatives = alternatives;
			m_templates = templates;
		}
	}

	/**
	 * <code>(test call)</code>.
	 */
	static class TestCE extends CE
	{
		Value m_call;

		TestCE(Value call, boolean logical)
		{
			super(logical);
			m_call = call;
		}
	}

	/**
	 * A pattern on a template.
	 */
	static class PatternCE extends CE
	{
		String m_template;
		ArrayList m_slots;

		PatternCE(String template, ArrayList slots, boolean logical)
		{
			super(logical);
			m_template = template;
			m_slots = slots;
		}

		void check(Rete engine, Defrule rule, boolean negated) throws JessException
		{
			Template t = engine.findTemplate(m_template);
			if (t == null)
				throw new JessException("defrule", "Undefined template", m_template);
			for (int i = 0; i < m_slots.size(); i++)
			{
				String slot = ((SlotTest) m_slots.get(i)).m_name;
				if (!t.hasSlot(slot))
					throw new JessException("defrule", "No slot " + slot + " in template", m_template);
			}
			rule.m_templates.add(m_template);
			if (negated)
				rule.m_negTemplates.add(m_template);
		}

		/**
		 * A slot and the value a fact must have there to match: from a
		 * literal or a variable bound before this pattern, in a slot test
		 * without alternatives; or null.
		 *
		 * @return the slot name and the value
		 */
		Object[] indexKey(HashMap bindings)
		{
			for (int i = 0; i < m_slots.size(); i++)
			{
				SlotTest t = (SlotTest) m_slots.get(i);
				if (t.m_alternatives.size() != 1)
					continue;
				ArrayList terms = (ArrayList) t.m_alternatives.get(0);
				for (int j = 0; j < terms.size(); j++)
				{
					Term term = (Term) terms.get(j);
					Value v = null;
					if (term.m_negated)
						continue;
					if (term.m_kind == Term.LITERAL)
						v = term.m_value;
					else if (term.m_kind == Term.VARIABLE && term.m_value instanceof Variable)
						v = (Value) bindings.get(((Variable) term.m_value).variableValue(null));
					if (v != null)
						return new Object[] { t.m_name, v };
				}
			}
			return null;
		}

		/**
		 * Adds the variables that every match of this pattern binds: those
		 * of slot tests without alternatives.
		 */
		void boundVariables(HashSet names)
		{
			for (int i = 0; i < m_slots.size(); i++)
			{
				SlotTest t = (SlotTest) m_slots.get(i);
				if (t.m_alternatives.size() != 1)
					continue;
				ArrayList terms = (ArrayList) t.m_alternatives.get(0);
				for (int j = 0; j < terms.size(); j++)
				{
					Term term = (Term) terms.get(j);
					if (term.m_kind == Term.VARIABLE && !term.m_negated && term.m_value instanceof Variable
						&& !isGlobal(term))
						names.add(((Variable) term.m_value).variableValue(null));
				}
			}
		}

		/**
		 * The values that the given variables must have for a fact with
		 * these slot values to match this pattern.
		 *
		 * @param slots the slot values of the fact
		 * @param names the variables bound before this pattern, or null for
		 *        all the variables
		 * @return variable to value
		 */
		HashMap constraints(HashMap slots, HashSet names)
		{
			HashMap result = new HashMap();
			for (int i = 0; i < m_slots.size(); i++)
			{
				SlotTest t = (SlotTest) m_slots.get(i);
				if (t.m_alternatives.size() != 1)
					continue;
				ArrayList terms = (ArrayList) t.m_alternatives.get(0);
				for (int j = 0; j < terms.size(); j++)
				{
					Term term = (Term) terms.get(j);
					if (term.m_kind != Term.VARIABLE || term.m_negated || !(term.m_value instanceof Variable)
						|| isGlobal(term))
						continue;
					String name = ((Variable) term.m_value).variableValue(null);
					if ((names == null || names.contains(name)) && !result.containsKey(name))
						result.put(name, Fact.slotValue(slots, t.m_name));
				}
			}
			return result;
		}

		/**
		 * Tells whether a variable term names a global (<code>?*g*</code>),
		 * which a pattern tests against its value and never binds.
		 */
		private static boolean isGlobal(Term term)
		{
			return ((Variable) term.m_value).variableValue(null).startsWith("*");
		}

		/**
		 * Matches a fact, binding variables in both maps.
		 */
		boolean matches(Fact f, HashMap bindings, Context ctx) throws JessException
		{
			for (int i = 0; i < m_slots.size(); i++)
				if (!((SlotTest) m_slots.get(i)).matches(f, bindings, ctx))
					return false;
			return true;
		}
	}

	/**
	 * The tests on one slot: alternatives (<code>|</code>) of sequences of
	 * terms (<code>&amp;</code>).
	 */
	static class SlotTest implements Serializable
	{
		String m_name;
		ArrayList m_alternatives;

		SlotTest(String name, ArrayList alternatives)
		{
			m_name = name;
			m_alternatives = alternatives;
		}

		boolean matches(Fact f, HashMap bindings, Context ctx) throws JessException
		{
			Value v = f.getSlotValue(m_name);
			for (int i = 0; i < m_alternatives.size(); i++)
			{
				ArrayList terms = (ArrayList) m_alternatives.get(i);
				ArrayList bound = new ArrayList();
				boolean ok = true;
				for (int j = 0; j < terms.size() && ok; j++)
					ok = ((Term) terms.get(j)).matches(v, bindings, ctx, bound);
				if (ok)
					return true;
				for (int j = 0; j < bound.size(); j++)
					bindings.remove(bound.get(j));
			}
			return false;
		}
	}

	/**
	 * One term of a slot test: a variable, a literal, <code>:call</code> or
	 * <code>=call</code>, maybe negated by <code>~</code>.
	 */
	static class Term implements Serializable
	{
		static final int VARIABLE = 0;
		static final int LITERAL = 1;
		static final int PREDICATE = 2;
		static final int RETURN = 3;

		int m_kind;
		Value m_value;
		boolean m_negated;

		Term(int kind, Value value, boolean negated)
		{
			m_kind = kind;
			m_value = value;
			m_negated = negated;
		}

		boolean matches(Value v, HashMap bindings, Context ctx, ArrayList bound) throws JessException
		{
			boolean result;
			switch (m_kind)
			{
			case VARIABLE:
				String name = m_value.variableValue(ctx);
				Value old = (Value) bindings.get(name);
				if (old == null && name.startsWith("*"))
					old = ctx.getVariable(name);
				if (old == null)
				{
					if (m_negated)
						throw new JessException("defrule", "Unbound variable in negated term", "?" + name);
					bindings.put(name, v);
					ctx.setVariable(name, v);
					bound.add(name);
					return true;
				}
				result = same(old, v);
				break;
			case LITERAL:
				result = m_value.equals(v);
				break;
			case PREDICATE:
				result = !m_value.resolveValue(ctx).equals(Funcall.FALSE);
				break;
			default:
				result = same(m_value.resolveValue(ctx), v);
			}
			return result != m_negated;
		}
	}
}
