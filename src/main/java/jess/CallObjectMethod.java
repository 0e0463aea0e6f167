package jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.ExceptionFactory;

/**
 *  Allows access to the instance methods of a supplied object
 *
 */

class CallObjectMethod extends CallBase implements Serializable {

	/**
	 * Construct a new CallObjectMethod
	 */
	CallObjectMethod() {
		super("call-obj-method");
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	public Value call(ValueVector vv, Context c) throws JessException {
		ExceptionFactory exceptionFactory = c.getExceptionFactory();
		Object target = null;

		Value v0 =
			vv.get(1).resolveValue(c);

		//2nd arg is the method name
		String mname = vv.get(2).stringValue(c);

		try
		{
			// Only the NIL symbol is rejected up front. Strings are never treated as class names
			// here.
			if (v0.type() == RU.SYMBOL && v0.equals(Funcall.NIL))
				throw new JessException(
					getName(),
					"NPE",
                    exceptionFactory.createNullPointerException());

			//1st arg is the object to use as a JavaObject
			target = v0.externalAddressValue(c);

			// Lookup uses the target's runtime class, so methods of the actual subclass are
			// searched.
			return invokeMethodFromCache(target.getClass(), target, mname, vv, c);

		}
		catch (IllegalArgumentException e)
		{
			throw new JessException(
				getName(),
				"Invalid argument to "
					+ mname,
					e);
		}
	}

}
