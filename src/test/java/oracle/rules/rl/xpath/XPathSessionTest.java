package oracle.rules.rl.xpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLXPathException;

import org.junit.Before;
import org.junit.Test;

public class XPathSessionTest
{
  private XPathSession session;

  @Before
  public void setUp ()
  {
    session = new XPathSession(new ExceptionFactory(Locale.US));
    session.setChildProperties("p", new HashSet(Arrays.asList(new String[] {"order", "item", "unitPrice"})));
    session.setTestProperties("p", new HashSet(Arrays.asList(new String[] {"price", "name", "active", "unitPrice"})));
  }

  @Test
  public void childPath () throws Exception
  {
    final Step head = session.compileXPath("order/item", "p");
    assertEquals(Step.class, head.getClass());
    assertSame(head, head.getFirst());
    final StepDown s1 = (StepDown)head.getNext();
    assertEquals("order", s1.getPropertyName());
    assertTrue(!s1.isDeep());
    assertSame(head, s1.getPrevious());
    final StepDown s2 = (StepDown)s1.getNext();
    assertEquals("item", s2.getPropertyName());
    assertSame(s1, s2.getPrevious());
    assertSame(head, s2.getFirst());
    assertNull(s2.getNext());
    // XML names map to JAXB property names; '*' is any child
    final StepDown s3 = (StepDown)session.compileXPath("/unit-price/*", "p").getNext();
    assertEquals("unitPrice", s3.getPropertyName());
    assertNull(s3.getNext().getPropertyName());
  }

  @Test
  public void descendantWithPredicates () throws Exception
  {
    assertTest("//item[price > 10]", "price", java.math.BigInteger.class);
    assertTest("//item[name == 'x']", "name", String.class);
    assertTest("//item[@active eq true]", "active", Integer.class);
    final Step head = session.compileXPath("//item[price >= 1.5 and name != \"a b\"]", "p");
    final StepTest t1 = (StepTest)head.getNext().getNext().getNext();
    assertEquals(java.math.BigDecimal.class, t1.getPropertyClass());
    final StepTest t2 = (StepTest)t1.getNext();
    assertEquals("name", t2.getPropertyName());
    assertNull(t2.getNext());
  }

  private void assertTest (final String xpath, final String prop, final Class type) throws Exception
  {
    final Step head = session.compileXPath(xpath, "p");
    final StepDown down = (StepDown)head.getNext();
    assertTrue(down.isDeep());
    final StepName name = (StepName)down.getNext();
    assertEquals("item", name.getPropertyName());
    final StepTest test = (StepTest)name.getNext();
    assertEquals(prop, test.getPropertyName());
    assertEquals(type, test.getPropertyClass());
    assertSame(name, test.getPrevious());
    assertNull(test.getNext());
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
        assertEquals(bad[i][0], bad[i][1], e.getMsgID());
      }
    }
    try {
      session.compileXPath("order", "q");
      fail("undefined package");
    } catch (RLXPathException e) {
      assertEquals("RUL-00057", e.getMsgID());
    }
  }
}
