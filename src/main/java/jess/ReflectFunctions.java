package jess;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.rules.rl.RLClass;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.exceptions.RLException;

/**
 * The functions that reach Java and RL objects by reflection, and the
 * conversions between Values and Java objects that they share.
 * <p>
 * Registers <code>call</code>, <code>call-obj-method</code>,
 * <code>call-class-method</code>, <code>get</code>, <code>set</code>,
 * <code>get-rlcp</code>, <code>set-rlcp</code>, <code>get-member</code>,
 * <code>set-member</code>, <code>new</code>, <code>new-rlobj</code>,
 * <code>rl-propval-new</code>, <code>castTo</code>, <code>instanceof</code> and
 * <code>engine</code>.
 */
class ReflectFunctions implements IntrinsicPackage, Serializable
{
	/**
	 * The property descriptors of each class, by property name.
	 */
	private static Map s_descriptors = Collections.synchronizedMap(new WeakHashMap());

	/**
	 * The primitive types, by name.
	 */
	private static Map s_primitives = new HashMap();

	/**
	 * The primitive types, by wrapper class.
	 */
	private static Map s_unwrapped = new HashMap();

	/**
	 * The wrapper classes, by primitive type.
	 */
	private static Map s_wrappers = new HashMap();

	static
	{
		Class[] p = { boolean.class, byte.class, short.class, char.class, int.class, long.class,
			float.class, double.class };
		Class[] w = { Boolean.class, Byte.class, Short.class, Character.class, Integer.class,
			Long.class, Float.class, Double.class };
		for (int i = 0; i < p.length; i++)
		{
			s_primitives.put(p[i].getName(), p[i]);
			s_unwrapped.put(w[i], p[i]);
			s_wrappers.put(p[i], w[i]);
		}
	}

	public void add(HashMap table)
	{
		Userfunction[] fs = { new Call(), new CallObjectMethod(), new CallClassMethod(), new Get(),
			new SetProperty(), new GetRLCP(), new SetRLCP(), new FieldAccess(false), new FieldAccess(true), new New(),
			new NewRLObject(), new RLPropValNew(), new CastTo(), new InstanceOf(), new EngineFunction() };
		for (int i = 0; i < fs.length; i++)
			table.put(fs[i].getName(), fs[i]);
	}

	/**
	 * Converts a value to a Java object for a parameter, field or property of
	 * the given type. Numbers convert as Java's widening conversions allow;
	 * nil gives null for reference types.
	 *
	 * @param clazz the type of the target
	 * @param v the value, resolved here
	 * @throws IllegalArgumentException if the value does not fit the type
	 */
	static Object valueToObject(Class clazz, Value v, Context c) throws JessException
	{
		v = v.resolveValue(c);
		int t = v.type();
		if (v.equals(Funcall.NIL))
		{
			if (clazz.isPrimitive())
				throw new IllegalArgumentException("null for " + clazz.getName());
			return null;
		}
		Class p = clazz.isPrimitive() ? clazz : primitiveOf(clazz);
		if (p != null)
		{
			boolean ok;
			if (p == boolean.class)
				ok = v.equals(Funcall.TRUE) || v.equals(Funcall.FALSE);
			else if (p == char.class)
				ok = t == RU.CHAR;
			else if (p == byte.class)
				ok = t == RU.BYTE;
			else if (p == short.class)
				ok = t == RU.SHORT || t == RU.BYTE;
			else if (p == int.class)
				ok = t == RU.INTEGER || t == RU.SHORT || t == RU.BYTE || t == RU.CHAR;
			else if (p == long.class)
				ok = t == RU.LONG || t == RU.INTEGER || t == RU.SHORT || t == RU.BYTE || t == RU.CHAR;
			else if (p == float.class)
				ok = RU.isIntegral(t) || t == RU.JFLOAT;
			else
				ok = RU.isIntegral(t) || RU.isFloating(t);
			if (ok)
			{
				if (p == boolean.class)
					return Boolean.valueOf(v.equals(Funcall.TRUE));
				if (p == char.class)
					return Character.valueOf(v.charValue(c));
				if (p == byte.class)
					return Byte.valueOf(v.byteValue(c));
				if (p == short.class)
					return Short.valueOf(v.shortValue(c));
				if (p == int.class)
					return Integer.valueOf(v.intValue(c));
				if (p == long.class)
					return Long.valueOf(v.longValue(c));
				if (p == float.class)
					return Float.valueOf(v.floatValue(c));
				return Double.valueOf(v.doubleValue(c));
			}
			// RL does not unbox: an object fits a wrapper type only, so that remove(Object) is not taken for remove(int)
			if (t == RU.EXTERNAL_ADDRESS && !clazz.isPrimitive() && ((Class) s_wrappers.get(p)).isInstance(v.externalAddressValue(c)))
				return v.externalAddressValue(c);
			throw new IllegalArgumentException(v + " for " + clazz.getName());
		}
		Object o = v.externalAddressValue(c);
		if (clazz.isInstance(o))
			return o;
		throw new IllegalArgumentException(v + " for " + clazz.getName());
	}

