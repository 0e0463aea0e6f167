package oracle.rules.rl.xpath;

import java.io.Serializable;

/**
 * One step of a compiled XPath expression.
 * The steps of an expression form a chain: every step knows the first step of the chain
 * (the head, which stands for the root element), the step before it and the step after it.
 * The last step has no next step; a link whose step is the last step is selected.
 * The generated xpath rules read the bean properties <code>next</code>, <code>previous</code>
 * and <code>propertyName</code>.
 */
public class Step
  implements Serializable
{
  /**
   * @param first The head of the chain, or null if this step is the head.
   * @param next The step after this one, or null.
   * @param n The property name this step matches, or null for any name.
   */
  public Step (final Step first, final Step next, final String n)
  {
    m_first = (first == null ? this : first);
    m_propertyName = n;
    setNext(next);
  }


  public Step getFirst ()  { return m_first; }
  public Step getNext ()  { return m_next; }
  public Step getPrevious ()  { return m_previous; }
  public String getPropertyName ()  { return m_propertyName; }

  /**
   * Links a step after this one.
   */
  void setNext (final Step value)
  {
    m_next = value;
    if (value != null)  { value.m_previous = this; }
  }

  private Step m_first;
  private Step m_next;
  private Step m_previous;
  private String m_propertyName;
}
