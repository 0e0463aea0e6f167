package jess;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

import oracle.rules.rl.common.Symbols;

/**
 * The engine: constructs read by Jesp, shadow facts, matching, the agenda
 * and logical support.
 */
public class ReteTest
{
	/**
	 * A bean to assert.
	 */
	public static class Item
	{
		private String m_name;
		private int m_price;
		private Item m_part;

		public Item(String name, int price)
		{
			m_name = name;
			m_price = price;
		}

		public String getName()
		{
			return m_name;
		}

		public int getPrice()
		{
			return m_price;
		}

		public void setPrice(int price)
		{
			m_price = price;
		}

		public Item getPart()
		{
			return m_part;
		}

		public void setPart(Item part)
		{
			m_part = part;
		}

		public String toString()
		{
			return m_name;
		}
	}

	private static final String ITEM = "main::jess.ReteTest$Item";

	private Rete m_rete;
	private StringWriter m_out;

	@Before
	public void setUp() throws Exception
	{
		m_rete = new Rete(null, new Symbols(), null);
		m_out = new StringWriter();
		m_rete.addOutputRouter("t", m_out);
		m_rete.addOutputRouter("WSTDOUT", m_out);
		m_rete.defclass("jess.ReteTest$Item", "java.lang.Object",
			new HashSet(Arrays.asList(new String[] { "name", "price", "part" })), true);
	}

	/**
	 * Runs Jess text and gives what it printed since the last call.
	 */
	private String run(String text) throws JessException
	{
		new Jesp(new StringReader(text), m_rete).parse(false);
		String s = m_out.toString();
		m_out.getBuffer().setLength(0);
		return s;
	}

	/**
	 * Fires the rules of main.
	 */
	private String fire() throws JessException
	{
		m_rete.run("main");
		String s = m_out.toString();
		m_out.getBuffer().setLength(0);
		return s;
	}

	@Test
	public void deffunctionRecursionAndReturn() throws Exception
	{
		assertEquals("120\n", run("(deffunction f.0 ( ?n) (if  (<= ?n 1) then (return 1)\n"
			+ " else (return (rl-multInt  ?n (f.0 (rl-subInt ?n 1))))\n)\n)\n"
			+ "(printout t (f.0 5) crlf)"));
	}

	@Test
	public void defglobalRedefinedAndReset() throws Exception
	{
		assertEquals("1 2\n", run("(defglobal ?*rs.g* = 1) (printout t ?*rs.g*) "
			+ "(bind ?*rs.g* 2) (printout t \" \" ?*rs.g* crlf)"));
		assertEquals("5\n", run("(defglobal ?*rs.g* = (rl-addInt 2 3)) (printout t ?*rs.g* crlf)"));
		assertEquals("5\n", run("(bind ?*rs.g* 9) (reset) (printout t ?*rs.g* crlf)"));
	}

	@Test
	public void joinOnVariable() throws Exception
	{
		run("(defrule parts (" + ITEM + " (OBJECT ?i) (part ?p&~nil)) (" + ITEM + " (OBJECT ?p) (name ?n))\n"
			+ " =>\n(printout t ?i \" has \" ?n crlf))\n"
			+ "(bind ?a (new jess.ReteTest$Item \"a\" 1)) (bind ?b (new jess.ReteTest$Item \"b\" 2))"
			+ "(call ?a setPart ?b) (assert-object ?a) (assert-object ?b)");
		assertEquals("a has b\n", fire());
	}

	@Test
	public void notCondition() throws Exception
	{
		run("(defrule none (not (" + ITEM + " (price ?x&:(> ?x 10))))\n =>\n(printout t \"none\" crlf))");
		run("(assert-object (new jess.ReteTest$Item \"cheap\" 5))");
		assertEquals("none\n", fire());
		run("(reset) (assert-object (new jess.ReteTest$Item \"dear\" 50))");
		assertEquals("", fire());
	}

	@Test
	public void salienceOrder() throws Exception
	{
		run("(defrule low (declare (salience (rl-subInt 0  1))) (" + ITEM + " (name ?n)) => (printout t \"low \" ?n crlf))"
			+ "(defrule high (declare (salience 5)) (" + ITEM + " (name ?n)) => (printout t \"high \" ?n crlf))"
			+ "(defrule mid (" + ITEM + " (name ?n)) => (printout t \"mid \" ?n crlf))"
			+ "(assert-object (new jess.ReteTest$Item \"x\" 1))");
		assertEquals("high x\nmid x\nlow x\n", fire());
	}

	@Test
	public void refraction() throws Exception
	{
		run("(defrule r (" + ITEM + " (name ?n)) => (printout t ?n crlf))"
			+ "(bind ?a (new jess.ReteTest$Item \"a\" 1)) (assert-object ?a)");
		assertEquals("a\n", fire());
		run("(assert-object (new jess.ReteTest$Item \"b\" 1))");
		assertEquals("b\n", fire());
		assertEquals("", fire());
	}

	@Test
	public void modifyFiresAgain() throws Exception
	{
		run("(defrule r (" + ITEM + " (name ?n) (price ?p)) => (printout t ?n \" \" ?p crlf))"
			+ "(defglobal ?*a* = (new jess.ReteTest$Item \"a\" 1)) (assert-object ?*a*)");
		assertEquals("a 1\n", fire());
		run("(call ?*a* setPrice 7) (assert-object ?*a*)");
		assertEquals("a 7\n", fire());
		assertEquals(1, m_rete.getFactId(m_rete.getGlobalContext().getVariable("*a*")
			.externalAddressValue(null)));
	}

	@Test
	public void logicalRetraction() throws Exception
	{
		run("(defrule derive (logical (and (" + ITEM + " (OBJECT ?i) (price ?p&:(> ?p 10)) (name ?n&~\"tag\"))))\n"
			+ " =>\n(assert-object (new jess.ReteTest$Item \"tag\" 0)))\n"
			+ "(defglobal ?*a* = (new jess.ReteTest$Item \"a\" 20)) (assert-object ?*a*)");
		fire();
		assertEquals(3, countFacts());
		run("(call ?*a* setPrice 15) (assert-object ?*a*)");
		assertEquals(3, countFacts());
		run("(call ?*a* setPrice 5) (assert-object ?*a*)");
		assertEquals(2, countFacts());
		run("(undefinstance ?*a*)");
		assertEquals(1, countFacts());
	}

	private int countFacts()
	{
		int n = 0;
		for (java.util.Iterator it = m_rete.listFacts(); it.hasNext(); it.next())
			++n;
		return n;
	}
}
