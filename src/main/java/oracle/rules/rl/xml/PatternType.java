/*
 * Holds one pattern as a mutable bean: a class name, a variable name, a fold count and an ordered
 * list of attributes, each an AttributeType that pairs a name with a value expression and a
 * VarType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatternType implements Serializable
{
  public  ClassNameType getClassName()
  {return _ClassName;}

  public  void setClassName(ClassNameType className)
  {_ClassName = className;}

  public  String getVar()
  {return _Var;}

  public  void setVar(String var)
  {_Var = var;}

  /**
   * Returns the live list rather than a copy, so callers add attributes through it; it starts
   * empty, never null, and its raw type does not restrict what goes in.
   */
  public List getAttribute()
  {return _Attribute;}

  public  int getFoldCount()
  {return _FoldCount;}

  public  void setFoldCount(int foldCount)
  {_FoldCount = foldCount;}

  private ClassNameType _ClassName;
  private String _Var;
  private List _Attribute = new ArrayList();
  private int _FoldCount;

  /**
   * Every field starts null until its setter runs, so a consumer has to check which of value and
   * var was set.
   */
  public static class AttributeType implements Serializable
  {
    public  String getName()
    {return _Name;}

    public  PrimaryExprType getValue()
    {return _Value;}

    public  void setName(String name)
    {_Name = name;}

    public  void setValue(PrimaryExprType value)
    {_Value = value;}

    public VarType getVar()
    {return _Var;}

    public void setVar(VarType var)
    {_Var = var;}

    private String _Name;
    private PrimaryExprType _Value;
    private VarType _Var;
  }
}
