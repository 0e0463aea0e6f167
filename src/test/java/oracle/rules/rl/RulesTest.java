package oracle.rules.rl;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.rules.rl.session.CommandLine;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Rules fire: working memory, matching, the agenda, rulesets and the ruleset
 * stack, run through a RuleSession with its output read back.
 */
public class RulesTest
{
  /** a Java bean declared as a fact class */
  public static class Part
  {
    private String name;
    private int size;

    public Part(String name, int size)  { this.name = name; this.size = size; }
    public String getName()  { return name; }
    public int getSize()  { return size; }
    public String toString()  { return name; }
  }

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private RuleSession session;
  private StringWriter out;

  @Before
  public void setUp() throws Exception
  {
    session = new RuleSession();
    out = new StringWriter();
    session.setOutputWriter(out);
  }

  /* executes RL text and gives what it printed */
  private String rl(String text) throws Exception
  {
    session.executeRuleset(text);
    String s = out.toString();
    // Clears after reading, so out holds only what ran since the last call.
    out.getBuffer().setLength(0);
    return s;
  }

  /** S5, S6 and S7 of the parser spec, fed to the command line with -i */
  @Test
  public void samplesThroughCommandLine() throws Exception
  {
    // keepGaryOut has the higher priority and retracts Gary before sayHello can fire for him.
    assertEquals("Hello Mary\n", commandLine(
      "class enterRoom { String who; }\n" +
      "rule sayHello {\n  if (fact enterRoom) {\n    println(\"Hello \" + enterRoom.who);\n  }\n}\n" +
      "rule keepGaryOut {\n  priority = 2;\n  if (fact enterRoom(who: \"Gary\")) {\n    retract(enterRoom);\n  }\n}\n" +
      "assert(new enterRoom(who: \"Gary\"));\nassert(new enterRoom(who: \"Mary\"));\nrun();\n"));
    // anyFlag, at priority -5, fires after expensive, and it fires once because exists only tests
    // whether a Flag is there.
    assertEquals("tv is expensive\nflags exist\n", commandLine(
      "class Item { String name; int price; }\nclass Flag { String name; }\n" +
      "rule expensive {\n  if (fact Item(name: var n, price: var p) && p > 100 && " +
      "!(fact Flag(name: var f) && f == n)) {\n    assert(new Flag(name: n));\n" +
      "    println(n + \" is expensive\");\n  }\n}\n" +
      "rule anyFlag {\n  priority = -5;\n  if (exists fact Flag) {\n    println(\"flags exist\");\n  }\n}\n" +
      "assert(new Item(name: \"tv\", price: 500));\nassert(new Item(name: \"pen\", price: 2));\nrun();\n"));
    // first is pushed last and so runs first; second runs once first's agenda is empty.
    assertEquals("first: j1\nsecond: j1\n", commandLine(
      "class Job { String name; int prio; }\n" +
      "ruleset first {\n  rule r1 {\n    if (fact Job j && j.prio > 0) {\n" +
      "      println(\"first: \" + j.name);\n    }\n  }\n}\n" +
      "ruleset second {\n  rule r2 {\n    if (fact Job) {\n      println(\"second: \" + Job.name);\n    }\n  }\n}\n" +
      "assert(new Job(name: \"j1\", prio: 1));\npushRuleset(\"second\");\npushRuleset(\"first\");\nrun();\n"));
  }

  private String commandLine(String program) throws Exception
  {
    File in = tmp.newFile();
    Files.write(in.toPath(), program.getBytes("UTF-8"));
    // The output goes beside the input file, under a .out suffix.
    File result = new File(in.getPath() + ".out");
    CommandLine.main(new String[] { "-i", in.getPath(), "-o", result.getPath() });
    return new String(Files.readAllBytes(result.toPath()), "UTF-8");
  }

