/*
 * Concrete block node with ActionBlockType's list of declarations, actions and nested blocks.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class Block extends ActionBlockType implements Serializable {}
