package oracle.rules.rl.xpath;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.rules.rl.common.XmlNameHelper;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLXPathException;
import oracle.rules.rl.exceptions.RLXmlNameException;

/**
 * The XPath state of a rule session.
 * It keeps, for every package (ruleset prefix) with xpath fact classes, the names of the
 * properties that link to child elements and of the properties whose value can be tested,
 * and it compiles XPath expressions into chains of steps for the generated xpath rules.
 *
 * The compiled chain starts with a plain Step (the head) that stands for the root element.
 * The supported XPath forms are:
 * <ul>
 * <li>child steps <code>a</code>, <code>/a</code>, <code>*</code>: a StepDown on property <code>a</code> (null for <code>*</code>);</li>
 * <li>descendant steps <code>//a</code>, <code>//*</code>: a deep StepDown, followed by a StepName <code>a</code>;</li>
 * <li><code>.</code>: the current element (no step);</li>
 * <li>predicates <code>[p op value]</code>, also joined with <code>and</code> or repeated: a StepTest on property <code>p</code>
 *   (an attribute may be written <code>@p</code>), with the operators and literals StepTest accepts.</li>
 * </ul>
 * Paths are relative to the root element, whether or not they begin with '/'.
 * XML names are mapped to Java property names by the JAXB rules.
 */
