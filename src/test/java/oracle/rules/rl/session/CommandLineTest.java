package oracle.rules.rl.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The RL command line as its users run it: the options through main, and
 * statements read by run, with their output read back.
 */
public class CommandLineTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /* runs the input as typed on standard input, with the given prompt */
  private static String run(String input, String prompt)
  {
    CommandLine cl = new CommandLine();
    StringWriter out = new StringWriter();
    // Output goes to this writer instead of standard output, so it can be read back.
    cl.out = out;
    cl.run(null, prompt, new StringReader(input));
    return out.toString();
  }

  /* what main prints on standard output */
  private static String mainOut(String[] args)
  {
    PrintStream old = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Autoflush makes sure main's printing reaches the buffer before it is read.
    System.setOut(new PrintStream(bytes, true));
    try
    {
      CommandLine.main(args);
    }
    finally
    {
      // Restored in finally, so a failing main does not leave later tests writing into this
      // buffer.
      System.setOut(old);
    }
    return bytes.toString();
  }

  private File write(String name, String text) throws Exception
  {
    File file = tmp.newFile(name);
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    return file;
  }

  /** -c runs first, then -i's statements in the same session, all output to -o's file */
  @Test
  public void commandThenInputFileIntoOutputFile() throws Exception
  {
    File in = write("in.rl", "println(n * 3);\n");
    File out = new File(tmp.getRoot(), "out.txt");
    // n is defined by -c and used by the -i file (2 * 3 = 6), which only works if both run in one
    // session.
    CommandLine.main(new String[] { "-c", "int n = 2;", "-i", in.getPath(), "-o", out.getPath() });
    assertEquals("6\n", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
  }

  /** -v prints product, version and build from version.properties */
  @Test
  public void versionFromProperties() throws Exception
  {
    Properties p = new Properties();
    InputStream is = getClass().getClassLoader().getResourceAsStream("oracle/rules/rl/version.properties");
    p.load(is);
    is.close();
    assertEquals(p.getProperty("oracle.rules.product") + " RL " + p.getProperty("oracle.rules.version")
                 + " (build " + p.getProperty("oracle.rules.build") + ")",
                 mainOut(new String[] { "-v" }).trim());
  }

  /** a bad option prints the help and runs nothing */
  @Test
  public void helpOnBadOption()
  {
    String out = mainOut(new String[] { "-x" });
    assertTrue(out, out.contains("RL Help"));
    assertTrue(out, out.contains("usage   : [-i infile | -c command] [-o outfile] [-p prompt]"));
  }

  /**
   * The prompt comes before each statement, which shows how the input is
   * split: ';' in strings and comments, '{' in comments and chars do not end
   * a statement, a block ends at its last '}', a try/catch (like an if,
   * which may have an else) runs with the statement after it, and
   * statements on one line run together; a string or char may end in an
   * escaped backslash.
   */
  @Test
  public void promptAndStatementSplitting()
  {
    String input =
      "println(\"a;b\"); // c;d\n" +
      "/* x; { */ println('{');\n" +
      "function f(int n) returns int\n" +
      "{\n" +
      "  if (n > 0) { return n; }\n" +
      "  return 0;\n" +
      "}\n" +
      "try\n" +
      "{\n" +
      "  println(1 / 0);\n" +
      "}\n" +
      "catch (RLArithmeticException e)\n" +
      "{\n" +
      "  println(\"caught\");\n" +
      "}\n" +
      "println(f(2)); println(3);\n" +
      "println(\"C:\\\\\" + '\\\\');\n";
    // One '#' is printed per statement read. The function prints nothing. The try/catch shares its
    // prompt with the next line, which prints caught, 2 and 3. The string prints C:\\. A last '#'
    // is shown before end of input.
    assertEquals("#a;b\n#{\n##caught\n2\n3\n#C:\\\\\n#", run(input, "#"));
  }

  /** clear; starts a new session: what was defined before is gone */
  @Test
  public void clearStartsNewSession()
  {
    String out = run("int x = 1;\nprintln(x);\nclear;\nprintln(x);\n", null);
    assertTrue(out, out.startsWith("1\n"));
    // After clear, x is unknown, so the second println is a type check error.
    assertTrue(out, out.contains(": type check error\nUndefinedException: 'x' is undefined\n"));
  }

  /** each kind of error is named, with the place of an RL code error */
  @Test
  public void errorKinds()
  {
    String out = run("println(1 +);\n" +
                     "int i = \"x\";\n" +
                     "setStrategy(\"none\");\n" +
                     "println(java.lang.Integer.parseInt(\"z\"));\n" +
                     "println(1);  println(1 / 0);\n", null);
    List kinds = new ArrayList();
    String[] lines = out.split("\n");
    // Only lines with this prefix name an error kind, and the kind is the text after ": ".
    for (int i = 0; i < lines.length; i++)
      if (lines[i].startsWith("Oracle Business Rules RL: "))
        kinds.add(lines[i].substring(lines[i].indexOf(": ") + 2));
    assertEquals("[syntax error, type check error, rule engine error, Java invocation error, RL code error]",
                 kinds.toString());
    // Column 26 is the divisor 0 within "println(1);  println(1 / 0);". The line is 1 although it
    // is the fifth line of input.
    assertTrue(out, out.contains("RLArithmeticException: / by zero\nat line 1 column 26 in main\n"));
  }
}
