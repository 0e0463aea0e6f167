package oracle.rules.rl.exceptions;

/**
 * <code>HiddenPropertyException</code> is a type check error for a hidden property that is used or exposed.
 *
 */

public class HiddenPropertyException extends TypeCheckException
{
    HiddenPropertyException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
