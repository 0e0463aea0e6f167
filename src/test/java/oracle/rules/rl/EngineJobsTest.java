/*
 * Tests that drive a RuleSession with RL text, covering logical support, the watch trace,
 * clearRule, runUntilHalt, DMS metrics, and save and restore in the command line. start must run
 * first, because it creates the session and points its output at the shared StringWriter. rl
 * executes text and then empties that writer, so each call returns only its own output. total
 * takes the closing count line of showFacts. The runUntilHalt test calls the session from a second
 * thread while the test thread asserts facts, and the save test runs CommandLine.main on files in
 * a temporary folder.
 */
package oracle.rules.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import oracle.rules.rl.session.CommandLine;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The remaining engine jobs: logical support, watch output, clearRule,
 * runUntilHalt, DMS metrics, and save and restore in the command line.
 */
public class EngineJobsTest
{
  /**
   * JUnit creates this folder for each test and deletes it afterwards, so the files of
   * saveAndRestore need no cleanup.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private RuleSession session;
  private StringWriter out = new StringWriter();

  /**
   * A null config is used by every test except dmsSession, which passes CFG_DMS.
   */
  private void start(Map config) throws Exception
  {
    session = new RuleSession(config);
    session.setOutputWriter(out);
  }

  /* executes RL text and gives what it printed */
  private String rl(String text) throws Exception
  {
    session.executeRuleset(text);
    String s = out.toString();
    // Emptying the writer after reading keeps each rl call's output separate; unlike
    // RuleSessionTest, the clearing comes after the run.
    out.getBuffer().setLength(0);
    return s;
  }

  /* the number of facts, initial-fact included, that showFacts reports */
  private String total() throws Exception
  {
    String s = rl("showFacts();");
    // Takes the text from the last "For a total of" to the end; if showFacts printed no such line,
    // lastIndexOf gives -1 and substring throws.
    return s.substring(s.lastIndexOf("For a total of "));
  }

  /**
   * A fact asserted by a logical rule goes with its support (a retract, or a
   * modify that no longer matches) and stays after an unconditional assert.
   */
  @Test
  public void logicalSupport() throws Exception
  {
    start(null);
    rl("class P { int v; }\nclass D { int v; }\nD kept = new D(v: 0);\n" +
       "rule derive { logical = true; if (fact P(v: var v) && v > 10) { assert(new D(v: v)); } }\n" +
       "rule keep { logical = true; if (fact P(v: 1)) { assert(kept); } }\n" +
       "P a = new P(v: 20);\nP b = new P(v: 1);\nassert(a);\nassert(b);\nrun();");
    // initial-fact, a, b, kept (from keep, supported by b) and D(v: 20) (from derive, supported by
    // a) make 5.
    assertEquals("For a total of 5 facts.\n", total());
    // With v = 5 the re-asserted a no longer meets v > 10, so D(v: 20) loses its support and goes,
    // leaving 4.
    rl("a.v = 5; assert(a); run();");
    assertEquals("For a total of 4 facts.\n", total());
    // The unconditional assert makes kept survive the retract of b that removes its logical
    // support, leaving initial-fact, a and kept.
    rl("assert(kept); retract(b);");
    assertEquals("For a total of 3 facts.\n", total());
    // derive adds D(v: 30), then retracting a takes that fact with it, leaving initial-fact and
    // kept.
    rl("a.v = 30; assert(a); run(); retract(a);");
    assertEquals("For a total of 2 facts.\n", total());
  }

  /** watchAll traces facts, activations, focus and firings; clearWatchAll stops it */
  @Test
  public void watchOutput() throws Exception
  {
    start(null);
    rl("class P { String name; }\nwatchAll();\n" +
       "ruleset rs { rule r { if (fact P) { println(\"fire \" + P.name); } } }\nP p = new P(name: \"a\");");
    // The activation line appears when the fact is asserted, before the run. The focus lines
    // bracket the firing, because the ruleset pushed by pushRuleset is popped once its agenda is
    // empty.
    String[] lines = rl("assert(p); pushRuleset(\"rs\"); run();").split("\n");
    assertTrue(lines[0], lines[0].startsWith("==> f-1 (main::main.P ") && lines[0].endsWith(" (name \"a\"))"));
    assertEquals("==> Activation: rs.r  f-1", lines[1]);
    assertEquals("==> Focus rs", lines[2]);
    assertEquals("Ruleset stack: {rs main}", lines[3]);
    assertEquals("Fire 1 rs.r f-1", lines[4]);
    assertEquals("fire a", lines[5]);
    assertEquals("<== Focus rs", lines[6]);
    assertTrue(rl("retract(p);").startsWith("<== f-1 "));
    // After clearWatchAll only the rule's own println reaches the output.
    assertEquals("fire b\n", rl("clearWatchAll(); assert(new P(name: \"b\")); run(\"rs\");"));
  }

