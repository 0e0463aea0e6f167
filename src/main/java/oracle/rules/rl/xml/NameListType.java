/*
 * Holds a list of names and a hidden flag. The list is created with the object and returned
 * directly by getName; the flag reads false until set.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NameListType implements Serializable {
    /** Name List of names */
    public List getName() { return _Name; }
    private List _Name = new ArrayList();

    /** Hidden boolean flag */
    public boolean isHidden() { return _Hidden; }
    public void setHidden(boolean aValue) { _Hidden = aValue; }
    private boolean _Hidden;
}
