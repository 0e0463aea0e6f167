package oracle.rules.rl.exceptions;

/**
 * <code>UndefinedException</code> is a type check error for an undefined name.
 *
 */

public class UndefinedException extends TypeCheckException
{
    UndefinedException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
