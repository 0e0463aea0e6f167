package oracle.rules.rl.exceptions;

/**
 * <code>RLXPathException</code> is thrown at run time for an invalid XPath or an XPath test that fails.
 *
 */

public class RLXPathException extends RLRuntimeException
{
    RLXPathException(String txt, String code, Object[] message_args,
                    String src, int lin, int col)
    {
        super(txt, code, message_args, src, lin, col);
    }
    RLXPathException(String txt, String code, Object[] message_args,
                    String src, int lin, int col, Throwable cause)
    {
        super(txt, code, message_args, src, lin, col, cause);
    }
}
