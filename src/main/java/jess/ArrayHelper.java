package jess;

import oracle.rules.rl.exceptions.RLException;

/**
 * Creates and accesses the arrays of one element type.
 */
interface ArrayHelper
{
	/**
	 * A new array.
	 *
	 * @param size the number of elements
	 * @param typeOrProto the element type (a Class or RLClass) where the helper needs it
	 */
	Object newArray(int size, Object typeOrProto) throws RLException;

	/**
	 * The element at an index, as a Value.
	 */
	Value getElement(Object array, int index, Context c) throws JessException, RLException;

	/**
	 * Sets the element at an index.
	 *
	 * @return the value
	 */
	Value setElement(Object array, int index, Value v, Context c) throws JessException, RLException;

	/**
	 * A shallow copy of the array.
	 */
	Object arrayClone(Object array);

	/**
	 * Tells whether two arrays have equal elements.
	 */
	boolean arrayEquals(Object a1, Object a2);
}
