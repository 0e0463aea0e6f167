package oracle.rules.rl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.rules.rl.analyze.RulesetAnalyzer;
import oracle.rules.rl.analyze.RulesetParser;
import oracle.rules.rl.analyze.Scope;
import oracle.rules.rl.analyze.TypeFactory;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.dms.RuleSessionMetrics;
import oracle.rules.rl.engine.Engine;
import oracle.rules.rl.exceptions.EngineException;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.LogWriter;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.session.FactPackage;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.Ruleset;
import oracle.rules.rl.xml.TypeType;
import oracle.rules.rl.xpath.Link;
import oracle.rules.rl.xpath.RulesetGenerator;
import oracle.rules.rl.xpath.Step;
import oracle.rules.rl.xpath.XPathSession;

/**
 * The RuleSession class provides the primary interface to the rules engine.
 * <p>
 * A RuleSession object encapsulates an independent rules processing environment.  Separate
 * RuleSession objects can be used to create different environments that are independent
 * of one another.
 * <p>
 * Using a RuleSession object requires more than just typical Java programming skills.
 * See the documentation for the RL syntax to understand how to write a ruleset, what
 * constitutes a legal expression, and how to manage data with classes, functions, etc.
 */

public class RuleSession implements Serializable {

	/**
	 * The locale that should be used for this session.  This causes that
	 * locale's messages to be looked up in the server's resource bundles in the
	 * absence of a locale specified by the caller on the Java call.
	 * <p>
	 * This option is valid only in the Java application programming interface.
	 * <p>
	 * Specify the value using an object of type java.util.Locale.
	 */
	public static final String CFG_LOCALE = "oracle.rules.rl.configLocale";

	/**
	 * The name of the session.  This is used in conjunction with the application name
	 * (see CFG_APP_NAME) to identify the session in the generated metrics (see CFG_DMS).
	 * If not specified, a name is generated for the session.
	 * <p>
	 * This option is valid only in the Java application programming interface.
	 * <p>
	 * Specify the value using an object of type java.lang.String.
	 */
	public static final String CFG_SESSION_NAME = "oracle.rules.rl.configSessionName";

	/**
	 * Whether the engine is to log all exceptions that are thrown.  Any exceptions that return
	 * from an InvocationTargetException are also logged.  Note that enabling this option
	 * rather than debugging exceptions on the client side helps translate and lookup the
	 * corresponding exception text, but the text is in the locale of this VM rather than
	 * in the locale of the exception transmission to the client if those locales do not
	 * match.
	 * <p>
	 * This option is valid only in the Java application programming interface.
	 * <p>
	 * Specify the value using an object of type java.lang.Boolean.  Specifying the value true enables
	 * logging, specifying false disables logging.
	 */
	public static final String CFG_LOGGING = "oracle.rules.rl.configLogging";

	/**
	 * Specifies if DMS metrics generation by the RuleSession is enabled.  Enabling
	 * metrics generation requires that the metrics implementation class be on the
	 * class path.  If the metrics classes are not available a fatal error will
	 * be reported and the RuleSession will not be created.
	 * <p>
	 * This option is valid only in the Java application programming interface.
	 * <p>
	 * Specify the value using an object of type java.lang.Boolean.  By default metrics are not
	 * generated.
	 */
	public static final String CFG_DMS = "oracle.rules.rl.configDMS";

	/**
	 * The name of the application.  This is used in conjunction with the session name
	 * (see CFG_SESSION_NAME) to identify the session in the generated metrics (see CFG_DMS).
	 * <p>
	 * This option is valid only in the Java application programming interface.
	 * <p>
	 * Specify the value using an object of type java.lang.String.
	 */
	public static final String CFG_APP_NAME = "oracle.rules.rl.configAppName";

	/**
	 * The logger name for logging with RuleSession.
	 */
	public static final String RL_LOGGER = "oracle.rules.rl";

	/**
	 * The class name for the metric class impl
	 */
	private static final String METRICS_CLASS = "oracle.rules.rl.dms.impl.RuleSessionMetricsImpl";

	private Engine engine;
	private RLFactory factory;
	private TypeFactory type;
	private Scope scope;
	private String rsName = "main";
	private XPathSession xpathSession;
	private Locale locale;
	private ExceptionFactory xf;
	private boolean loggingEnabled;
	private String sessionName;
	private String appName;
	private transient Logger logger;

