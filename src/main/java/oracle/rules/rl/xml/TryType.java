/*
 * Models a try statement with a try block, an ordered list of catch clauses and an optional
 * finally block, each block being an ActionBlockType. Each CatchType pairs one exception parameter
 * with the block that handles it.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TryType implements Serializable
{
  public  ActionBlockType getTry()
  {return _Try;}

  public  void setTry(ActionBlockType tryBlock)
  {_Try = tryBlock;}

  public  ActionBlockType getFinally()
  {return _Finally;}

  public  void setFinally(ActionBlockType finallyBlock)
  {_Finally = finallyBlock;}

  /**
   * Returns the live list, which starts empty; callers append catch clauses, and the clauses keep
   * their insertion order.
   */
  public  List getCatch()
  {return _Catch;}

  private ActionBlockType _Try;
  private List _Catch = new ArrayList();
  private ActionBlockType _Finally;

  public static class CatchType implements Serializable
  {
    public  ParameterType getException()
    {return _Exception;}

    public  ActionBlockType getBlock()
    {return _Block;}

    public  void setBlock(ActionBlockType block)
    {_Block = block;}

    public  void setException(ParameterType exception)
    {_Exception = exception;}

    private ParameterType _Exception;
    private ActionBlockType _Block;
  }
}
