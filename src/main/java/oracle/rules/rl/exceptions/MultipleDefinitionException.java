package oracle.rules.rl.exceptions;

/**
 * <code>MultipleDefinitionException</code> is a type check error for a name that is defined twice.
 *
 */

public class MultipleDefinitionException extends TypeCheckException
{
    MultipleDefinitionException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
