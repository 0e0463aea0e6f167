package oracle.rules.rl.exceptions;

/**
 * <code>OperationException</code> is a type check error for an operator applied to operands of the wrong type.
 *
 */

public class OperationException extends TypeCheckException
{
    OperationException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
