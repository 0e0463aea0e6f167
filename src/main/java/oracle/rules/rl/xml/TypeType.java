/*
 * Describes a type through a primitive name string, a ClassNameType and an array flag, and nothing
 * enforces that only one of the first two is set.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class TypeType implements Serializable
{
  public  boolean isArray()
  {return _Array;}

  public  ClassNameType getClassName()
  {return _ClassName;}

  public  void setArray(boolean array)
  {_Array = array;}

  public  void setClassName(ClassNameType className)
  {_ClassName = className;}

  public  String getPrimitive()
  {return _Primitive;}

  public  void setPrimitive(String primitive)
  {_Primitive = primitive;}

  /**
   * The flag defaults to false, so a type is non-array unless setArray(true) is called.
   */
  private boolean _Array;
  private String _Primitive;
  private ClassNameType _ClassName;
}
