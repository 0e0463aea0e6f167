/*
 * Arabic member of the Messages bundle family, giving ListResourceBundle a single key-value pair
 * to look up.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

public class Messages_ar extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    private static Object[][] contents = {{"WPTG", "STUB-TRANSLATION/Arabic: Messages_ar"}};
}
