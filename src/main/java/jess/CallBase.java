package jess;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  Base class for implementations of <tt>call</tt> function
 *
 */
abstract class CallBase implements Userfunction, Serializable
{
	/**
	 * Slots 1 and 2 of the call vector hold the target and the method name, and method arguments
	 * start at slot 3. For example, a vector of size 5 carries 2 arguments.
	 */
	final static int ARGS_OFFSET = 3;

	/**
	 * The name of the userfunction.
	 */
	String m_name = "call";

	/**
	 * Shared by all subclasses and keyed by Class. Access is guarded by locking the map itself,
	 * and entries are never removed.
	 */
	private static Map s_methodCaches = new HashMap();

	/**
	 * Reused for every zero-argument call. It is never written, because the fill loop runs only
	 * when numArgs > 0.
	 */
	protected static Object [] s_noArgs = new Object[0];

	/**
	 * Construct the call base with a specific name
	 *
	 * @param name The name of the userfunction
	 */
	CallBase(String name)
	{
		m_name = name;
	}

	/**
	 * Get the name of the userfunction.
	 * <p>
	 * The name of the userfunction defines how the userfunction is called
	 * in Jess.
	 *
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Parameter types are read once here, so matching a candidate does not repeat the reflection
	 * call.
	 */
	static class MethodHolder
	{
		Method method;
		Class [] paramTypes;

		public MethodHolder(Method m)
		{
			method = m;
			paramTypes = m.getParameterTypes();
		}
	}

	/**
	 * The cache is built inside the lock before it is stored, so other threads only see a complete
	 * MethodCache. The lookup itself runs outside the lock.
	 */
	static Iterator getMethods(
		Class clazz,
		String name,
		int numArgs)
	{
		MethodCache mc;
		synchronized (s_methodCaches)
		{
			mc = (MethodCache) s_methodCaches.get(clazz);
			if (mc == null)
			{
				mc = new MethodCache(clazz);
				s_methodCaches.put(clazz, mc);
			}
		}
		return mc.getMethods(name, numArgs);
	}

	/**
	 * A cache of the callable public methods of one class, grouped by
	 * method name and number of arguments.
	 * <p>
	 * Each instance of MethodCache is unique to some class
	 */

	static class MethodCache {

		/**
		 * The class for which <code>methodMap</code> caches the methods.
		 */
		private Class cl;

		/**
		 * Maps each method name to the overloads of that name, grouped by
		 * number of arguments.
		 */
		private Map methodMap = new HashMap();

		MethodCache(Class cls)
		{
			cl = cls;
			Method [] methods = cl.getMethods();
			for (int i=0; i < methods.length; ++i)
			{
				Method method = methods[i];


				// A public method reached through a non-public class is replaced by an accessible
				// equivalent, or skipped if there is none.
				if ( ! ReflectFunctions.inPublicClass(method))
					if (( method = ReflectFunctions.findAccessibleMethod(cl, method)) == null)
						continue;


				MethodLists methodsForName =
					(MethodLists)
						methodMap.get(method.getName());

				if (methodsForName == null)
				{
					methodsForName = new MethodLists();
					methodMap.put(method.getName(), methodsForName);
				}

				MethodHolder mh = new MethodHolder(method);

				ArrayList alForNumArgs =
					methodsForName.getMethodList(mh.paramTypes.length);

				// most specific overload first, as getMethods() gives no order
				int at = 0;
				// The new holder goes before the first entry it is more specific than, otherwise
				// at the end, so equal-ranked overloads keep discovery order.
				while (at < alForNumArgs.size() && !ReflectFunctions.moreSpecific(mh.paramTypes,
					((MethodHolder) alForNumArgs.get(at)).paramTypes))
					at++;
				alForNumArgs.add(at, mh);
			}
		}


		/**
		 * Generates a <b>multi-line</b> listing of the cached methods.  Useful for debugging.
		 *
		 * @return list of all method names
		 */
		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			sb.append(cl.getName());
			sb.append('\n');
			for (Iterator i = methodMap.keySet().iterator();
				i.hasNext();
				)
			{
				String methodName = (String) i.next();
				MethodLists ml =
					(MethodLists) methodMap.get(methodName);
				sb.append(methodName);
				sb.append(" methods");
				sb.append('\n');
				sb.append(ml.toString());
			}
			sb.append('\n');
			return sb.toString();
		}

		/**
		 * @param methodName name of method in question
		 * @param numArgs number of arguments method requires
		 * @return iterator over all methods with the given name having a certain number
		 * of arguments.
		 */
		Iterator getMethods(String methodName, int numArgs)
		{
			MethodLists methodsForName =
				(MethodLists) methodMap.get(methodName);
			// An unknown name yields an empty iterator. An unknown argument count gets an empty
			// list created by getMethodList.
			if (methodsForName != null)
			{
				ArrayList alForNumArgs = methodsForName.getMethodList(numArgs);
				if (alForNumArgs != null)
					return alForNumArgs.iterator();
			}
			return (new ArrayList()).iterator();
		}

