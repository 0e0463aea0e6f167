package jess;

import java.util.HashMap;

/**
 * A group of functions that the engine registers when it is created.
 */
public interface IntrinsicPackage
{
	/**
	 * Adds the functions of this package to the table, keyed by name.
	 *
	 * @param table the function table
	 */
	void add(HashMap table);
}
