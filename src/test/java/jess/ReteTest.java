package jess;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;

import oracle.rules.rl.common.Symbols;

/**
 * What the RL tests (RulesTest, EngineJobsTest) do not reach on their own:
 * the narrowed update of a <code>not</code> joined on a variable when the
 * blocking fact changes its value, and the links between facts, activations
 * and logical supports that a restored engine rebuilds.
 */
public class ReteTest
{
	/**
	 * A bean to assert.
	 */
	public static class Item implements Serializable
	{
		private int m_x;
		private int m_y;

		public Item(int x, int y)
		{
			m_x = x;
			m_y = y;
		}

		public int getX()
		{
			return m_x;
		}

		public int getY()
		{
			return m_y;
		}

		public void setY(int y)
		{
			m_y = y;
		}
	}

	/**
	 * Fact names are the class name, with $ for the nested class, under module main.
	 */
	private static final String ITEM = "main::jess.ReteTest$Item";

	private Rete m_rete;

	@Before
	public void setUp() throws Exception
	{
		m_rete = new Rete(null, new Symbols(), null);
		m_rete.addOutputRouter("t", new StringWriter());
		m_rete.defclass("jess.ReteTest$Item", "java.lang.Object", new HashSet(Arrays.asList(new String[] { "x", "y" })),
			true);
	}

	private Value run(String text) throws JessException
	{
		return new Jesp(new StringReader(text), m_rete).parse(false);
	}

	private Item item(String global) throws JessException
	{
		return (Item) m_rete.getGlobalContext().getVariable(global).externalAddressValue(null);
	}

	/* the fact ids of the activations of main, in agenda order */
	private String agenda() throws JessException
	{
		StringBuffer sb = new StringBuffer();
		for (Iterator it = m_rete.listActivations("main"); it.hasNext();)
			sb.append(((Activation) it.next()).factList()).append(';');
		return sb.toString();
	}

	/** a blocking fact that changes its value frees the matches of the old value and blocks those of the new */
	@Test
	public void notJoinedOnVariableFollowsModify() throws Exception
	{
		run("(defrule free (" + ITEM + " (x ?x) (y 0)) (not (" + ITEM + " (y ?x))) => )"
			+ "(defglobal ?*b* = (new jess.ReteTest$Item 9 1))"
			+ "(assert-object (new jess.ReteTest$Item 1 0)) (assert-object (new jess.ReteTest$Item 2 0))"
			+ "(assert-object ?*b*)");
		// b has y 1 and blocks the item with x 1, f-1, so only f-2 is free.
		assertEquals("f-2;", agenda());
		item("*b*").setY(2);
		// Asserting the same object again updates its fact: y 2 frees f-1 and blocks f-2.
		run("(assert-object ?*b*)");
		assertEquals("f-1;", agenda());
		run("(undefinstance ?*b*)");
		assertEquals("f-2;f-1;", agenda());
	}

	/** after a save and restore, a retract still withdraws the fact's activations and logical dependents */
	@Test
	public void restoredEngineKeepsLinks() throws Exception
	{
		run("(defrule pair (" + ITEM + " (OBJECT ?a) (x ?x&:(> ?x 0))) => )"
			+ "(defrule tag (logical (" + ITEM + " (x 1))) => (assert-object (new jess.ReteTest$Item 0 0)))"
			+ "(defglobal ?*a* = (new jess.ReteTest$Item 1 0)) (assert-object ?*a*)");
		// One firing; the other activation stays for the restored engine to list.
		m_rete.run(1);
		assertEquals(3, count(m_rete.listFacts()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(m_rete);
		out.close();
		// The restored engine replaces m_rete, and ?*a* comes from the same stream, so it is the
		// object its restored fact holds.
		m_rete = (Rete) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(1, count(m_rete.listActivations("main")));
		// Retracting a must also withdraw the remaining activation and anything tag asserted with
		// logical support.
		run("(undefinstance ?*a*)");
		assertEquals(0, count(m_rete.listActivations("main")));
		assertEquals(1, count(m_rete.listFacts()));
	}

	private static int count(Iterator it)
	{
		int n = 0;
		for (; it.hasNext(); it.next())
			++n;
		return n;
	}
}
