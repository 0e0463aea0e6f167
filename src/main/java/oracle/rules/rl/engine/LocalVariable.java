package oracle.rules.rl.engine;

import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.xml.TypeType;

/*
 A local variable of a function, action block, catch clause or rule
*/
class LocalVariable extends VariableSymbol {
    LocalVariable(String ruleset, String name, TypeType type){
        super(ruleset, name, type);
    }
}
