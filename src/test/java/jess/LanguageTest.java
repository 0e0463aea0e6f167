/*
 * Tests of Jess text that the RL engine generates, each run on a fresh Rete whose output router
 * "t" writes into a StringWriter. run parses the text into that engine and returns everything
 * printed so far. global reads back a defglobal. Because output piles up across calls, a test that
 * runs twice must empty the buffer between runs. The tests cover loops and return, recursive
 * deffunctions and defglobals across reset, try/catch/finally with RL exceptions as causes,
 * Java-style wrapping in the rl- arithmetic functions, type-strict eq, printout and str-cat
 * formatting, and numeric conversions.
 */
package jess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Before;
import org.junit.Test;

import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.exceptions.RLArithmeticException;

/**
 * The language functions, run on Jess text of the shapes that the RL engine
 * generates.
 */
public class LanguageTest
{
	private Rete m_rete;
	private StringWriter m_out;

	@Before
	public void setUp() throws Exception
	{
		m_rete = new Rete(null, new Symbols(), null);
		m_out = new StringWriter();
		// Registering the router under "t" is what sends (printout t ...) into m_out.
		m_rete.addOutputRouter("t", m_out);
	}

	/**
	 * Runs Jess text and gives what it printed.
	 */
	private String run(String text) throws JessException
	{
		new Jesp(new StringReader(text), m_rete).parse(false);
		// The whole buffer is returned, not only this call's output, so a second run in one test
		// also gets the text of the first unless the buffer is emptied.
		return m_out.toString();
	}

	/**
	 * The value of a global that the text bound.
	 */
	private Value global(String name) throws JessException
	{
		// Jess globals carry the asterisks in their names, so global("r") reads ?*r*.
		return m_rete.getGlobalContext().getVariable("*" + name + "*");
	}

	@Test
	public void rlForAndWhile() throws Exception
	{
		// The loop stops once ?i reaches 3, so 0, 1 and 2 are printed; update runs after each do
		// body.
		assertEquals("0\n1\n2\n", run("(rl-for init (bind ?i 0)\n while  (< ?i 3) "
			+ "update (bind ?i (rl-addInt  ?i  1)) do (printout t  ?i crlf)\n)"));
		// Empties the buffer so the next assertion sees only the while loop's output.
		m_out.getBuffer().setLength(0);
		// The increment comes before the printout in each pass, so ?*j* goes 0 to 1 and then 1 to
		// 2, printing w1 and w2.
		assertEquals("w1 w2 ", run("(bind ?*j* 0) (while (< ?*j* 2) do "
			+ "(bind ?*j* (rl-addInt ?*j* 1)) (printout t \"w\" ?*j* \" \"))"));
	}

	@Test
	public void returnLeavesLoop() throws Exception
	{
		// The rl-for has no while clause, so only the return ends it: ?k goes 1, 2, 3, 4, and 4 >
		// 3 returns 4 out of both the loop and the deffunction.
		run("(deffunction first-over (?n) (rl-for init (bind ?k 0) do (bind ?k (rl-addInt ?k 1))"
			+ " (if (> ?k ?n) then (return ?k))))\n(bind ?*r* (first-over 3))");
		assertEquals(new Value(4, RU.INTEGER), global("r"));
	}

	/**
	 * A recursive deffunction; a global defined again takes the new
	 * initializer, which reset evaluates again.
	 */
	@Test
	public void deffunctionAndDefglobal() throws Exception
	{
		run("(deffunction fact (?n) (if (<= ?n 1) then (return 1) else (return (rl-multInt ?n (fact (rl-subInt ?n 1))))))\n"
			+ "(defglobal ?*g* = (fact 5))");
		assertEquals(new Value(120, RU.INTEGER), global("g"));
		run("(defglobal ?*g* = (fact 3)) (bind ?*g* 0) (reset)");
		// 6 rather than 120 or 0 shows that reset used the second initializer and replaced the
		// bound value.
		assertEquals(new Value(6, RU.INTEGER), global("g"));
	}

	@Test
	public void tryCatchesDivisionByZero() throws Exception
	{
		// the catch of "try { x = 1 / y; } catch (ArithmeticException e) { ... }
		// finally { println("done"); }" as Engine generates it, printing the class of e
		String out = run("(bind ?y 0)\n(try (bind ?x (rl-divInt 1 ?y))\n"
			+ " catch (bind ?_root-cause_ (call ?ERROR getCause))(if (or (not (instanceof ?ERROR jess.JessException))"
			+ " (eq ?_root-cause_ null) (not (instanceof ?_root-cause_ oracle.rules.rl.exceptions.RLException)))"
			+ " then (throw ?ERROR) else (if (instanceof ?_root-cause_"
			+ " oracle.rules.rl.exceptions.RLArithmeticException) then"
			+ " (printout t (call (call ?_root-cause_ getClass) getName) crlf)\n else (throw ?ERROR) ))"
			+ " finally (printout t  \"done\" crlf)\n)");
		// The class name printed comes from the else branch, so the JessException had an
		// RLArithmeticException as its cause and was not rethrown; "done" follows from finally.
		assertEquals(RLArithmeticException.class.getName() + "\ndone\n", out);
	}

