package oracle.rules.rl.common;

import java.beans.Introspector;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLXmlNameException;

import org.glassfish.jaxb.core.api.impl.NameConverter;

/**
 * This class maps XML names to the Java bean property names that JAXB binds them to,
 * e.g. <code>unit-price</code> to <code>unitPrice</code>.  A namespace prefix is dropped,
 * since JAXB names properties after the local name.
 */

public final class XmlNameHelper {

    private XmlNameHelper() {
    }

    /**
     * Returns the bean property name of an XML element or attribute name.
     *
     * @param xmlName the XML name
     * @param xf the factory for the exceptions
     * @return the Java property name
     * @exception RLXmlNameException the name is empty or contains '@' or '/'
     */
    public static String toPropertyName(String xmlName, ExceptionFactory xf)
        throws RLXmlNameException {
        if (xmlName == null || xmlName.length() == 0) {
            throw xf.createMissingXmlNameException();
        }
        if (xmlName.indexOf('@') >= 0) {
            throw xf.createAttrXmlNameException();
        }
        if (xmlName.indexOf('/') >= 0) {
            throw xf.createSlashXmlNameException();
        }
        String local = xmlName.substring(xmlName.lastIndexOf(':') + 1);
        if (local.length() == 0) {
            throw xf.createMissingXmlNameException();
        }
        // JAXB names the getter get<PropertyName>; the bean property is its decapitalized form
        return Introspector.decapitalize(NameConverter.standard.toPropertyName(local));
    }
}
