/*
 * Wraps one mutable list of name parts, returned live by getName and never null; callers fill it
 * in place because there is no setter.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QName implements Serializable
{
  public  List getName()
  {return _Name;}

  private List _Name = new ArrayList();
}
