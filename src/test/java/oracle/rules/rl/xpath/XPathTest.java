package oracle.rules.rl.xpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.util.Arrays;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.RLXPathException;
import oracle.rules.rl.xpath.po.Order;

import org.junit.Before;
import org.junit.Test;

/**
 * XPath over fact objects as a user runs it: bean classes declared <code>supports xpath</code>,
 * a rule on the selected XLink facts, and assertXPath from Java or from RL.
 * The order holds items a (5), b (15, rush), c (25) and a back order with item d (50, rush).
 */
public class XPathTest
{
  private static final String PKG = "oracle.rules.rl.xpath.po";

  private RuleSession session;
  private StringWriter out;
  private Order order;

  @Before
  public void setUp () throws Exception
  {
    session = new RuleSession();
    out = new StringWriter();
    session.setOutputWriter(out);
    // The rule prints the name and element of each selected XLink, so each firing gives one line.
    session.executeRuleset("import oracle.rules.rl.xpath.po.*;\n" +
                           "fact class Order supports xpath;\n" +
                           "fact class Item supports xpath;\n" +
                           "rule selected { if (fact XLink x && x.selected) { println(x.name + \" \" + x.element); } }\n");
    order = new Order().add("a", 5, false).add("b", 15, true).add("c", 25, false);
    // The back order is nested one level down. A child path from the order never reaches item d.
    order.setBackOrder(new Order().add("d", 50, true));
  }

  /** a child path selects the items of the order, not those of the back order; XML names map to properties */
  @Test
  public void childPath () throws Exception
  {
    assertEquals("[item a, item b, item c]", select("item"));
    // back-order maps to the backOrder property.
    assertEquals("[item d]", select("/back-order/item"));
  }

  /** a descendant path selects the items at any depth; <code>*</code> is any child */
  @Test
  public void descendantPath () throws Exception
  {
    assertEquals("[item a, item b, item c, item d]", select("//item"));
    assertEquals("[item d]", select("*/item"));
  }

  /** predicates with a number, a string and a boolean value */
  @Test
  public void predicates () throws Exception
  {
    // Only a (5) is excluded. d (50) is found because // descends into the back order.
    assertEquals("[item b, item c, item d]", select("//item[price > 10]"));
    // le keeps c at exactly 25. b is excluded as a rush item, and d is not a child of the order.
    assertEquals("[item a, item c]", select("item[price le 25 and @rush == false]"));
    assertEquals("[item b]", select("item[name == 'b']"));
    assertEquals("[item b, item d]", select("//item[rush eq true]"));
  }

  /** the RL builtin assertXPath, and its error caught in RL */
  @Test
  public void rlBuiltin () throws Exception
  {
    session.executeRuleset("Order o = new Order().add(\"x\", 1, false).add(\"y\", 99, false);\n" +
                           "assertXPath(\"" + PKG + "\", o, \"//item[price > 10]\");\n" +
                           "println(run());\n" +
                           "try { assertXPath(\"" + PKG + "\", o, \"item[\"); } catch (RLXPathException e) { println(e.getMsgID()); }\n");
    // Only y (99) passes price > 10, so run fires once. The malformed path is then caught inside
    // RL.
    assertEquals("item y\n1\nRUL-00063\n", out.toString());
  }

  /**
   * A malformed path, or a test that cannot compare its property, raises RLXPathException
   * and leaves no facts behind.
   */
  @Test
  public void errors () throws Exception
  {
    final String[] bad = {"item[price >", "//nothing", "item[name > 10]"};
    for (int i = 0; i < bad.length; i++) {
      try {
        session.assertXPath(PKG, order, bad[i]);
        fail(bad[i]);
      } catch (RLXPathException e) {
        // Checked after every failing case: an error must leave no facts behind.
        assertFalse(bad[i], session.getFactObjects().hasNext());
      }
    }
    assertEquals("[]", run());
  }

  private String select (final String xpath) throws Exception
  {
    session.assertXPath(PKG, order, xpath);
    return run();
  }

  /**
   * Runs the rules.
   * @return the sorted lines the rule printed, one a firing.
   */
  private String run () throws Exception
  {
    // The buffer is cleared so only this run's output is counted.
    out.getBuffer().setLength(0);
    final int fired = ((Integer)session.callFunction("run")).intValue();
    final String text = out.toString();
    // "".split("\n") would give one empty line, so empty output is mapped to no lines.
    final String[] lines = (text.length() == 0 ? new String[0] : text.split("\n"));
    // One printed line per firing, so the counts must agree. The text is shown if they do not.
    assertEquals(text, fired, lines.length);
    // Sorting makes the result independent of firing order.
    Arrays.sort(lines);
    return Arrays.asList(lines).toString();
  }
}
