/*
 * Extends DefinitionType with a source string and a single ordered list of member definitions,
 * plus a nested FactClass that subclasses FactClassType unchanged.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RulesetType extends DefinitionType implements Serializable
{
  public  String getSource()
  {return _Source;}

  public  void setSource( String source)
  {_Source = source;}

  /**
   * The live list is returned and is never null; callers add to it in place, and nothing restricts
   * the element type.
   */
  public  List getRuleOrClassDefOrFunction()
  {return _RuleOrClassDefOrFunction;}

  private String _Source;
  private List _RuleOrClassDefOrFunction = new ArrayList();

  public static class FactClass extends FactClassType implements Serializable
  {
  }
}
