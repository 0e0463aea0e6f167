package oracle.rules.rl;

import java.io.Serializable;

/**
 * A match of an XPath query, as seen by rules.
 * <p>
 * A link connects an element to its parent through the name of the
 * property that holds the element.
 *
 * @see RuleSession#assertXPath
 */
public interface XLink extends Serializable
{
    /**
     * @return the matched element.
     */
    Object getElement();

    /**
     * @return the object that holds the element, or null for the root.
     */
    Object getParent();

    /**
     * @return the name of the property of the parent that holds the element.
     */
    String getName();

    /**
     * @return true if the link points directly to the final element of the path.
     */
    boolean isSelected();

    /**
     * @param link The link to check.
     * @return true if both links belong to the same compiled path.
     */
    boolean samePath(XLink link);
}
