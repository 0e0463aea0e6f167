/*
 * Extends DefinitionType with a rule's priority expression, its if condition, its then action
 * block, an integer logical setting and an auto-focus flag, all kept as plain mutable fields.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class RuleType extends DefinitionType implements Serializable
{
  public void setPriority(ExprType expr)
  {_Priority=expr;}

  public ExprType getPriority()
  {return _Priority;}

  public  ExprType getIf()
  {return _If;}

  public  void setIf(ExprType ifExpr)
  {_If = ifExpr;}

  public  ActionBlockType getThen()
  {return _Then;}

  public  void setThen(ActionBlockType then)
  {_Then = then;}

  public  int getLogical()
  {return _Logical;}

  public  void setLogical(int logical)
  {_Logical = logical;}

  public  boolean isAutoFocus()
  {return _AutoFocus;}

  public  void setAutoFocus(boolean autoFocus)
  {_AutoFocus = autoFocus;}

  /**
   * Object fields start null and the int and boolean start at 0 and false until set; nothing here
   * validates their values.
   */
  private ExprType _Priority;
  private ExprType _If;
  private int _Logical;
  private boolean _AutoFocus;
  private ActionBlockType _Then;
}