	/**
	 * Contains a flag to indicate if metrics are enabled for this session.
	 */
	private boolean dmsEnabled;

	/**
	 * The metric class instance.
	 */
	private RuleSessionMetrics sessionMetrics;

	/**
	 * Lazily resolved class objects used for configuration type checks.
	 */
	static Class classLocale;
	static Class classBoolean;
	static Class classString;
	static Class classMessages;

	/**
	 * Constructs a RuleSession initializing it with the above configuration settings.
	 *
	 * @param config the configuration hash map
	 * @exception RLException An error occurred in creating and initializing a rule session.
	 */ 
	public RuleSession(Map config) throws RLException {
		// Every step below depends on the ones before it. processConfig sets locale and
		// dmsEnabled, initDMS supplies the metrics object the Engine takes, and initLogger
		// replaces the engine's output writer. The ruleset parsing at the end needs factory, type,
		// scope and xpathSession to already exist.
		try {
			if (config == null) {
				config = new HashMap();
			}
			processConfig(config);

			// This is built after processConfig so that exceptions use the configured locale.
			// rsName is still "main" at this point.
			this.xf = new ExceptionFactory(this.locale, this.rsName, 0, 0);

			initDMS();

			this.engine = new Engine(this, sessionMetrics);

			this.factory = new RLFactory();
			this.type = new TypeFactory(this.factory);
			this.scope = new Scope(this, this.factory);
			initLogger();
			// The engine gets the analyzer's builtin symbols from scope, so scope must be created
			// before this call.
			this.engine.setBuiltinSymbols(this.scope.getAnalyzerSymbols());
			this.xpathSession = new XPathSession(new ExceptionFactory(this.locale));
			// This hides every property of java.lang.Object as a fact class. It must run before
			// the generated fact classes are declared and before "reset" is called.
			executeRuleset("fact class java.lang.Object { hide property *; }");
			executeRuleset(RulesetGenerator.getFactClasses());
			this.callFunction("reset");
		}
		catch (RLException e) {
			// If construction fails before initLogger has run, the logger is still null and logIt
			// does nothing, so early failures reach the caller unlogged.
			logIt(e);
			throw e;
		}
	}

	/**
	 * Constructs a RuleSession with default configuration.
	 *
	 * @exception RLException An error occurred in creating and initializing the rule session.
	 */ 
	public RuleSession() throws RLException {
		this(null);
	}

	/**
	 * Gets the writer specified for the output stream.
	 *
	 * @return The output stream.
	 */ 
	public Writer getOutputWriter() {
		return this.engine.getOutputWriter();
	}

	/**
	 * Sets the writer as the output stream for the session and overrides the default.
	 *
	 * @param out The output stream to use for this rule session.
	 */  
	public void setOutputWriter(Writer out) {
		this.engine.setOutputWriter(out);
	}

	/**
	 * Gets the name assigned to the session.  This is often useful when you have
	 * multiple concurrent sessions and want to distinguish them by session name.
	 *
	 * @return  The name that was assigned to the session in the configuration.
	 */
	public String getName() {
		return this.sessionName;
	}

	/**
	 * Gets the name of the ruleset that is associated with the session.  By
	 * default, this is the "main" qualified name.
	 *
	 * @return  The name of the current ruleset for the session.
	 */
	public String getRulesetName() {
		// This is read under the same lock that setRulesetName uses, so it never sees a name while
		// a change is in progress.
		synchronized (this) {
			return this.rsName;
		}
	}

	/**
	 * Sets the name of the ruleset that is associated with the session.
	 * This also affects the package context for compiling rulesets.
	 * 
	 * @param rulesetName The name of the ruleset to be set into the
	 *     session.  Examples include "computations" or "custom.rules".
	 */ 
	public void setRulesetName(String rulesetName) {
		// Only a ruleset other than "main" is ever pushed onto the scope, and at most one of them
		// at a time. Switching away from a non-main name pops it first. Setting "main" while
		// already on "main" changes nothing. A null name throws NullPointerException.
		synchronized (this) {
			if (this.rsName.equals("main")) {
				if (!rulesetName.equals("main")) {
					this.rsName = rulesetName;
					this.scope.pushRuleset(rulesetName);
				}
			}
			else {
				this.scope.popRuleset();
				this.rsName = rulesetName;
				if (!rulesetName.equals("main")) {
					this.scope.pushRuleset(rulesetName);
				}
			}
			// The exception factory is rebuilt so that later errors report the new ruleset name.
			this.xf = new ExceptionFactory(this.locale, this.rsName, 0, 0);
		}
	}

