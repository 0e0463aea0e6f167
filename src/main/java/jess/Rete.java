package jess;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import jess.factory.Factory;
import oracle.rules.rl.RLClass;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.RLProperty;
import oracle.rules.rl.RuleSession;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.dms.RuleMetrics;
import oracle.rules.rl.dms.RuleSessionMetrics;
import oracle.rules.rl.dms.RulesetMetrics;
import oracle.rules.rl.dms.WMMetrics;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.MessageFactory;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;

/**
 * The rule engine: functions, globals, modules (RL rulesets), fact
 * templates, working memory of shadow facts, rules, the agenda and the
 * focus (ruleset) stack.
 * <p>
 * Rules are not compiled into a network: after each change of working
 * memory the matches of the rules that can see the changed fact are
 * recomputed and compared with the rule's current matches, which gives the
 * activations that appear and disappear. Only the matches that the fact can
 * take part in are searched again (through it, or through the values by
 * which it joins a <code>not</code> or <code>exists</code>), and patterns
 * find their facts through indexes on slots with a literal or a bound
 * variable.
 */
public class Rete implements Serializable
{
	/** The name of the template of the initial fact. */
	static final String INITIAL_FACT = "initial-fact";

	private static final int WATCH_FACTS = 1;
	private static final int WATCH_RULES = 2;
	private static final int WATCH_ACTIVATIONS = 4;
	private static final int WATCH_FOCUS = 8;
	private static final int WATCH_COMPILATIONS = 16;

	private static Factory s_factory;

	private RuleSession m_rls;
	private Symbols m_symbols;
	private RuleSessionMetrics m_rsm;
	private ExceptionFactory m_xf;
	private MessageFactory m_mf;

	private HashMap m_functions = new HashMap();
	private Context m_global;
	private transient HashMap m_routers;
	private transient Writer m_outWriter;
	private transient PrintWriter m_outStream;

	/** Globals in order of definition: name to initializer. */
	private LinkedHashMap m_globals = new LinkedHashMap();
	private HashMap m_store = new HashMap();

	/** Modules by name, in order of creation. */
	private LinkedHashMap m_modules = new LinkedHashMap();
	private String m_currentModule = "main";
	private ArrayList m_focus = new ArrayList();
	private Strategy m_strategy = new TimeStrategy(true);
	/** Set by halt, which another thread may call while a run holds the lock. */
	private volatile boolean m_halt;
	private int m_watch;

	private HashMap m_templates = new HashMap();
	private TreeMap m_facts = new TreeMap();
	private IdentityHashMap m_objects = new IdentityHashMap();
	private int m_nextFactId;
	private long m_time;
	private long m_activationTime;
	/** Template name to its facts (Rete.factsOf), kept up to date once made. */
	private transient HashMap m_factsOf;
	/** Template and slot to a SlotIndex, kept up to date once made. */
	private transient HashMap m_slotIndexes;
	/** Classes whose objects hash by identity or are immutable. */
	private transient HashMap m_stableClasses;
	/** Facts with a logical support that has a not or exists, and so may
	 * depend on any fact. */
	private ArrayList m_negSupported = new ArrayList();
	/** The activation whose right-hand side is running. */
	private Activation m_firing;

	/**
	 * Creates an engine with the functions, module <code>main</code>, the
	 * template <code>java.lang.Object</code> and the initial fact.
	 *
	 * @param rls the session, or null
	 * @param symbols the engine's symbols
	 * @param rsm the metrics, or null
	 */
	public Rete(RuleSession rls, Symbols symbols, RuleSessionMetrics rsm)
	{
		m_rls = rls;
		m_symbols = symbols;
		m_rsm = rsm;
		Locale locale = rls == null ? Locale.getDefault() : rls.getLocale();
		m_xf = new ExceptionFactory(locale);
		m_mf = new MessageFactory(locale);
		IntrinsicPackage[] packages = {
			new MathFunctions(), new ReflectFunctions(), new ArrayFunctions(),
			new RLArithmetic(), new LanguageFunctions(), new EngineFunctions() };
		for (int i = 0; i < packages.length; i++)
			packages[i].add(m_functions);
		m_modules.put("main", new Module("main"));
		m_global = new Context(this);
		m_templates.put(INITIAL_FACT, new Template(INITIAL_FACT, null, new ArrayList(), false));
		ArrayList slots = new ArrayList();
		slots.add("OBJECT");
		m_templates.put("java.lang.Object", new Template("java.lang.Object", null, slots, true));
		try
		{
			reset();
		}
		catch (JessException e)
		{
			throw new RuntimeException(e);
		}
	}

	// ------------------------------------------------------------------
	// services

	/**
	 * The function or deffunction of that name, or null.
	 */
	public Userfunction findUserfunction(String name)
	{
		return (Userfunction) m_functions.get(name);
	}

	/**
	 * Adds or replaces a function.
	 */
	public void addUserfunction(Userfunction f)
	{
		m_functions.put(f.getName(), f);
	}

	public Context getGlobalContext()
	{
		return m_global;
	}

	public ExceptionFactory getExceptionFactory()
	{
		return m_xf;
	}

	public MessageFactory getMessageFactory()
	{
		return m_mf;
	}

	public RuleSession getRLSession()
	{
		return m_rls;
	}

	public Symbols getRLSymbols()
	{
		return m_symbols;
	}

	public static Factory getFactory()
	{
		return s_factory;
	}

	public static void setFactory(Factory f)
	{
		s_factory = f;
	}

