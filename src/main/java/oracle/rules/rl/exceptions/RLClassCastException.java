package oracle.rules.rl.exceptions;

/**
 * <code>RLClassCastException</code> is thrown at run time for an invalid cast.
 *
 */

public class RLClassCastException extends RLRuntimeException
{
    RLClassCastException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
