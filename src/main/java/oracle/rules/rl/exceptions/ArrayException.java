package oracle.rules.rl.exceptions;

/**
 * <code>ArrayException</code> is a type check error for an invalid array subscript.
 *
 */

public class ArrayException extends TypeCheckException
{
    ArrayException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
