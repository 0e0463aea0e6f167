package oracle.rules.rl.dms;

/**
 * RuleSessionMetrics is the root monitoring interface for querying statistical
 * information about rule execution.
 */
public interface RuleSessionMetrics {
  /**
   * Initializing the monitor interface.
   * 
   * @param identity
   *            String identifying the Monitor.
   * @param identityType
   *            String is used to indicate the type of Monitor being used.
   */
  public void init(String identity, String identityType);

  /**
   * This method returns an instance of the working memory metrics collection
   * interface.
   * 
   * @return WMMetrics instance
   */
  public WMMetrics getWMMetrics();

  /**
   * This method returns a ruleset metrics instance.
   * 
   * @param identity
   *            String - name of a ruleset to be a tracked
   * @return RulesetMetrics instance
   */
  public RulesetMetrics getRulesetMetrics(String identity);

  /**
   * This method clears all of the metrics collected.
   */
  public void reset();
}