	/**
	 * Returns the session's locale, which is used to look up all of its messages.
	 *
	 * @return The session locale object.
	 */
	public Locale getLocale() {
		return this.locale;
	}

	/**
	 * Compiles and fires a ruleset into the session, asserting new facts into
	 * the session as rules fire.  These rules are assigned to the ruleset name
	 * currently associated with the session.
	 * <p>
	 * Declarations must be added before the rules that use them.  If the parsing
	 * of the ruleset is successful, global variables and enumerations are added
	 * to the engine.  Then, the rules in the ruleset are compiled and fired, followed
	 * by the processing of the agenda groups in the order they are specified in the
	 * ruleset.  Duplicate rules are not fired twice.
	 * <p>
	 * If compiling and processing the ruleset results in an exception, the exception
	 * is thrown, and processing stops.  If some rules are successfully executed
	 * before an exception occurs, they are committed to engine memory.
	 * 
	 * @param ruleset The text of a ruleset in a form defined by the RL grammar.
	 * @exception RLException Syntax error in the ruleset
	 *     that could not be automatically recovered.
	 */
	public void executeRuleset(String ruleset) throws RLException {
		// Parsing and interpreting happen under one lock, so another thread cannot change the
		// ruleset name or the analyzer symbols in between.
		synchronized (this) {
			executeRuleset(parse(ruleset));
		}
	}

	/**
	 * Compiles and fires a ruleset into the session, asserting new facts into
	 * the session as rules fire.  These rules are assigned to the ruleset name
	 * currently associated with the session.
	 * <p>
	 * Declarations must be added before the rules that use them.  If the parsing
	 * of the ruleset is successful, global variables and enumerations are added
	 * to the engine.  Then, the rules in the ruleset are compiled and fired, followed
	 * by the processing of the agenda groups in the order they are specified in the
	 * ruleset. Duplicate rules are not fired twice.
	 * <p>
	 * If compiling and processing the ruleset results in an exception, the exception
	 * is thrown, and processing stops.  If some rules are successfully executed
	 * before an exception occurs, they are committed to engine memory.
	 * 
	 * @param ruleset The text of a ruleset in a form defined by the RL grammar.
	 * @exception RLException Syntax error in the ruleset 
	 *     that could not be automatically recovered.
	 */
	public void executeRuleset(Reader ruleset) throws RLException {
		synchronized (this) {
			executeRuleset(parse(ruleset));
		}
	}

	/**
	 * Parses a ruleset but does not execute it.  ParsedRulesetInfo contains
	 * a parse tree for inspecting how the ruleset was broken into packets of
	 * code and rules.  ParsedRulesetInfo also contains information for inspecting
	 * symbols and other declarations.
	 * 
	 * @param ruleset The text of a ruleset in a form defined by the RL grammar.
	 * @return Info containing a parse tree of the ruleset,
	 *     and data about the ruleset's symbols and so on.
	 * @exception RLException Syntax error in the ruleset that
	 *     could not be automatically recovered.
	 *     
	 */
	public ParsedRulesetInfo parseRuleset(String ruleset) throws RLException {
		// The ruleset is analyzed the same way as for execution, and the symbols and fact classes
		// are captured as a snapshot. The analyzer globals are then cleared and the XPath session
		// rolled back, so a parse-only call leaves no symbols behind in the session.
		ParsedRulesetInfo prsi = new ParsedRulesetInfo();

		synchronized (this) {
			prsi.setParseTree(parse(ruleset));
			prsi.setSymbols(new oracle.rules.rl.session.Ruleset(this.scope.getAnalyzerSymbols()));
			prsi.setFactClasses(new FactPackage(this.scope.getAnalyzerSymbols()));
			this.scope.clearAnalyzerGlobals();
			this.xpathSession.rollback();
		}
		return prsi;
	}

