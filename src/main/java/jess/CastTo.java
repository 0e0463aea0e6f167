/*
 * Implements castTo, which checks that the object in the first argument is an instance of the
 * class named by the second and then returns it as a Value. Nil counts as null and passes any
 * cast. A failed check throws the factory's class cast exception.
 */
package jess;

import java.io.Serializable;

import oracle.rules.rl.exceptions.ExceptionFactory;

/**
 * The <code>castTo</code> userfunction.
 *
 *
 */
class CastTo implements Userfunction, Serializable {

	/**
	 * {@inheritDoc}
	 *
	 */
	public String getName() {
		return "castTo";
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	public Value call(ValueVector vv, Context c) throws JessException
	{
		ExceptionFactory exceptionFactory = c.getExceptionFactory();

		Object obj = vv.get(1).externalAddressValue(c);

		String name = vv.get(2).stringValue(c);

		boolean was_instance = true;

		if (obj.equals(Funcall.NIL.externalAddressValue(c)))
			obj = null;

		if (null != obj)
			was_instance = ReflectFunctions.instanceOf(obj, name, getName(), c);

		if (!was_instance)
			throw new JessException(
				"castTo",
				"CCE",
                exceptionFactory.createClassCastException(name));

		// Strings come back as STRING values rather than as object references.
		if (null != obj && name.equals("java.lang.String"))
			return new Value((String) obj, RU.STRING);

		return new Value(obj);
	}

}
