package oracle.rules.rl.exceptions;

/**
 * <code>RLRuntimeException</code> is the superclass of the errors raised while an RL program runs.
 *
 */

public class RLRuntimeException extends RLException
{
    RLRuntimeException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
    RLRuntimeException(String txt, String code, Object[] message_args,
                    String src, int lin, int col, Throwable cause)
    {
        super(txt, code, message_args, src, lin, col, cause);
    }
}