	/**
	 * Parses a ruleset, but does not execute it.  ParsedRulesetInfo contains
	 * a parse tree for inspecting how the ruleset was broken into packets of
	 * code and rules.  ParsedRulesetInfo also contains information for inspecting
	 * symbols and other declarations.
	 *
	 * @param ruleset The text of a ruleset in a form defined by the RL grammar.
	 * @return Info containing a parse tree of the ruleset,
	 *     and data about the ruleset's symbols and so on.
	 * @exception RLException Syntax error in the ruleset that
	 *     could not be automatically recovered.
	 *     
	 */
	public ParsedRulesetInfo parseRuleset(Reader ruleset) throws RLException {
		ParsedRulesetInfo prsi = new ParsedRulesetInfo();

		synchronized (this) {
			prsi.setParseTree(parse(ruleset));
			prsi.setSymbols(new oracle.rules.rl.session.Ruleset(this.scope.getAnalyzerSymbols()));
			prsi.setFactClasses(new FactPackage(this.scope.getAnalyzerSymbols()));
			this.scope.clearAnalyzerGlobals();
			this.xpathSession.rollback();
		}
		return prsi;
	}

	/**
	 * Parses and analyzes a ruleset, but does not execute it.  A ruleset
	 * without a name is given the session's current ruleset name.
	 * 
	 * @param ruleset The text of a ruleset in a form defined by the RL grammar.
	 * @return The analyzed ruleset parse tree.
	 * @exception RLException Syntax error in the ruleset that
	 *     could not be automatically recovered.
	 */
	private Ruleset parse(Reader ruleset) throws RLException {
		try {
			// This begins the XPath session's transaction. The catch below rolls it back and
			// clears the analyzer globals, so a failed parse does not leave partial symbols
			// merged.
			this.xpathSession.begin();
			Ruleset rs = RulesetParser.parse(ruleset, this.factory, new ExceptionFactory(this.xf, 0, 0));
			QName qname = rs.getQname();
        
			// A ruleset with no name in its source is assigned to the session's current ruleset
			// name.
			if (qname == null) {
				qname = this.type.parseQname(this.getRulesetName());
				rs.setQname(qname);
			}
			String name = QNameHelper.key(qname);
			rs.setSource(name);

			// The analyzer must see the engine's current symbols, so they are set before analysis.
			// Otherwise references to earlier declarations would not resolve.
			this.scope.setEngineGlobals(this.engine.getSymbols());

			// do semantic analysis and error checking, merge symbols into global
			RulesetAnalyzer.analyze(rs, this.factory, this.scope, this.xpathSession);

			return rs;
		}
		catch (RLException e) {
			logIt(e);
			this.scope.clearAnalyzerGlobals();
			this.xpathSession.rollback();
			throw e;
		}
	}

	/**
	 * Parses a ruleset, but does not execute it.
	 * 
	 * @param ruleset The text of a ruleset in a form defined by the RL grammar.
	 * @return The analyzed ruleset parse tree.
	 */
	private Ruleset parse(String ruleset) throws RLException {
		return parse(new StringReader(ruleset));
	}

	/**
	 * Interprets a parsed ruleset.
	 *
	 * @param ruleset A parsed ruleset to be interpreted.
	 * @exception RLException A processor error exception.
	 */
	private void executeRuleset(Ruleset ruleset) throws RLException {
		try {
			if (ruleset == null) {
				// Reported through the session's exception factory, so the error carries the
				// locale and ruleset name.
				throw this.xf.createNullPointerException();
			}
			/*
			 * The symbols in the analyzer scope are merged into the engine
			 * scope during interpretation of a ruleset this merged scope will
			 * be used for current ruleset processing only and will be cleared
			 * after processing the ruleset is completed.
			 */
			Symbols engineScope = this.scope.clearAnalyzerGlobals();
			// The merged scope returned by clearAnalyzerGlobals is used only for this
			// interpretation.
			this.engine.interpret(ruleset, engineScope);
		}
		catch (RLException e) {
			logIt(e);
			throw e;
		}
	}

	/**
	 * Calls a zero-parameter function.  The function itself is responsible for determining if 
	 * there are rules in the list that are available to fire.
	 *  
	 * @param rl_name The fully qualified path name of the function to be called.
	 * @return Any return value from the function.  The return value is null if the function did not return a value.
	 * @exception RLException A processor error exception.
	 */  
	public Object callFunction(String rl_name) throws RLException {
		return callFunctionWithArgumentList(rl_name, Collections.EMPTY_LIST);
	}

