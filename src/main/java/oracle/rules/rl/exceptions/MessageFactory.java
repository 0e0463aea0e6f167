/*
 * Supplies localized message text for one locale from the resource bundle family based on the
 * Messages class name, with one getter per message key. Plain getters return the bundle string as
 * it is, while the count getters place the integer into the bundle's pattern through
 * MessageFormat. Only the locale is serialized, and the bundle is rebuilt from it after
 * deserialization.
 */
package oracle.rules.rl.exceptions;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public final class MessageFactory implements Serializable {
    private Locale locale;

    private transient ResourceBundle messages;

    public MessageFactory(Locale locale) {
        this.locale = locale;
        // getBundle throws MissingResourceException when no bundle for this base name and locale
        // chain can be found.
        this.messages = ResourceBundle.getBundle(Messages.class.getName(),
                                                 locale);
    }

    // The bundle is not serialized; reload it for the restored locale.
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        this.messages = ResourceBundle.getBundle(Messages.class.getName(),
                                                 locale);
    }

    public String getWatchActivationMessage() {
        // getString looks in parent bundles when the key is not local, and throws
        // MissingResourceException if no bundle in the chain has it.
        return messages.getString("RUL-00500");
    }

    public String getWatchFocusMessage() {
        return messages.getString("RUL-00501");
    }

    public String getRulesetStackMessage() {
        return messages.getString("RUL-00502");
    }

    public String getWatchRulesMessage() {
        return messages.getString("RUL-00503");
    }

    public String getShowActivationsMessage(int count) {
        Object[] args = new Object[1];
        args[0] = new Integer(count);
        // With count 3, a {0} in the pattern becomes "3"; larger values such as 1234 may show
        // grouping, for example "1,234".
        return MessageFormat.format(messages.getString("RUL-00504"), args);
    }

    public String getShowFactsMessage(int count) {
        Object[] args = new Object[1];
        args[0] = new Integer(count);
        return MessageFormat.format(messages.getString("RUL-00505"), args);
    }
}
