/*
 * Keeps every overload of one function key as a list of FunctionType entries, and a position in
 * the list serves as that overload's index. addFunction reuses the index of an entry that is equal
 * by equals, so re-adding an equal definition never shifts existing indexes. clone gives the copy
 * its own list, so overloads added to it do not appear in the original, though the FunctionType
 * objects are shared.
 */
package oracle.rules.rl.common;

import java.util.ArrayList;
import java.util.List;

import oracle.rules.rl.xml.FunctionType;

public class FunctionSymbol extends Symbol
{

    private List function = new ArrayList();

    public FunctionSymbol(String ruleset, String name, FunctionType functionType) {
        super(ruleset, name);
        function.add(functionType);
    }

    public synchronized FunctionType getFunction(int index)
    {
        // An index outside the list throws IndexOutOfBoundsException.
        return (FunctionType) function.get(index);
    }

    public synchronized FunctionType[] getFunction()
    {
        return (FunctionType[]) function.toArray(
            new FunctionType[function.size()]);
    }

    /**
     * @return the index of an equal function already present, otherwise
     * the index at which the new function was added.
     */
    public synchronized int addFunction(FunctionType newFunction)
    {
        int index = function.indexOf(newFunction);
        if (index != -1)
            return index;
        function.add(newFunction);
        return function.size() - 1;
    }

    public synchronized Object clone()
    {
        FunctionSymbol result = (FunctionSymbol) super.clone();
        result.function = (List) ((ArrayList) function).clone();
        return result;
    }
}