	/**
	 * Calls a function with a single argument.  The function itself is responsible 
	 * for determining if there are rules in the list that are available to fire.
	 * 
	 * @param rl_name The fully qualified path name of the function to be called.
	 * @param arg0 The parameter to be passed to the function (a fact object or JavaBeans object).
	 * @return Any return value from the function.  The return value is null if the function did not return a value.
	 * @exception RLException A processor error exception.
	 */   
	public Object callFunctionWithArgument(String rl_name, Object arg0) throws RLException {
		return callFunctionWithArgumentList(rl_name, Collections.singletonList(arg0));
	}

	/**
	 * Calls a function that has multiple arguments.  The function itself is
	 * responsible for determining if there are rules in the list that are
	 * available to fire.
	 * 
	 * @param rl_name The RL function name.
	 * @param args An array of fact objects or JavaBeans objects to be passed as parameters to the function.
	 * @return Any return value from the function.  The return value is null if the function did not return a value.
	 * @exception RLException A processor error exception.
	 */
	public Object callFunctionWithArgumentArray(String rl_name, Object[] args) throws RLException {
		List l;
  
		// A null array is treated as a call with no arguments. A non-null array is wrapped as a
		// fixed-size list backed by the array.
		if (args == null) {
			l = Collections.EMPTY_LIST;
		}
		else {
			l = Arrays.asList(args);
		}
  
		return callFunctionWithArgumentList(rl_name, l);
	}

	/**
	 * Calls a function that has multiple arguments.  The function itself is
	 * responsible for determining if there are rules in the list that are
	 * available to fire.
	 * 
	 * @param fullName The fully qualified path name of the function to be called.
	 * @param args A list of fact objects or JavaBeans objects to be passed as parameters to the function.
	 * @return Any return value from the function.  The return value is null if the function did not return a value.
	 * @exception RLException A processor error exception.
	 */
	public Object callFunctionWithArgumentList(String fullName, List args) throws RLException {
		// A null argument list is treated as a call with no arguments.
		if (args == null) {
			args = Collections.EMPTY_LIST;
		}
		int len = args.size();
		int i = 0;
		// The Java type of each argument selects an overload. Boxed values map to primitive types,
		// for example Integer to int, and null maps to the null type. A String with no other match
		// falls through to an object type named "java.lang.String".
		TypeType[] types = new TypeType[len];
		
		// i is advanced in the loop header, so types[i] always lines up with the i-th argument.
		for (Iterator a_iter = args.iterator();  a_iter.hasNext(); ++i) {
			Object obj = a_iter.next();
			
			if (obj == null) {
				types[i] = this.type.nullType();
			} 
			else if (obj instanceof Integer) {
				types[i] = this.type.intType();
			}
			else if (obj instanceof Long) {
				types[i] = this.type.longType();
			}
			else if (obj instanceof Short) {
				types[i] = this.type.shortType();
			}
			else if (obj instanceof Byte) {
				types[i] = this.type.byteType();
			}
			else if (obj instanceof Character) {
				types[i] = this.type.charType();
			}
			else if (obj instanceof Double) {
				types[i] = this.type.doubleType();
			}
			else if (obj instanceof Float) {
				types[i] = this.type.floatType();
			}
			else if (obj instanceof Boolean) {
				types[i] = this.type.booleanType();
			}
			else if (obj instanceof int[]) {
				types[i] = this.type.intArrayType();
			}
			else if (obj instanceof long[]) {
				types[i] = this.type.longArrayType();
			}
			else if (obj instanceof short[]) {
				types[i] = this.type.shortArrayType();
			}
			else if (obj instanceof byte[]) {
				types[i] = this.type.byteArrayType();
			}
			else if (obj instanceof char[]) {
				types[i] = this.type.charArrayType();
			}
			else if (obj instanceof double[]) {
				types[i] = this.type.doubleArrayType();
			}
			else if (obj instanceof float[]) {
				types[i] = this.type.floatArrayType();
			}
			else if (obj instanceof boolean[]) {
				types[i] = this.type.booleanArrayType();
			}
			else if (obj instanceof String[]) {
				types[i] = this.type.stringArrayType();
			}
			else if (obj instanceof Object[]) {
				// The array is typed by its component class. For example, an Integer[] becomes an
				// object array of "java.lang.Integer".
				types[i] = this.type.objectArrayType(obj.getClass().getComponentType().getName());
			}
			else if (obj instanceof RLObject) {
				// An RL fact is typed by its RL class rather than its Java class. Marking the name
				// non-Java makes lookup resolve it as an RL class.
				RLClass rlc = ((RLObject)obj).getRLClass();
				types[i] = rlc.isArray() ? this.type.objectArrayType(rlc.getComponentType().getName()) : this.type.objectType(rlc.getName());
				types[i].getClassName().setJava(false);
			}
			else {
				types[i] = this.type.objectType(obj.getClass().getName());
			}
		}
		
		QName qname = this.type.parseQname(fullName);

		try {
			// Resolution uses the argument types, so the same name with different argument types
			// can pick a different function. If no function matches, the call fails as undefined.
			FunctionType fnType = this.scope.getFunction(qname, types, this.xf);

			if (fnType == null) {
				throw this.xf.createUndefinedException(fullName);
			}
			// The declared parameter and return types of the resolved function are passed along
			// with the original argument values.
			return this.engine.callFunction(qname, args, fnType.getParameter(), fnType.getReturns());
		}
		catch (RLException e) {
			logIt(e);
			throw e;
		}
	}

