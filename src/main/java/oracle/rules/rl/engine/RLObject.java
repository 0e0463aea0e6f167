/*
 * Implementors render themselves as text, given a Set that is passed in to the call.
 */
package oracle.rules.rl.engine;

import java.util.Set;

public interface RLObject {
    public String _rl_toString_(Set seen);
}
