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
	/** The facts that have had a logical support containing this fact;
	 * transient, like m_tokens, so that saving does not recurse along
	 * chains of facts (Rete rebuilds both). */
	transient ArrayList m_dependents = new ArrayList();
	/** The activations (fired or not) whose matches contain this fact. */
	transient ArrayList m_tokens = new ArrayList();
	/** The slot values before the last update, while it is matched. */
	transient HashMap m_previous;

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
		return slotValue(m_slots, name);
	}

	/**
	 * The value of a slot in a map of slot values; nil if there is none.
	 */
	static Value slotValue(HashMap slots, String name)
	{
		Value v = (Value) slots.get(name);
		return v == null ? Funcall.NIL : v;
	}

	/**
	 * The slot values.
	 */
	HashMap getSlots()
	{
		return m_slots;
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
		m_previous = m_slots;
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

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		m_dependents = new ArrayList();
		m_tokens = new ArrayList();
	}
}
