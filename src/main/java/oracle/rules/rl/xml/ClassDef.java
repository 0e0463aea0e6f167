/*
 * Concrete class definition node that takes all its data from ClassDefType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class ClassDef extends ClassDefType implements Serializable {}
