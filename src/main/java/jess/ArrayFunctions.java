package jess;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

import oracle.rules.rl.RLArray;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.exceptions.RLException;

/**
 * The array functions: <code>new-array</code>, <code>get-array-element</code>,
 * <code>set-array-element</code> and <code>array-length</code>, and the
 * helpers that handle each kind of array.
 */
class ArrayFunctions implements IntrinsicPackage, Serializable
{
	/**
	 * The helpers for arrays of primitive types, by element type name.
	 */
	static Map arrayHelpers = new HashMap();

	/**
	 * The helper for RL arrays.
	 */
	static ArrayHelper rlobjectArrayHelper = new RLObjectArrayHelper();

	/**
	 * The helper for arrays of Java objects.
	 */
	static ArrayHelper objectArrayHelper = new ObjectArrayHelper();

	static
	{
		arrayHelpers.put("boolean", new BooleanArrayHelper());
		arrayHelpers.put("byte", new ByteArrayHelper());
		arrayHelpers.put("short", new ShortArrayHelper());
		arrayHelpers.put("char", new CharArrayHelper());
		arrayHelpers.put("int", new IntArrayHelper());
		arrayHelpers.put("long", new LongArrayHelper());
		arrayHelpers.put("float", new FloatArrayHelper());
		arrayHelpers.put("double", new DoubleArrayHelper());
	}

	public void add(HashMap table)
	{
		Userfunction[] fs = { new NewArray(), new GetArrayElement(), new SetArrayElement(),
			new ArrayLength() };
		for (int i = 0; i < fs.length; i++)
			table.put(fs[i].getName(), fs[i]);
	}

	/**
	 * The helper for an array, chosen by its runtime class.
	 *
	 * @param array a Java array or an RL array
	 * @param c the call's context, whose exception factory has the session's locale
	 * @throws JessException if it is not an array
	 */
	static ArrayHelper getHelper(Object array, Context c) throws JessException
	{
		if (array instanceof Object[])
			return objectArrayHelper;
		if (array instanceof RLObject && ((RLObject) array).getRLClass().isArray())
			return rlobjectArrayHelper;
		if (array != null && array.getClass().isArray())
		{
			ArrayHelper h = (ArrayHelper) arrayHelpers.get(array.getClass().getComponentType().getName());
			if (h != null)
				return h;
		}
		throw new JessException("getHelper", "Not an array:",
			c.getExceptionFactory().createNotArrayException());
	}

	/**
	 * <code>(array-length a)</code>: the length of a Java or RL array, an int.
	 */
	static class ArrayLength implements Userfunction, Serializable
	{
		public String getName()
		{
			return "array-length";
		}

		public Value call(ValueVector vv, Context c) throws JessException
		{
			Value v = vv.get(1).resolveValue(c);
			if (v.equals(Funcall.NIL))
				throw new JessException(getName(), "NPE", c.getExceptionFactory().createNullPointerException());
			Object a = v.externalAddressValue(c);
			try
			{
				if (a instanceof RLObject)
					return new Value(RLArray.getLength((RLObject) a), RU.INTEGER);
			}
			catch (RLException e)
			{
				throw new JessException(getName(), "failed", e);
			}
			if (!a.getClass().isArray())
				throw new JessException(getName(), "Not an array:", c.getExceptionFactory().createNotArrayException());
			return new Value(Array.getLength(a), RU.INTEGER);
		}
	}
}
