package oracle.rules.rl.engine;

import oracle.rules.rl.xml.TypeType;

/*
 A local variable bound to a slot of a pattern
*/
class SlotVariable extends LocalVariable {
    SlotVariable(String ruleset, String name, TypeType type){
        super(ruleset, name, type);
    }
}
