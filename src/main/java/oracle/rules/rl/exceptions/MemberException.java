package oracle.rules.rl.exceptions;

/**
 * <code>MemberException</code> is a type check error for an undefined or inaccessible member.
 *
 */

public class MemberException extends TypeCheckException
{
    MemberException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
