import java.io.Serializable;

/**
 * A bean of the default package, for fact classes without a package (SessionApiTest).
 */
public class DefaultPackageBean
  implements Serializable
{
  /**
   * Always 3, and there is no setter, so it cannot change.
   */
  public int getAge ()  { return 3; }
}
