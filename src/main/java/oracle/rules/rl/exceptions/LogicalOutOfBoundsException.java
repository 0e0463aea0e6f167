package oracle.rules.rl.exceptions;

/**
 * <code>LogicalOutOfBoundsException</code> is a type check error for a logical count larger than the number of fact sets.
 *
 */

public class LogicalOutOfBoundsException extends TypeCheckException
{
    LogicalOutOfBoundsException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
