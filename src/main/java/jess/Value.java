package jess;

import java.io.Serializable;

/**
 * A typed value: a symbol, string, number, Java object, variable or
 * function call. Every accessor resolves the value first, so it can be
 * called on an unevaluated argument.
 */
public class Value implements Serializable
{
	/**
	 * The object that <code>externalAddressValue</code> gives for nil;
	 * callers map it back to <code>null</code>.
	 */
	private static final Object NIL_ADDRESS = new NilAddress();

	int m_type;
	private long m_long;
	private double m_double;
	Object m_object;

	/**
	 * For subclasses, which set the type and object themselves.
	 */
	Value(int type, Object o)
	{
		m_type = type;
		m_object = o;
	}

	/**
	 * A symbol or a string; a null string is nil.
	 */
	public Value(String s, int type) throws JessException
	{
		if (type != RU.SYMBOL && type != RU.STRING)
			throw new JessException("Value", "Not a string type:", String.valueOf(type));
		if (s == null)
		{
			type = RU.SYMBOL;
			s = "nil";
		}
		m_type = type;
		m_object = s;
	}

	/**
	 * A number of the given type, narrowed as Java narrows it.
	 */
	public Value(long v, int type) throws JessException
	{
		m_type = type;
		switch (type)
		{
		case RU.INTEGER:
		case RU.FACT:
			m_long = (int) v;
			break;
		case RU.LONG:
			m_long = v;
			break;
		case RU.SHORT:
			m_long = (short) v;
			break;
		case RU.BYTE:
			m_long = (byte) v;
			break;
		case RU.CHAR:
			m_long = (char) v;
			break;
		case RU.FLOAT:
			m_double = (double) v;
			break;
		case RU.JFLOAT:
			m_double = (float) v;
			break;
		default:
			throw new JessException("Value", "Not a number type:", String.valueOf(type));
		}
	}

	/**
	 * A number of the given type, narrowed as Java narrows it.
	 */
	public Value(double v, int type) throws JessException
	{
		m_type = type;
		switch (type)
		{
		case RU.FLOAT:
			m_double = v;
			break;
		case RU.JFLOAT:
			m_double = (float) v;
			break;
		case RU.LONG:
			m_long = (long) v;
			break;
		case RU.INTEGER:
		case RU.FACT:
			m_long = (int) v;
			break;
		case RU.SHORT:
			m_long = (short) (int) v;
			break;
		case RU.BYTE:
			m_long = (byte) (int) v;
			break;
		case RU.CHAR:
			m_long = (char) (int) v;
			break;
		default:
			throw new JessException("Value", "Not a number type:", String.valueOf(type));
		}
	}

	/**
	 * The symbol <code>true</code> or <code>false</code>.
	 */
	public Value(boolean b)
	{
		this(RU.SYMBOL, b ? "true" : "false");
	}

	/**
	 * A Java object; <code>null</code> gives nil.
	 */
	public Value(Object o)
	{
		this(o == null ? RU.SYMBOL : RU.EXTERNAL_ADDRESS, o == null ? "nil" : o);
	}

	/**
	 * The type code, one of the constants of {@link RU}.
	 */
	public int type()
	{
		return m_type;
	}

	/**
	 * The value itself; variables and function calls give their value.
	 */
	public Value resolveValue(Context c) throws JessException
	{
		return this;
	}

	/**
	 * The name of a variable.
	 */
	public String variableValue(Context c) throws JessException
	{
		throw typeError("variableValue");
	}

