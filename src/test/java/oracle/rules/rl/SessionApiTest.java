/*
 * Exercises the rule engine's Java-facing API. Each test builds its own RuleSession, configured
 * through a Map of CFG_ keys, or uses FileInputSession, then runs RL text. It checks the printed
 * output, the RL exceptions thrown, the log records, the parse results, and RL classes, objects
 * and arrays driven from Java. Tests share only the temporary folder and the CLASSES text. The
 * logging test changes the process-wide RL logger for a while and restores it in a finally block.
 */
package oracle.rules.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import oracle.rules.rl.exceptions.ConversionException;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLArrayIndexOutOfBoundsException;
import oracle.rules.rl.exceptions.RLArrayStoreException;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;
import oracle.rules.rl.exceptions.RLNegativeArraySizeException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.session.FileInputSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The session API as Java callers use it: FileInputSession, the session
 * configuration, parseRuleset, and RL classes, objects and arrays from Java.
 */
public class SessionApiTest
{
  /**
   * JUnit makes a fresh directory for each test and deletes it afterwards, so the input and output
   * files written by one test never reach another.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Sub inherits n and s from Base, so it has three properties in all. n's initialiser gives 2 *
   * 21 = 42, which the toString check in rlClassesAndProperties reads back.
   */
  private static final String CLASSES =
    "class Base { int n = 2 * 21; String s; }\n" +
    "class Sub extends Base { Base ref; }\n";

  /** executeFilename runs the file as the command line does, output and errors to the file */
  @Test
  public void fileInputSession() throws Exception
  {
    File in = tmp.newFile("in.rl");
    // The first statement prints and the second assigns a String to an int, a type check error.
    // The expected text shows the printed line first and then the error report, both in the same
    // output file.
    Files.write(in.toPath(), "println(\"from file\");\nint i = \"x\";\n".getBytes("UTF-8"));
    File out = new File(tmp.getRoot(), "out.txt");
    FileInputSession.executeFilename(in.getPath(), out.getPath());
    String text = new String(Files.readAllBytes(out.toPath()), "UTF-8");
    // Only the start of the report is pinned, so the rest of the error text can change without
    // breaking the test.
    assertTrue(text, text.startsWith("from file\nOracle Business Rules RL: type check error\nConversionException"));
  }