	/**
	 * Converts a Java object to a value, by the declared type: numbers,
	 * chars and booleans of primitive or wrapper types give their typed
	 * values, String gives a string, null and void give nil and anything
	 * else an external address.
	 *
	 * @param clazz the declared type; null means the object's own class
	 * @param flag unused
	 */
	static Value objectToValue(Class clazz, Object o, boolean flag, Context c) throws JessException
	{
		if (o == null || clazz == void.class)
			return Funcall.NIL;
		if (clazz == null)
			clazz = o.getClass();
		if (clazz == String.class)
			return new Value((String) o, RU.STRING);
		Class p = clazz.isPrimitive() ? clazz : primitiveOf(clazz);
		if (p == null)
			return new Value(o);
		if (p == boolean.class)
			return new Value(((Boolean) o).booleanValue());
		if (p == char.class)
			return new Value(((Character) o).charValue(), RU.CHAR);
		if (p == byte.class)
			return new Value(((Number) o).byteValue(), RU.BYTE);
		if (p == short.class)
			return new Value(((Number) o).shortValue(), RU.SHORT);
		if (p == int.class)
			return new Value(((Number) o).intValue(), RU.INTEGER);
		if (p == long.class)
			return new Value(((Number) o).longValue(), RU.LONG);
		if (p == float.class)
			return new Value(((Number) o).floatValue(), RU.JFLOAT);
		return new Value(((Number) o).doubleValue(), RU.FLOAT);
	}

	/**
	 * The primitive type of a wrapper class, or null.
	 */
	private static Class primitiveOf(Class clazz)
	{
		return (Class) s_unwrapped.get(clazz);
	}

	/**
	 * Tells whether a method's class can be reached from outside its
	 * package: it and its enclosing classes are public, and its module
	 * exports its package.
	 */
	static boolean inPublicClass(Method m)
	{
		return isAccessible(m.getDeclaringClass());
	}

	private static boolean isAccessible(Class clazz)
	{
		for (Class k = clazz; k != null; k = k.getDeclaringClass())
			if (!Modifier.isPublic(k.getModifiers()))
				return false;
		Module module = clazz.getModule();
		return !module.isNamed() || module.isExported(clazz.getPackageName());
	}

	/**
	 * The same method declared in an accessible superclass or interface of
	 * a class, or null.
	 */
	static Method findAccessibleMethod(Class clazz, Method m)
	{
		LinkedList todo = new LinkedList();
		todo.add(clazz);
		while (!todo.isEmpty())
		{
			Class k = (Class) todo.removeFirst();
			if (isAccessible(k))
			{
				try
				{
					Method found = k.getMethod(m.getName(), m.getParameterTypes());
					if (isAccessible(found.getDeclaringClass()))
						return found;
				}
				catch (NoSuchMethodException e)
				{
					// look further up
				}
			}
			if (k.getSuperclass() != null)
				todo.add(k.getSuperclass());
			todo.addAll(java.util.Arrays.asList(k.getInterfaces()));
		}
		return null;
	}

	/**
	 * The exception that a Java method, constructor or engine call threw, as
	 * RL code should see it: an RLException as it is, the first
	 * RLException in the cause chain of a JessException (or the JessException if
	 * there is none), anything else wrapped by the exception factory.
	 */
	static Throwable userMethodException(Throwable t, Member m, Context c)
	{
		if (t instanceof RLException)
			return t;
		if (t instanceof JessException)
		{
			for (Throwable k = t.getCause(); k != null; k = k.getCause())
				if (k instanceof RLException)
					return k;
			return t;
		}
		return c.getExceptionFactory().createJavaException(t);
	}

	/**
	 * The JavaBean property of a class with the given name, or null.
	 */
	static PropertyDescriptor getPropertyDescriptor(Class clazz, String name)
		throws IntrospectionException
	{
		return (PropertyDescriptor) getPropertyDescriptors(clazz).get(name);
	}

	/**
	 * The JavaBean properties of a class, by name. Accessors declared in
	 * classes that cannot be reached are replaced by accessible ones.
	 */
	static Map getPropertyDescriptors(Class clazz) throws IntrospectionException
	{
		Map map = (Map) s_descriptors.get(clazz);
		if (map != null)
			return map;
		map = new HashMap();
		PropertyDescriptor[] pds = Introspector.getBeanInfo(clazz).getPropertyDescriptors();
		for (int i = 0; i < pds.length; i++)
		{
			PropertyDescriptor pd = pds[i];
			Method r = pd.getReadMethod(), w = pd.getWriteMethod();
			if (r != null && !inPublicClass(r))
				pd.setReadMethod(findAccessibleMethod(clazz, r));
			if (w != null && !inPublicClass(w))
				pd.setWriteMethod(findAccessibleMethod(clazz, w));
			map.put(pd.getName(), pd);
		}
		s_descriptors.put(clazz, map);
		return map;
	}

