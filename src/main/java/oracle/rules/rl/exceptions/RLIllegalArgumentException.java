/*
 * Run-time RL error for an illegal argument, carrying the message text, code, message arguments
 * and source position, with an optional causing Throwable.
 */
package oracle.rules.rl.exceptions;

/**
 * <code>RLIllegalArgumentException</code> is thrown at run time for an illegal argument.
 *
 */

public class RLIllegalArgumentException extends RLRuntimeException
{
    /**
     * Package-private, so only classes in this package can create one.
     */
    RLIllegalArgumentException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
    /**
     * Also hands the causing Throwable up to RLRuntimeException.
     */
    RLIllegalArgumentException(String txt, String code, Object[] message_args,
                    String src, int lin, int col, Throwable cause)
    {
        super(txt, code, message_args, src, lin, col, cause);
    }
}
