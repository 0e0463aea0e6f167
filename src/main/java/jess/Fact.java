package jess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A fact: the shadow of an asserted object, or the initial fact. Its slot
 * values are read from the object when it is asserted or asserted again.
 */
public class Fact implements Modular, Serializable
{
	private int m_id;
	private Template m_template;
	private Object m_object;
	private HashMap m_slots;
	private long m_time;
	/** Logical supports (Rete.Support), or null if unconditional. */
	ArrayList m_supports;
	boolean m_live = true;

	Fact(int id, Template template, Object object, HashMap slots, long time)
	{
		m_id = id;
		m_template = template;
		m_object = object;
		m_slots = slots;
		m_time = time;
	}

	public int getFactId()
	{
		return m_id;
	}

	/**
	 * Templates live in module <code>main</code>.
	 */
	public String getModule()
	{
		return "main";
	}

	/**
	 * The name of the template.
	 */
	public String getName()
	{
		return m_template.getName();
	}

	/**
	 * The asserted object, or null for the initial fact.
	 */
	public Object getObject()
	{
		return m_object;
	}

	Template getTemplate()
	{
		return m_template;
	}

	/**
	 * The value of a slot; nil if the slot is unknown.
	 */
	public Value getSlotValue(String name)
	{
		Value v = (Value) m_slots.get(name);
		return v == null ? Funcall.NIL : v;
	}

	/**
	 * The time stamp of the last assert of this fact.
	 */
	long getTime()
	{
		return m_time;
	}

	/**
	 * Replaces the slot values after the object was asserted again.
	 */
	void update(HashMap slots, long time)
	{
		m_slots = slots;
		m_time = time;
	}

	/**
	 * The fact as text, e.g. <code>(main::rs.Person (OBJECT ...) (age 20))</code>.
	 */
	public String toStringWithParens()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("(main::").append(m_template.getName());
		ArrayList slots = m_template.getSlots();
		for (int i = 0; i < slots.size(); i++)
		{
			String name = (String) slots.get(i);
			sb.append(" (").append(name).append(' ').append(getSlotValue(name)).append(')');
		}
		sb.append(')');
		return sb.toString();
	}

	public String toString()
	{
		return "f-" + m_id + " " + toStringWithParens();
	}
}
