/*
 * Records one variable declaration: its name, its TypeType, an optional initializer expression and
 * the source line and column.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class VariableDclType implements Serializable
{
  public String getName()
  {return _Name;}

  public void setName(String name)
  {_Name = name;}

  public  TypeType getType()
  {return _Type;}

  public  int getLine()
  {return _Line;}

  public  void setLine(int line)
  {_Line = line;}

  public  int getColumn()
  {return _Column;}

  public void setColumn(int column)
  {_Column = column;}

  public  void setType(TypeType type)
  {_Type = type;}

   /**
    * The initializer stays null unless setInit is called, so a declaration can exist with no
    * initial value.
    */
   public  ExprType getInit()
  {return _Init;}

  public  void setInit(ExprType init)
  {_Init = init;}


  private String _Name;
  private int _Line;
  private int _Column;
  private TypeType _Type;
  private ExprType _Init;
}
