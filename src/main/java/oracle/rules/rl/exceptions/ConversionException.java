package oracle.rules.rl.exceptions;

/**
 * <code>ConversionException</code> is a type check error for a value that cannot be converted to the required type.
 *
 */

public class ConversionException extends TypeCheckException
{
    ConversionException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