	/**
	 * Asserts a matched XPath link and expression and executes the XPath matching step.
	 * The matched link is asserted with a property name and tracks the
	 * location of a matched XPath query that is added to the engine.  Any
	 * matches can be retrieved by using a rule that matches all objects with the property
	 * whose value is linkName.
	 *
	 * If asserting or running the query fails, the asserted steps, the root and the link
	 * are retracted.  It is the responsibility of the caller to managed the re-execution
	 * of XPath rules, i.e. those should be reasserted if they need to be reevaluated.
	 * 
	 * The XPath expression is compiled and the inferencing engine runs
	 * the XPath query.
	 * 
	 * @param property The label that is assigned to the match; it is also a property name on one of
	 * 				the XML objects included in the WRE engine local space. These should be unique
	 * 				across the session.  Otherwise the same XML objects can be got when they have common
	 * 				reference identifiers as xs:ID.
	 * @param root The root node of the XML document being queried.  This will be asserted to
	 *  			be what the property matched. This could also be an asserted XML object.
	 * @param query The XPath expression is a condition to be matched and that is defined
	 * 				by rules containing XPath.
	 * 
	 * @exception RLException  The XPath expression cannot be asserted and run
	 */
	public void assertXPath(String property, Object root, String query) throws RLException {

		Link link = null;
		Step step = null;
		String[] stack = null;
        
		synchronized (this) {
			try {
				step = this.xpathSession.compileXPath(query, property);
				// wrap the root in a link fact
				link = new Link(root, "root", null, step);
				// The current ruleset stack is saved and cleared so the XPath rulesets run alone.
				// The finally block puts it back whether or not the query succeeds.
				stack = (String[])this.callFunction("getRulesetStack");
				callFunction("clearRulesetStack");

				// assert XML root & XPath step
				callFunctionWithArgument("assert", link);
				callFunctionWithArgument("assert", step);
				// The rulesets used are named after the property: "p.__xpath" is pushed and
				// "p.__xpathStep" is run, where p is the property. So property names must be
				// unique across the session.
				callFunctionWithArgument("pushRuleset",property + ".__xpath");
				callFunctionWithArgument("run",property + ".__xpathStep");
			}
			catch (RLException e) {
				// retract what was asserted before the failure
				while (step != null) {
					// Each retract is wrapped separately and its failure ignored, so one failed
					// cleanup does not stop the rest. The original exception is still the one
					// rethrown.
					try {
						callFunctionWithArgument("retract", step);
					} catch (Exception impossible) {
					}
					step = step.getNext();
				}
				try {
					if (root != null) {
						callFunctionWithArgument("retract", root);
					}
				} catch (Exception impossible) {
				}
				try {
					if (link != null) {
						callFunctionWithArgument("retract", link);
					}
				} catch (Exception impossible) {
				}
				logIt(e);
				throw e;
			}
			finally {
				// If reading the stack itself failed, stack is null and there is nothing to
				// restore.
				if (stack != null) {
					callFunctionWithArgument("setRulesetStack",stack);
				}
			}
		}
	}

	/**
	 * A convenience class for holding information needed by parseRuleset().
	 * ParsedRulesetInfo includes a parse tree and information from analysis like the
	 * symbol table and fact classes.
	 */
	public class ParsedRulesetInfo {