public class XPathSession
  implements Serializable
{
  public XPathSession (final ExceptionFactory xf)
  {
    m_xf = xf;
  }


  public Set getChildProperties (final String pkg)  { return (Set)m_childProperties.get(pkg); }

  public void setChildProperties (final String pkg, final Set value)  { m_childProperties.put(pkg, value); }

  public Set getTestProperties (final String pkg)  { return (Set)m_testProperties.get(pkg); }

  public void setTestProperties (final String pkg, final Set value)  { m_testProperties.put(pkg, value); }


  /**
   * Keeps a copy of the property sets as they are before an analysis: the analysis of an
   * xpath fact class adds its package and properties.
   */
  public void begin ()
  {
    m_saved = new Map[] {copy(m_childProperties), copy(m_testProperties)};
  }


  /**
   * Puts back the property sets kept by {@link #begin}, for an analysis whose rulesets are
   * not executed (parseRuleset, or a failed analysis).  Otherwise a later analysis of the same
   * fact classes would take their package as set up and leave out the rules it shares.
   */
  public void rollback ()
  {
    if (m_saved != null) {
      m_childProperties = m_saved[0];
      m_testProperties = m_saved[1];
      m_saved = null;
    }
  }


  /**
   * @return a copy of a package map and of its sets.
   */
  private static Map copy (final Map map)
  {
    final Map result = new HashMap();
    for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
      final Map.Entry e = (Map.Entry)i.next();
      result.put(e.getKey(), new HashSet((Set)e.getValue()));
    }
    return result;
  }


  /**
   * Compiles an XPath expression into a chain of steps.
   * @param xpath The XPath expression.
   * @param pkg The package (ruleset prefix) of the xpath fact classes.
   * @return The head of the chain.
   * @throws RLXPathException The package has no xpath classes or the expression is not supported.
   */
  public Step compileXPath (final String xpath, final String pkg)
    throws RLXPathException
  {
    final Set child = getChildProperties(pkg);
    final Set test = getTestProperties(pkg);
    if ((child == null) || (test == null))  { throw m_xf.createUndefinedPackageException(pkg); }
    final String path = (xpath == null ? "" : xpath.trim());
    if (path.length() == 0)  { throw m_xf.createSyntaxXPathException(path); }
    if (path.endsWith("/"))  { throw m_xf.createSlashXPathException(); }
    return new Compiler(path, child, test).compile();
  }


  /**
   * Maps an XML name to a property name of the given set.
   * @param xmlName The XML name from the XPath.
   * @param use The set the property must be in.
   * @param other The other set of the package.
   */
  private String propertyName (final String xmlName, final Set use, final Set other)
    throws RLXPathException
  {
    String name;
    try {
      name = XmlNameHelper.toPropertyName(xmlName, m_xf);
    } catch (final RLXmlNameException e) {
      throw m_xf.createUndefinedPropertyException(xmlName, e);
    }
    if (!isName(xmlName))  { throw m_xf.createSyntaxXPathException(xmlName); }
    if (use.contains(name))  { return name; }
    if (use.contains(xmlName))  { return xmlName; }
    // known to the package, but not usable for this kind of step
    if (other.contains(name) || other.contains(xmlName))  { throw m_xf.createNonPublicPropertyException(xmlName); }
    throw m_xf.createUndefinedPropertyException(xmlName, null);
  }

  private static boolean isNameStart (final char c)  { return (Character.isLetter(c) || (c == '_') || (c == ':')); }

  private static boolean isNameChar (final char c)
  {
    return (Character.isLetterOrDigit(c) || (c == '_') || (c == ':') || (c == '-') || (c == '.'));
  }

  /**
   * @return true if the string is an XML name (with at most a namespace prefix, no axis).
   */
  private static boolean isName (final String s)
  {
    if ((s.length() == 0) || !isNameStart(s.charAt(0)) || (s.indexOf("::") >= 0))  return false;
    for (int i = 1; i < s.length(); i++)
      if (!isNameChar(s.charAt(i)))  return false;
    return true;
  }


  /**
   * The state of one compilation.
   */
  private class Compiler
  {
    Compiler (final String path, final Set child, final Set test)
    {
      m_path = path;
      m_child = child;
      m_test = test;
      m_head = new Step(null, null, null);
      m_last = m_head;
    }

    Step compile ()
      throws RLXPathException
    {
      final int len = m_path.length();
      boolean first = true;
      while (m_pos < len) {
        boolean deep = false;
        if (m_path.charAt(m_pos) == '/') {
          m_pos++;
          if ((m_pos < len) && (m_path.charAt(m_pos) == '/'))  { deep = true; m_pos++; }
          if ((m_pos < len) && (m_path.charAt(m_pos) == '/'))  { throw m_xf.createSyntaxXPathException(m_path.substring(m_pos - 2)); }
        }
        final int start = m_pos;
        while ((m_pos < len) && (m_path.charAt(m_pos) != '/') && (m_path.charAt(m_pos) != '['))  { m_pos++; }
        final String token = m_path.substring(start, m_pos).trim();
        if (token.equals("*")) {
          append(new StepDown(m_head, null, null, deep));
        } else if (token.equals(".")) {
          if (deep)  { throw m_xf.createSyntaxXPathException("//."); }
        } else {
          if (first && ((token.length() == 0) || !isNameStart(token.charAt(0))))  {
            throw m_xf.createBeginXPathException(token.length() == 0 ? m_path.substring(m_pos, m_pos + 1) : token);
          }
          if (token.length() == 0)  { throw m_xf.createSyntaxXPathException(m_path.substring(start)); }
          final String name = propertyName(token, m_child, m_test);
          if (deep) {
            append(new StepDown(m_head, null, null, true));
            append(new StepName(m_head, null, name));
          } else {
            append(new StepDown(m_head, null, name, false));
          }
        }
        skipSpace();
        while ((m_pos < len) && (m_path.charAt(m_pos) == '[')) {
          m_pos++;
          predicate();
          skipSpace();
        }
        if ((m_pos < len) && (m_path.charAt(m_pos) != '/'))  { throw m_xf.createSyntaxXPathException(m_path.substring(m_pos)); }
        first = false;
      }
      return m_head;
    }

    /**
     * Compiles the predicate after '[' up to and including ']'.
     */
    private void predicate ()
      throws RLXPathException
    {
      final int len = m_path.length();
      final int begin = m_pos - 1;
      while (true) {
        skipSpace();
        int start = m_pos;
        while ((m_pos < len) && !Character.isWhitespace(m_path.charAt(m_pos)) && (OPS.indexOf(m_path.charAt(m_pos)) < 0) && (m_path.charAt(m_pos) != ']'))  { m_pos++; }
        String name = m_path.substring(start, m_pos);
        skipSpace();
        start = m_pos;
        if ((m_pos < len) && (OPS.indexOf(m_path.charAt(m_pos)) >= 0)) {
          while ((m_pos < len) && (OPS.indexOf(m_path.charAt(m_pos)) >= 0))  { m_pos++; }
        } else {
          while ((m_pos < len) && Character.isLetter(m_path.charAt(m_pos)))  { m_pos++; }
        }
        final String op = m_path.substring(start, m_pos);
        skipSpace();
        start = m_pos;
        if ((m_pos < len) && ((m_path.charAt(m_pos) == '"') || (m_path.charAt(m_pos) == '\''))) {
          final int end = m_path.indexOf(m_path.charAt(m_pos), m_pos + 1);
          if (end < 0)  { throw m_xf.createSyntaxXPathException(m_path.substring(begin)); }
          m_pos = end + 1;
        } else {
          while ((m_pos < len) && !Character.isWhitespace(m_path.charAt(m_pos)) && (m_path.charAt(m_pos) != ']'))  { m_pos++; }
        }
        final String value = m_path.substring(start, m_pos);
        if ((name.length() == 0) && (op.length() == 0))  { throw m_xf.createSyntaxXPathException(m_path.substring(begin, Math.min(m_pos + 1, len))); }
        if ((op.length() == 0) || (value.length() == 0))  { throw m_xf.createSyntaxXPathException(m_path.substring(begin, Math.min(m_pos + 1, len))); }
        // an attribute is a property too
        if (name.startsWith("@"))  { name = name.substring(1); }
        final String prop = propertyName(name, m_test, m_child);
        append(new StepTest(m_head, null, prop, op, value, m_xf));
        skipSpace();
        if (m_pos >= len)  { throw m_xf.createSyntaxXPathException(m_path.substring(begin)); }
        if (m_path.charAt(m_pos) == ']')  { m_pos++; return; }
        if (m_path.startsWith("and", m_pos) && (m_pos + 3 < len) && Character.isWhitespace(m_path.charAt(m_pos + 3)))  { m_pos += 3; continue; }
        throw m_xf.createSyntaxXPathException(m_path.substring(m_pos));
      }
    }

    private void append (final Step s)
    {
      m_last.setNext(s);
      m_last = s;
    }

    private void skipSpace ()
    {
      while ((m_pos < m_path.length()) && Character.isWhitespace(m_path.charAt(m_pos)))  { m_pos++; }
    }

    private final String m_path;
    private final Set m_child;
    private final Set m_test;
    private final Step m_head;
    private Step m_last;
    private int m_pos;
  }

  /** characters of the symbolic comparison operators */
  private static final String OPS = "<>=!";

  /** package -> names of the properties that link to child elements */
  private Map m_childProperties = new HashMap();
  /** package -> names of the properties whose value can be tested */
  private Map m_testProperties = new HashMap();
  /** the property sets before the current analysis, see {@link #begin} */
  private transient Map[] m_saved;
  private ExceptionFactory m_xf;
}
