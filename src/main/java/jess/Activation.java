package jess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A match of a rule on the agenda: the rule, the facts, the variable
 * bindings, the salience and a time stamp. It becomes inactive once it has
 * fired or been removed.
 */
public class Activation implements Serializable
{
	private Defrule m_rule;
	private Defrule.Match m_match;
	private long m_time;
	boolean m_inactive;
	boolean m_fired;

	Activation(Defrule rule, Defrule.Match match, long time)
	{
		m_rule = rule;
		m_match = match;
		m_time = time;
	}

	Defrule getRule()
	{
		return m_rule;
	}

	Defrule.Match getMatch()
	{
		return m_match;
	}

	/**
	 * The name of the rule, <code>module.name</code>.
	 */
	public String getRuleName()
	{
		return m_rule.getDisplayName();
	}

	public int getSalience()
	{
		return m_rule.getSalience();
	}

	/**
	 * The time stamp: larger is newer.
	 */
	public long getTime()
	{
		return m_time;
	}

	/**
	 * Tells whether this activation has fired or been removed.
	 */
	public boolean isInactive()
	{
		return m_inactive;
	}

	/**
	 * The fact ids, e.g. <code>f-1, f-2</code>.
	 */
	String factList()
	{
		StringBuffer sb = new StringBuffer();
		ArrayList facts = m_match.m_facts;
		for (int i = 0; i < facts.size(); i++)
		{
			if (i > 0)
				sb.append(", ");
			sb.append("f-").append(((Fact) facts.get(i)).getFactId());
		}
		return sb.toString();
	}

	public String toString()
	{
		return "[Activation: " + getRuleName() + "  " + factList() + " ; time=" + m_time
			+ " ; salience=" + getSalience() + "]";
	}
}
