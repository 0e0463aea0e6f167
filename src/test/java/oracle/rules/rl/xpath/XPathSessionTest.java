/*
 * Checks that XPathSession.compileXPath rejects each kind of bad path with its own message id. The
 * properties of package "p" must be registered in setUp before any compile.
 */
package oracle.rules.rl.xpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLXPathException;

import org.junit.Before;
import org.junit.Test;

/**
 * The compile errors of XPathSession, one case a kind (XPathTest runs the paths that compile).
 */
public class XPathSessionTest
{
  private XPathSession session;

  @Before
  public void setUp ()
  {
    session = new XPathSession(new ExceptionFactory(Locale.US));
    // Child properties are the step names a path may descend through, and test properties the
    // names a predicate may compare. Because price is only a test property, order/price fails with
    // a different id than order/nothing.
    session.setChildProperties("p", new HashSet(Arrays.asList(new String[] {"order", "item", "unitPrice"})));
    session.setTestProperties("p", new HashSet(Arrays.asList(new String[] {"price", "name", "active", "unitPrice"})));
  }

  @Test
  public void errors ()
  {
    final String[][] bad = {
      {"/", "RUL-00061"}, {"order/", "RUL-00061"}, {"../order", "RUL-00062"}, {"[price > 1]", "RUL-00062"},
      {"order/item[price > 1", "RUL-00063"}, {"order/item[price]", "RUL-00063"}, {"order///item", "RUL-00063"},
      {"order/nothing", "RUL-00064"}, {"order/@price", "RUL-00064"}, {"order/price", "RUL-00065"},
      {"order[price = 1]", "RUL-00059"}, {"order[price > abc]", "RUL-00060"},
    };
    for (int i = 0; i < bad.length; i++) {
      try {
        session.compileXPath(bad[i][0], "p");
        fail(bad[i][0]);
      } catch (RLXPathException e) {
        // The path is the assertion message, so a failure names the case.
        assertEquals(bad[i][0], bad[i][1], e.getMsgID());
      }
    }
    try {
      // "order" is valid under "p", but "q" was never registered, which gives RUL-00057.
      session.compileXPath("order", "q");
      fail("undefined package");
    } catch (RLXPathException e) {
      assertEquals("RUL-00057", e.getMsgID());
    }
  }
}
