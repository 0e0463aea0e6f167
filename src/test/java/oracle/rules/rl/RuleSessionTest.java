/*
 * RL text run through one RuleSession per test, as the command line runs it, with the printed
 * output read back from a StringWriter. run empties the writer before executing, so it returns
 * only that text's output. fails runs text that must throw an RLException of exactly the given
 * class and returns the exception so line numbers and message IDs can be checked. Globals,
 * functions and classes stay defined in the session between calls within a test, so later calls
 * such as those in arrays and castsAndInstanceof use variables declared by earlier ones.
 */
package oracle.rules.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.rules.rl.exceptions.AssignmentException;
import oracle.rules.rl.exceptions.ConversionException;
import oracle.rules.rl.exceptions.InvocationException;
import oracle.rules.rl.exceptions.MultipleDefinitionException;
import oracle.rules.rl.exceptions.RLArithmeticException;
import oracle.rules.rl.exceptions.RLArrayIndexOutOfBoundsException;
import oracle.rules.rl.exceptions.RLArrayStoreException;
import oracle.rules.rl.exceptions.RLClassCastException;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.RLNegativeArraySizeException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.exceptions.UndefinedException;

import org.junit.Before;
import org.junit.Test;

/**
 * RL code that needs no rule to fire, run through a RuleSession as the
 * command line runs it: executeRuleset, with the output read back.
 */
public class RuleSessionTest
{
  private RuleSession session;
  private StringWriter out;

  @Before
  public void setUp () throws Exception
  {
    session = new RuleSession();
    out = new StringWriter();
    session.setOutputWriter(out);
  }

  /** runs the text and gives what it printed since the last run */
  private String run (final String rl) throws RLException
  {
    // Clearing before the run, not after, leaves the output of a failing run in the writer for a
    // later check.
    out.getBuffer().setLength(0);
    session.executeRuleset(rl);
    return out.toString();
  }

  /** runs the text, which must fail with the given kind of exception */
  private RLException fails (final String rl, final Class kind)
  {
    try
    {
      // fails does not clear the writer, so output printed before the exception stays readable.
      session.executeRuleset(rl);
    }
    catch (RLException e)
    {
      // The exception's class is compared for equality, so a subclass of kind fails the assertion;
      // the message shows the exception's text.
      assertEquals(e.toString(), kind, e.getClass());
      return e;
    }
    // fail throws an AssertionError, so the return null below only satisfies the compiler.
    fail(rl);
    return null;
  }

  /** a number takes the type it is passed, returned or chosen as: argument, return, ?:, **, float literal */
  @Test
  public void numbersTakeTheDeclaredType () throws Exception
  {
    // 'a' passed as int gives 97, 1 passed as double gives 1.0, and r returns 3 as 3.0. c returns
    // 65 as the char A. t picks 1 because n = 5 > 3 and holds it as 1.0, and the inline ?: also
    // mixes int and double, giving 1.0. n ** 2 stays int 25. 1.1f widened to double shows the
    // float's error: 1.100000023841858.
    assertEquals("97 1.0 3.0 A 1.0 1.0 25 1.100000023841858\n", run(
      "function i(int x) returns int { return x; }\n" +
      "function d(double x) returns double { return x; }\n" +
      "function r() returns double { return 3; }\n" +
      "function c() returns char { return 65; }\n" +
      "int n = 5; double t = n > 3 ? 1 : 2.5;\n" +
      "println(i('a') + \" \" + d(1) + \" \" + String.valueOf(r()) + \" \" + c() + \" \" + t\n" +
      "  + \" \" + (n > 3 ? 1 : 2.5) + \" \" + n ** 2 + \" \" + (double) 1.1f);\n"));
  }

  /** recursion, overloads of RL functions and of println */
  @Test
  public void functionsWithRecursionAndOverloads () throws Exception
  {
    // fac(5) = 5*4*3*2*1 = 120. Each call of k picks the overload matching its argument type: int,
    // String, double, long. println prints 5L as 5, 2.5f as 2.5, and null as null.
    assertEquals("120\nint str dbl long\n5\n5\nc\n2.5\ntrue\nnull\n", run(
      "function fac(int n) returns int { if (n <= 1) { return 1; } return n * fac(n - 1); }\n" +
      "function k(int x) returns String { return \"int\"; }\n" +
      "function k(String x) returns String { return \"str\"; }\n" +
      "function k(double x) returns String { return \"dbl\"; }\n" +
      "function k(long x) returns String { return \"long\"; }\n" +
      "println(fac(5));\n" +
      "println(k(1) + \" \" + k(\"a\") + \" \" + k(1.5) + \" \" + k(2L));\n" +
      "println(5); println(5L); println('c'); println(2.5f); println(true); println(null);\n"));
  }

