package oracle.rules.rl.common;

import oracle.rules.rl.xml.TypeType;

/**
 * The symbol of a variable: a global of a ruleset, or (through the
 * engine's subclasses) a local variable.
 * <p>
 * The related map carries the engine's information about the variable;
 * the key <code>"final"</code> marks a final global.
 */
public class VariableSymbol extends Symbol
{

    private TypeType type;

    public VariableSymbol(String ruleset, String name, TypeType type) {
        super(ruleset, name);
        this.type = type;
    }

    /**
     * Get the declared type.
     * @returns the type of the variable.
     */
    public TypeType getType()
    {
        return type;
    }
}