  /** a fact fires a rule once until it is asserted again (modify, same id); retract ends it */
  @Test
  public void assertModifyRetractWithRefraction() throws Exception
  {
    rl("class P { String name; int n; }\nint fired = 0;\n" +
       "rule r { if (fact P(n: var x) && x > 0) { fired++; println(P.name + \" \" + x); } }\n" +
       "P a = new P(name: \"a\", n: 1);\nassert(a);");
    assertEquals("a 1\n", rl("run();"));
    // The same fact does not fire the same rule twice.
    assertEquals("", rl("run();"));
    // Asserting a changed fact again keeps its id 1 and lets the rule fire anew.
    assertEquals("a 2\n1\n", rl("a.n = 2; assert(a); run(); println(id(a));"));
    assertEquals("", rl("a.n = 0; assert(a); run();"));
    // The change to n is not asserted before the retract, so nothing fires. A retracted object's
    // id reads -1, and fired counts the two firings above.
    assertEquals("-1\n2\n", rl("a.n = 3; retract(a); run(); println(id(a)); println(fired);"));
    assertEquals("a 3\n", rl("assert(a); run();"));
  }

  /** joins on a variable, not and exists as their facts come and go, and a firing per || branch */
  @Test
  public void joinsNegationExistsAndOr() throws Exception
  {
    rl("class A { String k; }\nclass B { String k; int v; }\n" +
       "rule join { if (fact A(k: var k) && fact B(k: k, v: var v)) { println(\"join \" + v); } }\n" +
       "rule either { priority = 1; if (fact A(k: \"x\") || fact B(v: 5)) { println(\"or\"); } }\n" +
       "rule none { priority = 2; if (!(fact B(v: 5))) { println(\"none\"); } }\n" +
       "rule some { priority = 2; if (exists fact B(v: 5)) { println(\"some\"); } }\n" +
       "B b1 = new B(k: \"x\", v: 5);\nB b2 = new B(k: \"y\", v: 5);");
    assertEquals("none\n", rl("run();"));
    // Priority 2 runs some first, and exists fires once for two matching facts. or fires three
    // times, once per fact per branch: A(k: "x"), then b1 and b2 for B(v: 5). join pairs A's k
    // with b1 only.
    assertEquals("some\nor\nor\nor\njoin 5\n", rl("assert(new A(k: \"x\")); assert(b1); assert(b2); run();"));
    // b2 still matches, so exists stays true and nothing new fires.
    assertEquals("", rl("retract(b1); run();"));
    assertEquals("none\n", rl("retract(b2); run();"));
    // The or activation for A has already fired, so only b1's branch fires again.
    assertEquals("some\nor\njoin 5\n", rl("assert(b1); run();"));
  }

  /** a second unnamed pattern of a class gets a name of its own; the class name is the first one's */
  @Test
  public void unnamedPatternsOfOneClass() throws Exception
  {
    rl("class C { int k; }\n" +
       "rule two { if (fact C(k: 9) && fact C(k: 5)) { println(\"two \" + C.k); } }\n" +
       "rule noFive { if (fact C && !(fact C(k: 5))) { println(\"no five \" + C.k); } }\n" +
       "rule either { priority = -1; if (fact C(k: 1) || fact C(k: 5)) { println(\"either\"); } }");
    assertEquals("no five 9\n", rl("assert(new C(k: 9)); run();"));
    // C.k is the first pattern's fact, k 9. either fires once, for the C(k: 5).
    assertEquals("two 9\neither\n", rl("assert(new C(k: 5)); run();"));
  }

  /** a final global as a pattern value tests the property against it and keeps its value */
  @Test
  public void finalGlobalAsPatternValue() throws Exception
  {
    rl("final String NEW = \"new\";\nclass O { int id; String s; }\n" +
       "rule n { if (fact O(s: NEW) o) { println(\"new \" + o.id); } }");
    // NEW only tests s; printing it shows its value is unchanged.
    assertEquals("new\nnew 2\n", rl("assert(new O(id: 1, s: \"old\")); assert(new O(id: 2, s: \"new\"));" +
       " println(NEW); run();"));
  }

