package oracle.rules.rl.exceptions;

/**
 * <code>RLArithmeticException</code> is thrown at run time for an arithmetic error such as an integer division by zero.
 *
 */

public class RLArithmeticException extends RLRuntimeException
{
    RLArithmeticException(String txt, String code, Object[] message_args,
                    String src, int lin, int col, Throwable cause)
    {
        super(txt, code, message_args, src, lin, col, cause);
    }
}
