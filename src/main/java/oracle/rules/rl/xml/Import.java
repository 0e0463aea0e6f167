/*
 * Concrete import node that takes all its data from ImportType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class Import extends ImportType implements Serializable {}