  /** CFG_LOCALE: messages come from that locale's bundle; CFG_SESSION_NAME names the session */
  @Test
  public void localeAndName() throws Exception
  {
    Map config = new HashMap();
    // Locale.FRENCH selects the French bundle, and the message checked in the catch below is its
    // wording of the String-to-int conversion.
    config.put(RuleSession.CFG_LOCALE, Locale.FRENCH);
    config.put(RuleSession.CFG_SESSION_NAME, "s1");
    RuleSession session = new RuleSession(config);
    assertEquals("s1", session.getName());
    try
    {
      session.executeRuleset("int i = \"x\";");
      fail();
    }
    catch (ConversionException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("impossible de convertir le type 'java.lang.String' en type 'int'"));
    }
    // every bundle fills in the arguments of its messages and formats its counts
    String[] locales = { "cs", "da", "fi", "hu", "nl", "no", "pl", "pt", "ro", "sk" };
    // The same config map is reused with only the locale key overwritten, so each fresh session
    // keeps the name s1.
    for (int i = 0; i < locales.length; i++)
    {
      config.put(RuleSession.CFG_LOCALE, new Locale(locales[i]));
      session = new RuleSession(config);
      StringWriter out = new StringWriter();
      session.setOutputWriter(out);
      // showFacts and showActivations are run on an empty session.
      session.executeRuleset("showFacts(); showActivations();");
      // The regex needs a standalone 1 somewhere before a standalone 0. So in each language the
      // fact total and the activation total must be written as plain numbers with spaces around
      // them.
      assertTrue(out.toString(), out.toString().matches("(?s).* 1 .* 0 .*"));
      try
      {
        // The variable nope is never declared, and every bundle's message must quote its name.
        session.executeRuleset("println(nope);");
        fail();
      }
      catch (UndefinedException e)
      {
        assertTrue(e.getMessage(), e.getMessage().contains("'nope'"));
      }
      // The factory is built straight from the locale, without a session. Each create method gets
      // distinct markers a1 to a15, with 12 passed as a bare int index and a14 carried inside the
      // wrapped ArithmeticException's message.
      ExceptionFactory xf = new ExceptionFactory(new Locale(locales[i]));
      RLException[] es = { xf.createInternalTypeCheckException("a1"), xf.createBooleanOrFactSetOperationException("a2"),
        xf.createConversionException("a3", "a4"), xf.createMultipleInheritanceException("a5", "a6", "a7"),
        xf.createParseException("a8", "a9", true), xf.createFinalClassException("a10", "a11"),
        xf.createArrayIndexOutOfBoundsException(12), xf.createClassCastException("a13"),
        xf.createArithmeticException(new ArithmeticException("a14")), xf.createEngineException("a15") };
      String text = "";
      for (int j = 0; j < es.length; j++)
        text += es[j].getMessage() + " ";
      // The split pattern is \ba?j\b, and the limit -1 keeps trailing empty pieces, so a length of
      // 2 means the marker occurs exactly once across all ten messages. For j = 1, "a1" matches,
      // but "a10", "a11" and "a15" do not, because \b needs a boundary after the 1.
      for (int j = 1; j <= 15; j++)
        assertEquals(locales[i] + ": " + text, 2, text.split("\\ba?" + j + "\\b", -1).length);
    }
  }

  /** a configuration value of the wrong type is refused */
  @Test(expected = RLIllegalArgumentException.class)
  public void wrongConfigType() throws Exception
  {
    Map config = new HashMap();
    // The value is the String "true" rather than a Boolean, and the constructor must reject it.
    config.put(RuleSession.CFG_LOGGING, "true");
    new RuleSession(config);
  }

  /** CFG_LOGGING: output is logged at INFO when flushed, errors at SEVERE with their message */
  @Test
  public void loggingConfiguration() throws Exception
  {
    // Collects every record the handler receives. It is final so the anonymous Handler can capture
    // it.
    final List records = new ArrayList();
    Handler handler = new Handler()
    {
      public void publish(LogRecord r) { records.add(r); }
      public void flush() { }
      public void close() { }
    };
    // The logger is global by name. Parent handlers are switched off so nothing reaches the
    // console, and the old setting is saved so the finally block can restore it.
    Logger logger = Logger.getLogger(RuleSession.RL_LOGGER);
    logger.addHandler(handler);
    boolean parents = logger.getUseParentHandlers();
    logger.setUseParentHandlers(false);
    try
    {
      Map config = new HashMap();
      config.put(RuleSession.CFG_LOGGING, Boolean.TRUE);
      RuleSession session = new RuleSession(config);
      // No output writer is set here, so the hello line takes the session's default path, which
      // logging then captures.
      session.executeRuleset("println(\"hello\");");
      try
      {
        session.executeRuleset("int i = \"x\";");
        fail();
      }
      catch (ConversionException expected)
      {
      }
      // Exactly one INFO record for the println and one SEVERE record for the conversion error are
      // expected. A duplicate or an extra record fails the test.
      assertEquals(2, records.size());
      LogRecord info = (LogRecord) records.get(0);
      assertEquals(Level.INFO, info.getLevel());
      assertEquals("hello\n", info.getMessage());
      LogRecord severe = (LogRecord) records.get(1);
      assertEquals(Level.SEVERE, severe.getLevel());
      // formatMessage fills in the record's parameters, so the check sees the finished English
      // text rather than a pattern with placeholders.
      String message = new SimpleFormatter().formatMessage(severe);
      assertTrue(message, message.contains("cannot convert from type 'java.lang.String' to type 'int'"));
    }
    finally
    {
      logger.removeHandler(handler);
      logger.setUseParentHandlers(parents);
    }
  }

  /** unnamed rulesets go to the session's ruleset name */
  @Test
  public void rulesetName() throws Exception
  {
    RuleSession session = new RuleSession();
    // The name in effect at executeRuleset time decides where the unnamed function goes. Switching
    // back to main afterwards leaves f in calc, so calc.f returns 7 and main.f is undefined.
    session.setRulesetName("calc");
    session.executeRuleset("function f() returns int { return 7; }");
    session.setRulesetName("main");
    assertEquals(new Integer(7), session.callFunction("calc.f"));
    try
    {
      session.callFunction("main.f");
      fail();
    }
    catch (UndefinedException expected)
    {
    }
  }

  /** parseRuleset gives the tree, the symbols and the fact classes, and runs nothing */
  @Test
  public void parseRulesetWithoutExecuting() throws Exception
  {
    RuleSession session = new RuleSession();
    StringWriter out = new StringWriter();
    session.setOutputWriter(out);
    // Defines ruleset a.b holding a fact class, an RL class, a global and a function, then calls
    // a.b.f() at top level. If that call ran, it would print "ran".
    String text = "ruleset a.b { fact class java.util.Date; class C { int x; } int g = 3;"
                  + " function f() { println(\"ran\"); } } a.b.f();";
    RuleSession.ParsedRulesetInfo info = session.parseRuleset(text);
    // The parse tree's root is the main ruleset. Its two items are the a.b ruleset and the
    // top-level call.
    assertEquals("[main]", info.getParseTree().getQname().getName().toString());
    List items = info.getParseTree().getRuleOrClassDefOrFunction();
    assertEquals(2, items.size());
    assertEquals("[a, b]", ((oracle.rules.rl.xml.RulesetType) items.get(0)).getQname().getName().toString());
    oracle.rules.rl.session.Ruleset ab = info.getSymbols().getChildRuleset("a").getChildRuleset("b");
    assertEquals("b", ab.getName());
    assertNotNull(ab.getChildClass("C"));
    assertNotNull(ab.getChildFunction("f"));
    assertNotNull(ab.getChildVariable("g"));
    // main itself is not listed as a child ruleset of the symbol root.
    assertNull(info.getSymbols().getChildRuleset("main"));
    assertNotNull(info.getFactClasses().getFactClassByFQN("java.util.Date"));
    // Empty output, together with the undefined a.b.f below, shows that parsing neither ran
    // statements nor registered anything.
    assertEquals("", out.toString());
    try
    {
      session.callFunction("a.b.f");
      fail();
    }
    catch (UndefinedException expected)
    {
    }
    // nothing was kept: the same text parses again
    session.parseRuleset(text);
  }

  /** xpath fact classes of a parse that runs nothing, or that fails, are set up in full when executed */
  @Test
  public void xpathClassesAfterParseOnly() throws Exception
  {
    RuleSession session = new RuleSession();
    StringWriter out = new StringWriter();
    session.setOutputWriter(out);
    // Declares Order and Item as xpath fact classes. The rule prints the element of each XLink
    // fact whose selected flag is set.
    String text = "import oracle.rules.rl.xpath.po.*; fact class Order supports xpath; fact class Item supports xpath;"
                  + " rule sel { if (fact XLink x && x.selected) { println(x.element); } }";
    // The sequence is a parse only, then an execution that fails on the appended type error, then
    // a clean execution. The final run firing once shows neither earlier step left the classes
    // half set up.
    session.parseRuleset(text);
    try
    {
      session.executeRuleset(text + " int i = \"x\";");
      fail();
    }
    catch (ConversionException expected)
    {
    }
    session.executeRuleset(text);
    // Asserts an Order built with one added entry, under the package name and the "item" path. run
    // then reports one rule firing.
    session.assertXPath("oracle.rules.rl.xpath.po", new oracle.rules.rl.xpath.po.Order().add("a", 5, false), "item");
    assertEquals(new Integer(1), session.callFunction("run"));
  }

  /** a Java class of the default package is a fact class: found by its name in the parse info, and matched by rules */
  @Test
  public void defaultPackageFactClass() throws Exception
  {
    RuleSession session = new RuleSession();
    StringWriter out = new StringWriter();
    session.setOutputWriter(out);
    String text = "fact class DefaultPackageBean;";
    // The class has no package, so it is looked up by its bare name.
    assertNotNull(session.parseRuleset(text).getFactClasses().getFactClassByFQN("DefaultPackageBean"));
    session.executeRuleset(text + " rule r { if (fact DefaultPackageBean b && b.age == 3) { println(\"matched\"); } }"
                           + " assert(new DefaultPackageBean()); run();");
    assertEquals("matched\n", out.toString());
  }

  /** RL classes from Java: lookup, instances with their initialisers, properties with type checks */
  @Test
  public void rlClassesAndProperties() throws Exception
  {
    RuleSession session = new RuleSession();
    session.executeRuleset(CLASSES);
    // Names carry the ruleset prefix. The assertSame below shows lookups give back the very
    // RLClass object recorded as Sub's superclass.
    RLClass base = RLClass.forName("main.Base", session);
    RLClass sub = RLClass.forName("main.Sub", session);
    assertSame(base, sub.getSuperclass());
    RLObject o = sub.newInstance();
    // Inherited properties (n, s) are listed before Sub's own ref, and n shows 42 from its
    // initialiser.
    assertEquals("main.Sub(n : 42, s : null, ref : null)", o.toString());
    assertEquals(3, sub.getProperties().length);
    RLProperty n = sub.getProperty("n");
    assertSame(int.class, n.getType());
    n.set(o, new Integer(5));
    assertEquals(new Integer(5), n.get(o));
    RLObject b = base.newInstance();
    sub.getProperty("ref").set(o, b);
    assertSame(b, sub.getProperty("ref").get(o));
    assertTrue(base.isInstance(o));
    assertFalse(sub.isInstance(b));
    assertTrue(base.isAssignableFrom(sub));
    assertFalse(sub.isAssignableFrom(base));
    // a class without properties of its own has those of its superclass; one without any makes instances;
    // a superclass without properties adds none
    assertSame(n, new RLClass("main.Sub", sub, null, session).getProperty("n"));
    session.executeRuleset("class None { }");
    // A class with no superclass and no properties still makes instances, printed as main.None().
    RLClass none = new RLClass("main.None", null, null, session);
    assertEquals("main.None()", none.newInstance().toString());
    // None has no properties, so it adds none, and getProperty returns exactly k.
    RLProperty k = new RLProperty("k", null, "int");
    assertSame(k, new RLClass("main.K", none, new RLProperty[] { k }, session).getProperty("k"));
    // Each row holds a property, a target object and a value. Every row must be refused with
    // RLIllegalArgumentException, and fail names the row that was accepted.
    Object[][] bad = {
      { n, o, "x" },                        // wrong Java type
      { n, o, null },                       // null for a primitive
      { sub.getProperty("ref"), o, "x" },   // not an RL object
      { sub.getProperty("ref"), b, null },  // object without the property
    };
    for (int i = 0; i < bad.length; i++)
    {
      try
      {
        ((RLProperty) bad[i][0]).set((RLObject) bad[i][1], bad[i][2]);
        fail("case " + i);
      }
      catch (RLIllegalArgumentException expected)
      {
      }
    }
    try
    {
      // An unknown name throws UndefinedException instead of returning null.
      RLClass.forName("main.Nope", session);
      fail();
    }
    catch (UndefinedException expected)
    {
    }
  }

  /** RL arrays from Java, and their errors */
  @Test
  public void rlArrays() throws Exception
  {
    RuleSession session = new RuleSession();
    session.executeRuleset(CLASSES);
    RLClass base = RLClass.forName("main.Base", session);
    RLClass sub = RLClass.forName("main.Sub", session);
    // Makes a two-slot array of Sub. Its class reports Sub as the component type, and its slots
    // start null.
    RLObject array = RLArray.newInstance(sub, 2);
    assertSame(sub, array.getRLClass().getComponentType());
    assertEquals(2, RLArray.getLength(array));
    RLObject o = sub.newInstance();
    RLArray.set(array, 1, o);
    assertSame(o, RLArray.get(array, 1));
    assertNull(RLArray.get(array, 0));
    // Each slot is filled only if the call throws the expected type. Index 2 is one past the end
    // of a length-2 array. A Base is not assignable to a Sub slot. o is not an array. Size -1 is
    // negative.
    RLException[] errors = new RLException[5];
    try { RLArray.get(array, 2); } catch (RLArrayIndexOutOfBoundsException e) { errors[0] = e; }
    try { RLArray.set(array, -1, o); } catch (RLArrayIndexOutOfBoundsException e) { errors[1] = e; }
    try { RLArray.set(array, 0, base.newInstance()); } catch (RLArrayStoreException e) { errors[2] = e; }
    try { RLArray.getLength(o); } catch (RLIllegalArgumentException e) { errors[3] = e; }
    try { RLArray.newInstance(sub, -1); } catch (RLNegativeArraySizeException e) { errors[4] = e; }
    // A null slot means that call returned normally instead of throwing.
    for (int i = 0; i < errors.length; i++)
      assertNotNull("error " + i, errors[i]);
  }

  /** an RL object made and asserted from Java is matched by an RL rule */
  @Test
  public void javaMadeObjectMatchedByRule() throws Exception
  {
    RuleSession session = new RuleSession();
    StringWriter out = new StringWriter();
    session.setOutputWriter(out);
    session.executeRuleset(CLASSES + "rule r { if (fact Sub s && s.n > 10) { println(\"fired \" + s.s); } }");
    RLClass sub = RLClass.forName("main.Sub", session);
    // small gets n = 1, so it fails s.n > 10. big keeps the initialised 42 and only sets s, so
    // only big fires.
    RLObject small = sub.newInstance();
    sub.getProperty("n").set(small, new Integer(1));
    RLObject big = sub.newInstance();
    sub.getProperty("s").set(big, "big");
    session.callFunctionWithArgument("assert", small);
    session.callFunctionWithArgument("assert", big);
    session.callFunction("run");
    assertEquals("fired big\n", out.toString());
  }
}
