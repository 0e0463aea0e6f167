package jess;

/**
 * An error raised while Jess code is read or run.
 */
public class JessException extends Exception
{
	private String m_routine;
	private String m_detail;

	/**
	 * @param routine the routine in which the error occurred
	 * @param msg the message
	 * @param detail the object of the message
	 */
	public JessException(String routine, String msg, String detail)
	{
		super(msg);
		m_routine = routine;
		m_detail = detail;
	}

	/**
	 * @param routine the routine in which the error occurred
	 * @param msg the message
	 * @param cause the exception that caused this one
	 */
	public JessException(String routine, String msg, Throwable cause)
	{
		super(msg, cause);
		m_routine = routine;
		m_detail = cause == null ? "" : cause.toString();
	}

	/**
	 * The message followed by its detail.
	 */
	public String getMessage()
	{
		return super.getMessage() + " " + m_detail;
	}

	public String toString()
	{
		return "Jess reported an error in routine " + m_routine + ": " + getMessage();
	}
}
