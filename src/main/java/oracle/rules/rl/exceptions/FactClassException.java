package oracle.rules.rl.exceptions;

/**
 * <code>FactClassException</code> is thrown internally for a class that cannot be a fact class.
 *
 */

public class FactClassException extends RLException
{
    FactClassException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
