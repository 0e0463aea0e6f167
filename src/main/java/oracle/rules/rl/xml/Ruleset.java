/*
 * Subclasses RulesetType without adding members, giving a distinct class with the same source
 * string and definition list.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class Ruleset extends RulesetType implements Serializable
{
}
