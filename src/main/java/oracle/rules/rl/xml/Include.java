/*
 * Concrete include node that takes all its data from IncludeType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class Include extends IncludeType implements Serializable {}
