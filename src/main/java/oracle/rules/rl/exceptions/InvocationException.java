package oracle.rules.rl.exceptions;

/**
 * <code>InvocationException</code> is a type check error for a call whose arguments do not match.
 *
 */

public class InvocationException extends TypeCheckException
{
    InvocationException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
