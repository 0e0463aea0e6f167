/*
 * Holds the qualified keys under which built-in functions are registered and looked up. Each key
 * is MAIN, a dot, the function name, a dot and an overload index. A name with several parameter
 * lists therefore gets one distinct key per overload. All values are compile-time constants built
 * by string concatenation, so nothing is computed when the class loads.
 */
package oracle.rules.rl.engine;

class Constants {
//    Function declarations
    static final String MAIN = "main";
    /**
     * Unlike every function key below, this name carries no MAIN prefix and no overload index.
     */
    static final String RULESESSION_REF = "_rule_session_";
    
    //    System.out functions
    static final String PRINTLN_CHAR = MAIN + ".println.0";
    /**
     * The trailing digit tells the println overloads apart by argument type, from 0 for char
     * through 7 for Object; this key, for example, is main.println.1.
     */
    static final String PRINTLN_CHAR_ARRAY = MAIN + ".println.1";    
    static final String PRINTLN_INT = MAIN + ".println.2";
    static final String PRINTLN_LONG = MAIN + ".println.3";
    static final String PRINTLN_FLOAT = MAIN + ".println.4";
    static final String PRINTLN_DOUBLE = MAIN + ".println.5";
    static final  String PRINTLN_BOOLEAN = MAIN + ".println.6";
    static final  String PRINTLN_OBJ = MAIN + ".println.7";
    
    // Jess Functions
    static final String ASSERT = MAIN + ".assert.0";
    static final String RETRACT = MAIN + ".retract.0";
    static final String OBJECT_TO_ID = MAIN + ".id.0";
    static final String ID_TO_OBJECT = MAIN + ".object.0";
    static final String WATCH_RULES = MAIN + ".watchRules.0";
    static final String WATCH_ACTIVATIONS = MAIN + ".watchActivations.0";
    static final String WATCH_FACTS = MAIN + ".watchFacts.0";
    static final String WATCH_FOCUS = MAIN + ".watchFocus.0";
    static final String WATCH_COMPILATIONS = MAIN + ".watchCompilations.0";
    static final String WATCH_ALL = MAIN + ".watchAll.0";
    static final String CLEAR_WATCH_RULES = MAIN + ".clearWatchRules.0";
    static final String CLEAR_WATCH_ACTIVATIONS = MAIN + ".clearWatchActivations.0";
    static final String CLEAR_WATCH_FACTS = MAIN + ".clearWatchFacts.0";
    static final String CLEAR_WATCH_FOCUS = MAIN + ".clearWatchFocus.0";
    static final String CLEAR_WATCH_COMPILATIONS = MAIN + ".clearWatchCompilations.0";
    static final String CLEAR_WATCH_ALL = MAIN + ".clearWatchAll.0";
    static final String CLEAR_RULE = MAIN + ".clearRule.0";
    static final String RESET = MAIN + ".reset.0";
    static final String HALT = MAIN + ".halt.0";
    static final String RUN = MAIN + ".run.0";
    /**
     * The .1 keys here and on STEP_RS and RUN_UNTIL_HALT_RS are second overloads of the names
     * their .0 neighbours use, so main.run.0 and main.run.1 both name run.
     */
    static final String RUN_RS = MAIN + ".run.1";
    static final String STEP = MAIN + ".step.0";
    static final String STEP_RS = MAIN + ".step.1";
    static final String RUN_UNTIL_HALT = MAIN + ".runUntilHalt.0";
    static final String RUN_UNTIL_HALT_RS = MAIN + ".runUntilHalt.1";
    static final String PUSH_RULESET = MAIN + ".pushRuleset.0";
    static final String POP_RULESET = MAIN + ".popRuleset.0";
    static final String GET_RULESET_STACK = MAIN + ".getRulesetStack.0";
    static final String SET_RULESET_STACK = MAIN + ".setRulesetStack.0";
    static final String CLEAR_RULESET_STACK = MAIN + ".clearRulesetStack.0";
    static final String SHOW_FACTS = MAIN + ".showFacts.0";
    static final String SHOW_ACTIVATIONS = MAIN + ".showActivations.0";
    static final String GET_STRATEGY = MAIN + ".getStrategy.0";
    static final String SET_STRATEGY = MAIN + ".setStrategy.0";
    /**
     * Like the rest, this key is fixed text, main.getRuleSession.0, and has to match the name used
     * when the function was registered.
     */
    static final String GET_RULESESSION = MAIN + ".getRuleSession.0";  
    static final String ASSERT_XPATH = MAIN + ".assertXPath.0";
}
