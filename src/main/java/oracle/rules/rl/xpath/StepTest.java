/*
 * StepTest turns an operator string and a literal into one of six shared Comparison constants and
 * a Comparable value, choosing the value's class by which pattern the literal matches. The typed
 * test overloads then coerce the property value, the literal, or both to one common class and
 * compare them. A literal that fails to parse becomes an RLXPathException built by the given
 * ExceptionFactory. The date formats are static and shared, so every parse goes through one
 * synchronized helper.
 */
package oracle.rules.rl.xpath;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLXPathException;

/**
 * A step representing a test.
 */
public class StepTest
  extends Step
{
  /**
   * The operator may be given in symbolic or keyword form; an unknown operator throws before the
   * literal is looked at, and a null operator raises NullPointerException from isSame.
   */
  public StepTest (final Step first, final Step next, final String n, final String op, final String pv, final ExceptionFactory xf)
    throws RLXPathException
  {
    super(first, next, n);
    m_xf = xf;
    if (EQ.isSame(op))  { m_comparison = EQ; }
    else if (NE.isSame(op))  { m_comparison = NE; }
    else if (LT.isSame(op))  { m_comparison = LT; }
    else if (GT.isSame(op))  { m_comparison = GT; }
    else if (LE.isSame(op))  { m_comparison = LE; }
    else if (GE.isSame(op))  { m_comparison = GE; }
    else  { throw m_xf.createTestXPathException(op); }
    // Any failure inside, such as a NumberFormatException or ParseException, is rethrown as a
    // literal exception carrying the cause.
    try {
      // Booleans are stored as Integer 1 or 0 so that test(boolean), which builds an Integer the
      // same way, compares like with like.
      if (pv.equals("true"))  { comparableValue = new Integer(1); }
      else if (pv.equals("false"))  { comparableValue = new Integer(0); }
      else {
        Matcher match;
        // The order of the checks matters: "12" matches intPattern and becomes a BigInteger, "1.5"
        // needs a dot and becomes a BigDecimal, and "1e3" needs an exponent and becomes a Double.
        if ((match = stringPattern.matcher(pv)).matches()) {
          final String s1 = match.group(1);
          final String s2 = match.group(2);
          // Only the group for the quote style used is non-null, so "'abc'" yields abc, and empty
          // quotes yield an empty string.
          comparableValue = (s1 != null ? s1 : s2);
        } else if ((match = intPattern.matcher(pv)).matches()) {
          comparableValue = new BigInteger(pv);
        } else if ((match = decimalPattern.matcher(pv)).matches()) {
          comparableValue = new BigDecimal(pv);
        } else if ((match = doublePattern.matcher(pv)).matches()) {
          comparableValue = new Double(pv);
        } else if ((match = datePattern.matcher(pv)).matches()) {
          final String s1 = match.group(1);
          final String s2 = zone(match.group(2));
          // With no zone suffix, the literal is read in the formats' default time zone.
          comparableValue = (s2 == null ? parse(dateFormat, s1) : parse(dateZoneFormat, s1 + s2));
        } else if ((match = dateTimePattern.matcher(pv)).matches()) {
          final String s1 = match.group(1);
          // A fraction such as ".5" becomes "500", which fits the three-digit SSS field.
          final String s2 = ms(match.group(2));
          final String s3 = zone(match.group(3));
          // One of four formats is chosen by whether milliseconds and a zone are present, and the
          // parts are joined to fit that format's pattern.
          comparableValue = (s2 == null ? (s3 == null ? parse(dateTimeFormat, s1) : parse(dateTimeZoneFormat, s1 + s3))
                                        : (s3 == null ? parse(dateTimeMsFormat, s1 + s2) : parse(dateTimeMsZoneFormat, s1 + s2 + s3)));
        } else if ((match = timePattern.matcher(pv)).matches()) {
          final String s1 = match.group(1);
          final String s2 = ms(match.group(2));
          final String s3 = zone(match.group(3));
          comparableValue = (s2 == null ? (s3 == null ? parse(timeFormat, s1) : parse(timeZoneFormat, s1 + s3))
                                        : (s3 == null ? parse(timeMsFormat, s1 + s2) : parse(timeMsZoneFormat, s1 + s2 + s3)));
        } else {
          throw m_xf.createLiteralXPathException(pv);
        }
      }
    } catch (final Throwable t) {
      throw m_xf.createLiteralXPathException(pv, t);
    }
    m_propertyValue = pv;
    // The numeric overloads read this class to decide which side to convert.
    m_propertyClass = comparableValue.getClass();
  }

  public String getPropertyValue ()  { return m_propertyValue; }

  public Class getPropertyClass ()  { return m_propertyClass; }

  public Comparison getComparison ()  { return m_comparison; }

  /**
   * The Calendar is compared as a Date, so only a date or time literal avoids a type exception.
   */
  public boolean test (final Calendar prop)
    throws RLXPathException
  {
    return (prop == null ? false : test(prop.getTime(), comparableValue));
  }

  /**
   * Against an integer literal, the literal is widened to BigDecimal; against a double literal,
   * the property is turned into a Double and may lose precision.
   */
  public boolean test (final BigDecimal decimal)
    throws RLXPathException
  {
    if (decimal == null)  return false;
    Comparable c1 = decimal;
    Comparable c2 = comparableValue;
    // The class is resolved once and cached in a static field; the check is by identity.
    if (m_propertyClass == (bigIntegerClass == null ? (bigIntegerClass = classForName("java.math.BigInteger")) : bigIntegerClass)) {
      c2 = new BigDecimal((BigInteger)comparableValue);
    } else if (m_propertyClass == (doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass)) {
      c1 = new Double(decimal.doubleValue());
    }
    return test(c1, c2);
  }

  /**
   * Both BigInteger and BigDecimal literals are turned into Double here, so large or precise
   * literals may be rounded.
   */
  public boolean test (final double d)
    throws RLXPathException
  {
    Comparable c1 = new Double(d);
    Comparable c2 = comparableValue;
    if (m_propertyClass == (bigIntegerClass == null ? (bigIntegerClass = classForName("java.math.BigInteger")) : bigIntegerClass)) {
      c2 = new Double(((BigInteger)comparableValue).doubleValue());
    } else if (m_propertyClass == (bigDecimalClass == null ? (bigDecimalClass = classForName("java.math.BigDecimal")) : bigDecimalClass)) {
      c2 = new Double(((BigDecimal)comparableValue).doubleValue());
    }
    return test(c1, c2);
  }

  public boolean test (final BigInteger integer)
    throws RLXPathException
  {
    if (integer == null)  return false;
    Comparable c1 = integer;
    Comparable c2 = comparableValue;
    // Against 10.5, the property 10 becomes BigDecimal 10 and GT yields false.
    if (m_propertyClass == (bigDecimalClass == null ? (bigDecimalClass = classForName("java.math.BigDecimal")) : bigDecimalClass)) {
      c1 = new BigDecimal(integer);
    } else if (m_propertyClass == (doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass)) {
      c1 = new Double(integer.doubleValue());
    }
    return test(c1, c2);
  }

  public boolean test (final long l)
    throws RLXPathException
  {
    Comparable c1;
    Comparable c2 = comparableValue;
    if (m_propertyClass == (bigDecimalClass == null ? (bigDecimalClass = classForName("java.math.BigDecimal")) : bigDecimalClass)) {
      c1 = new BigDecimal(l);
    } else if (m_propertyClass == (doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass)) {
      c1 = new Double(l);
    } else {
      // By default the long becomes a BigInteger, which matches an integer literal; any literal
      // that is not numeric ends in a type exception.
      c1 = BigInteger.valueOf(l);
    }
    return test(c1, c2);
  }

  public boolean test (final boolean value)
    throws RLXPathException
  {
    // Only a true or false literal matches; a literal 1 is a BigInteger and fails the class check.
    return test(new Integer(value ? 1 : 0), comparableValue);
  }

  public boolean test (final String string)
    throws RLXPathException
  {
    return (string == null ? false : test(string, comparableValue));
  }

  /**
   * Example: "+05:30" becomes "GMT+0530", and "Z" becomes "GMT", both of which the z pattern
   * letter accepts.
   */
  private static String zone (final String s)
  {
    if ((s == null) || (s.length() == 0))  return null;
    if (s.equals("Z"))  { return "GMT"; }
    return "GMT"+s.substring(0,3)+s.substring(4);  // GMT+hhmm
  }

  // the formats are shared and not thread-safe: one parse at a time
  private static synchronized Date parse (final SimpleDateFormat format, final String s)
    throws ParseException
  {
    return format.parse(s);
  }

  private static String ms (final String value)
  {
    if ((value == null) || (value.length() == 0))  return null;
    // Pads, then keeps three digits after the dot, so ".123456" becomes "123" and the extra digits
    // are dropped.
    return (value + "000").substring(1, 4);
  }

  private boolean test (final Comparable arg1, final Comparable arg2)
    throws RLXPathException
  {
    // Classes must match exactly, so Integer against BigInteger throws even when the values are
    // equal; the literal's class is reported first.
    if (arg1.getClass() != arg2.getClass())
      throw m_xf.createTypeXPathException(arg2.getClass().getName(), arg1.getClass().getName());
    final int cmp = arg1.compareTo(arg2);
    // The operator is matched by identity against the shared constants, so only these six
    // instances work.
    return (((m_comparison == EQ) && (cmp == 0)) || ((m_comparison == NE) && (cmp != 0)) ||
            ((m_comparison == LT) && (cmp < 0)) || ((m_comparison == GT) && (cmp > 0)) ||
            ((m_comparison == LE) && (cmp <= 0)) || ((m_comparison == GE) && (cmp >= 0)));
  }

  private String m_propertyValue;
  private Class m_propertyClass;
  private Comparison m_comparison;
  private Comparable comparableValue;
  private ExceptionFactory m_xf;

  /**
   * Each constant holds the symbolic and the keyword spelling of one operator.
   */
  private static Comparison EQ = new Comparison("==", "eq");
  private static Comparison NE = new Comparison("!=", "ne");
  private static Comparison LT = new Comparison("<", "lt");
  private static Comparison GT = new Comparison(">", "gt");
  private static Comparison LE = new Comparison("<=", "le");
  private static Comparison GE = new Comparison(">=", "ge");

  private static String opt_timezone = "(Z|[-+]\\d{2}:\\d{2})?";
  private static String date = "\\d{4}-\\d{2}-\\d{2}";
  private static String time = "\\d{2}:\\d{2}:\\d{2}";
  private static String opt_ms = "(\\.\\d+)?";
  /**
   * Each pattern is used with matches(), so it must cover the whole literal; the times and dates
   * take their optional parts as later groups.
   */
  private static Pattern dateTimePattern = Pattern.compile("("+date+"T"+time+")"+opt_ms+opt_timezone);
  private static Pattern datePattern = Pattern.compile("("+date+")"+opt_timezone);
  private static Pattern timePattern = Pattern.compile("("+time+")"+opt_ms+opt_timezone);
  private static Pattern intPattern = Pattern.compile("-?\\d+");
  /**
   * Accepts "5." and ".5" but not "5", which intPattern claims first.
   */
  private static Pattern decimalPattern = Pattern.compile("-?(?:\\.\\d+|\\d+\\.\\d*)");
  private static Pattern doublePattern = Pattern.compile("-?(?:\\.\\d+|\\d+(?:\\.\\d+)?)[eE][-+]?\\d+");
  private static Pattern stringPattern = Pattern.compile("\"([^\"]*)\"|'([^']*)'");

  /**
   * These formats are shared by all instances, and their default time zone applies when a literal
   * has no zone.
   */
  private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
  private static SimpleDateFormat dateTimeMsFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssSSS");
  private static SimpleDateFormat dateTimeZoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
  private static SimpleDateFormat dateTimeMsZoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssSSSz");
  private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  private static SimpleDateFormat dateZoneFormat = new SimpleDateFormat("yyyy-MM-ddz");
  private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
  private static SimpleDateFormat timeMsFormat = new SimpleDateFormat("HH:mm:ssSSS");
  private static SimpleDateFormat timeZoneFormat = new SimpleDateFormat("HH:mm:ssz");
  private static SimpleDateFormat timeMsZoneFormat = new SimpleDateFormat("HH:mm:ssSSSz");

  // Lazily resolved classes used for type comparisons
  static Class bigIntegerClass, doubleClass, bigDecimalClass;
  
  /**
   * A missing class becomes an Error rather than a checked exception, so callers need no catch.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * This class represents a test comparison operator.
   * We support two ways for representing the six operators we support:
   * - symbolic: '==', '!=', '<', '>', '<=', '>='
   * - keyword:  'eq', 'ne', 'lt', 'gt', 'le', 'ge'
   */
  private static class Comparison implements java.io.Serializable
  {
    /**
     * The symbolic form is kept in slot 0, which toString returns and readResolve matches on.
     */
    protected Comparison (final String logical, final String xml)
    {
      ops[0] = logical;
      ops[1] = xml;
    }

    public boolean isSame (final String op)  { return (op.equals(ops[0]) || op.equals(ops[1])); }

    public String toString ()  { return ops[0]; }

    // a restored comparison is the constant of its operator, which the tests compare by identity
    private Object readResolve ()
    {
      // The constant with the same symbolic form replaces the restored copy, or the copy itself is
      // kept if none matches.
      Comparison[] all = {EQ, NE, LT, GT, LE, GE};
      for (int i = 0; i < all.length; i++)
        if (all[i].isSame(ops[0])) return all[i];
      return this;
    }

    private String [] ops = new String[2];
  }
}
