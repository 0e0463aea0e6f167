package oracle.rules.rl.dms;

/**
 * WMMetrics is the working memory interface.
 */
public interface WMMetrics {
  /**
   * This method tracks the assertion of facts into working memory.
   */
  public void assertFact();

  /**
   * This method tracks the re-assertion of facts into working memory.
   */
  public void reAssertFact();

  /**
   * This method tracks the retraction of facts from working memory.
   */
  public void retractFact();
}
