package oracle.rules.rl.exceptions;

/**
 * <code>RLArrayIndexOutOfBoundsException</code> is thrown at run time for an array index out of bounds.
 *
 */

public class RLArrayIndexOutOfBoundsException extends RLRuntimeException
{
    RLArrayIndexOutOfBoundsException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
    RLArrayIndexOutOfBoundsException(String txt, String code, Object[] message_args,
                    String src, int lin, int col, Throwable cause)
    {
        super(txt, code, message_args, src, lin, col, cause);
    }
}
