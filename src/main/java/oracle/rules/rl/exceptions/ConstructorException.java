package oracle.rules.rl.exceptions;

/**
 * <code>ConstructorException</code> is a type check error for an invalid constructor call.
 *
 */

public class ConstructorException extends TypeCheckException
{
    ConstructorException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