  /**
   * properties of every number type join as Java's == compares them (also inside !, and keeping
   * the type of the binding slot); an Object property holding a String matches a string, one
   * holding an Integer an Integer property; byte,
   * short and float attributes start at 0
   */
  @Test
  public void joinsAcrossTypes() throws Exception
  {
    rl("class N { int i; double d; char c; float f; byte b; short s; Object o; Object p; }\n" +
       "class M { long l; int i; double d; String str; Integer w; }\n" +
       "rule j { if (fact N n && fact M m && n.i == m.l && n.d == m.i && n.c == m.i && n.f == m.d" +
       " && n.b == n.s) { println(\"j\"); } }\n" +
       "rule ne { if (fact N n && fact M m && n.i != m.l) { println(\"ne\"); } }\n" +
       "rule x { if (fact N(d: var x) && !(fact M(l: var y) && y == x)) { println(\"x \" + x); } }\n" +
       "rule o { if (fact N(o: \"s\") n && fact M m && n.o == m.str && n.p == m.w) { println(\"o\"); } }\n" +
       "M m = new M(l: 65L, i: 65, d: 0.0, str: \"s\", w: new Integer(7));\n" +
       "assert(m); assert(new N(i: 65, d: 65.0, c: 'A', o: \"s\", p: new Integer(7)));");
    // n has i 65, d 65.0, c 'A', and f, b, s at 0; m has l 65, i 65, d 0.0. So each pair in j is
    // equal and ne stays quiet, while x is blocked as long as m's l equals 65.
    assertEquals("o\nj\n", rl("run();"));
    // x prints 65.0, keeping its double binding.
    assertEquals("x 65.0\n", rl("retract(m); run();"));
  }

  /** priority first; then the newest activation (stack) or the oldest (queue) */
  @Test
  public void salienceAndStrategies() throws Exception
  {
    rl("class J { int n; }\n" +
       "rule lo { if (fact J) { println(\"lo \" + J.n); } }\n" +
       "rule hi { priority = 3; if (fact J) { println(\"hi \" + J.n); } }");
    // Priority 3 fires first for both facts. Under stack the newer fact comes first; under queue
    // the older one does.
    assertEquals("stack\nhi 2\nhi 1\nlo 2\nlo 1\n",
      rl("println(getStrategy()); assert(new J(n: 1)); assert(new J(n: 2)); run();"));
    assertEquals("queue\nhi 3\nhi 4\nlo 3\nlo 4\n",
      rl("setStrategy(\"queue\"); println(getStrategy()); assert(new J(n: 3)); assert(new J(n: 4)); run();"));
  }

  /** pushRuleset, popRuleset, set/get/clearRulesetStack, return popping its ruleset, autofocus */
  @Test
  public void rulesetStack() throws Exception
  {
    rl("class J { int n; }\n" +
       "ruleset a { rule ra { if (fact J) { println(\"a \" + J.n); } } }\n" +
       "ruleset b { rule rb { if (fact J) { println(\"b \" + J.n); return; } } }\n" +
       "ruleset c { rule rc { autofocus = true; if (fact J(n: 9)) { println(\"c\"); } } }\n" +
       "function show() { String[] s = getRulesetStack(); String t = \"\";\n" +
       "  for (int i = 0; i < s.length; i++) { t = t + s[i] + \" \"; } println(t + s.length); }");
    // The stack reads top first: after pushing a and then b it is "b a main". clearRulesetStack
    // leaves it empty, and setRulesetStack puts element 0 on top.
    assertEquals("main 1\nb a main 3\nb\na main 2\n0\nb a 2\n",
      rl("show(); pushRuleset(\"a\"); pushRuleset(\"b\"); show(); println(popRuleset()); show();" +
         "clearRulesetStack(); show(); setRulesetStack(new String[] {\"b\", \"a\"}); show();"));
    // b fires for the newest fact, and its return pops b, so rb never sees J 1. a then fires for
    // both facts, and the stack ends empty.
    assertEquals("b 2\na 2\na 1\n0\n", rl("assert(new J(n: 1)); assert(new J(n: 2)); run(); show();"));
    // The autofocus activation puts c on the stack at assert time, before run.
    assertEquals("c 1\nc\n", rl("assert(new J(n: 9)); show(); run();"));
  }

