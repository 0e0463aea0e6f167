package oracle.rules.rl.engine;

import oracle.rules.rl.xml.TypeType;

/*
 A local variable that holds a reference to the pattern it is bound to
*/
class PatternVariable extends LocalVariable {
    /**
     * Null until setPattern is called; the constructor binds no pattern.
     */
    private Pattern pattern;
    public PatternVariable(String ruleset, String name, TypeType type){
        super(ruleset,name,type);
    }
    void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }
    Pattern getPattern(){
        return pattern;
    }
    
}