	/**
	 * Tells whether an object is an instance of a type named in RL: a Java
	 * class, an RL class, or either of these or a primitive type followed by
	 * <code>[]</code>.
	 *
	 * @param o the object, not null
	 * @param name the type name
	 * @param funcName the calling function, for messages
	 */
	static boolean instanceOf(Object o, String name, String funcName, Context c) throws JessException
	{
		if (name.endsWith("[]"))
		{
			String elt = name.substring(0, name.length() - 2);
			if (o instanceof RLObject)
			{
				RLClass rlc = ((RLObject) o).getRLClass();
				return rlc.isArray() && (elt.equals("java.lang.Object") || isRLSubclass(rlc.getComponentType(), elt));
			}
			Class k = o.getClass();
			if (!k.isArray())
				return false;
			Class p = (Class) s_primitives.get(elt);
			if (p != null || k.getComponentType().isPrimitive())
				return k.getComponentType() == p;
			Class e = findClass(elt, c);
			return e != null && e.isAssignableFrom(k.getComponentType());
		}
		if (o instanceof RLObject && isRLSubclass(((RLObject) o).getRLClass(), name))
			return true;
		Class k = findClass(name, c);
		return k != null && k.isInstance(o);
	}

	/**
	 * Tells whether an RL class is the named class or one of its subclasses.
	 */
	private static boolean isRLSubclass(RLClass rlc, String name)
	{
		for (; rlc != null; rlc = rlc.getSuperclass())
			if (name.equals(rlc.getName()))
				return true;
		return false;
	}