  /** an unnamed file included inside a named ruleset joins that ruleset, not main */
  @Test
  public void includeInNamedRuleset() throws Exception
  {
    File inc = tmp.newFile();
    Files.write(inc.toPath(), "function twice(int x) returns int { return 2 * x; }".getBytes("UTF-8"));
    // The file is included by its URI.
    assertEquals("6\n", rl("ruleset other { include \"" + inc.toURI() + "\"; }\nprintln(other.twice(3));"));
  }

  /** step(n) fires at most n rules; halt in an action ends the run, which the next run resumes */
  @Test
  public void stepHaltAndRunCount() throws Exception
  {
    rl("class J { int n; }\n" +
       "rule r { if (fact J) { println(\"J \" + J.n); if (J.n == 2) { halt(); } } }\n" +
       "assert(new J(n: 1)); assert(new J(n: 2)); assert(new J(n: 3));");
    // step(1) fires only the newest fact and returns 1.
    assertEquals("J 3\n1\n", rl("println(step(1));"));
    assertEquals("J 2\n1\n", rl("println(run());"));
    // This run resumes with J 1; a further run finds nothing and returns 0.
    assertEquals("J 1\n1\n0\n", rl("println(run()); println(run());"));
  }

  /** a pattern on a class matches its subclasses' facts; facts and agenda listings with counts */
  @Test
  public void superclassPatternAndListings() throws Exception
  {
    rl("class J { int n; }\nclass K extends J { String x; }\n" +
       "rule r { if (fact J(n: var n) && n > 1) { println(\"J \" + n); } }\n" +
       "assert(new J(n: 1)); assert(new K(n: 2, x: \"k\"));");
    String facts = rl("showFacts();");
    assertEquals(facts, 4, facts.split("\n").length);
    // K's own property follows the inherited one in the listing.
    assertEquals(facts, true, facts.contains("(n 2) (x \"k\")") && facts.endsWith("For a total of 3 facts.\n"));
    String agenda = rl("showActivations();");
    // J(n: 1) fails n > 1, so only K's fact, id 2, is on the agenda.
    assertEquals(agenda, true, agenda.contains("main.r  f-2") && agenda.endsWith("For a total of 1 activation.\n"));
    assertEquals("J 2\n", rl("run();"));
  }

  /** objects of a Java bean fact class asserted from Java, matched, and read back from working memory */
  @Test
  public void javaBeanFactsFromJava() throws Exception
  {
    // The nested class goes by its binary name with $. name and size are read through its getters.
    rl("import oracle.rules.rl.RulesTest$Part;\nfact class RulesTest$Part;\n" +
       "rule big { if (fact RulesTest$Part p && p.size > 2) { println(\"big \" + p.name); } }");
    Part x = new Part("x", 5);
    Part y = new Part("y", 1);
    session.callFunctionWithArgument("assert", x);
    session.callFunctionWithArgument("assert", y);
    session.callFunction("run");
    assertEquals("big x\n", out.toString());
    List objects = new ArrayList();
    for (Iterator it = session.getFactObjects(); it.hasNext();)
      objects.add(it.next());
    // Objects and ids come back in assertion order: x as 1 and y as 2.
    assertEquals("[x, y]", objects.toString());
    List ids = new ArrayList();
    for (Iterator it = session.getFactIds(); it.hasNext();)
      ids.add(it.next());
    assertEquals("[1, 2]", ids.toString());
  }
}
