package oracle.rules.rl.dms;

/**
 * This interface provides for the collection of general metrics on a rule. The
 * implementing class should be thread-safe. 
 */
public interface RuleMetrics {
  /**
   * This method track the addition of a rule's activation to the Discrimination
   * Network.
   */
  public void activationAdded();

  /**
   * This method tracks the removal of a rule's activation.
   */
  public void activationRemoved();

  /**
   * This method tracks the firing of a rule.
   */
  public void ruleFired();
}
