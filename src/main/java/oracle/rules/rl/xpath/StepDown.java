package oracle.rules.rl.xpath;

/**
 * A step down the tree: the child axis (<code>/a</code>, <code>/*</code>) or,
 * when deep, the descendant axis (<code>//</code>).
 * A child step follows the property of the given name (any property if the name is null);
 * a deep step follows every property, at any depth, and leaves the name test to the next step.
 */
public class StepDown
  extends Step
{
  public StepDown (final Step first, final Step next, final String n, final boolean deep)
  {
    super(first, next, n);
    m_deep = deep;
  }

  public boolean isDeep ()  { return m_deep; }

  private boolean m_deep;
}
