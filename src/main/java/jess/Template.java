package jess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The template of a fact class made by <code>defclass</code>: its name (the
 * fact class key), its parent template and its slots, <code>OBJECT</code>
 * first.
 */
class Template implements Serializable
{
	private String m_name;
	private Template m_parent;
	private ArrayList m_slots;
	private boolean m_javaBean;

	Template(String name, Template parent, ArrayList slots, boolean javaBean)
	{
		m_name = name;
		m_parent = parent;
		m_slots = slots;
		m_javaBean = javaBean;
	}

	String getName()
	{
		return m_name;
	}

	/**
	 * The slot names, <code>OBJECT</code> first.
	 */
	ArrayList getSlots()
	{
		return m_slots;
	}

	boolean hasSlot(String name)
	{
		return m_slots.contains(name);
	}

	boolean isJavaBean()
	{
		return m_javaBean;
	}

	/**
	 * Tells whether this template is the named one or descends from it.
	 */
	boolean isa(String name)
	{
		for (Template t = this; t != null; t = t.m_parent)
			if (t.m_name.equals(name))
				return true;
		return false;
	}

	/**
	 * Tells whether this template is or descends from any of the named ones.
	 */
	boolean isaAny(Collection names)
	{
		for (Template t = this; t != null; t = t.m_parent)
			if (names.contains(t.m_name))
				return true;
		return false;
	}

	/**
	 * Tells whether a new definition would change this template.
	 */
	boolean sameAs(Template parent, ArrayList slots, boolean javaBean)
	{
		return m_parent == parent && m_slots.equals(slots) && m_javaBean == javaBean;
	}
}
