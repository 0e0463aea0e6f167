package oracle.rules.rl.exceptions;

/**
 * <code>RLNegativeArraySizeException</code> is thrown at run time for a negative array size.
 *
 */

public class RLNegativeArraySizeException extends RLRuntimeException
{
    RLNegativeArraySizeException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
