/*
 * Subclasses GlobalDclType with nothing added, so it carries what GlobalDclType defines rather
 * than the fields of VariableDclType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class VariableDcl extends GlobalDclType implements Serializable
{
}