	@Test
	public void uncaughtErrorKeepsItsCause() throws Exception
	{
		try
		{
			run("(try (rl-modLong 1L 0L) finally (printout t \"done\" crlf))");
			// AssertionError is not a JessException, so it escapes the catch below and fails the
			// test if the text ran without error.
			throw new AssertionError("no exception");
		}
		catch (JessException e)
		{
			// With no catch clause, the error raised by rl-modLong leaves the try with its RL
			// cause still attached.
			assertTrue(e.getCause() instanceof RLArithmeticException);
		}
		// The finally clause ran before the exception left the try.
		assertEquals("done\n", m_out.toString());
	}

	@Test
	public void throwKeepsTheException() throws Exception
	{
		JessException original = new JessException("test", "original", "");
		m_rete.getGlobalContext().setVariable("*e*", new Value(original));
		try
		{
			run("(try (throw ?*e*) catch (bind ?*caught* ?ERROR) (throw ?ERROR))");
			throw new AssertionError("no exception");
		}
		catch (JessException e)
		{
			assertSame(original, e);
			// assertSame shows that neither throw nor the catch wrapped the exception: ?ERROR
			// holds the very object stored in ?*e*.
			assertSame(original, global("caught").externalAddressValue(m_rete.getGlobalContext()));
		}
	}

	@Test
	public void javaOverflow() throws Exception
	{
		run("(bind ?*a* (rl-addInt 2147483647 1)) (bind ?*b* (rl-multByte 100 3))"
			+ " (bind ?*c* (rl-addLong 9223372036854775807L 1L)) (bind ?*d* (rl-subShort 0 -32768))");
		// Each result wraps as Java arithmetic of that width would: int max + 1 gives int min;
		// byte 100 * 3 = 300 becomes 300 - 256 = 44; long max + 1 gives long min; short 0 -
		// (-32768) = 32768 becomes -32768.
		assertEquals(new Value(Integer.MIN_VALUE, RU.INTEGER), global("a"));
		assertEquals(new Value((byte) 300, RU.BYTE), global("b"));
		assertEquals(new Value(Long.MIN_VALUE, RU.LONG), global("c"));
		assertEquals(new Value(Short.MIN_VALUE, RU.SHORT), global("d"));
	}

	/**
	 * eq compares type as well as value, so 10 and 10L differ under eq but are equal under the
	 * numeric =.
	 */
	@Test
	public void eqIsTypeStrict() throws Exception
	{
		// a String that a Java method declares as Object is an external address
		assertEquals("false true true false false\n",
			run("(printout t (eq 10 10L) \" \" (eq 10 10) \" \" (= 10 10L) \" \" (neq 10 10) \" \""
				+ " (eq \"x\" (call (call java.util.Collections singletonList \"x\") get 0)) crlf)"));
	}

	@Test
	public void printoutAndStrCat() throws Exception
	{
		// 5L prints as 5 and 1.5F as 1.5. The quoted "crlf" prints literally, while the bare crlf
		// symbol is a newline. The output ends with x and no newline.
		assertEquals("a5 1.0 1.5 c null true crlf\nx",
			run("(printout t \"a\" 5L \" \" 1.0 \" \" 1.5F \" \" 'c' \" \" null \" \" true \" \" \"crlf\" crlf \"x\")"));
		// str-cat joins a string, a symbol, an integer and a float into the STRING "ab12.5".
		run("(bind ?*s* (str-cat \"a\" b 1 2.5F))");
		assertEquals(new Value("ab12.5", RU.STRING), global("s"));
	}

	@Test
	public void conversions() throws Exception
	{
		// float gives a Java float (JFLOAT), integer truncates 3.9 to 3, and char 65 gives 'A'.
		run("(bind ?*f* (float 1.1)) (bind ?*i* (integer 3.9)) (bind ?*ch* (char 65)) (bind ?*p* (** 2 10))");
		assertEquals(new Value(1.1f, RU.JFLOAT), global("f"));
		assertEquals(new Value(3, RU.INTEGER), global("i"));
		assertEquals(new Value('A', RU.CHAR), global("ch"));
		// ** has the type of its widest operand, as the analyzer types it
		assertEquals(new Value(1024, RU.INTEGER), global("p"));
		// 2 ** 31 = 2147483648 does not fit an int and wraps to Integer.MIN_VALUE. 3L ** 39 =
		// 4052555153018976267 still fits a long. An exponent of 0.5 makes the result a double.
		run("(bind ?*p* (** 2 31)) (bind ?*l* (** 3L 39)) (bind ?*d* (** 2 0.5))");
		assertEquals(new Value(Integer.MIN_VALUE, RU.INTEGER), global("p"));
		assertEquals(new Value(4052555153018976267L, RU.LONG), global("l"));
		assertEquals(new Value(Math.sqrt(2), RU.FLOAT), global("d"));
	}
}
