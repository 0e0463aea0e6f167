package jess;

/**
 * The type codes of {@link Value}s.
 */
public final class RU
{
	private RU()
	{
	}

	/** A symbol. */
	public static final int ATOM = 1;
	/** A symbol (same as ATOM). */
	public static final int SYMBOL = 1;
	/** A string. */
	public static final int STRING = 2;
	/** A Java int. */
	public static final int INTEGER = 4;
	/** A variable. */
	public static final int VARIABLE = 8;
	/** A fact reference; its numeric value is the fact id. */
	public static final int FACT = 16;
	/** A Java double. */
	public static final int FLOAT = 32;
	/** A function call. */
	public static final int FUNCALL = 64;
	/** A Java object. */
	public static final int EXTERNAL_ADDRESS = 2048;
	/** A Java long. */
	public static final int LONG = 65536;
	/** A Java byte. */
	public static final int BYTE = 131072;
	/** A Java short. */
	public static final int SHORT = 262144;
	/** A Java float. */
	public static final int JFLOAT = 524288;
	/** A Java char. */
	public static final int CHAR = 1048576;

	/**
	 * Tells whether a type code is one of the integral number types.
	 */
	static boolean isIntegral(int type)
	{
		return type == INTEGER || type == LONG || type == BYTE || type == SHORT
			|| type == CHAR || type == FACT;
	}

	/**
	 * Tells whether a type code is one of the floating point number types.
	 */
	static boolean isFloating(int type)
	{
		return type == FLOAT || type == JFLOAT;
	}
}
