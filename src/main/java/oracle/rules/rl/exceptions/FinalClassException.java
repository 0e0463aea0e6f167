package oracle.rules.rl.exceptions;

/**
 * <code>FinalClassException</code> is a type check error for a class that extends a final class.
 *
 */

public class FinalClassException extends TypeCheckException
{
    FinalClassException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
