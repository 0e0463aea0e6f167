/*
 * Describes one primary expression as a mutable serializable node with optional parts for a type,
 * a nested expression, a literal, a new-expression and a qualified name, plus two flags, a source
 * line and column, and an ordered suffix list. Each SuffixType holds an argument list, a member
 * access and a subscript as separate fields, and MemberType and SubscriptType each record a name
 * or index expression together with a prefix type. Nothing checks which optional parts are set, so
 * unset object fields stay null, flags false and positions 0.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrimaryExprType implements Serializable
{
  public  TypeType getType()
  {return _Type;}

  public  int getLine()
  {return _Line;}

  public  void setLine(int line)
  {_Line = line;}

  public  int getColumn()
  {return _Column;}

  public  void setColumn(int col)
  {_Column = col;}

  public  void setType(TypeType type)
  {_Type = type;}

  public  ExprType getExpr()
  {return _Expr;}

  public  void setExpr(ExprType expr)
  {_Expr = expr;}

  public  boolean isFact()
  {return _Fact;}

  public  void setFact(boolean fact)
  {_Fact = fact;}

  public  LiteralType getLiteral()
  {return _Literal;}

  public  void setLiteral(LiteralType literal)
  {_Literal = literal;}

  public  NewType getNew()
  {return _New;}

  public  void setNew(NewType neW)
  {_New = neW;}

  public  QName getQname()
  {return _Qname;}

  public  void setQname(QName qname)
  {_Qname = qname;}

  public  boolean isReadonly()
  {return _Readonly;}

  public  void setReadonly(boolean readonly)
  {_Readonly = readonly;}

  /**
   * The live list is returned, never null and initially empty; callers append suffixes to it
   * directly, and their order is the order in which they were added.
   */
  public  List getSuffix()
  {return _Suffix;}

  private TypeType _Type;
  private ExprType _Expr;
  private LiteralType _Literal;
  private NewType _New;
  private QName _Qname;
  private boolean _Readonly;
  private List _Suffix = new ArrayList();
  /**
   * Line and column stay 0 until a setter assigns them, so an unset position reads as 0.
   */
  private int _Line;
  private int _Column;
  private boolean _Fact;

  /**
   * The three fields are independent, so nothing stops a suffix from having several of them set or
   * none.
   */
  public static class SuffixType implements Serializable
  {
    public  Arguments getArgs()
    {return _Args;}

    public  void setArgs(Arguments args)
    {_Args = args;}

    public  MemberType getMember()
    {return _Member;}

    public  void setMember(MemberType member)
    {_Member = member;}

    public  SubscriptType getSubscript()
    {return _Subscript;}

    public  void setSubscript(SubscriptType subscript)
    {_Subscript = subscript;}

    private MemberType _Member;
    private SubscriptType _Subscript;
    private Arguments _Args;

    public static class SubscriptType implements Serializable
    {
      public TypeType getPrefixType()
      {return _PrefixType;}

      public  void setPrefixType(TypeType prefixType)
      {_PrefixType = prefixType;}

      public  ExprType getIndex()
      {return _Index;}

      public  void setIndex(ExprType index)
      {_Index = index;}

      private TypeType _PrefixType;
      private ExprType _Index;
    }

    /**
     * The member flag defaults to false until setJavaMember(true) is called.
     */
    public static class MemberType implements Serializable
    {
      public  String getName()
      {return _Name;}

      public  void setName(String name)
      {_Name = name;}

      public  boolean isJavaMember()
      {return _JavaMember;}

      public  void setJavaMember(boolean javaMember)
      {_JavaMember = javaMember;}

      public TypeType getPrefixType()
      {return _PrefixType;}

      public  void setPrefixType(TypeType prefixType)
      {_PrefixType = prefixType;}

      private String _Name;
      private boolean _JavaMember;
      private TypeType _PrefixType;
    }
  }
}
