package oracle.rules.rl.exceptions;

/**
 * <code>AssignmentException</code> is a type check error for an invalid assignment.
 *
 */

public class AssignmentException extends TypeCheckException
{
    AssignmentException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
