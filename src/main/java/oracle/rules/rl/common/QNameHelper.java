package oracle.rules.rl.common;

import java.util.Iterator;
import java.util.List;

import oracle.rules.rl.xml.QName;

/**
 * This class contains helper methods that involve QNames.
 *
 * @see oracle.rules.rl.xml.QName
 */

public class QNameHelper {

    private List names;
    private String ruleset;
    private String name;
    private int functionIndex;

    /**
     * Counts the components, including the function index. When a function name has no numeric
     * last part, this is one more than names.size(), standing for an implied index 0.
     */
    private int length;

    public QNameHelper(QName qname) {
        init(qname, false);
    }

    public QNameHelper(QName qname, boolean isFunction) {
        init(qname, isFunction);
    }

    private void init(QName qname, boolean isFunction) {
        names = qname.getName();
        length = names.size();

        functionIndex = -1;
        if (isFunction) {
            if (length > 1) {
                try {
                    // A numeric last part is the function index, e.g. [a, f, 2] gives 2. A single
                    // component is never parsed.
                    functionIndex = Integer.parseInt((String) names.get(length - 1));
                } catch (NumberFormatException nfe) {
                }
            }
            // No usable index means index 0 is assumed, and length grows as if "0" had been
            // appended. Example: [a, f] gives index 0 and length 3.
            if (functionIndex == -1) {
                functionIndex = 0;
                length++;
            }
        }
    }

    /** The part of the name before the last dot, if any; null otherwise. */
    public String getRuleset() {
        if (ruleset != null)
            return ruleset;
        // The function index is left out and the ruleset is every part before the name. Example:
        // [a, b, f, 2] gives "a.b"; [c] gives null. A null result is worked out again on every
        // call.
        int lastIndex = length;
        if (functionIndex != -1)
            lastIndex--;
        if (lastIndex > 1) {
            StringBuffer buffer = new StringBuffer((String) names.get(0));
            for (int index = 1, max = lastIndex - 1; index < max; index++) {
                buffer.append('.');
                buffer.append((String) names.get(index));
            }
            ruleset = buffer.toString();
        }
        return ruleset;
    }

    /** The part of the name after the last dot. */
    public String getName() {
        if (name != null)
            return name;
        // Example: function [a, f] with an implied index has length 3, so index 1 gives "f".
        name = (String) names.get(functionIndex == -1 ? length - 1 : length - 2);
        return name;
    }

    /** The dotted ruleset, name and function index, if present. */
    public String toString() {
        String result = getRuleset();
        if (result != null)
            result = result + "." + getName();
        else
            result = getName();
        if (functionIndex != -1)
            result = result + "." + functionIndex;
        return result;
    }

    /** The function index, or -1 if not present. */
    public int getIndex() {
        return functionIndex;
    }

    public void setIndex(int functionIndex) {
        this.functionIndex = functionIndex;
    }

    /** Set the ruleset. */
    public void setRuleset(QName qname) {
        ruleset = key(qname);
    }
    public void setRuleset(String qname) {
        ruleset = qname;
    }

    /** Rebuild the name list from the ruleset, the name and the function index. */
    public void updateQName() {
        // Without a ruleset the name list is left as it is.
        if (getRuleset() == null)
            return;
        // The name is cached first because the list it is read from is cleared next.
        getName();
        names.clear();
        int start = 0;
        while (true) {
            // Splits the ruleset at each dot. Example: ruleset "a.b", name f and index 2 give [a,
            // b, f, 2].
            int stop = ruleset.indexOf('.', start);
            if (stop == -1)
                break;
            names.add(ruleset.substring(start, stop));
            start = stop + 1;
        }

        names.add(ruleset.substring(start));
        names.add(name);
        if (functionIndex != -1)
            names.add(String.valueOf(functionIndex));
    }

    /**
     * Returns the absolute referenced name of the object
     * in dot notation.
     * <p>
     * Example: The QName [ca, oracle, xml, QName] would
     * return "ca.oracle.xml.QName".
     * @param qname The QName.
     * @return A string representing the absolute referenced name.
     */
    public final static String key(QName qname) {
        Iterator names = qname.getName().iterator();
        // Needs at least one component; an empty list throws from next().
        StringBuffer buffer = new StringBuffer((String)names.next());
        while (names.hasNext()) {
            buffer.append('.');
            buffer.append((String)names.next());
        }
        return buffer.toString();
    }

    /**
     * Returns the last component of the name in dot notation.
     * <p>
     * Example: The QName [ca, oracle, xml, QName] would
     * return "QName".
     * @param qname The QName.
     * @return The last component of the name in dot notation.
     */
    public final static String last(QName qname){
        List names = qname.getName();
        // Needs at least one component.
        return (String)names.get(names.size()-1);
    }

    /**
     * Compares to QName's for equality.  They must
     * have the same absolute name.
     *
     * @param qname1 The first QName.
     * @param qname2 The second QName.
     */
    public static boolean equals(QName qname1, QName qname2){
        if (qname1 == qname2)
            return true;
        List names1 = qname1.getName();
        List names2 = qname2.getName();
        // The same list object counts as equal without comparing elements.
        if (names1 == names2)
            return true;
        if (names1.size() != names2.size())
            return false;

        Iterator iterator1 = names1.iterator();
        Iterator iterator2 = names2.iterator();
        while (iterator1.hasNext()) {
            Object object1 = iterator1.next();
            Object object2 = iterator2.next();
            if (! object1.equals(object2))
                return false;
        }
        return true;
    }

    /**
     * Compares two QNames from their last component backwards.
     * Names of different lengths that both have more than one
     * component never match. If one name runs out of components,
     * the fallback QName takes its place and must match the
     * remaining components of the other name.
     *
     * @param qname1 The first QName.
     * @param qname2 The second QName.
     * @param qname3 The fallback QName.
     */
    public static boolean equals(QName qname1, QName qname2, QName qname3){
        //These prefixs must be the same
        //expect for a one component name.
        if (qname1 == qname2)
            return true;
        List names1 = qname1.getName();
        List names2 = qname2.getName();
        if (names1 == names2)
            return true;

        int index1 = names1.size();
        int index2 = names2.size();
        // Lengths that differ with both above one never match, e.g. [a, f] against [x, a, f].
        if (index1 > 1 && index2 > 1 && index1 != index2)
            return false;

        while (index1 > 0 && index2 > 0){
            Object object1 = names1.get(--index1);
            Object object2 = names2.get(--index2);
            if (!object1.equals(object2))
                return false;
        }
        if (index1 == 0 && index2 == 0)
            return true;
        //one of the names is shorter.
        if (index1 == 0){
            // Example: [f] against [a, f] with fallback [a]. After f matches, [a] stands in for
            // the empty name and matches the remaining a, so the result is true.
            names1 = qname3.getName();
            index1 = names1.size();
        }
        else {
            names2 = qname3.getName();
            index2 = names2.size();
        }
        // The fallback must cover exactly the unmatched prefix, not just end with it.
        if (index1 != index2)
            return false;
        while (index1 > 0){
            Object object1 = names1.get(--index1);
            Object object2 = names2.get(--index2);
            if (!object1.equals(object2))
                return false;
        }
        return true;
    }
}
