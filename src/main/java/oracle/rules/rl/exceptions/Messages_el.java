package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * ResourceBundle Class: Messages_el
 *
 *  Greek (stub, holds no translated messages)
 */
public class Messages_el extends ListResourceBundle
{
    public Object[][] getContents() {
    return contents;
    }

    /**
     * Holds only a placeholder key. Every RUL- lookup for this locale falls through to the parent
     * bundle.
     */
    static private Object[][] contents = {
    {"WPTG", "STUB-TRANSLATION/Greek: Messages_el"}
    };
}
