package jess;

/**
 * A conflict resolution strategy: the order of activations of equal salience.
 */
public interface Strategy
{
	/**
	 * The name of the strategy: <code>depth</code> or <code>breadth</code>.
	 */
	String getName();

	/**
	 * Compares two activations of equal salience.
	 *
	 * @return a negative number if <code>a1</code> fires first
	 */
	int compare(Activation a1, Activation a2);
}
