package oracle.rules.rl.exceptions;

/**
 * <code>RLNullPointerException</code> is thrown at run time for a null reference.
 *
 */

public class RLNullPointerException extends RLRuntimeException
{
    RLNullPointerException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
