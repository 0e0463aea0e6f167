package oracle.rules.rl.exceptions;

/**
 * <code>JavaException</code> is thrown when a Java method invoked by RL code throws an exception.
 *
 */

public class JavaException extends RLRuntimeException
{
    JavaException(String txt, String code, Object[] message_args,
                  Throwable cause)
    {
        super(txt, code, message_args, null, 0, 0, cause);
    }
}