  /** reset evaluates the non-final globals again in order and keeps the finals */
  @Test
  public void globalsAndFinalsAcrossReset () throws Exception
  {
    // Before reset, g = 1 gives f = 100 and h = 1 + 100 = 101, then the assignments print 5 0 100
    // 1. reset runs g = 1 and h = g + f = 101 again in declaration order. f stays 100, and fl
    // keeps the same list, which still holds its one element.
    assertEquals("5 0 100 1\n1 101 100 1\n", run(
      "int g = 1;\n" +
      "final int f = g * 100;\n" +
      "final java.util.ArrayList fl = new java.util.ArrayList();\n" +
      "int h = g + f;\n" +
      "g = 5; h = 0; fl.add(\"x\");\n" +
      "println(g + \" \" + h + \" \" + f + \" \" + fl.size());\n" +
      "reset();\n" +
      "println(g + \" \" + h + \" \" + f + \" \" + fl.size());\n"));
    // f is still defined from the run above, and as a final it refuses assignment.
    fails("f = 2;", AssignmentException.class);
  }

  /** RL classes: attribute initialisers, new with attributes, subclasses */
  @Test
  public void rlClassesWithNewAndInitialisers () throws Exception
  {
    // p gets age 30, d with length 2 and d[1] = 0.0, and boss null, from the initialisers. Emp
    // takes the inherited name and age by name and keeps its own default id 7. RL classes declared
    // here live in main, hence main.Emp.
    assertEquals("Ann 30 0.0 2 null\n31\nBo 40 7\nmain.Emp true\n", run(
      "class Person { String name; int age = 30; double[] d = new double[2]; Person boss; }\n" +
      "class Emp extends Person { int id = 7; }\n" +
      "Person p = new Person(name: \"Ann\");\n" +
      "println(p.name + \" \" + p.age + \" \" + p.d[1] + \" \" + p.d.length + \" \" + p.boss);\n" +
      "p.age = p.age + 1;\n" +
      "println(p.age);\n" +
      "Person e = new Emp(age: 40, name: \"Bo\");\n" +
      "println(e.name + \" \" + e.age + \" \" + ((Emp) e).id);\n" +
      "println(((RLObject) e).getRLClass().getName() + \" \" + (e instanceof Person));\n"));
    // an attribute is known under both spellings of its name, and keeps the one it is declared with
    assertEquals("main.Y(Age : 3)\n3 3\n", run(
      "class Y { int Age; }\nY y = new Y(age: 3);\nprintln(y);\nprintln(y.Age + \" \" + y.age);\n"));
    // two such attributes clash
    fails("class Z { int name; int Name; }", MultipleDefinitionException.class);
  }

  /** arrays of each element kind: sized, initialised, length, element access and their errors */
  @Test
  public void arrays () throws Exception
  {
    // (a[1] = 50) yields 50, which is concatenated with a[2] = 6 into 506. New arrays hold
    // defaults: false, 0 and null.
    assertEquals("3 5 506\n2 false 0 0 y 1.5 2.5 2 zero null 1\n", run(
      "class C { int a; }\n" +
      "int[] a = new int[] {4, 5, 6};\n" +
      "println(a.length + \" \" + a[1] + \" \" + (a[1] = 50) + a[2]);\n" +
      "long[] l = new long[] {1L, 2L}; boolean[] z = new boolean[2]; byte[] b = new byte[1];\n" +
      "short[] s = new short[1]; char[] c = new char[] {'x', 'y'}; float[] f = new float[] {1.5f};\n" +
      "double[] d = new double[1]; d[0] = 2.5; String[] t = new String[2]; t[0] = \"zero\";\n" +
      "C[] cs = new C[2]; cs[0] = new C(a: 1);\n" +
      "println(l[1] + \" \" + z[1] + \" \" + b[0] + \" \" + s[0] + \" \" + c[1] + \" \" + f[0] + \" \" + d[0]\n" +
      "  + \" \" + cs.length + \" \" + t[0] + \" \" + t[1] + \" \" + cs[0].a);\n"));
    // a is the array from the run above. getLine counts from the start of this text, so the bad
    // index on its second line reports 2.
    RLException e = fails("println(1);\nprintln(a[3]);", RLArrayIndexOutOfBoundsException.class);
    assertEquals(2, e.getLine());
    // A negative index is reported as out of bounds, not as some other error.
    fails("cs[-1] = null;", RLArrayIndexOutOfBoundsException.class);
    fails("int[] n = new int[-1];", RLNegativeArraySizeException.class);
    // t is a String[] viewed as Object[], so storing a Date in it fails as in Java.
    fails("Object[] o = t; o[0] = new java.util.Date();", RLArrayStoreException.class);
  }

