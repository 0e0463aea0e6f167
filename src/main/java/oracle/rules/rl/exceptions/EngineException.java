package oracle.rules.rl.exceptions;

/**
 * <code>EngineException</code> is thrown in case of
 * engine's internal problems. These problems would result
 * from incorrect usage of engine's API or from
 * engine's bugs.
 *
 */

public class EngineException extends RLRuntimeException
{
    /**
     * Constructors are package-private, so only code in this package, such as ExceptionFactory,
     * can create this exception.
     */
    EngineException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
    EngineException(String txt, String code, Object[] message_args,
                    String src, int lin, int col, Throwable cause)
    {
        super(txt, code, message_args, src, lin, col, cause);
    }
}
