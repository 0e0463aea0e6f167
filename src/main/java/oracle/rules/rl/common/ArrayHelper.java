/*
 * Formats an array of any component type as one brace-delimited, comma-separated string.
 * arrayToString rejects null and non-array input with a text result, then picks one of the private
 * append overloads by the component type. Each overload writes its elements into the shared
 * StringBuffer, with ", " between elements but none after the last. char elements are wrapped in
 * single quotes and String elements in double quotes after escaping. Every other reference array
 * falls through to the Object[] overload, which prints each element's own string form.
 */
package oracle.rules.rl.common;

import java.io.Serializable;

/**
 * Display array contents in a readable format.
 */

public class ArrayHelper implements Serializable {

    /**
     * Return a string holding the contents of the array.
     */
    public static String arrayToString(Object array) {
        // A null argument yields the text "null" rather than an exception.
        if (array == null)
            return "null";
        Class arrayClass = array.getClass();
        // A non-array argument returns an error message instead of throwing, so callers cannot
        // rely on the result starting with '{'.
        if (!arrayClass.isArray())
            return "Error: " + arrayClass + " is not an array";
        Class type = arrayClass.getComponentType();
        StringBuffer buffer = new StringBuffer(40);
        buffer.append('{');
        // Primitive component types are matched through their TYPE constants because a primitive
        // array such as int[] cannot be cast to Object[]. String is tested before the Object[]
        // fallback so that strings get quoted. Example: new int[]{1, 2, 3} gives "{1, 2, 3}", and
        // an empty array gives "{}".
        if      (type == Integer.TYPE) 
            append((int[]) array, buffer);
        else if (type == String.class) 
            append((String[]) array, buffer); 
        else if (type == Double.TYPE) 
            append((double[]) array, buffer);
        else if (type == Long.TYPE) 
            append((long[]) array, buffer);
        else if (type == Character.TYPE) 
            append((char[]) array, buffer);
        else if (type == Byte.TYPE) 
            append((byte[]) array, buffer);
        else if (type == Boolean.TYPE) 
            append((boolean[]) array, buffer);
        else if (type == Short.TYPE) 
            append((short[]) array, buffer);
        else if (type == Float.TYPE) 
            append((float[]) array, buffer);
        else
            append((Object[]) array, buffer);
        buffer.append('}');
        return buffer.toString();
    }

    private static void append(boolean[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            buffer.append(array[i]);
            // The separator is skipped after the last index, so a one-element array gives "{x}"
            // with no trailing comma.
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(byte[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            buffer.append(array[i]);
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(short[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            buffer.append(array[i]);
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(char[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            // Example: new char[]{'a', 'b'} gives "{'a', 'b'}".
            buffer.append('\'');
            buffer.append(array[i]);
            buffer.append('\'');
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(int[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            buffer.append(array[i]);
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(long[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            buffer.append(array[i]);
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(float[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            buffer.append(array[i]);
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(double[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            buffer.append(array[i]);
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(String[] strings, StringBuffer buffer) {
        int length = strings.length;
        for (int i = 0; i < length; i++)
        {
            String string = strings[i];
            // A null element is appended unquoted as null, which keeps it distinct from the string
            // "null", printed as "\"null\"".
            if (string == null)
                buffer.append(string);
            else {
                // escape backslashes and double quotes
                String escaped = strings[i].replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"");
                // Backslashes are doubled before quotes are escaped. The reverse order would
                // double the backslash just inserted before each quote. Example: a"b\ becomes
                // "a\"b\\".
                buffer.append('"');
                buffer.append(escaped);
                buffer.append('"');
            }
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }

    private static void append(Object[] array, StringBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++)
        {
            // Elements print through String.valueOf, so nested arrays show their default identity
            // string rather than their contents. Boxed arrays such as Integer[] also land here.
            buffer.append(array[i]);
            if  (i < length - 1)
                 buffer.append(", ");
        }
    }
}