		/**
		 * List of overloaded methods for a given method name segmented on the basis of number of
		 * arguments in each method.
		 *
		 */
		class MethodLists implements Serializable
		{
			/**
			 * The highest argument count for which a list slot exists.
			 */
			private int maxArgCount = -1;

			/**
			 * The lists of methods, indexed by number of arguments.
			 */
			private ArrayList listByArgCount = new ArrayList(2);

			/**
			 * Returns a <b>multi-line</b> list of all methods for the given method name,
			 * grouped by number of arguments.
			 *
			 * @return string containing all method signatures ordered by number of arguments.
			 */
			public String toString()
			{
				StringBuffer sb = new StringBuffer();
				for (int i=0; i < listByArgCount.size(); ++i)
				{
					sb.append("  with " +
											i +
											" args" +
											"\n");
					ArrayList al =
						(ArrayList) listByArgCount.get(i);
					sb.append(al);
					sb.append('\n');
				}
				return sb.toString();
			}

			/**
			 * Never returns null. Missing slots are padded with null and then filled lazily. For
			 * example, maxArgCount 1 and numArgs 3 adds slots 2 and 3. It is synchronized because
			 * callers run outside the s_methodCaches lock.
			 */
			synchronized ArrayList getMethodList(int numArgs)
			{
				if (numArgs > maxArgCount)
				{
					int oldMaxArgCount = maxArgCount;
					maxArgCount = numArgs;
					listByArgCount.ensureCapacity(maxArgCount+1);
					// need to expand list
					for (int i=oldMaxArgCount + 1; i <= maxArgCount; ++i)
					{
						listByArgCount.add(i, null);
					}
				}
				ArrayList result = (ArrayList) listByArgCount.get(numArgs);

				if (result == null)
				{
					result = new ArrayList(2);
					listByArgCount.set(numArgs, result);
				}

				return result;
			}

		}

	}

	/**
	 * Check whether there are any methods named <code>name</code> for Class <code>clazz</code>.
	 *
	 * @param clazz the Class of the current object
	 * @param name name of method in question
	 * @return true if there are any methods with the given name in the Class Method dictionary.
	 */
	protected boolean hasMethodOfName(Class clazz, String name)
	{
		// Any reflection failure counts as having no such method.
		try
		{
			Method [] methods = clazz.getMethods();

			for (int i=0; i < methods.length; ++i)
			{
				if (methods[i].getName().equals(name))
					return true;
			}

			return false;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 *  Call the function
	 */
	public abstract Value call(ValueVector vv, Context context)
		throws JessException;

	Value invokeMethodFromCache(
		Class clazz,
		Object target,
		String mname,
		ValueVector vv,
		Context c) throws JessException
		{
		final int numArgs = vv.size() - ARGS_OFFSET;

		// 0. Build an array of the arguments for this call.
		ValueVector args = new ValueVector(numArgs);
		for (int i=0; i < numArgs; ++i)
			args.add(vv.get(i+ARGS_OFFSET). resolveValue(c));

		//  1. obj = valueToObject(arg_list)
		Object[] oargs = (numArgs == 0) ? s_noArgs : new Object[numArgs];

		// Candidates are tried in cached order, and the first one whose conversion and invoke both
		// succeed wins.
		Iterator iter = getMethods(clazz, mname, numArgs);

		while (iter.hasNext())
		{
			MethodHolder mh = (MethodHolder) iter.next();
			try
			{
				// 2.  method.invoke(obj, args)
				if (numArgs > 0)
				{
				    // If conversion or invoke rejects the arguments with IllegalArgumentException,
				    // the loop moves on to the next overload.
				    for (int i=0; i < numArgs; ++i)
					    oargs[i] = ReflectFunctions.valueToObject(
					    	mh.paramTypes[i],
						    args.get(i),
						    c);
				}

				Object ret = mh.method.invoke(target, oargs);
				// The declared return type, not the runtime object, drives the conversion back to
				// a Value.
				return ReflectFunctions.objectToValue(mh.method.getReturnType(), ret, false, c);
			}
			catch (IllegalArgumentException e)
			{
				// we're OK doing this because we expect there to be
				// one or more than one method which will work, and we want
				// to find it if possible
			}
			catch (InvocationTargetException e)
			{
				// if the called method actually exits abruptly,
				// we want to propagate its exception without
				// trying additional methods.
				throw new JessException(
					getName(),
					"Called method threw an exception",
					ReflectFunctions.userMethodException(e.getTargetException(), mh.method, c));
			}
			catch (IllegalAccessException e)
			{
				throw new JessException(
					getName(),
					"Method, "
						+ mh.method
						+ ", is not accessible",
					e);
			}
		}
		// Distinguishes a wrong argument list from a missing method name in the error message.
		if (hasMethodOfName(clazz, mname))
		{
			throw new JessException(
				getName(),
				"No overloading of method '" + mname + "'",
				"in class "
					+ clazz.getName()
					+ " I can call with these arguments: "
					+ args.toStringWithParens());
		}
		else
		{
			throw new JessException(
				getName(),
				"No method named '" + mname + "' found", "in class "
					+ clazz.getName());
		}
		}
}
