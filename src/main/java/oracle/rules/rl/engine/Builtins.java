/*
 * Registers the rule language's built-in functions under keys such as "main.println.2". Each key
 * leads to a Function that can render a call in two ways. One is text, built from the prefix and
 * suffix in its PrePostCode. The other is a Jess Funcall, named by getJessFunction and given extra
 * arguments by preProcess and postProcess. The two forms line up: Println's text "(printout t "
 * and " crlf)" matches the t added in preProcess and the crlf added in postProcess. Functions keep
 * no per-call state, so one instance can serve several keys, as println does.
 */
package oracle.rules.rl.engine;

import java.util.HashMap;
import java.util.Iterator;

import jess.Funcall;
import jess.FuncallValue;
import jess.JessException;
import jess.RU;
import jess.Rete;
import jess.Value;

import oracle.rules.rl.exceptions.RLException;

/**
 * This class defines built-in functions, and provides a mechanism for
 * mapping built-in functions from the XML rule language to Jess.
 */
class Builtins {
	/**
	 * A plain HashMap lookup, so an unregistered key gives null. The key must match exactly,
	 * including its trailing number.
	 */
	static Function get(String fullName) {
		return (Function) builtinFunctions.get(fullName);
	}

	/**
	 * Base of every built-in. The PrePostCode wraps generated source text, and the three abstract
	 * methods build the same call as a Funcall.
	 */
	abstract static class Function {
		private PrePostCode code;

		Function(PrePostCode code) {
			this.code = code;
		}

		PrePostCode getCode() {
			return code;
		}

		/**
		 * Every shown subclass ignores both iterators and returns a fixed name, or its stored word
		 * in Show's case. Several return "call" because the target is a method reached through
		 * (engine).
		 */
		abstract String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs);

		/**
		 * Adds the arguments that come before the caller's own. Only SetStrategy reads the
		 * iterators; the other implementations leave them unconsumed.
		 */
		abstract void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException;

