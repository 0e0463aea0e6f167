package jess;

/**
 * A function that Jess code can call by name.
 */
public interface Userfunction
{
	/**
	 * The name under which the function is called.
	 */
	String getName();

	/**
	 * Calls the function.
	 *
	 * @param vv the call: element 0 is the name, the arguments follow, unevaluated
	 * @param context the context of the call
	 * @return the result
	 */
	Value call(ValueVector vv, Context context) throws JessException;
}