	/**
	 * Loads a class by its full name; primitive names give their type, and
	 * a trailing <code>[]</code> an array class.
	 */
	public Class findClass(String name) throws ClassNotFoundException
	{
		if (name.endsWith("[]"))
			return java.lang.reflect.Array.newInstance(findClass(name.substring(0, name.length() - 2)), 0)
				.getClass();
		Class c = primitive(name);
		if (c != null)
			return c;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader != null)
		{
			try
			{
				return Class.forName(name, false, loader);
			}
			catch (ClassNotFoundException e)
			{
				// try the defining loader
			}
		}
		return Class.forName(name);
	}

	private static Class primitive(String name)
	{
		if (name.equals("int"))
			return Integer.TYPE;
		if (name.equals("long"))
			return Long.TYPE;
		if (name.equals("double"))
			return Double.TYPE;
		if (name.equals("float"))
			return Float.TYPE;
		if (name.equals("short"))
			return Short.TYPE;
		if (name.equals("byte"))
			return Byte.TYPE;
		if (name.equals("char"))
			return Character.TYPE;
		if (name.equals("boolean"))
			return Boolean.TYPE;
		if (name.equals("void"))
			return Void.TYPE;
		return null;
	}

	// ------------------------------------------------------------------
	// routers

	private HashMap routers()
	{
		if (m_routers == null)
		{
			m_routers = new HashMap();
			PrintWriter out = new PrintWriter(new OutputStreamWriter(System.out), true);
			m_routers.put("t", out);
			m_routers.put("WSTDOUT", out);
		}
		return m_routers;
	}

	/**
	 * Sets the writer of an output router.
	 */
	public void addOutputRouter(String name, Writer w)
	{
		routers().put(name, w);
	}

	/**
	 * The writer of an output router, or null.
	 */
	public Writer getOutputRouter(String name)
	{
		return (Writer) routers().get(name);
	}

	/**
	 * A print writer on the <code>WSTDOUT</code> router.
	 */
	public PrintWriter getOutStream()
	{
		Writer w = getOutputRouter("WSTDOUT");
		if (w == null)
			w = new OutputStreamWriter(System.out);
		if (w instanceof PrintWriter)
			return (PrintWriter) w;
		if (w != m_outWriter || m_outStream == null)
		{
			m_outWriter = w;
			m_outStream = new PrintWriter(w);
		}
		return m_outStream;
	}

	private void trace(String line)
	{
		PrintWriter pw = getOutStream();
		pw.println(line);
		pw.flush();
	}

	// ------------------------------------------------------------------
	// globals and the store

	/**
	 * Defines or redefines a global and sets it to the value of its
	 * initializer. <code>reset</code> evaluates the initializers again.
	 *
	 * @param name the name, e.g. <code>*rs.x*</code>
	 */
	public synchronized void defglobal(String name, Value init) throws JessException
	{
		Value v = init.resolveValue(m_global);
		m_globals.remove(name);
		m_globals.put(name, init);
		m_global.setVariable(name, v);
	}

	/**
	 * Stores a value under a name; nil removes it.
	 *
	 * @return the value
	 */
	public Value store(String name, Value v)
	{
		if (v == null || v.equals(Funcall.NIL))
			m_store.remove(name);
		else
			m_store.put(name, v);
		return v;
	}

	/**
	 * The stored value, or nil.
	 */
	public Value fetch(String name)
	{
		Value v = (Value) m_store.get(name);
		return v == null ? Funcall.NIL : v;
	}

	// ------------------------------------------------------------------
	// modules

	/**
	 * Creates a module if needed and makes it current.
	 */
	public synchronized void defmodule(String name)
	{
		if (!m_modules.containsKey(name))
			m_modules.put(name, new Module(name));
		m_currentModule = name;
	}

	public String getCurrentModule()
	{
		return m_currentModule;
	}

	/**
	 * Makes an existing module current.
	 *
	 * @return the previous current module
	 */
	public synchronized String setCurrentModule(String name) throws JessException
	{
		checkModule(name, "set-current-module");
		String old = m_currentModule;
		m_currentModule = name;
		return old;
	}

	/**
	 * The module names, in order of creation.
	 */
	public synchronized Iterator listModules()
	{
		return new ArrayList(m_modules.keySet()).iterator();
	}

	private Module checkModule(String name, String routine) throws JessException
	{
		Module m = (Module) m_modules.get(name);
		if (m == null)
			throw new JessException(routine, "Undefined ruleset", m_xf.createUndefinedRulesetException(name));
		return m;
	}

	// ------------------------------------------------------------------
	// templates

	/**
	 * Defines the template of a fact class. Defining it again with the same
	 * slots changes nothing.
	 *
	 * @param className the fact class key
	 * @param superClass the key of the parent fact class; null only for
	 *        java.lang.Object
	 * @param propertyNames the property names, which become slots
	 * @param isJavaBean whether the slot values come from bean getters
	 */
	public synchronized void defclass(String className, String superClass, Set propertyNames,
		boolean isJavaBean) throws JessException
	{
		Template parent = null;
		if (superClass != null)
		{
			parent = (Template) m_templates.get(superClass);
			if (parent == null)
				throw new JessException("defclass", "Undefined parent class of " + className + ":", superClass);
		}
		ArrayList slots = new ArrayList();
		slots.add("OBJECT");
		if (parent != null)
			for (Iterator it = parent.getSlots().iterator(); it.hasNext();)
			{
				Object s = it.next();
				if (!slots.contains(s))
					slots.add(s);
			}
		ArrayList names = new ArrayList(propertyNames);
		java.util.Collections.sort(names);
		for (Iterator it = names.iterator(); it.hasNext();)
		{
			Object s = it.next();
			if (!slots.contains(s))
				slots.add(s);
		}
		Template old = (Template) m_templates.get(className);
		if (old != null && old.sameAs(parent, slots, isJavaBean))
			return;
		m_templates.put(className, new Template(className, parent, slots, isJavaBean));
		m_factsOf = null;
		m_slotIndexes = null;
	}

	Template findTemplate(String name)
	{
		return (Template) m_templates.get(name);
	}

	/**
	 * The most specific template of an object's fact class.
	 */
	private Template templateFor(Object o) throws JessException
	{
		if (o instanceof RLObject)
		{
			for (RLClass k = ((RLObject) o).getRLClass(); k != null; k = k.getSuperclass())
			{
				Template t = (Template) m_templates.get(k.getName());
				if (t != null)
					return t;
			}
		}
		else
		{
			ArrayList candidates = new ArrayList();
			ArrayList todo = new ArrayList();
			todo.add(o.getClass());
			for (int i = 0; i < todo.size(); i++)
			{
				Class c = (Class) todo.get(i);
				if (m_templates.containsKey(c.getName()) && !candidates.contains(c))
					candidates.add(c);
				if (c.getSuperclass() != null)
					todo.add(c.getSuperclass());
				Class[] is = c.getInterfaces();
				for (int j = 0; j < is.length; j++)
					todo.add(is[j]);
			}
			for (int i = 0; i < candidates.size(); i++)
			{
				Class c = (Class) candidates.get(i);
				boolean specific = true;
				for (int j = 0; j < candidates.size() && specific; j++)
					if (j != i && c.isAssignableFrom((Class) candidates.get(j)))
						specific = false;
				if (specific)
					return (Template) m_templates.get(c.getName());
			}
		}
		Template t = (Template) m_templates.get("java.lang.Object");
		if (t == null)
			throw new JessException("assert-object", "No fact class for", o.getClass().getName());
		return t;
	}

	/**
	 * Reads the slot values of an object.
	 */
	private HashMap readSlots(Template t, Object o, Context c) throws JessException
	{
		HashMap slots = new HashMap();
		slots.put("OBJECT", new Value(o));
		ArrayList names = t.getSlots();
		if (names.size() <= 1)
			return slots;
		if (o instanceof RLObject && !t.isJavaBean())
		{
			RLObject rlo = (RLObject) o;
			for (int i = 1; i < names.size(); i++)
			{
				String name = (String) names.get(i);
				RLProperty p = rlo.getRLClass().getProperty(name);
				if (p == null)
					continue;
				try
				{
					Object data = p.get(rlo);
					Class cls = p.getType() == null ? rlo.getClass() : p.getType();
					slots.put(name, slotValue(cls, data, c));
				}
				catch (RLIllegalArgumentException e)
				{
					throw new JessException("assert-object", "Error reading property " + name,
						m_xf.createGetPropertyException(e));
				}
				catch (JavaException e)
				{
					throw new JessException("assert-object", "Error reading property " + name,
						m_xf.createGetPropertyException(e));
				}
			}
			return slots;
		}
		Class cls;
		try
		{
			cls = findClass(t.getName());
			if (!cls.isInstance(o))
				cls = o.getClass();
		}
		catch (ClassNotFoundException e)
		{
			cls = o.getClass();
		}
		Map pds;
		try
		{
			pds = ReflectFunctions.getPropertyDescriptors(cls);
		}
		catch (IntrospectionException e)
		{
			throw new JessException("assert-object", "Cannot introspect " + cls.getName(),
				m_xf.createGetPropertyException(e));
		}
		for (int i = 1; i < names.size(); i++)
		{
			String name = (String) names.get(i);
			PropertyDescriptor pd = (PropertyDescriptor) pds.get(name);
			Method m = pd == null ? null : pd.getReadMethod();
			if (m == null)
				continue;
			Object data;
			try
			{
				try
				{
					data = m.invoke(o, new Object[0]);
				}
				catch (IllegalAccessException e)
				{
					m.setAccessible(true);
					data = m.invoke(o, new Object[0]);
				}
			}
			catch (InvocationTargetException e)
			{
				Throwable cause = e.getTargetException();
				throw new JessException("assert-object", "Error reading property " + name,
					m_xf.createGetPropertyException(cause instanceof Exception ? (Exception) cause : e));
			}
			catch (Exception e)
			{
				throw new JessException("assert-object", "Error reading property " + name,
					m_xf.createGetPropertyException(e));
			}
			slots.put(name, slotValue(m.getReturnType(), data, c));
		}
		return slots;
	}

	/**
	 * The slot value of a property, by its declared type; but a String in a
	 * property of another type (Object) is a string too, as the patterns
	 * compare such slots with string literals and String slots.
	 */
	private static Value slotValue(Class cls, Object data, Context c) throws JessException
	{
		if (data instanceof String)
			return new Value((String) data, RU.STRING);
		return ReflectFunctions.objectToValue(cls, data, false, c);
	}

	// ------------------------------------------------------------------
	// working memory

	/**
	 * Asserts an object as a fact (definstance), or, if it is already
	 * asserted, reads its slots again and matches it anew (modify).
	 *
	 * @return the fact id
	 */
	public synchronized int assertObject(Object o, Context c) throws JessException
	{
		if (o == null || o.equals(Funcall.NIL.externalAddressValue(c)))
			throw new JessException("assert-object", "Null object", m_xf.createNullPointerException());
		Fact f = (Fact) m_objects.get(o);
		if (f == null)
		{
			Template t = templateFor(o);
			HashMap slots = readSlots(t, o, c);
			f = new Fact(m_nextFactId++, t, o, slots, ++m_time);
			f.m_supports = newSupports();
			if (f.m_supports != null)
			{
				Support s = (Support) f.m_supports.get(0);
				for (int i = 0; i < s.m_facts.size(); i++)
					((Fact) s.m_facts.get(i)).m_dependents.add(f);
				if (s.m_rule.logicalNegated(s.m_branch))
					m_negSupported.add(f);
			}
			m_facts.put(Integer.valueOf(f.getFactId()), f);
			m_objects.put(o, f);
			cache(f, true);
			if ((m_watch & WATCH_FACTS) != 0)
				trace("==> " + f);
			WMMetrics wm = wmMetrics();
			if (wm != null)
				wm.assertFact();
		}
		else
		{
			HashMap slots = readSlots(f.getTemplate(), o, c);
			index(f, false);
			f.update(slots, ++m_time);
			index(f, true);
			if (newSupports() == null)
				f.m_supports = null;
			if ((m_watch & WATCH_FACTS) != 0)
				trace("<=> " + f);
			WMMetrics wm = wmMetrics();
			if (wm != null)
				wm.reAssertFact();
		}
		factChanged(f);
		return f.getFactId();
	}

	/**
	 * Retracts the fact of an object; nothing happens if it is not asserted.
	 *
	 * @return whether there was a fact
	 */
	public synchronized boolean undefinstance(Object o) throws JessException
	{
		Fact f = (Fact) m_objects.get(o);
		if (f == null)
			return false;
		retractFact(f);
		return true;
	}

	private void retractFact(Fact f) throws JessException
	{
		if (!f.m_live)
			return;
		f.m_live = false;
		m_facts.remove(Integer.valueOf(f.getFactId()));
		if (f.getObject() != null)
			m_objects.remove(f.getObject());
		cache(f, false);
		if ((m_watch & WATCH_FACTS) != 0)
			trace("<== " + f);
		WMMetrics wm = wmMetrics();
		if (wm != null && f.getObject() != null)
			wm.retractFact();
		factChanged(f);
	}

	/**
	 * The id of the fact of an object, or -1 if it is not asserted.
	 */
	public synchronized int getFactId(Object o)
	{
		Fact f = (Fact) m_objects.get(o);
		return f == null ? -1 : f.getFactId();
	}

	/**
	 * The object of a fact, or null.
	 */
	public synchronized Object getObject(int id)
	{
		Fact f = (Fact) m_facts.get(Integer.valueOf(id));
		return f == null ? null : f.getObject();
	}

	/**
	 * The facts in id order; the first is the initial fact.
	 */
	public synchronized Iterator listFacts()
	{
		return new ArrayList(m_facts.values()).iterator();
	}

	/**
	 * The asserted objects, in fact id order.
	 */
	public synchronized Iterator listDefinstances()
	{
		ArrayList result = new ArrayList();
		for (Iterator it = m_facts.values().iterator(); it.hasNext();)
		{
			Object o = ((Fact) it.next()).getObject();
			if (o != null)
				result.add(o);
		}
		return result.iterator();
	}

	/**
	 * The facts whose template is or descends from the named one, in id
	 * order.
	 */
	List factsOf(String template)
	{
		if (m_factsOf == null)
			m_factsOf = new HashMap();
		List result = (List) m_factsOf.get(template);
		if (result == null)
		{
			result = new ArrayList();
			for (Iterator it = m_facts.values().iterator(); it.hasNext();)
			{
				Fact f = (Fact) it.next();
				if (f.getTemplate().isa(template))
					result.add(f);
			}
			m_factsOf.put(template, result);
		}
		return result;
	}

	/**
	 * The facts that may match a pattern: those whose slot has the value a
	 * literal or an already bound variable of the pattern asks for, else all
	 * the facts of its template; in id order.
	 */
	List candidates(Defrule.PatternCE p, HashMap bindings)
	{
		Object[] key = p.indexKey(bindings);
		if (key == null || !stable((Value) key[1]))
			return factsOf(p.m_template);
		String name = p.m_template + "::" + key[0];
		if (m_slotIndexes == null)
			m_slotIndexes = new HashMap();
		SlotIndex index = (SlotIndex) m_slotIndexes.get(name);
		if (index == null)
		{
			index = new SlotIndex(p.m_template, (String) key[0]);
			List facts = factsOf(p.m_template);
			for (int i = 0; i < facts.size(); i++)
				index.add((Fact) facts.get(i), this);
			m_slotIndexes.put(name, index);
		}
		List bucket = (List) index.m_buckets.get(Defrule.bucketKey((Value) key[1]));
		if (bucket == null)
			bucket = java.util.Collections.EMPTY_LIST;
		if (index.m_unstable.isEmpty())
			return bucket;
		ArrayList result = new ArrayList(bucket);
		for (int i = 0; i < index.m_unstable.size(); i++)
			insert(result, (Fact) index.m_unstable.get(i));
		return result;
	}

	/**
	 * Adds a new fact to the lists of facts by template and to the indexes,
	 * or removes a retracted one.
	 */
	private void cache(Fact f, boolean add)
	{
		if (m_factsOf != null)
			for (Iterator it = m_factsOf.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry e = (Map.Entry) it.next();
				if (!f.getTemplate().isa((String) e.getKey()))
					continue;
				if (add)
					((List) e.getValue()).add(f);
				else
					((List) e.getValue()).remove(f);
			}
		index(f, add);
	}

	/**
	 * Puts a fact into the indexes, or takes it out under its present slot
	 * values.
	 */
	private void index(Fact f, boolean add)
	{
		if (m_slotIndexes != null)
			for (Iterator it = m_slotIndexes.values().iterator(); it.hasNext();)
			{
				SlotIndex index = (SlotIndex) it.next();
				if (!f.getTemplate().isa(index.m_template))
					continue;
				if (add)
					index.add(f, this);
				else
					index.remove(f, this);
			}
	}

	/**
	 * Inserts a fact into a list in id order.
	 */
	private static void insert(List list, Fact f)
	{
		int lo = 0;
		int hi = list.size();
		while (lo < hi)
		{
			int mid = (lo + hi) >>> 1;
			if (((Fact) list.get(mid)).getFactId() < f.getFactId())
				lo = mid + 1;
			else
				hi = mid;
		}
		list.add(lo, f);
	}

	/**
	 * Tells whether a value can be a hash key that keeps its hash while it
	 * is in an index: a number, string or symbol, or an object that is
	 * immutable or compared by identity.
	 */
	private boolean stable(Value v)
	{
		if (v.getClass() != Value.class)
			return false;
		Object o = v.m_object;
		if (o == null || o instanceof RLObject || v.equals(Funcall.NIL))
			return true;
		Class c = o.getClass();
		if (c == String.class || c == Integer.class || c == Long.class || c == Double.class
			|| c == Float.class || c == Short.class || c == Byte.class || c == Character.class
			|| c == Boolean.class)
			return true;
		if (m_stableClasses == null)
			m_stableClasses = new HashMap();
		Boolean known = (Boolean) m_stableClasses.get(c);
		if (known == null)
		{
			boolean identity;
			try
			{
				identity = c.getMethod("hashCode", new Class[0]).getDeclaringClass() == Object.class;
			}
			catch (NoSuchMethodException e)
			{
				identity = false;
			}
			known = Boolean.valueOf(identity);
			m_stableClasses.put(c, known);
		}
		return known.booleanValue();
	}

	/**
	 * The facts of a template by the value of one slot, each list in id
	 * order; facts whose value is not a stable hash key are kept apart.
	 */
	static class SlotIndex
	{
		String m_template;
		String m_slot;
		HashMap m_buckets = new HashMap();
		ArrayList m_unstable = new ArrayList();

		SlotIndex(String template, String slot)
		{
			m_template = template;
			m_slot = slot;
		}

		void add(Fact f, Rete engine)
		{
			Value v = f.getSlotValue(m_slot);
			if (!engine.stable(v))
			{
				insert(m_unstable, f);
				return;
			}
			List bucket = (List) m_buckets.get(Defrule.bucketKey(v));
			if (bucket == null)
			{
				bucket = new ArrayList();
				m_buckets.put(Defrule.bucketKey(v), bucket);
			}
			insert(bucket, f);
		}

		void remove(Fact f, Rete engine)
		{
			Value v = f.getSlotValue(m_slot);
			if (!engine.stable(v))
			{
				m_unstable.remove(f);
				return;
			}
			List bucket = (List) m_buckets.get(Defrule.bucketKey(v));
			if (bucket != null)
			{
				bucket.remove(f);
				if (bucket.isEmpty())
					m_buckets.remove(Defrule.bucketKey(v));
			}
		}
	}

	// ------------------------------------------------------------------
	// matching

	/**
	 * Updates the matches of the rules that can see a changed fact, then
	 * the logical supports.
	 */
	private void factChanged(Fact f) throws JessException
	{
		ArrayList rules = new ArrayList();
		for (Iterator it = m_modules.values().iterator(); it.hasNext();)
			rules.addAll(((Module) it.next()).m_rules.values());
		try
		{
			for (int i = 0; i < rules.size(); i++)
			{
				Defrule r = (Defrule) rules.get(i);
				if (r.mentions(f))
					updateRule(r, f);
			}
		}
		finally
		{
			f.m_previous = null;
		}
		checkSupports(f);
	}

	/**
	 * Recomputes the matches of a rule after a change of a fact.
	 */
	private void updateRule(Defrule r, Fact f) throws JessException
	{
		List narrow = r.mentionsNegated(f) ? r.negatedConstraints(f) : new ArrayList();
		boolean all = narrow == null;
		LinkedHashMap matches;
		if (all)
			matches = r.computeMatches(this, null);
		else
		{
			matches = f.m_live ? r.computeMatches(this, f) : new LinkedHashMap();
			r.addMatches(this, narrow, matches);
		}
		ArrayList old = new ArrayList();
		if (all || !narrow.isEmpty())
			old.addAll(r.m_tokens.values());
		else
			for (int i = 0; i < f.m_tokens.size(); i++)
				if (((Activation) f.m_tokens.get(i)).getRule() == r)
					old.add(f.m_tokens.get(i));
		for (int i = 0; i < old.size(); i++)
		{
			Activation a = (Activation) old.get(i);
			Defrule.Match m = a.getMatch();
			if ((all || m.involves(f) || Defrule.affected(narrow, m)) && !matches.containsKey(m.m_key)
				&& r.m_tokens.containsKey(m.m_key))
				removeToken(r, a);
		}
		for (Iterator it = matches.values().iterator(); it.hasNext();)
		{
			Defrule.Match m = (Defrule.Match) it.next();
			if (!r.m_tokens.containsKey(m.m_key))
				addActivation(r, m);
		}
	}

	private void addActivation(Defrule r, Defrule.Match m) throws JessException
	{
		Activation a = new Activation(r, m, ++m_activationTime);
		r.m_tokens.put(m.m_key, a);
		for (int i = 0; i < m.m_facts.size(); i++)
			((Fact) m.m_facts.get(i)).m_tokens.add(a);
		((Module) m_modules.get(r.getModule())).m_agenda.add(a);
		RuleMetrics rm = r.getMetrics(this);
		if (rm != null)
			rm.activationAdded();
		if ((m_watch & WATCH_ACTIVATIONS) != 0)
			trace("==> " + m_mf.getWatchActivationMessage() + ": " + r.getDisplayName() + "  " + a.factList());
		if (r.isAutoFocus())
			setFocus(r.getModule());
		wakeUp();
	}

	private void removeToken(Defrule r, Activation a)
	{
		r.m_tokens.remove(a.getMatch().m_key);
		for (int i = 0; i < a.getMatch().m_facts.size(); i++)
			((Fact) a.getMatch().m_facts.get(i)).m_tokens.remove(a);
		if (a.m_inactive)
			return;
		a.m_inactive = true;
		Module m = (Module) m_modules.get(r.getModule());
		if (m != null)
			m.m_agenda.remove(a);
		RuleMetrics rm = r.getMetrics(this);
		if (rm != null)
			rm.activationRemoved();
		if ((m_watch & WATCH_ACTIVATIONS) != 0)
			trace("<== " + m_mf.getWatchActivationMessage() + ": " + r.getDisplayName() + "  " + a.factList());
	}

	// ------------------------------------------------------------------
	// logical support

	/**
	 * The supports of a fact asserted now: the logical facts of the firing
	 * rule, or null (unconditional).
	 */
	private ArrayList newSupports()
	{
		if (m_firing == null)
			return null;
		Defrule r = m_firing.getRule();
		Defrule.Match m = m_firing.getMatch();
		Defrule.Branch b = r.getBranch(m.m_branch);
		if (b.m_logical == 0)
			return null;
		int patterns = 0;
		for (int i = 0; i < b.m_logical; i++)
			if (b.m_ces.get(i) instanceof Defrule.PatternCE)
				++patterns;
		ArrayList supports = new ArrayList();
		supports.add(new Support(r, m.m_branch, new ArrayList(m.m_facts.subList(0, patterns))));
		return supports;
	}

	/**
	 * Drops the supports that a change of a fact broke, and retracts the
	 * facts left without support.
	 */
	private void checkSupports(Fact changed) throws JessException
	{
		ArrayList candidates = prune(changed.m_dependents);
		candidates.addAll(prune(m_negSupported));
		ArrayList dead = new ArrayList();
		for (Iterator it = candidates.iterator(); it.hasNext();)
		{
			Fact d = (Fact) it.next();
			if (d.m_supports == null || dead.contains(d))
				continue;
			for (Iterator s = d.m_supports.iterator(); s.hasNext();)
				if (!((Support) s.next()).isValid(this, changed))
					s.remove();
			if (d.m_supports.isEmpty())
				dead.add(d);
		}
		for (int i = 0; i < dead.size(); i++)
			retractFact((Fact) dead.get(i));
	}

	/**
	 * Drops the facts that are retracted or unconditional from a list of
	 * supported facts.
	 *
	 * @return a copy of what is left
	 */
	private static ArrayList prune(ArrayList facts)
	{
		for (int i = facts.size() - 1; i >= 0; i--)
		{
			Fact f = (Fact) facts.get(i);
			if (!f.m_live || f.m_supports == null)
				facts.remove(i);
		}
		return new ArrayList(facts);
	}

	/**
	 * A logical support: the facts that matched the logical part of a rule.
	 */
	static class Support implements Serializable
	{
		Defrule m_rule;
		int m_branch;
		ArrayList m_facts;

		Support(Defrule rule, int branch, ArrayList facts)
		{
			m_rule = rule;
			m_branch = branch;
			m_facts = facts;
		}

		boolean isValid(Rete engine, Fact changed) throws JessException
		{
			boolean relevant = m_rule.logicalMentionsNegated(m_branch, changed);
			for (int i = 0; i < m_facts.size() && !relevant; i++)
				relevant = m_facts.get(i) == changed;
			if (!relevant)
				return true;
			for (int i = 0; i < m_facts.size(); i++)
				if (!((Fact) m_facts.get(i)).m_live)
					return false;
			return m_rule.logicalMatches(engine, m_branch, m_facts);
		}
	}

	// ------------------------------------------------------------------
	// rules

	/**
	 * Adds a rule to its module, replacing a rule of the same name, and
	 * matches it against the facts.
	 */
	synchronized void addDefrule(Defrule r) throws JessException
	{
		Module m = checkModule(r.getModule(), "defrule");
		Defrule old = (Defrule) m.m_rules.get(r.getName());
		if (old != null)
			removeRule(old);
		m.m_rules.put(r.getName(), r);
		r.getMetrics(this);
		if ((m_watch & WATCH_COMPILATIONS) != 0)
			trace(r.getDisplayName() + ": +");
		LinkedHashMap matches = r.computeMatches(this, null);
		for (Iterator it = matches.values().iterator(); it.hasNext();)
			addActivation(r, (Defrule.Match) it.next());
	}

	/**
	 * Removes a rule. The name may be <code>module::rule</code>,
	 * <code>module.rule</code> or a rule of the current module.
	 *
	 * @return whether there was such a rule
	 */
	public synchronized boolean undefrule(String name)
	{
		Defrule r = null;
		int colons = name.indexOf("::");
		if (colons >= 0)
			r = findRule(name.substring(0, colons), name.substring(colons + 2));
		else
		{
			r = findRule(m_currentModule, name);
			int dot = name.lastIndexOf('.');
			if (r == null && dot > 0)
				r = findRule(name.substring(0, dot), name.substring(dot + 1));
		}
		if (r == null)
			return false;
		removeRule(r);
		return true;
	}

	private Defrule findRule(String module, String name)
	{
		Module m = (Module) m_modules.get(module);
		return m == null ? null : (Defrule) m.m_rules.get(name);
	}

	private void removeRule(Defrule r)
	{
		ArrayList tokens = new ArrayList(r.m_tokens.values());
		for (int i = 0; i < tokens.size(); i++)
			removeToken(r, (Activation) tokens.get(i));
		((Module) m_modules.get(r.getModule())).m_rules.remove(r.getName());
		if (m_rsm != null)
		{
			RulesetMetrics rm = m_rsm.getRulesetMetrics(r.getModule());
			if (rm != null)
				rm.clearRule(r.getName());
		}
	}

	/**
	 * The metrics of a new rule, or null.
	 */
	RuleMetrics defineRuleMetrics(String module, String rule)
	{
		if (m_rsm == null)
			return null;
		RulesetMetrics rm = m_rsm.getRulesetMetrics(module);
		return rm == null ? null : rm.defineRule(rule);
	}

	private WMMetrics wmMetrics()
	{
		return m_rsm == null ? null : m_rsm.getWMMetrics();
	}

	// ------------------------------------------------------------------
	// agenda

	/**
	 * The activations of a module, in the order they would fire.
	 */
	public synchronized Iterator listActivations(String module) throws JessException
	{
		Module m = checkModule(module, "agenda");
		ArrayList result = new ArrayList(m.m_agenda);
		final Strategy s = m_strategy;
		java.util.Collections.sort(result, new java.util.Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				return Rete.compare((Activation) o1, (Activation) o2, s);
			}
		});
		return result.iterator();
	}

	private static int compare(Activation a1, Activation a2, Strategy s)
	{
		if (a1.getSalience() != a2.getSalience())
			return a1.getSalience() > a2.getSalience() ? -1 : 1;
		return s.compare(a1, a2);
	}

	private Activation best(Module m)
	{
		Activation best = null;
		for (int i = 0; i < m.m_agenda.size(); i++)
		{
			Activation a = (Activation) m.m_agenda.get(i);
			if (best == null || compare(a, best, m_strategy) < 0)
				best = a;
		}
		return best;
	}

	public Strategy getStrategy()
	{
		return m_strategy;
	}

	/**
	 * Sets the conflict resolution strategy.
	 *
	 * @return the previous one
	 */
	public synchronized Strategy setStrategy(Strategy s)
	{
		Strategy old = m_strategy;
		m_strategy = s;
		return old;
	}

	/**
	 * Sets the strategy by name: <code>depth</code> or <code>stack</code>,
	 * <code>breadth</code> or <code>queue</code>.
	 *
	 * @return the name of the previous strategy
	 */
	public String setStrategy(String name) throws JessException
	{
		boolean depth;
		if (name.equals("depth") || name.equals("stack"))
			depth = true;
		else if (name.equals("breadth") || name.equals("queue"))
			depth = false;
		else
			throw new JessException("set-strategy", "Unknown strategy", name);
		return setStrategy(new TimeStrategy(depth)).getName();
	}

	// ------------------------------------------------------------------
	// focus stack

	/**
	 * Pushes a module onto the focus stack, unless it is already on top.
	 */
	public synchronized void setFocus(String module) throws JessException
	{
		checkModule(module, "focus");
		if (!m_focus.isEmpty() && m_focus.get(m_focus.size() - 1).equals(module))
			return;
		m_focus.add(module);
		if ((m_watch & WATCH_FOCUS) != 0)
		{
			trace("==> " + m_mf.getWatchFocusMessage() + " " + module);
			traceFocusStack();
		}
		wakeUp();
	}

	/**
	 * Pops the focus stack.
	 *
	 * @return the module that was on top
	 */
	public synchronized String popFocus() throws JessException
	{
		if (m_focus.isEmpty())
			throw new JessException("pop-focus", "Empty ruleset stack", m_xf.createEmptyStackRuntimeException());
		String module = (String) m_focus.remove(m_focus.size() - 1);
		if ((m_watch & WATCH_FOCUS) != 0)
		{
			trace("<== " + m_mf.getWatchFocusMessage() + " " + module);
			traceFocusStack();
		}
		return module;
	}

	/**
	 * Traces the focus stack, top first: <code>Ruleset stack: {a main}</code>.
	 */
	private void traceFocusStack()
	{
		StringBuffer sb = new StringBuffer(m_mf.getRulesetStackMessage()).append(": {");
		for (int i = m_focus.size() - 1; i >= 0; i--)
			sb.append(m_focus.get(i)).append(i > 0 ? " " : "");
		trace(sb.append('}').toString());
	}

	public synchronized void clearFocusStack()
	{
		m_focus.clear();
		if ((m_watch & WATCH_FOCUS) != 0)
			traceFocusStack();
	}

	/**
	 * The focus stack from bottom to top.
	 */
	public synchronized Iterator listFocusStack()
	{
		return new ArrayList(m_focus).iterator();
	}

	/**
	 * Removes a module whose rule returned: the top, or its topmost entry.
	 */
	private void popModule(String module) throws JessException
	{
		for (int i = m_focus.size() - 1; i >= 0; i--)
			if (m_focus.get(i).equals(module))
			{
				if (i == m_focus.size() - 1)
					popFocus();
				else
					m_focus.remove(i);
				return;
			}
	}

	// ------------------------------------------------------------------
	// running

	/**
	 * Fires activations of the module on top of the focus stack until the
	 * stack is empty or <code>halt</code> is called.
	 *
	 * @return the number of rules fired
	 */
	public int run() throws JessException
	{
		return run(Integer.MAX_VALUE);
	}

	/**
	 * Like {@link #run()}, but fires at most <code>max</code> rules.
	 */
	public synchronized int run(int max) throws JessException
	{
		m_halt = false;
		focusMainIfEmpty();
		return runLoop(max);
	}

	/**
	 * Pushes a module and runs.
	 */
	public synchronized int run(String module) throws JessException
	{
		setFocus(module);
		return run(Integer.MAX_VALUE);
	}

	/**
	 * Pushes a module and fires at most <code>max</code> rules.
	 */
	public synchronized int run(int max, String module) throws JessException
	{
		setFocus(module);
		return run(max);
	}

	/**
	 * Runs, then waits for new activations, until <code>halt</code>.
	 */
	public int runUntilHalt() throws JessException
	{
		return runUntilHalt(null);
	}

	/**
	 * Pushes a module and runs until <code>halt</code>; whenever the focus
	 * stack runs empty, the module is pushed again before new activations
	 * are fired.
	 *
	 * @param module the module, or null to run the focus stack as it is
	 *        and <code>main</code> once it is empty
	 */
	public synchronized int runUntilHalt(String module) throws JessException
	{
		m_halt = false;
		if (module == null)
		{
			module = "main";
			focusMainIfEmpty();
		}
		else
			setFocus(module);
		int n = 0;
		while (!m_halt)
		{
			if (m_focus.isEmpty())
				setFocus(module);
			n += runLoop(Integer.MAX_VALUE);
			if (m_halt)
				break;
			try
			{
				wait();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				break;
			}
		}
		return n;
	}

	/**
	 * Stops the run after the rule that is firing.
	 */
	public void halt()
	{
		m_halt = true;
		wakeUp();
	}

	/**
	 * A run that starts on an empty focus stack runs <code>main</code>.
	 */
	private void focusMainIfEmpty() throws JessException
	{
		if (m_focus.isEmpty())
			setFocus("main");
	}

	private synchronized void wakeUp()
	{
		notifyAll();
	}

	private int runLoop(int max) throws JessException
	{
		int n = 0;
		while (!m_halt && n < max && !m_focus.isEmpty())
		{
			String top = (String) m_focus.get(m_focus.size() - 1);
			Module m = (Module) m_modules.get(top);
			Activation a = m == null ? null : best(m);
			if (a == null)
			{
				popFocus();
				continue;
			}
			fire(a, ++n);
		}
		return n;
	}

	private void fire(Activation a, int n) throws JessException
	{
		Defrule r = a.getRule();
		((Module) m_modules.get(r.getModule())).m_agenda.remove(a);
		a.m_inactive = true;
		a.m_fired = true;
		if ((m_watch & WATCH_RULES) != 0)
			trace(m_mf.getWatchRulesMessage() + " " + n + " " + r.getDisplayName() + " " + a.factList());
		RuleMetrics rm = r.getMetrics(this);
		if (rm != null)
			rm.ruleFired();
		Context ctx = new Context(m_global);
		for (Iterator it = a.getMatch().m_bindings.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry) it.next();
			ctx.setVariable((String) e.getKey(), (Value) e.getValue());
		}
		Activation previous = m_firing;
		m_firing = a;
		try
		{
			ArrayList actions = r.getActions();
			for (int i = 0; i < actions.size(); i++)
			{
				((Value) actions.get(i)).resolveValue(ctx);
				if (ctx.returning())
				{
					ctx.clearReturnValue();
					popModule(r.getModule());
					break;
				}
			}
		}
		finally
		{
			m_firing = previous;
		}
	}

	/**
	 * Removes all facts and activations, sets the focus stack to
	 * <code>main</code>, evaluates the globals' initializers again and
	 * asserts the initial fact.
	 */
	public synchronized void reset() throws JessException
	{
		WMMetrics wm = wmMetrics();
		for (Iterator it = m_facts.values().iterator(); it.hasNext();)
		{
			Fact f = (Fact) it.next();
			f.m_live = false;
			if ((m_watch & WATCH_FACTS) != 0)
				trace("<== " + f);
			if (wm != null && f.getObject() != null)
				wm.retractFact();
		}
		m_facts.clear();
		m_objects.clear();
		m_factsOf = null;
		m_slotIndexes = null;
		m_negSupported.clear();
		m_nextFactId = 0;
		for (Iterator it = m_modules.values().iterator(); it.hasNext();)
		{
			Module m = (Module) it.next();
			for (Iterator r = m.m_rules.values().iterator(); r.hasNext();)
			{
				Defrule rule = (Defrule) r.next();
				ArrayList tokens = new ArrayList(rule.m_tokens.values());
				for (int i = 0; i < tokens.size(); i++)
					removeToken(rule, (Activation) tokens.get(i));
			}
			m.m_agenda.clear();
		}
		m_focus.clear();
		setFocus("main");
		for (Iterator it = new ArrayList(m_globals.entrySet()).iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry) it.next();
			m_global.setVariable((String) e.getKey(), ((Value) e.getValue()).resolveValue(m_global));
		}
		Fact f = new Fact(m_nextFactId++, (Template) m_templates.get(INITIAL_FACT), null, new HashMap(),
			++m_time);
		m_facts.put(Integer.valueOf(f.getFactId()), f);
		cache(f, true);
		if ((m_watch & WATCH_FACTS) != 0)
			trace("==> " + f);
		factChanged(f);
	}

	// ------------------------------------------------------------------
	// watch

	/**
	 * Turns tracing on or off: <code>rules</code>, <code>activations</code>,
	 * <code>facts</code>, <code>focus</code>, <code>compilations</code> or
	 * <code>all</code>.
	 */
	public synchronized void setWatch(String what, boolean on) throws JessException
	{
		int bits;
		if (what.equals("rules"))
			bits = WATCH_RULES;
		else if (what.equals("activations"))
			bits = WATCH_ACTIVATIONS;
		else if (what.equals("facts"))
			bits = WATCH_FACTS;
		else if (what.equals("focus"))
			bits = WATCH_FOCUS;
		else if (what.equals("compilations"))
			bits = WATCH_COMPILATIONS;
		else if (what.equals("all"))
			bits = WATCH_RULES | WATCH_ACTIVATIONS | WATCH_FACTS | WATCH_FOCUS | WATCH_COMPILATIONS;
		else
			throw new JessException("watch", "Unknown watch item", what);
		if (on)
			m_watch |= bits;
		else
			m_watch &= ~bits;
	}

	/**
	 * Rebuilds what facts know of the activations and the logical supports
	 * that contain them.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		for (Iterator it = m_modules.values().iterator(); it.hasNext();)
			for (Iterator r = ((Module) it.next()).m_rules.values().iterator(); r.hasNext();)
				for (Iterator t = ((Defrule) r.next()).m_tokens.values().iterator(); t.hasNext();)
				{
					Activation a = (Activation) t.next();
					for (int i = 0; i < a.getMatch().m_facts.size(); i++)
						((Fact) a.getMatch().m_facts.get(i)).m_tokens.add(a);
				}
		for (Iterator it = m_facts.values().iterator(); it.hasNext();)
		{
			Fact f = (Fact) it.next();
			if (f.m_supports == null)
				continue;
			for (Iterator s = f.m_supports.iterator(); s.hasNext();)
			{
				ArrayList facts = ((Support) s.next()).m_facts;
				for (int i = 0; i < facts.size(); i++)
					((Fact) facts.get(i)).m_dependents.add(f);
			}
		}
	}

	// ------------------------------------------------------------------

	/**
	 * A module: its rules and its agenda.
	 */
	static class Module implements Serializable
	{
		String m_name;
		LinkedHashMap m_rules = new LinkedHashMap();
		ArrayList m_agenda = new ArrayList();

		Module(String name)
		{
			m_name = name;
		}
	}
}
