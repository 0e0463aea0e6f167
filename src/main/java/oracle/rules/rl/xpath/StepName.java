package oracle.rules.rl.xpath;

/**
 * A step representing a name test: it selects the links that reached the previous step
 * through a property of the given name (any name if the name is null).
 */
public class StepName
  extends Step
{
  public StepName (final Step first, final Step next, final String n)
  {
    super(first, next, n);
  }
}