	/**
	 * The Java class of a name, or null if there is none.
	 */
	private static Class findClass(String name, Context c)
	{
		try
		{
			return c.getEngine().findClass(name);
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}

	/**
	 * Tells whether each parameter type of <code>a</code> converts to that
	 * of <code>b</code>, so that <code>a</code> is the more specific choice.
	 */
	static boolean moreSpecific(Class[] a, Class[] b)
	{
		for (int i = 0; i < a.length; i++)
		{
			if (a[i] == b[i])
				continue;
			if (a[i].isPrimitive() && b[i].isPrimitive())
			{
				// the widening conversions, in order
				String[] order = (a[i] == char.class
					? "char int long float double" : "byte short int long float double").split(" ");
				int ia = -1, ib = -1;
				for (int k = 0; k < order.length; k++)
				{
					if (order[k].equals(a[i].getName()))
						ia = k;
					if (order[k].equals(b[i].getName()))
						ib = k;
				}
				if (ia < 0 || ib < ia)
					return false;
			}
			else if (b[i].isPrimitive() || !a[i].isPrimitive() && !b[i].isAssignableFrom(a[i]))
				return false;
		}
		return true;
	}

	/**
	 * <code>(new Class arg*)</code>: a new Java object, made by the most
	 * specific public constructor that the arguments fit.
	 */
	static class New implements Userfunction, Serializable
	{
		public String getName()
		{
			return "new";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			String className = vv.get(1).stringValue(c);
			Class clazz;
			try
			{
				clazz = c.getEngine().findClass(className);
			}
			catch (ClassNotFoundException e)
			{
				throw new JessException(getName(), "Class not found: " + className, e);
			}
			int n = vv.size() - 2;
			Value[] args = new Value[n];
			for (int i = 0; i < n; i++)
				args[i] = vv.get(i + 2).resolveValue(c);

			// the constructors that the arguments fit, most specific first
			ArrayList fits = new ArrayList();
			ArrayList fitArgs = new ArrayList();
			Constructor[] ctors = clazz.getConstructors();
			for (int i = 0; i < ctors.length; i++)
			{
				Class[] types = ctors[i].getParameterTypes();
				if (types.length != n)
					continue;
				Object[] oargs = new Object[n];
				try
				{
					for (int j = 0; j < n; j++)
						oargs[j] = valueToObject(types[j], args[j], c);
				}
				catch (IllegalArgumentException e)
				{
					continue;
				}
				int at = 0;
				while (at < fits.size()
					&& !moreSpecific(types, ((Constructor) fits.get(at)).getParameterTypes()))
					at++;
				fits.add(at, ctors[i]);
				fitArgs.add(at, oargs);
			}
			for (int i = 0; i < fits.size(); i++)
			{
				Constructor ctor = (Constructor) fits.get(i);
				try
				{
					return objectToValue(clazz, ctor.newInstance((Object[]) fitArgs.get(i)), false, c);
				}
				catch (IllegalArgumentException e)
				{
					// try the next constructor
				}
				catch (InvocationTargetException e)
				{
					throw new JessException(getName(), "Constructor threw an exception",
						userMethodException(e.getTargetException(), ctor, c));
				}
				catch (IllegalAccessException e)
				{
					throw new JessException(getName(), "Constructor is not accessible", e);
				}
				catch (InstantiationException e)
				{
					throw new JessException(getName(), "Class cannot be instantiated", e);
				}
			}
			throw new JessException(getName(), "Constructor not found:", vv.toStringWithParens());
		}
	}

	/**
	 * <code>(set obj property v)</code>: sets a JavaBean property; gives v.
	 */
	static class SetProperty implements Userfunction, Serializable
	{
		public String getName()
		{
			return "set";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value target = vv.get(1).resolveValue(c);
			String name = vv.get(2).stringValue(c);
			Value v = vv.get(3).resolveValue(c);
			if (target.equals(Funcall.NIL))
				throw new JessException(getName(), "NPE", c.getExceptionFactory().createNullPointerException());
			Object o = target.externalAddressValue(c);
			Method m = null;
			try
			{
				PropertyDescriptor pd = getPropertyDescriptor(o.getClass(), name);
				if (pd == null || (m = pd.getWriteMethod()) == null)
					throw new JessException(getName(), "No such property:", name);
				m.invoke(o, new Object[] { valueToObject(m.getParameterTypes()[0], v, c) });
				return v;
			}
			catch (IntrospectionException e)
			{
				throw new JessException(getName(), "Introspection Error", e);
			}
			catch (InvocationTargetException e)
			{
				throw new JessException(getName(), "Called method threw an exception",
					userMethodException(e.getTargetException(), m, c));
			}
			catch (IllegalAccessException e)
			{
				throw new JessException(getName(), "Method is not accessible", e);
			}
			catch (IllegalArgumentException e)
			{
				throw new JessException(getName(), "Invalid argument to " + m, e);
			}
		}
	}

	/**
	 * <code>(get-member obj-or-class field)</code>: the value of a public
	 * field; <code>(set-member obj-or-class field v)</code>: sets it and
	 * gives v. The first argument is a class name (a symbol or string; the
	 * field is static) or an object (a string that names no class is an
	 * object).
	 */
	static class FieldAccess implements Userfunction, Serializable
	{
		private boolean m_set;

		FieldAccess(boolean set)
		{
			m_set = set;
		}

		public String getName()
		{
			return m_set ? "set-member" : "get-member";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value t = vv.get(1).resolveValue(c);
			String name = vv.get(2).stringValue(c);
			if (t.equals(Funcall.NIL))
				throw new JessException(getName(), "NPE", c.getExceptionFactory().createNullPointerException());
			Class clazz = null;
			Object target = null;
			if (t.type() == RU.SYMBOL || t.type() == RU.STRING)
			{
				clazz = findClass(t.stringValue(c), c);
				if (clazz == null && t.type() == RU.SYMBOL)
					throw new JessException(getName(), "Class not found:", t.stringValue(c));
			}
			if (clazz == null)
			{
				target = t.externalAddressValue(c);
				clazz = target.getClass();
			}
			Field f;
			try
			{
				f = clazz.getField(name);
			}
			catch (NoSuchFieldException e)
			{
				throw new JessException(getName(), "No such field " + name + " in class", clazz.getName());
			}
			Value v = m_set ? vv.get(3).resolveValue(c) : null;
			try
			{
				if (!m_set)
					return objectToValue(f.getType(), f.get(target), false, c);
				f.set(target, valueToObject(f.getType(), v, c));
				return v;
			}
			catch (IllegalAccessException e)
			{
				throw new JessException(getName(), "Field is not accessible", e);
			}
			catch (IllegalArgumentException e)
			{
				throw new JessException(getName(), "Invalid argument", e);
			}
			catch (NullPointerException e)
			{
				throw new JessException(getName(), "Not a static field:", f.getName());
			}
		}
	}

	/**
	 * <code>(instanceof x type)</code>: true if x is an instance of the Java
	 * or RL type; nil is an instance of nothing.
	 */
	static class InstanceOf implements Userfunction, Serializable
	{
		public String getName()
		{
			return "instanceof";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value v = vv.get(1).resolveValue(c);
			String type = vv.get(2).stringValue(c);
			if (v.equals(Funcall.NIL))
				return Funcall.FALSE;
			return instanceOf(v.externalAddressValue(c), type, getName(), c) ? Funcall.TRUE : Funcall.FALSE;
		}
	}

	/**
	 * <code>(engine)</code>: the engine as an external address.
	 */
	static class EngineFunction implements Userfunction, Serializable
	{
		public String getName()
		{
			return "engine";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			return new Value(c.getEngine());
		}
	}
}
