/*
 * Adapts a java.util.logging Logger to the Writer API: written characters collect in a buffer
 * under the Writer's lock, and each flush or close sends any buffered text as one INFO record,
 * then starts an empty buffer.
 */
package oracle.rules.rl.exceptions;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class allows to use Loggers as Writers
 *
 */

public class LogWriter extends Writer
{
    public LogWriter(Logger log)
    {
        logger = log;
        buffer = new StringBuffer(bufferSize);
    }

    public void write(char[] text, int offset, int length)
        throws IOException
    {
        // The offset+length < 0 test catches an int sum that wraps past Integer.MAX_VALUE.
        if (offset < 0 ||
            offset > text.length ||
            length < 0 ||
            offset+length > text.length ||
            offset+length < 0)
            throw new IndexOutOfBoundsException();
        else if (length == 0)
            return;
        synchronized (lock)
        {
            buffer.append(text, offset, length);
        }
    }

    public void flush() throws IOException
    {
        synchronized (lock)
        {
            // An empty buffer logs nothing, so repeated flushes emit no blank records.
            if (buffer.length() > 0)
            {
                logger.log(Level.INFO, buffer.toString());
                buffer = new StringBuffer(bufferSize);
            }
        }
    }

    public void close() throws IOException
    {
        flush();
    }

    static private final int bufferSize = 1024;
    private Logger logger;
    private StringBuffer buffer;
}
