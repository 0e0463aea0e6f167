package oracle.rules.rl.exceptions;

/**
 * <code>ContextException</code> is a type check error for a construct used where it is not allowed.
 *
 */

public class ContextException extends TypeCheckException
{
    ContextException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
