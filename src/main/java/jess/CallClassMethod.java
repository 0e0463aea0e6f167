/*
 * Implements call-class-method, which invokes a static method named by the second argument on a
 * class named by the first. The class name must be a string or symbol other than nil. It is
 * resolved through the engine and passed to the shared invokeMethodFromCache with a null target,
 * which is how Method.invoke runs static methods. A bad argument or an unknown class is rethrown
 * as a JessException under this function's name.
 */
package jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.ExceptionFactory;

/**
 *  Allows access to static method in a class
 *
 */
class CallClassMethod extends CallBase implements Serializable {


	/**
	 * Construct a new CallClassMethod.
	 */
	CallClassMethod() {
		super("call-class-method");
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	public Value call(ValueVector vv, Context c) throws JessException {
		ExceptionFactory exceptionFactory = c.getExceptionFactory();
		String className = null;

		Value v0 =
			vv.get(1).resolveValue(c);

		// Get the method name
		String mname = vv.get(2).stringValue(c);

		Class clz = null;

		try
		{
			// Any other value type, such as an external address, is rejected as an invalid class
			// name.
			if (v0.type() == RU.STRING || v0.type() == RU.SYMBOL) {
				if (v0.equals(Funcall.NIL))
					throw new JessException(
						getName(),
						"NPE",
                        exceptionFactory.createNullPointerException());
				className = v0.stringValue(c);
			}
			else
				throw new JessException(
					getName(),
					"Invalid class name",
					v0.toString());

			clz = c.getEngine().findClass(className);
			return invokeMethodFromCache(clz, null, mname, vv, c);
		}
		catch (IllegalArgumentException e)
		{
			throw new JessException(
				getName(),
				"Invalid argument to "
					+ mname,
					e);
		}
		catch (ClassNotFoundException e)
		{
			throw new JessException(
				getName(),
				"Class not found: " + className,
				e);
		}
	}

}