		private Ruleset _parseTree;
		private oracle.rules.rl.session.Ruleset _symbols;
		private FactPackage _factClasses;

		/**
		 * Gets the collection of packets of code and rules that model a parsed ruleset.
		 * 
		 * @return The collection of parsed rules.
		 */
		public Ruleset getParseTree() {
			return this._parseTree;
		}

		/**
		 * Sets the collection of rules and code packets for a parsed ruleset.
		 * 
		 * @param parseTree The collection of packets of code and rules
		 *     that model a parsed ruleset.
		 */
		private void setParseTree(Ruleset parseTree) {
			this._parseTree = parseTree;
		}

		/**
		 * Gets the parse tree symbols.
		 * 
		 * @return The symbols defined in the parse tree.
		 */
		public oracle.rules.rl.session.Ruleset getSymbols() {
			return this._symbols;
		}

		/**
		 * Sets the parse tree symbols.
		 * 
		 * @param symbols The symbols defined in the parse tree.
		 */
		private void setSymbols(oracle.rules.rl.session.Ruleset symbols) {
			this._symbols = symbols;
		}

		/**
		 * Gets the fact classes which are defined by facts.
		 * 
		 * @return Returns the fact classes defined by facts.
		 */
		public FactPackage getFactClasses() {
			return this._factClasses;
		}

		/**
		 * Sets fact classes which are defined by facts.
		 * 
		 * @param factClasses Fact classes defined by facts.
		 */
		private void setFactClasses(FactPackage factClasses) {
			this._factClasses = factClasses;
		}
	}

	/**
	 * Returns an iterator over the fact objects in working memory
	 * 
	 * @return An iterator over fact objects
	 */
	public Iterator getFactObjects() {
		return this.engine.getFactObjects();
	}

	/**
	 * Returns an iterator over the fact IDs in working memory
	 * 
	 * @return An iterator over fact IDs
	 */
	public Iterator getFactIds() {
		return this.engine.getFactIds();
	}

	/**
	 * Returns RLClass for a class fully qualified class name.
	 * 
	 * @param key Fact Class name.
	 * @return The RLClass for the input class name, raising an exception if the class name is not found.
	 * @exception UndefinedException Not found.
	 */
	RLClass getRLClass(String key) throws UndefinedException {
		// A class symbol without an RLClass attached is treated the same as an unknown name.
		ClassSymbol csym = this.scope.getEngineGlobals().getClass(key);

		if (csym != null && csym.getRLClass() != null) {
			return csym.getRLClass();
		}
		else {
			UndefinedException e = this.xf.createUndefinedException(key);
			logIt(e);
			throw e;
		}
	}

	/**
	 * Initializes fact.
	 * 
	 * @param fact Run initialization for the input fact.
	 * @exception RLException if the property names do not agree with the actual property names.
	 */
	void initRLObject(RLObject fact) throws RLException {
		try {
			this.engine.initRLObject(fact);
		}
		catch (RLException e) {
			logIt(e);
			throw e;
		}
	}

	/**
	 * Processes a configuration map and initializes the values for this session instance.
	 * 
	 * @param config The configuration map.
	 * @exception RLException An error occurred processing the configuration map; for example,
	 *		a value has the wrong type.
	 */
	private void processConfig(Map config) throws RLException {
		// this.locale is not known yet, so configuration errors are reported in the JVM default
		// locale. rsName is still "main".
		ExceptionFactory x = new ExceptionFactory(Locale.getDefault(), this.rsName, 0, 0);
		Object o;

		// The Class objects are cached in static fields on first use and are shared by all
		// sessions. A missing key or a null value leaves the default: the JVM default locale,
		// logging off, metrics off, and no application name.
		o = getParameter(config, CFG_LOCALE, classLocale == null ?
			(classLocale = classForName("java.util.Locale")) : classLocale, x);

		this.locale = (Locale)o;
		if (this.locale == null) {
			this.locale = Locale.getDefault();
		}

		o = getParameter(config, CFG_LOGGING, classBoolean == null ?
			(classBoolean = classForName("java.lang.Boolean")) : classBoolean, x);

		if (o != null) {
			this.loggingEnabled = ((Boolean)o).booleanValue();
		}

		o = getParameter(config, CFG_SESSION_NAME, classString == null ?
			(classString = classForName("java.lang.String")) : classString, x);

		// The generated name joins the identity hash and the current time in milliseconds. For
		// example, a hash of 366712642 at time 1000 gives "ruleSession_366712642_1000".
		if ((this.sessionName = (String)o) == null) {
			this.sessionName = "ruleSession_" + (System.identityHashCode(this) +
						 "_" + System.currentTimeMillis());
		}

		o = getParameter(config, CFG_APP_NAME, classString == null ?
			(classString = classForName("java.lang.String")) : classString, x);

		this.appName = (String)o;

		o = getParameter(config, CFG_DMS, classBoolean == null ?
			(classBoolean = classForName("java.lang.Boolean")) : classBoolean, x);

		if (o != null) {
			this.dmsEnabled = ((Boolean)o).booleanValue();
		}
	}
  
