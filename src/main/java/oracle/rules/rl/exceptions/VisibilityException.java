package oracle.rules.rl.exceptions;

/**
 * <code>VisibilityException</code> is a type check error for a name that is not visible.
 *
 */

public class VisibilityException extends TypeCheckException
{
    VisibilityException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
