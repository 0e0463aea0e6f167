/*
 * Supplies a Hebrew-locale resource bundle with a single entry, keyed WPTG.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

public class Messages_iw extends ListResourceBundle
{
    public Object[][] getContents() { return contents; } ;

    private static Object[][] contents = {
{"WPTG",            "STUB-TRANSLATION/Hebrew: Messages_iw"},
};
}
