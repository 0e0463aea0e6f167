/*
 * Concrete action node that adds nothing to the statement slots it inherits from ActionType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class Action extends ActionType implements Serializable {}
