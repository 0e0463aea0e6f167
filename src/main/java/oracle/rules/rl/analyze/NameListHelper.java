package oracle.rules.rl.analyze;

import java.util.Collections;
import java.util.List;

import oracle.rules.rl.xml.NameListType;

/**
 * A view of the <code>property</code> or <code>constant</code> name list
 * of a fact class declaration.
 */
/*package*/ final class NameListHelper {

  /**
   * Wildcard that matches every name.
   */
  private static final String ALL = "*";

  private NameListType list;
  private boolean defaultIncluded;
  private List names;
  private int next;

  /**
   * Constructor.
   *
   * @param list The name list, may be null.
   * @param defaultIncluded Whether names are included when there is no list.
   */
  NameListHelper(NameListType list, boolean defaultIncluded) {
    this.list = list;
    this.defaultIncluded = defaultIncluded;
    this.names = list == null ? Collections.EMPTY_LIST : list.getName();
  }

  /**
   * @return true if the name is selected by the list.
   */
  boolean includes(String name) {
    if (list == null) {
      return defaultIncluded;
    }
    boolean match = names.contains(name) || names.contains(ALL);
    return list.isHidden() ? !match : match;
  }

  /**
   * @return true if the list hides the names it contains.
   */
  boolean isHidden() {
    return list != null && list.isHidden();
  }

  /**
   * @return true if there is another explicit name; the wildcard is skipped.
   */
  boolean hasNext() {
    while (next < names.size() && ALL.equals(names.get(next))) {
      next++;
    }
    return next < names.size();
  }

  /**
   * @return the next explicit name.
   */
  String next() {
    if (!hasNext()) {
      throw new java.util.NoSuchElementException();
    }
    return (String) names.get(next++);
  }
}
