package oracle.rules.rl.exceptions;

/**
 * <code>RLXmlNameException</code> is thrown internally for an invalid XML name.
 *
 */

public class RLXmlNameException extends RLException
{
    RLXmlNameException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
