package jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.ExceptionFactory;

/**
 *  Implements the <tt>call</tt> function
 *
 */
class Call extends CallBase implements Serializable {

	/**
	 * Construct the Call function.
	 */
	Call() {
		super("call");
	}

	/**
	 * Call the function.
	 *
	 * @param vv The arguments
	 * @param c The jess Context
	 * @return The value returned from the java method.
	 * @throws JessException
	 */
	public Value call(ValueVector vv, Context c) throws JessException {
		ExceptionFactory exceptionFactory = c.getExceptionFactory();
		Class clazz = null;
		Object target = null;

		Value v0 =
			vv.get(1).resolveValue(c);

		// Get the method name
		String mname = vv.get(2).stringValue(c);

		try
		{
			// try the class interpretation
			if (v0.type() == RU.STRING || v0.type() == RU.SYMBOL)
			{
				// The NIL symbol stands for null, so it is reported as a null pointer and never
				// looked up as a class name.
				if (v0.equals(Funcall.NIL))
					throw new JessException(
						"call",
						"NPE",
                        exceptionFactory.createNullPointerException());
				// A failed lookup is ignored on purpose, so a name that is not a class falls
				// through to the object interpretation.
				try { clazz = c.getEngine().findClass(v0.stringValue(c)); }
				catch (Exception e) { /* Ignore */ }
			}

			// Try the address interpretation
			if (clazz == null)
			{
				// When a class name matched, target stays null and only a static call can succeed.
				target = v0.externalAddressValue(c);
				clazz = target.getClass();
			}

			return invokeMethodFromCache(clazz, target, mname, vv, c);
		}
		catch (IllegalArgumentException e)
		{
			throw new JessException(
				"call",
				"Invalid argument to "
					+ mname,
					e);
		}
	}
}
