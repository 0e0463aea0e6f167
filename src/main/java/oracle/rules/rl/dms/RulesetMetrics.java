package oracle.rules.rl.dms;

/**
 * This interface provides for the collection of metrics at the ruleset level.
 */
public interface RulesetMetrics {
  /**
   * This method provides a mechanism for tracking a specific rule. If an error
   * occurs creating the RuleMetrics (ie, a specific rule is unknown) then
   * 'null' can be returned. The name of the rule is passed is to allow the
   * DMS to track specific rules.
   * 
   * @param ruleName
   *            - name of the rule being tracked
   * @return RuleMetrics
   */
  public RuleMetrics defineRule(String ruleName);

  /**
   * Called when a specific rule's metrics are to be cleared. The ruleName can
   * be '*' indicating all of the rules associated within an object.
   * 
   * @param ruleName
   *            - name of the rule being tracked. It can be '*' for 'all' rule.
   */
  public void clearRule(String ruleName);

  /**
   * Clear the activation count if the implementation supports the collection
   * of activations dynamically.
   */
  public void clearActivations();

}
