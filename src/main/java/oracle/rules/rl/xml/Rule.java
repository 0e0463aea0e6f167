/*
 * Subclasses RuleType without adding members, so it holds the same priority, condition, action and
 * flag fields.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class Rule extends RuleType implements Serializable
{
}
