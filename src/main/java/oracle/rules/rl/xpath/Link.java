package oracle.rules.rl.xpath;

import oracle.rules.rl.XLink;

/**
 * A link is something that is part of a chain.
 * It consists of an element, its property name, and its direct parent.
 */
public class Link
  implements XLink
{
  /**
   * Any later call to isSelected or samePath reads the step, so a link built with a null step
   * throws there.
   */
  public Link (final Object element, final String n, final Object parent, final Step s)
  {
    m_parent = parent;
    m_element = element;
    m_name = n;
    m_step = s;
  }


  public Object getElement ()  { return m_element; }
  public Object getParent ()  { return m_parent; }
  public String getName ()  { return m_name; }
  public Step getStep ()  { return m_step; }

  /**
   * Replacing the step changes what isSelected and samePath report for this link.
   */
  public void setStep (final Step value)  { m_step = value; }

  // A link is selected when it points directly to the final element
  public boolean isSelected ()  { return m_step.getNext() == null; }

  /**
   * Two links point to the same path if the first step of their paths
   * is the same step.
   * @param link The link to check.
   * @return True if other links points to the same path.
   */
  public boolean samePath (final XLink link)
  { return m_step.getFirst() == ((Link)link).getStep().getFirst(); }

  public boolean isDependsOnElement ()  { return m_dependsOnElement; }
  public void setDependsOnElement (final boolean value)  { m_dependsOnElement = value; }

  private Object m_parent;
  private Object m_element;
  private String m_name;
  private Step m_step;
  private boolean m_dependsOnElement;
}