  /** casts between numbers and of objects and arrays, instanceof for Java, RL and array types */
  @Test
  public void castsAndInstanceof () throws Exception
  {
    // Casts to int and long truncate toward zero: 3.7 to 3 and -3.2 to -3. cs is a C[] holding a
    // D, so it is a C[] but not a D[]; an array's own type decides.
    assertEquals("3 -3 97 b\ntrue true false\ntrue false true true false\n2 2\n", run(
      "class C { int a; }\n" +
      "class D extends C { }\n" +
      "println((int) 3.7 + \" \" + (long) -3.2 + \" \" + (int) 'a' + \" \" + (char) 98);\n" +
      "Object o = new D(a: 2);\n" +
      "println((o instanceof C) + \" \" + (o instanceof D) + \" \" + (o instanceof String));\n" +
      "Object ls = new long[] {1L, 2L};\n" +
      "Object ss = new String[1];\n" +
      "Object cs = new C[] {new D(a: 2)};\n" +
      "println((ls instanceof long[]) + \" \" + (ls instanceof int[]) + \" \" + (ss instanceof String[])\n" +
      "  + \" \" + (cs instanceof C[]) + \" \" + (cs instanceof D[]));\n" +
      "println(((long[]) ls)[1] + \" \" + ((C[]) cs)[0].a);\n"));
    // ls is still bound from the run above; long[] and String[] are unrelated, so that cast fails
    // too.
    fails("D d = (D) new C();", RLClassCastException.class);
    fails("String[] s = (String[]) ls;", RLClassCastException.class);
  }

  /** Java constructors, methods (with overloads), static and instance fields, bean properties */
  @Test
  public void javaCalls () throws Exception
  {
    // add(0, "b") inserts at the front, giving [b, a]. The public Insets field top becomes 3 + 4 =
    // 7, and 7 * 10 / 7 is integer 10. d.time is the bean property behind getTime and setTime.
    // Math.max(1, 2L) widens to long 2. l.remove(0) removes index 0 and returns b before l is
    // printed as [a]. remove(new Integer(0)) picks remove(Object) and removes the added 0, not the
    // element at index 0, so l prints [a] again.
    assertEquals("[b, a] 2147483647\n7 10\n1000\nc 2 x1 b [a]\n[a]\n", run(
      "import java.util.*;\n" +
      "ArrayList l = new ArrayList(5);\n" +
      "l.add(\"a\"); l.add(0, \"b\");\n" +
      "println(l + \" \" + Integer.MAX_VALUE);\n" +
      "java.awt.Insets in = new java.awt.Insets(3, 4, 0, 0);\n" +
      "in.top = in.top + in.left;\n" +
      "println(in.top + \" \" + in.top * 10 / 7);\n" +
      "Date d = new Date(0L);\n" +
      "d.time = 1000L;\n" +
      "println(d.time);\n" +
      // the most specific overload, in the analyzer and at run time
      "println(String.valueOf('c') + \" \" + Math.max(1, 2L) + \" \" + new StringBuffer().append('x').append(1)\n" +
      "  + \" \" + l.remove(0) + \" \" + l);\n" +
      "l.add(new Integer(0)); l.remove(new Integer(0)); println(l);\n"));
  }

  /** try/catch/finally with an RL exception and with a Java exception */
  @Test
  public void tryCatchFinally () throws Exception
  {
    // The RL division by zero is caught with message "/ by zero" before finally runs. In the
    // nested try the inner finally prints before the outer catch sees the exception. A Java
    // exception arrives as a JavaException whose cause is the original exception.
    assertEquals("/ by zero\nfinally\ninner\nouter\njava.lang.IndexOutOfBoundsException\n", run(
      "function div(int x) returns int { return 10 / x; }\n" +
      "try { println(div(0)); } catch (RLArithmeticException e) { println(e.getMessage()); }" +
      " finally { println(\"finally\"); }\n" +
      "try { try { println(div(0)); } finally { println(\"inner\"); } }" +
      " catch (RLArithmeticException e) { println(\"outer\"); }\n" +
      "try { new java.util.ArrayList().get(3); }" +
      " catch (JavaException e) { println(e.getCause().getClass().getName()); }\n"));
  }

