package oracle.rules.rl.exceptions;

/**
 * <code>MultipleInheritanceException</code> is thrown internally for a fact class with more than one fact class ancestor.
 *
 */

public class MultipleInheritanceException extends RLException
{
    MultipleInheritanceException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