  /** clearRule("rs.r") removes the rule and its activations */
  @Test
  public void clearRule() throws Exception
  {
    start(null);
    rl("class P { int n; }\nruleset a.b { rule r { if (fact P) { println(\"r\"); } }\n" +
       "  rule s { if (fact P) { println(\"s\"); } } }\nassert(new P(n: 1));");
    // Both rules of ruleset a.b match the one P fact, giving 2 activations.
    assertTrue(rl("showActivations();").endsWith("For a total of 2 activations.\n"));
    // The rule is named by its full dotted path, ruleset name included.
    rl("clearRule(\"a.b.r\");");
    assertTrue(rl("showActivations();").endsWith("For a total of 1 activation.\n"));
    // Each run fires only s: once for the first fact and once for the new one, since r is gone.
    assertEquals("s\ns\n", rl("run(\"a.b\"); assert(new P(n: 2)); run(\"a.b\");"));
  }

  /** runUntilHalt fires new activations as they come, until a rule calls halt */
  @Test
  public void runUntilHaltEndedByHalt() throws Exception
  {
    start(null);
    rl("class P { String name; }\nruleset rs { rule r { if (fact P) { println(\"fire \" + P.name);\n" +
       "  if (P.name == \"stop\") { halt(); } } } }");
    final Object[] result = new Object[1];
    Thread t = new Thread()
    {
      public void run()
      {
        // runUntilHalt blocks, so it runs on this thread, and its result or exception is passed
        // back through result[0].
        try { result[0] = session.callFunctionWithArgument("runUntilHalt", "rs"); }
        catch (Exception e) { result[0] = e; }
      }
    };
    t.start();
    RLClass p = RLClass.forName("main.P", session);
    RLObject a = p.newInstance();
    p.getProperty("name").set(a, "a");
    session.callFunctionWithArgument("assert", a);
    // Polls every 50 ms for up to 5 seconds until the background thread has printed something.
    for (int i = 0; i < 100 && out.toString().length() == 0; i++)
      Thread.sleep(50);
    assertEquals("fire a\n", out.toString());
    // The thread is still running after the first firing, so runUntilHalt waits for more
    // activations instead of returning.
    assertTrue(t.isAlive());
    RLObject stop = p.newInstance();
    p.getProperty("name").set(stop, "stop");
    session.callFunctionWithArgument("assert", stop);
    // Bounded wait, so a halt that never arrives fails the assertion below instead of hanging the
    // test.
    t.join(5000);
    assertFalse(t.isAlive());
    assertEquals("fire a\nfire stop\n", out.toString());
    // The returned value equals the two firings, of a and of stop.
    assertEquals(2, ((Number) result[0]).intValue());
  }

  /** a session with CFG_DMS runs a ruleset, and the metrics count facts, activations and firings */
  @Test
  public void dmsSession() throws Exception
  {
    Map config = new HashMap();
    config.put(RuleSession.CFG_DMS, Boolean.TRUE);
    start(config);
    assertEquals("fire\n", rl("class P { int n; }\nruleset rs { rule r { if (fact P) { println(\"fire\"); } } }\n" +
      "P p = new P(n: 1);\nassert(p);\nassert(p);\nrun(\"rs\");"));
    // sessionMetrics is a private field read by reflection, so renaming it breaks this test.
    Field f = RuleSession.class.getDeclaredField("sessionMetrics");
    f.setAccessible(true);
    String metrics = f.get(session).toString();
    // Asserting the same p twice counts as one assert and one re-assert. The re-assert replaces
    // its activation, so 2 are added and 1 removed while the rule fires once.
    assertTrue(metrics, metrics.contains("facts asserted 1, re-asserted 1, retracted 0"));
    assertTrue(metrics, metrics.contains("rs [r(activations added 2, removed 1, fired 1)]"));
  }

  /** save, clear and restore in the command line bring back classes, functions, globals, facts and rules */
  @Test
  public void saveAndRestore() throws Exception
  {
    // Only a path: the save command in the script creates the file.
    File ser = new File(tmp.getRoot(), "s.ser");
    File in = tmp.newFile("in.rl");
    // Nothing fires before save. The output shows run() firing r after restore, so the pushed
    // ruleset comes back along with the class, function, global g and the fact for "a". The later
    // assert and run("rs") show that the rule itself was restored.
    Files.write(in.toPath(), ("class P { String name; }\n" +
      "function greet(String s) returns String { return \"hi \" + s; }\nint g = 7;\n" +
      "ruleset rs { rule r { if (fact P) { println(greet(P.name) + \" \" + g); } } }\n" +
      "assert(new P(name: \"a\"));\npushRuleset(\"rs\");\nsave " + ser.getPath() + ";\nclear;\n" +
      "println(\"cleared\");\nrestore " + ser.getPath() + ";\nrun();\nassert(new P(name: \"b\"));\nrun(\"rs\");\n")
      .getBytes("UTF-8"));
    File result = new File(tmp.getRoot(), "out.txt");
    // -o sends the script's println output to the file read back below.
    CommandLine.main(new String[] { "-i", in.getPath(), "-o", result.getPath() });
    assertEquals("cleared\nhi a 7\nhi b 7\n", new String(Files.readAllBytes(result.toPath()), "UTF-8"));
  }
}