		/**
		 * Adds the arguments that close the call; of the shown subclasses, only Println adds
		 * anything here.
		 */
		abstract void postProcess(Rete engine, Funcall call) throws JessException;
	}

	static class Println extends Function {
		/**
		 * Static, so every Println shares one PrePostCode.
		 */
		static PrePostCode printlnPrePost = new PrePostCode("(printout t ", " crlf)");

		Println() {
			super(printlnPrePost);
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "printout";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
			// In Jess printout, the symbol t names standard output, so the call starts as
			// (printout t ...).
			call.add(new Value("t", RU.SYMBOL));
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
			// crlf goes last, so the printed line ends after all of the caller's values.
			call.add(new Value("crlf", RU.SYMBOL));
		}
	}

	static class Assert extends Function {
		Assert() {
			// The text is just the name and a closing paren, and both process methods are empty,
			// so the Funcall carries only the caller's arguments.
			super(new PrePostCode("(assert-object", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "assert-object";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class Retract extends Function {
		Retract() {
			// Like Assert, it adds nothing; a retract is sent as undefinstance with the caller's
			// arguments.
			super(new PrePostCode("(undefinstance", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "undefinstance";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class ObjectToId extends Function {
		ObjectToId() {
			super(new PrePostCode("(object-to-id", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "object-to-id";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class IdToObject extends Function {
		IdToObject() {
			super(new PrePostCode("(id-to-object", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "id-to-object";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class Watch extends Function {
		/**
		 * The watch target word, kept so preProcess can pass it as an argument; it is also part of
		 * the prefix text.
		 */
		String what;

		Watch(String what) {
			// For Watch("facts") the prefix is "(watch facts". The text names the target as a bare
			// word, while preProcess passes it as a STRING value.
			super(new PrePostCode("(watch " + what, ")"));
			this.what = what;
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "watch";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
			call.add(new Value(what, RU.STRING));
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class ClearWatch extends Function {
		String what;

		ClearWatch(String what) {
			// Mirrors Watch with unwatch, so ClearWatch("all") gives the prefix "(unwatch all".
			super(new PrePostCode("(unwatch " + what, ")"));
			this.what = what;
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "unwatch";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs,
				Iterator matchedArgs) throws JessException, RLException {
			call.add(new Value(what, RU.STRING));
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class ClearRule extends Function {
		ClearRule() {
			super(new PrePostCode("(undefrule", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "undefrule";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class Reset extends Function {
		Reset() {
			super(new PrePostCode("(reset", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "reset";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class Halt extends Function {
		Halt() {
			super(new PrePostCode("(halt", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "halt";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class Run extends Function {
		Run() {
			// The text calls a method on the engine object: "(call (engine) run", then the
			// caller's arguments, then ")".
			super(new PrePostCode("(call (engine) run", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "call";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
			// The nested (engine) Funcall is created against the same Rete and added first, so the
			// Funcall reads (call (engine) run ...), matching the text.
			call.add(new FuncallValue(new Funcall("engine", engine)));
			call.add(new Value("run", RU.SYMBOL));
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class Step extends Function {
		Step() {
			// Same text and Funcall as Run; it differs from Run only in the keys it is registered
			// under.
			super(new PrePostCode("(call (engine) run", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "call";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
			call.add(new FuncallValue(new Funcall("engine", engine)));
			call.add(new Value("run", RU.SYMBOL));
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class RunUntilHalt extends Function {
		RunUntilHalt() {
			// Same shape as Run, with runUntilHalt as the method name.
			super(new PrePostCode("(call (engine) runUntilHalt", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "call";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
			call.add(new FuncallValue(new Funcall("engine", engine)));
			call.add(new Value("runUntilHalt", RU.SYMBOL));
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class PushRuleset extends Function {
		PushRuleset() {
			// pushRuleset maps to focus, and popRuleset and clearRulesetStack map to pop-focus and
			// clear-focus-stack, so the ruleset stack is driven through the engine's focus stack.
			super(new PrePostCode("(focus", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "focus";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class PopRuleset extends Function {
		PopRuleset() {
			super(new PrePostCode("(pop-focus", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "pop-focus";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class GetRulesetStack extends Function {
		GetRulesetStack() {
			super(new PrePostCode("(getRulesetStack", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "getRulesetStack";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class SetRulesetStack extends Function {
		SetRulesetStack() {
			super(new PrePostCode("(setRulesetStack", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "setRulesetStack";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class ClearRulesetStack extends Function {
		ClearRulesetStack() {
			super(new PrePostCode("(clear-focus-stack", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "clear-focus-stack";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class Show extends Function {
		String what;

		Show(String what) {
			// For Show("agenda") the text is "(agenda", then the caller's arguments, then " *)".
			super(new PrePostCode("(" + what, " *)"));
			this.what = what;
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return what;
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
			// The "*" is added as a STRING before any of the caller's arguments.
			call.add(new Value("*", RU.STRING));
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class GetStrategy extends Function {
		GetStrategy() {
			super(new PrePostCode("(get-strategy", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "get-strategy";
		}

		void preProcess(Rete engine, Funcall call, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}

	static class SetStrategy extends Function {
		SetStrategy() {
			super(new PrePostCode("(set-strategy", ")"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "set-strategy";
		}

		void preProcess(Rete engine, Funcall args, Iterator unmatchedArgs,
				Iterator matchedArgs) throws JessException, RLException {
			// The strategy name is the first unmatched argument and is passed on as a STRING.
			// matchedArgs is advanced past its matching entry. If either iterator is empty, next()
			// throws NoSuchElementException.
			String strategy = (String) unmatchedArgs.next();

			matchedArgs.next();
			args.add(new Value(strategy, RU.STRING));
		}

		void postProcess(Rete engine, Funcall args) throws JessException {
		}
	}

	static class GetRuleSession extends Function {
		GetRuleSession() {
			// The suffix starts with a space, which gives "(call (engine) getRLSession )" when
			// there are no other arguments.
			super(new PrePostCode("(call (engine) getRLSession", " )"));
		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "call";
		}

		void preProcess(Rete engine, Funcall args, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
			Funcall sessionCall = new Funcall("engine", engine);

			args.add(new FuncallValue(sessionCall));
			args.add(new Value("getRLSession", RU.SYMBOL));
		}

		void postProcess(Rete engine, Funcall args) throws JessException {
		}
	}

	static class AssertXPath extends Function {
		/**
		 * The concatenation gives "(call (call (engine) getRLSession)  assertXPath ", so
		 * assertXPath is called on the object that getRLSession returns.
		 */
		static PrePostCode assertXPathPrePost = new PrePostCode(
				"(call (call (engine) getRLSession) " + " assertXPath ", ")");

		AssertXPath() {

			super(assertXPathPrePost);

		}

		String getJessFunction(Iterator unmatchedArgs, Iterator matchedArgs) {
			return "call";
		}

		void preProcess(Rete engine, Funcall args, Iterator unmatchedArgs, Iterator matchedArgs)
				throws JessException, RLException {
			// Builds the inner (call (engine) getRLSession) first. It then adds that call and the
			// symbol assertXPath to the outer call, in the same order as the text.
			Funcall sessionCall = new Funcall("call", engine);
			Funcall engineCall = new Funcall("engine", engine);

			sessionCall.add(new FuncallValue(engineCall));
			sessionCall.add(new Value("getRLSession", RU.SYMBOL));
			args.add(new FuncallValue(sessionCall));
			args.add(new Value("assertXPath", RU.SYMBOL));
		}

		void postProcess(Rete engine, Funcall call) throws JessException {
		}
	}
	/**
	 * Filled once by the static initializer below and afterwards only read, through get. Keys are
	 * strings and values are Functions.
	 */
	static HashMap builtinFunctions;
	static {
		// Map functions from XML Rules to Jess. We need to cover all
		// possible arity for variable-length functions.
		builtinFunctions = new HashMap();
		// One Println instance serves the keys ending .0 through .7. A println key ending in 8 or
		// more is not registered, so get returns null for it.
		Println println = new Println();
		builtinFunctions.put("main.println.0", println);
		builtinFunctions.put("main.println.1", println);
		builtinFunctions.put("main.println.2", println);
		builtinFunctions.put("main.println.3", println);
		builtinFunctions.put("main.println.4", println);
		builtinFunctions.put("main.println.5", println);
		builtinFunctions.put("main.println.6", println);
		builtinFunctions.put("main.println.7", println);
		builtinFunctions.put("main.assert.0", new Assert());
		builtinFunctions.put("main.retract.0", new Retract());
		builtinFunctions.put("main.id.0", new ObjectToId());
		builtinFunctions.put("main.object.0", new IdToObject());
		builtinFunctions.put("main.watchRules.0", new Watch("rules"));
		builtinFunctions.put("main.watchActivations.0",	new Watch("activations"));
		builtinFunctions.put("main.watchFacts.0", new Watch("facts"));
		builtinFunctions.put("main.watchFocus.0", new Watch("focus"));
		builtinFunctions.put("main.watchCompilations.0", new Watch("compilations"));
		builtinFunctions.put("main.watchAll.0", new Watch("all"));
		builtinFunctions.put("main.clearWatchRules.0",  new ClearWatch("rules"));
		builtinFunctions.put("main.clearWatchActivations.0", new ClearWatch("activations"));
		builtinFunctions.put("main.clearWatchFacts.0",  new ClearWatch("facts"));
		builtinFunctions.put("main.clearWatchFocus.0",  new ClearWatch("focus"));
		builtinFunctions.put("main.clearWatchCompilations.0", new ClearWatch("compilations"));
		builtinFunctions.put("main.clearWatchAll.0",  new ClearWatch("all"));
		builtinFunctions.put("main.clearRule.0", new ClearRule());
		builtinFunctions.put("main.reset.0", new Reset());
		builtinFunctions.put("main.halt.0", new Halt());
		// Run, Step and RunUntilHalt get a fresh instance for each key, unlike println.
		builtinFunctions.put("main.run.0", new Run());
		builtinFunctions.put("main.run.1", new Run());
		builtinFunctions.put("main.step.0", new Step());
		builtinFunctions.put("main.step.1", new Step());
		builtinFunctions.put("main.runUntilHalt.0", new RunUntilHalt());
		builtinFunctions.put("main.runUntilHalt.1", new RunUntilHalt());
		builtinFunctions.put("main.pushRuleset.0", new PushRuleset());
		builtinFunctions.put("main.popRuleset.0", new PopRuleset());
		builtinFunctions.put("main.getRulesetStack.0",  new GetRulesetStack());
		builtinFunctions.put("main.setRulesetStack.0",  new SetRulesetStack());
		builtinFunctions.put("main.clearRulesetStack.0",  new ClearRulesetStack());
		builtinFunctions.put("main.showFacts.0", new Show("facts"));
		// showActivations is sent as (agenda ... *) through Show.
		builtinFunctions.put("main.showActivations.0", new Show("agenda"));
		builtinFunctions.put("main.getStrategy.0", new GetStrategy());
		builtinFunctions.put("main.setStrategy.0", new SetStrategy());
		builtinFunctions.put("main.getRuleSession.0", new GetRuleSession());
		builtinFunctions.put("main.assertXPath.0", new AssertXPath());
	}
}