	/**
	 * A null or absent value is returned as null and is not an error. A value of the wrong type
	 * fails with a message of the form "key : actual.class.Name".
	 */
	private Object getParameter(Map config, String key, Class type,
		ExceptionFactory fac) throws RLException {
    
		Object o = config.get(key);

		if ((o != null) && !type.isInstance(o)) {
			throw fac.createIllegalArgumentException(key + " : "
				+ o.getClass().getName(), "RuleSession.RuleSession");
		}
		else {
			return o;
		}
	}

	/**
	 * Method for creating and initializing the metrics for this session.
	 * 
	 * @exception RLException An error occurred creating and intializing the
	 *     metrics generation objects.
	 */
	private void initDMS() throws RLException {
		if (!this.dmsEnabled) {
			return;
		}
                try {
                    // The thread context class loader is used, so the implementation class is
                    // looked up where the calling application can see it. It does not have to be
                    // visible to this class's own loader.
                    this.sessionMetrics = (RuleSessionMetrics)Class.forName(METRICS_CLASS, true, Thread.currentThread().getContextClassLoader()).newInstance();
                    // Every load or instantiation failure below is reported as an
                    // IllegalArgumentException, so the session is not created.
                    this.sessionMetrics.init(this.appName, this.sessionName);
                }
                catch (ClassNotFoundException cnfe) {
                    throw this.xf.createIllegalArgumentException("dms enabled but " + METRICS_CLASS + " not found", "RuleSession.RuleSession");
                }
                catch (InstantiationException ie) {
                    ie.printStackTrace();
                    throw this.xf.createIllegalArgumentException("dms enabled but unable to instantiate " + METRICS_CLASS, "RuleSession.RuleSession");
                }
                catch (IllegalAccessException iae) {
                    throw this.xf.createIllegalArgumentException("dms enabled but unable to access " + METRICS_CLASS, "RuleSession.RuleSession");
                }
	}

	/**
	 * The logger is tied to the Messages resource bundle. This lets the message IDs that logIt
	 * passes be looked up as keys in that bundle. If logging is disabled, logger stays null and
	 * logIt becomes a no-op.
	 */
	private void initLogger() {
		if (this.loggingEnabled) {
			this.logger = Logger.getLogger(RL_LOGGER,
				(classMessages == null ? (classMessages =
					classForName("oracle.rules.rl.exceptions.Messages")) :
							 classMessages).getName());
			// Once logging is on, rule output written through the engine goes to the logger
			// instead of the default writer. This replaces any writer set earlier.
			this.setOutputWriter(new LogWriter(this.logger));
		}
	}

	/**
	 * The message ID and its arguments are logged at SEVERE so that the bundle formats them. A
	 * stack trace is added only for JavaException, which uses the wrapped cause, and
	 * EngineException, which uses itself. Other RLExceptions log only the message.
	 */
	private void logIt(RLException e) {
		if (this.logger == null) {
			return;
		}
		String msgID = e.getMsgID();
		Object[] args = e.getArgs();

		this.logger.log(Level.SEVERE, msgID, args);

		Throwable t = null;

		if (e instanceof JavaException) {
			t = e.getCause();
		}
		else if (e instanceof EngineException) {
			t = e;
		}
		if (t != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);

			t.printStackTrace(pw);
			pw.flush();
			this.logger.log(Level.SEVERE, sw.toString());
		}
	}

	/**
	 * The logger is transient, so it is rebuilt after default deserialization, using the
	 * deserialized loggingEnabled flag.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		initLogger();
	}

	/**
	 * A missing class becomes an Error here, so callers such as processConfig and initLogger do
	 * not need to handle a checked exception.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
