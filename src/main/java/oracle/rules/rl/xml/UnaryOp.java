/*
 * Holds only the single operand expression of a unary operation; no operator is stored in this
 * class.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class UnaryOp implements Serializable
{
  public  ExprType getOperand()
  {return _Operand;}

  public  void setOperand(ExprType operand)
  {_Operand = operand;}

  private ExprType _Operand;
}
