/*
 * Counts rule session activity in a tree of synchronized counters. The session object owns one set
 * of working-memory counts and a map of ruleset counts, created on first request by identity. Each
 * ruleset holds a map of rule counts, created on first definition by rule name. Callers fetch
 * these objects and then update them directly, so each object synchronizes only on itself. Reset
 * empties the ruleset map and zeroes the working-memory counts. Ruleset objects handed out before
 * a reset keep counting but are no longer reached from the session.
 */
package oracle.rules.rl.dms.impl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.rules.rl.dms.RuleMetrics;
import oracle.rules.rl.dms.RuleSessionMetrics;
import oracle.rules.rl.dms.RulesetMetrics;
import oracle.rules.rl.dms.WMMetrics;

/**
 * A stand-in for the DMS monitoring service, which is not available here.
 * RuleSession loads this class by reflection when DMS is enabled.  It only keeps the counts
 * that the dms interfaces report: working memory assertions, re-assertions and retractions,
 * and, per ruleset and rule, activations added and removed and rules fired.
 * All methods are thread-safe.
 */
public class RuleSessionMetricsImpl
  implements RuleSessionMetrics, Serializable
{
  public synchronized void init (final String identity, final String identityType)
  {
    m_identity = identity;
    m_identityType = identityType;
  }

  /**
   * Not synchronized: m_wm is final and set at construction, so every call returns the same
   * object.
   */
  public WMMetrics getWMMetrics ()  { return m_wm; }

  /**
   * Get-or-create: a second call with the same identity returns the same counts, so rule counters
   * defined through either result accumulate together. A null identity is stored like any other
   * key, since HashMap allows it.
   */
  public synchronized RulesetMetrics getRulesetMetrics (final String identity)
  {
    RulesetCounts rs = (RulesetCounts)m_rulesets.get(identity);
    if (rs == null) {
      rs = new RulesetCounts(identity);
      m_rulesets.put(identity, rs);
    }
    return rs;
  }

  public synchronized void reset ()
  {
    m_wm.clear();
    m_rulesets.clear();
  }

  public synchronized String toString ()
  {
    // Holds only this object's lock; the nested toString calls on the working-memory and ruleset
    // counts each lock their own object.
    return "RuleSessionMetrics(" + m_identity + ", " + m_identityType + ": " + m_wm + ", rulesets " + m_rulesets.values() + ")";
  }

  private String m_identity;
  private String m_identityType;
  private final WMCounts m_wm = new WMCounts();
  private final Map m_rulesets = new HashMap();


  /**
   * Working memory counts.
   */
  private static class WMCounts
    implements WMMetrics, Serializable
  {
    public synchronized void assertFact ()  { m_asserted++; }
    public synchronized void reAssertFact ()  { m_reasserted++; }
    public synchronized void retractFact ()  { m_retracted++; }

    /**
     * Chained assignment zeroes all three counts at once, under the same lock as the increments.
     */
    synchronized void clear ()  { m_asserted = m_reasserted = m_retracted = 0; }

    public synchronized String toString ()
    {
      return "facts asserted " + m_asserted + ", re-asserted " + m_reasserted + ", retracted " + m_retracted;
    }

    private long m_asserted;
    private long m_reasserted;
    private long m_retracted;
  }


  /**
   * The rules of one ruleset.
   */
  private static class RulesetCounts
    implements RulesetMetrics, Serializable
  {
    RulesetCounts (final String name)  { m_name = name; }

    public synchronized RuleMetrics defineRule (final String ruleName)
    {
      RuleCounts r = (RuleCounts)m_rules.get(ruleName);
      if (r == null) {
        r = new RuleCounts(ruleName);
        m_rules.put(ruleName, r);
      }
      return r;
    }

    /**
     * The name "*" drops every rule of the ruleset; any other name drops only that rule, and an
     * unknown name changes nothing.
     */
    public synchronized void clearRule (final String ruleName)
    {
      if ("*".equals(ruleName))  { m_rules.clear(); }
      else  { m_rules.remove(ruleName); }
    }

    public synchronized void clearActivations ()
    {
      for (Iterator i = m_rules.values().iterator(); i.hasNext(); )
        ((RuleCounts)i.next()).clearActivations();
    }

    public synchronized String toString ()  { return m_name + " " + m_rules.values(); }

    private final String m_name;
    private final Map m_rules = new HashMap();
  }


  /**
   * Counts of one rule.
   */
  private static class RuleCounts
    implements RuleMetrics, Serializable
  {
    RuleCounts (final String name)  { m_name = name; }

    public synchronized void activationAdded ()  { m_added++; }
    public synchronized void activationRemoved ()  { m_removed++; }
    public synchronized void ruleFired ()  { m_fired++; }

    /**
     * Fired counts are kept: a rule fired 3 times still reports fired 3 after this, while added
     * and removed go to 0.
     */
    synchronized void clearActivations ()  { m_added = m_removed = 0; }

    public synchronized String toString ()
    {
      return m_name + "(activations added " + m_added + ", removed " + m_removed + ", fired " + m_fired + ")";
    }

    private final String m_name;
    private long m_added;
    private long m_removed;
    private long m_fired;
  }
}
