/*
 * Concrete function definition node that takes all its data from FunctionType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class Function extends FunctionType implements Serializable {}