  /** callFunction* with each argument kind it maps, and the results as Java objects */
  @Test
  public void callFunctionArgumentKinds () throws Exception
  {
    session.executeRuleset(
      "class C { int a = 4; }\n" +
      "function all(int i, long l, short s, byte b, char c, double d, float f, boolean z, String t) returns String {\n" +
      "  return i + \" \" + l + \" \" + s + \" \" + b + \" \" + c + \" \" + d + \" \" + f + \" \" + z + \" \" + t; }\n" +
      "function arrays(int[] i, long[] l, short[] s, byte[] b, char[] c, double[] d, float[] f, boolean[] z,\n" +
      "  String[] t, Object[] o, java.util.List j) returns int {\n" +
      "  return i[0] + l.length + s.length + b.length + c.length + d.length + f.length + z.length + t.length\n" +
      "    + o.length + j.size(); }\n" +
      "function isNull(String s) returns boolean { return s == null; }\n" +
      "function twice(int n) returns int { return 2 * n; }\n" +
      "function none() { println(\"none\"); }\n" +
      "function make() returns C { return new C(); }\n" +
      "function half(long n) returns double { return n / 2.0; }\n" +
      "function first(String s) returns char { return s.charAt(0); }\n" +
      "function digits() returns int[] { return new int[] {1, 2}; }\n" +
      "function div(int x) returns int { return 10 / x; }\n" +
      "function rl(C c, C[] cs) returns int { return c.a + cs.length; }\n");
    // Each boxed Java value is unboxed to the primitive parameter of the same kind.
    assertEquals("1 2 3 4 c 1.5 2.5 true s", session.callFunctionWithArgumentArray("all", new Object[] {
      new Integer(1), new Long(2), new Short((short) 3), new Byte((byte) 4), new Character('c'),
      new Double(1.5), new Float(2.5f), Boolean.TRUE, "s" }));
    // A function can also be named with its ruleset, main. The sum is i[0] = 10 plus nine arrays
    // of length 1 plus an empty list, 10 + 9 + 0 = 19. An Integer[] is accepted for Object[].
    assertEquals(new Integer(19), session.callFunctionWithArgumentList("main.arrays", Arrays.asList(new Object[] {
      new int[] {10}, new long[1], new short[1], new byte[1], new char[1], new double[1], new float[1],
      new boolean[1], new String[1], new Integer[1], new ArrayList() })));
    assertEquals(Boolean.TRUE, session.callFunctionWithArgument("isNull", null));
    // A Short is widened to the int parameter, so twice gives 6.
    assertEquals(new Integer(6), session.callFunctionWithArgument("twice", new Short((short) 3)));
    // A function with no return type gives null to the caller, while its println still reaches the
    // writer.
    assertNull(session.callFunction("none"));
    assertEquals("none\n", out.toString());
    assertEquals("main.C(a : 4)", session.callFunction("make").toString());
    assertEquals(new Double(1.5), session.callFunctionWithArgument("half", new Long(3)));
    assertEquals(new Character('x'), session.callFunctionWithArgument("first", "xy"));
    assertEquals(2, ((int[]) session.callFunction("digits"))[1]);
    RLClass c = RLClass.forName("main.C", session);
    // newInstance applies the initialiser a = 4, and the RL array has length 2, so the sum is 6.
    assertEquals(new Integer(6), session.callFunctionWithArgumentList("rl", Arrays.asList(new Object[] {
      c.newInstance(), RLArray.newInstance(c, 2) })));
    try
    {
      session.callFunction("nosuch");
      fail();
    }
    catch (UndefinedException expected)
    {
    }
    try
    {
      // A String cannot become the int parameter, which shows up as an InvocationException rather
      // than a conversion error.
      session.callFunctionWithArgument("twice", "x");
      fail();
    }
    catch (InvocationException expected)
    {
    }
    try
    {
      // The RL exception reaches a Java caller of callFunction as itself.
      session.callFunctionWithArgument("div", new Integer(0));
      fail();
    }
    catch (RLArithmeticException expected)
    {
    }
  }

  /** a type error and an uncaught division by zero reach the caller as the command line classifies them */
  @Test
  public void errorsReachTheCaller () throws Exception
  {
    RLException e = fails("int i = \"x\";", ConversionException.class);
    assertEquals(1, e.getLine());
    e = fails("int z = 0;\nprintln(1);\nprintln(10 / z);", RLArithmeticException.class);
    assertEquals(3, e.getLine());
    assertEquals("1\n", out.toString());
  }

  /**
   * fact classes of Java classes known before: the supertypes count as the
   * fact classes they are now, a property list that comes too late is
   * refused, and a failed declaration leaves the class as it was
   */
  @Test
  public void factClassesOfKnownJavaClasses () throws Exception
  {
    run("fact class java.lang.Comparable; fact class java.lang.String;"
        + " rule cmp { if (fact Comparable c) { println(\"cmp \" + c); } }");
    // A String is a Comparable, so asserting "abc" matches the Comparable pattern and the rule
    // fires.
    assertEquals("cmp abc\n", run("assert(\"abc\"); run();"));
    // Declaring a Date variable makes java.util.Date a known class before any fact class
    // declaration names it.
    run("java.util.Date d = null;");
    fails("fact class java.util.Date { hide property time; } println(nope);", UndefinedException.class);
    // The failed declaration above did not hide time: the property still reads 5.
    assertEquals("5\n", run("println(new java.util.Date(5L).time);"));
    RLException e = fails("fact class java.util.Date { hide property time; }", TypeCheckException.class);
    assertEquals("RUL-00023", e.getMsgID());
  }
}
