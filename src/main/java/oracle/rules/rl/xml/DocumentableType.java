/*
 * Gives every subclass an optional documentation node, which is null until set.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentableType implements Serializable {
    /** Documentation DocumentationType type */
    private DocumentationType _Documentation;
    public DocumentationType getDocumentation() { return _Documentation; }
    public void setDocumentation(DocumentationType aValue) { _Documentation = aValue; }

    /**
     * Keeps its content in a list created with the object. getContent returns that list itself, so
     * anything added through it changes this node.
     */
    public static class DocumentationType implements Serializable {
        /** Content List of String elements */
        public List getContent() { return _Content; }
        private List _Content = new ArrayList();

        /**
         * Holds a single comment text, which is null until set.
         */
        public static class Comment implements Serializable {
            /** Value Comment text */
            private String _Value;
            public String getValue() { return _Value; }
            public void setValue(String aValue) { _Value = aValue; }
        }
    }
}