	/**
	 * The number as a double.
	 */
	public double numericValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		if (RU.isIntegral(v.m_type))
			return v.m_long;
		if (RU.isFloating(v.m_type))
			return v.m_double;
		throw v.typeError("numericValue");
	}

	/**
	 * The number as a long, converted as Java converts it.
	 */
	public long longValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		if (RU.isIntegral(v.m_type))
			return v.m_long;
		if (RU.isFloating(v.m_type))
			return (long) v.m_double;
		throw v.typeError("longValue");
	}

	/**
	 * The number as an int, converted as Java converts it.
	 */
	public int intValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		if (RU.isFloating(v.m_type))
			return (int) v.m_double;
		return (int) v.longValue(c);
	}

	/**
	 * The number as a short, converted as Java converts it.
	 */
	public short shortValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		if (RU.isFloating(v.m_type))
			return (short) (int) v.m_double;
		return (short) v.longValue(c);
	}

	/**
	 * The number as a byte, converted as Java converts it.
	 */
	public byte byteValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		if (RU.isFloating(v.m_type))
			return (byte) (int) v.m_double;
		return (byte) v.longValue(c);
	}

	/**
	 * The number as a char, converted as Java converts it.
	 */
	public char charValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		if (RU.isFloating(v.m_type))
			return (char) (int) v.m_double;
		return (char) v.longValue(c);
	}

	/**
	 * The number as a double.
	 */
	public double doubleValue(Context c) throws JessException
	{
		return numericValue(c);
	}

	/**
	 * The number as a float, converted as Java converts it.
	 */
	public float floatValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		if (RU.isIntegral(v.m_type))
			return (float) v.m_long;
		return (float) v.numericValue(c);
	}

	/**
	 * The text of a symbol or string; other values give their printed form.
	 */
	public String stringValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		if (v.m_type == RU.SYMBOL || v.m_type == RU.STRING)
			return (String) v.m_object;
		if (v.m_type == RU.EXTERNAL_ADDRESS)
			return String.valueOf(v.m_object);
		if (v.m_type == RU.CHAR)
			return String.valueOf((char) v.m_long);
		if (RU.isIntegral(v.m_type))
			return Long.toString(v.m_long);
		if (v.m_type == RU.JFLOAT)
			return Float.toString((float) v.m_double);
		if (v.m_type == RU.FLOAT)
			return Double.toString(v.m_double);
		throw v.typeError("stringValue");
	}

	/**
	 * The name of a symbol.
	 */
	public String atomValue(Context c) throws JessException
	{
		return stringValue(c);
	}

	/**
	 * The Java object for this value: the object itself, a string, a boxed
	 * number, a Boolean for <code>true</code> and <code>false</code>, the
	 * name of another symbol, or a marker object for nil. Never null.
	 */
	public Object externalAddressValue(Context c) throws JessException
	{
		Value v = resolveValue(c);
		switch (v.m_type)
		{
		case RU.EXTERNAL_ADDRESS:
		case RU.STRING:
			return v.m_object;
		case RU.SYMBOL:
			if (v.m_object.equals("nil"))
				return NIL_ADDRESS;
			if (v.m_object.equals("true") || v.m_object.equals("false"))
				return Boolean.valueOf((String) v.m_object);
			return v.m_object;
		case RU.INTEGER:
		case RU.FACT:
			return Integer.valueOf((int) v.m_long);
		case RU.LONG:
			return Long.valueOf(v.m_long);
		case RU.SHORT:
			return Short.valueOf((short) v.m_long);
		case RU.BYTE:
			return Byte.valueOf((byte) v.m_long);
		case RU.CHAR:
			return Character.valueOf((char) v.m_long);
		case RU.FLOAT:
			return Double.valueOf(v.m_double);
		case RU.JFLOAT:
			return Float.valueOf((float) v.m_double);
		default:
			throw v.typeError("externalAddressValue");
		}
	}

	/**
	 * Type-strict equality: values of different types are never equal.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof Value) || o.getClass() != getClass())
			return false;
		Value v = (Value) o;
		if (v.m_type != m_type)
			return false;
		if (RU.isIntegral(m_type))
			return m_long == v.m_long;
		if (RU.isFloating(m_type))
			return Double.compare(m_double, v.m_double) == 0;
		return m_object == null ? v.m_object == null : m_object.equals(v.m_object);
	}

	public int hashCode()
	{
		if (RU.isIntegral(m_type))
			return (int) (m_long ^ (m_long >>> 32)) + m_type;
		if (RU.isFloating(m_type))
			return Double.valueOf(m_double).hashCode() + m_type;
		return m_object == null ? m_type : m_object.hashCode();
	}

	/**
	 * The value as Jess text.
	 */
	public String toString()
	{
		switch (m_type)
		{
		case RU.SYMBOL:
			return (String) m_object;
		case RU.STRING:
			return "\"" + ((String) m_object).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		case RU.LONG:
			return m_long + "L";
		case RU.CHAR:
			return "'" + (char) m_long + "'";
		case RU.FLOAT:
			return Double.toString(m_double);
		case RU.JFLOAT:
			return Float.toString((float) m_double) + "F";
		case RU.EXTERNAL_ADDRESS:
			return "<External-Address:" + m_object.getClass().getName() + ">";
		default:
			if (RU.isIntegral(m_type))
				return Long.toString(m_long);
			return String.valueOf(m_object);
		}
	}

	private JessException typeError(String routine)
	{
		return new JessException("Value." + routine, "Wrong type of value:", toString());
	}

	/**
	 * The marker for nil; all instances are equal.
	 */
	private static class NilAddress implements Serializable
	{
		public boolean equals(Object o)
		{
			return o instanceof NilAddress;
		}

		public int hashCode()
		{
			return 0;
		}

		public String toString()
		{
			return "nil";
		}
	}
}
