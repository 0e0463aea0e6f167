package oracle.rules.rl.exceptions;

/**
 * <code>TypeCheckException</code> is thrown when the static analysis of an RL program finds an error.
 *
 */

public class TypeCheckException extends RLException
{
    TypeCheckException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
    TypeCheckException(String txt, String code, Object[] message_args,
                    String src, int lin, int col, Throwable cause)
    {
        super(txt, code, message_args, src, lin, col, cause);
    }
}
