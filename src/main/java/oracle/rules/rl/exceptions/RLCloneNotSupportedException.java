package oracle.rules.rl.exceptions;

/**
 * <code>RLCloneNotSupportedException</code> is thrown at run time for an object that cannot be cloned.
 *
 */

public class RLCloneNotSupportedException extends RLRuntimeException
{
    RLCloneNotSupportedException(String txt, String code, Object[] message_args,
                    String src, int lin, int col, Throwable cause)
    {
        super(txt, code, message_args, src, lin, col, cause);
    }
}
