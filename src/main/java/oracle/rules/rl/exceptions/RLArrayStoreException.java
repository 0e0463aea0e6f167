package oracle.rules.rl.exceptions;

/**
 * <code>RLArrayStoreException</code> is thrown at run time for a value of the wrong type stored into an array.
 *
 */

public class RLArrayStoreException extends RLRuntimeException
{
    RLArrayStoreException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
}
