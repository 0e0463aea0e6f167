package oracle.rules.rl.engine;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.Writer;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jess.Fact;
import jess.Funcall;
import jess.Jesp;
import jess.JessException;
import jess.RU;
import jess.Rete;
import jess.Value;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.dms.RuleSessionMetrics;
import oracle.rules.rl.exceptions.EngineException;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.xml.ActionBlockType;
import oracle.rules.rl.xml.ActionType;
import oracle.rules.rl.xml.Arguments;
import oracle.rules.rl.xml.AssignType;
import oracle.rules.rl.xml.BinPlusOp;
import oracle.rules.rl.xml.BinaryOp;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.ClassNameType;
import oracle.rules.rl.xml.CompareType;
import oracle.rules.rl.xml.ExprBlockType;
import oracle.rules.rl.xml.ExprType;
import oracle.rules.rl.xml.FactClassType;
import oracle.rules.rl.xml.ForType;
import oracle.rules.rl.xml.ForUpdateType;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.GlobalDclType;
import oracle.rules.rl.xml.IfType;
import oracle.rules.rl.xml.ImportType;
import oracle.rules.rl.xml.IncrDecrType;
import oracle.rules.rl.xml.InstanceOfType;
import oracle.rules.rl.xml.NewType;
import oracle.rules.rl.xml.OptValue;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.PatternType;
import oracle.rules.rl.xml.PrimaryExprType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RuleType;
import oracle.rules.rl.xml.RulesetType;
import oracle.rules.rl.xml.TernaryOp;
import oracle.rules.rl.xml.TryType;
import oracle.rules.rl.xml.TypeType;
import oracle.rules.rl.xml.UnaryOp;
import oracle.rules.rl.xml.VarType;
import oracle.rules.rl.xml.VariableDclType;

/**
 *  RL Engine
 *
 */
public class Engine implements Serializable {
  /**
   *  This Object is the key for information saved in the
   *  <code>related</code> hash of a VariableSymbol.
   */
  static final String TYPE_INFO = "TypeInfo_Engine";

  /**
   *  This Object is the key for information saved in the
   *  <code>related</code> hash of a VariableSymbol.
   */
  static final String JESS_VAR = "JessVar_Engine";

  /**
   *  if folding, this Object is the key for information about
   *  the natural Pattern slot reference for a particular
   *  variable.
   */
  static final String SLOT_REF = "SlotRef_Engine";

  /**
   *  if folding, this Object is the key for information about
   *  the smallest enclosing Pattern.
   */
  static final String PATTERN_REF = "PatternRef_Engine";

  /**
   *   Final global shadow prefix
   */
  static final String FINAL_GLOBAL_PREFIX = "fg-";

  static final String EXCEPTION_VAR = "?_root-cause_";

  static final String RL_PROPERTY = "oracle.rules.rl";

  static final String JESS_DUMP_PROPERTY = "oracle.rules.rl.dumpJessCode";

  private boolean dumpJessCode = false;

  private RuleSession session;
  private ExceptionFactory xf;
  private Set rulesets;
  private Symbols symbols;
  private Rete rete;
  private RuleSessionMetrics sessionMetrics;
  /** the declared return type of the function being interpreted */
  private transient TypeType returns;

  /**
   *   Constructor.
   *
   */
  public Engine(RuleSession rls, RuleSessionMetrics rsm) throws RLException {
    session = rls;
    sessionMetrics = rsm;

    xf = new ExceptionFactory(rls.getLocale());
    symbols = new Symbols();
    rete = new Rete(rls, symbols, rsm);     // Create new Jess engine

    // Create the rulesets set. We may get calls from multiple
    // threads so we need to serialize access.
    rulesets = Collections.synchronizedSet(new HashSet());

    rulesets.add("main");     // the builtin main ruleset always exists
    
    // See if property is set to enable Jess code dumping
    try {
      String property = System.getProperty(JESS_DUMP_PROPERTY);
      if(property != null) {
        // Only the text true, in any letter case, turns dumping on.
        dumpJessCode = (Boolean.valueOf(property)).booleanValue();
      }
    }
    catch(SecurityException se) {
      /* ignore this */
    }
  }

  /**
   *  Sets the output Writer for the engine.  If this is not set,
   *  you can load but not execute RL code.
   *
   *  @return Writer the old current output writer
   */
  public Writer setOutputWriter(Writer out) {
    // The old writer is read from WSTDOUT before both routers are replaced.
    Writer oldOutput = getOutputWriter();

    // out, called with either no name or "t", means "stdout"
    rete.addOutputRouter("t", out);

    // We also map "WSTDOUT"
    rete.addOutputRouter("WSTDOUT", out);

    return oldOutput;
  }

  /**
   *  Gets the current output Writer for the engine
   */
  public Writer getOutputWriter() {
    return rete.getOutputRouter("WSTDOUT");
  }

  /**
   *  Gets the dynamic symbols for this RuleSession
   *
   *  @return Symbols the dynamic symbols
   *  @see #setBuiltinSymbols
   */
  public Symbols getSymbols() {
    return symbols;
  }

  /**
   *   Copies the classes, variables and functions from builtins to the Engine's symbols.
   *
   *   @param s source Symbols
   */
  public void setBuiltinSymbols(Symbols s) {
    // No need to check for exceptions here
    for(Iterator i = s.classIterator(); i.hasNext(); ) {
      ClassSymbol cs = (ClassSymbol)i.next();
      symbols.addClass(cs.getRuleset(), cs.getName(), cs);
    }   
    for(Iterator i = s.variableIterator(); i.hasNext(); ) {
      VariableSymbol vs = (VariableSymbol)i.next();
      symbols.addVariable(vs.getRuleset(), vs.getName(), vs);
    }   
    for(Iterator i = s.functionIterator(); i.hasNext(); ) {
      FunctionSymbol fs = (FunctionSymbol)i.next();
      symbols.addFunction(fs.getRuleset(), fs.getName(), fs);
    }
  }

  /**
   *   Calls the RL class initializer function for this object.
   *
   *   @param o RLObject containing a reference to the Engine in use.
   */
  public void initRLObject(oracle.rules.rl.RLObject o) throws RLException {
    try {
      // init functions are all in the MAIN ruleset
      String initFunctionName =
        "main." + "init-" + o.getRLClass().getName();

      Funcall f = new Funcall(initFunctionName, rete);
      f.add(new Value(o));
      f.execute(rete.getGlobalContext());
    } catch (JessException e) {
      String error = "RL class initialization failed for class "
            + o.getRLClass().getName() + ": ";
      handleJessException(e, new Context(xf, null, null), error);
    } catch (Exception e) {
      throw xf.createEngineException(e.toString(), e);
    }
  }

  /**
   *   Gets all the objects in the empire.
   *
   *   @return Iterator an Iterator for the objects.  No defined order.
   */
  public Iterator getFactObjects() {
    return rete.listDefinstances();
  }

  /**
   *   This inner class returns Integer objects containing the fact IDs for each
   *   fact iterated.  This should allow returning all the facts in the empire as
   *   Jess fact IDs.
   */
  class IdIterator implements Iterator, Serializable {
    private Iterator factIterator;
    private int m_index;

    IdIterator(Iterator factIterator) {
      this.factIterator = factIterator;
    }

    public boolean hasNext() {
      return factIterator.hasNext();
    }

    public Object next() {
      return new Integer(((Fact)factIterator.next()).getFactId());
    }

    public void remove() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
      }
  }

  /**
   *  Gets all the fact indices in the empire.  This should get all of the
   *  Facts in the Jess knowledge base, and return the index numbers in an
   *  Iterator of Integer objects.  The Iterator has no defined order.
   *
   *  @return Iterator an Iterator of Integer objects, where the contents
   *  are the Jess index numbers. No defined order.
   */
  public Iterator getFactIds() {
    // Skip the first fact, because Jess always puts an initial-fact
    // fact into a new knowledge base.
    Iterator facts = rete.listFacts();
    // This relies on the initial-fact being present. The skipped fact is never returned, because
    // IdIterator wraps this same iterator.
    facts.next();   // mark this as seen
    return new IdIterator(facts);
  }

  /**
   *  Function caller.
   *
   *  @param name QName of the RL function to call.
   *  @param args List of Values for the function arguments.
   *  @param parms List of ParameterTypes for the function parameters.
   *  @param ret TypeType for the return type.
   *  @return Object the result of the function.
   */
  public Object callFunction(QName name, List args, List parms,
            TypeType ret) throws
              RLException {
    // Arguments and parameters are paired by position, so their counts must match before anything
    // is converted.
    if (args.size() != parms.size()) {
      throw xf.createEngineException("Invalid number of arguments, " +
        args.size() + ", expected " + parms.size());
    }

    String fnName = QNameHelper.key(name);

    Iterator i = args.iterator();
    Iterator j = parms.iterator();
    ParameterType currentParm = null;
    Value result = null;

    // Check for builtin functions. If the function name matches a builtin,
    // we get a builtin function object and use it to pre-process the Funcall
    Builtins.Function builtin = Builtins.get(fnName);
    if (builtin != null) {
      // getJessFunction, preProcess and the loop below all share the iterators i and j. Any
      // argument the builtin consumes here is therefore not added again by the loop.
      fnName = builtin.getJessFunction(i, j);
    }

    try {
        Funcall fc = new Funcall(fnName, rete);

        if(builtin != null) {
          builtin.preProcess(rete, fc, i, j);
        }

        while (i.hasNext()) {
          Object obj = i.next();
          currentParm = (ParameterType)(j.next());

          fc.add(objectToValue(obj, currentParm.getType()));
        }

        if(builtin != null) {
          builtin.postProcess(rete, fc);
        }

        // currentParm and result record how far the call got, for the error message below. A
        // non-null currentParm means an argument conversion failed, a null result means the call
        // itself failed, and otherwise converting the return value failed.
        currentParm = null;   // now calling function
        result = fc.execute(rete.getGlobalContext());

        return valueToObject(result, ret);
      } catch (JessException e) {
        // figure out what the error is
        String error = "Function " + fnName + ": ";

        if (currentParm != null) {
            error += "parameter error " + currentParm.getName() + ": " +
                      e.toString();
        }
        else {
            if (result == null) {
                error += "error in call: " + e.toString();
            }
            else {
                error += "return value error : " + e.toString();
            }
        }
        handleJessException(e, new Context(xf, null, null), error);

      } catch (Exception e) {
        throw xf.createEngineException(e.toString(), e);
      }

      // handleJessException always throws, so no path reaches this return, but Java still requires
      // one.
      return null;
  }
  
  /**
   *   Main interpreter method.
   *
   *   @param t RulesetType to interpret.
   *   @param s Symbols inherited from the Analyzer
   */
  public void interpret(RulesetType t, Symbols s) throws RLException {
    // Since the Analyzer is separated from the Engine, we need
    // copy any non-FCJC class symbols (for FCJC classes, we need
    // to use the class definition to build the Jess fact classdef).
    // Copy any non-FCJC class symbols from s to this.symbols

    copyNonFCJavaClassSymbols(s);

    interpret(t,
      new Context(new ExceptionFactory(xf, null, t.getLine(), t.getColumn()),
                  symbols, s));
  }

  /**
   *   Copies from the source symbols to the engine symbols any java
   *   class symbols that represent standard java classes. These have
   *   no "collateral" Jess code to create the class and methods.
   *
   *   @param source source symbols
   */  
  private void copyNonFCJavaClassSymbols(Symbols source) throws RLException {
    Iterator i;
    
    // Copy the non-FCJC Java symbols
    for(i = source.classIterator(); i.hasNext(); /* */) {
      ClassSymbol cs = (ClassSymbol)i.next();
      // RL classes and fact classes are left out here. Their symbols are added when their
      // definitions are interpreted.
      if(cs.getClassDef() == null && !cs.isFactClass()) {
        symbols.addClass(cs.getRuleset(), cs.getName(), cs);
      }
    }

    // Copy the "forbidden" facts list
    symbols.getForbiddenFacts().addAll(source.getForbiddenFacts());
  }

  /**
   *   Do the actual interpretation. Primarily, dispatch on object type.
   *
   *   @param t RulesetType to interpret
   *   @param c Context
   */
  private void interpret(RulesetType t, Context c) throws RLException {
    // Get the ruleset that we are compiling into.
    String oldRuleset = null;

    String ruleset = QNameHelper.key(t.getQname());

    try {
      // Set the ruleset we are operating in
      oldRuleset = setCurrentRuleset(ruleset, c);

      for (Iterator i = t.getRuleOrClassDefOrFunction().iterator(); i.hasNext(); ) {
          Object o = i.next();
          if (o instanceof ClassDefType) {
              interpret((ClassDefType)o, c);
          } else if (o instanceof RuleType) {
            interpret((RuleType)o, c);
          } else if (o instanceof ActionBlockType) {
            interpret((ActionBlockType)o, c);
          } else if (o instanceof ActionType) {
            interpret((ActionType)o, c);
          } else if (o instanceof GlobalDclType) {
            interpret((GlobalDclType)o, c);
          } else if (o instanceof FunctionType) {
            interpret((FunctionType)o, c);
          } else if (o instanceof FactClassType) {
            interpret((FactClassType)o, c);
          } else if (o instanceof RulesetType) {
            interpret((RulesetType)o, c);
          } else if (o instanceof ImportType) {
            interpret((ImportType)o);
          } else {
            throw c.getExceptionFactory().createEngineException(
                "Unhandled construct: " + o.getClass().getName() +
                  " after ");
          }

          // Every top-level construct must leave the local frame stack empty. A frame left behind
          // is reported with the line of the construct just interpreted.
          if (c.getLocalSymbols().frameStackDepth() != 0) {
            throw c.getExceptionFactory().createEngineException(
                "frames left on stack: " + c.getLocalSymbols().frameStackDepth()
                + " after line " + c.getExceptionFactory().getLine());
          }
          // Each element of the toplevel list in the ruleset
          // uncovers a new lump of code so clear the context
          // code buffers.
          c.clearCode();
      }

      // Restore previous ruleset
      setCurrentRuleset(oldRuleset, c);
    } catch (RLException ex) {
      // Fill in the path for and rethrow
      if (ex.getSource() == null) {
        // The first ruleset on the way out that sets a source keeps it, and outer rulesets do not
        // overwrite it.
        ex.setSource(t.getSource());
      }
      // try resetting the module in case there is a stale
      // module name left over from this ruleset.
      try {
        // oldRuleset is null only when switching to this ruleset failed, so there is nothing to
        // restore.
        if (oldRuleset != null) {
          setCurrentRuleset(oldRuleset, c);
        }
      } catch (Exception ee) {
        // ignore errors here
      }
      throw ex;
    }
  }

  /**
   *   ClassDefType interpreter.
   *
   *   Generates the class initializer and registers the class symbol.
   */
  private void interpret(ClassDefType t, Context c)
    throws RLException {

    c.setLineAndColumn(t.getLine(), t.getColumn());

    QNameHelper qnh = new QNameHelper(t.getQname());
    String className = qnh.getName();
    String ruleset = qnh.getRuleset();

    // The initializer is defined before the symbol is added, so a failure in the initializer
    // leaves no class symbol behind.
    generateRLClassInitializer(t, qnh.toString(), c);

    ClassSymbol cs = c.getAnalyzerSymbols().getClass(ruleset, className);

    if (!symbols.addClass(ruleset, className, cs)) {
      throw c.getExceptionFactory().createEngineException("Duplicate definition of " +
              ruleset + "." + className);
    }
  }

  /**
   *  generateRLClassInitializer
   *
   *  Generate a function to initialize objects of the given type.
   *  It will initialize any properties with RL initializers, and
   *  call the initialization function for its superclass.
   *
   *  <PRE>
   *  (deffunction main.init-rl.object.classname ...)
   *  </PRE>
   *
   *  @param t ClassDefType to be interpreted
   *  @param className String containing the name of the class
   *  @param c Context
   */
  private void generateRLClassInitializer(ClassDefType t, String className, Context c)
    throws RLException {

    // init for RL is implemented with the MAIN function init-rl.class.name()
    c.addCode("(deffunction main." + "init-" + className + " (?rlo) ");

    ClassNameType superType = t.getExtends();
    if (superType != null) {
      // Call the class's super's initializer
      c.addCode("(main.init-");
      c.addCode(QNameHelper.key(superType));
      c.addCode(" ?rlo) ");
    }
    // Do local attribute initializers in order.
    for (Iterator i = t.getAttribute().iterator(); i.hasNext(); ) {
      ClassDefType.AttributeType a = (ClassDefType.AttributeType)i.next();
      ExprType init = a.getInit();
      if (init != null) {
          c.addCode("(set-rlcp ?rlo ");
          c.addCode(a.getName());
          c.addCode(" ");
          c.addCode(interpretExpr(init, c));
          c.addCode(") ");
      } else {
        // If the attribute has a primitive type, initialize it.
        TypeType tt = a.getType();
        String tp = tt.getPrimitive();
        // An attribute with no initializer gets a default only when it is a non-array primitive.
        // Object and array attributes are not set at all.
        if (tp != null && !tt.isArray()) {
          c.addCode("(set-rlcp ?rlo ");
          c.addCode(a.getName());
          c.addCode(" ");
          if (tp.equals("int") || tp.equals("long")) {
            c.addCode("0");
          } else if (tp.equals("byte") || tp.equals("short")) {
            // byte and short zero are written through their conversion functions, as in (short 0),
            // because a bare 0 is read as an int.
            c.addCode("(" + tp + " 0)");
          } else if (tp.equals("boolean")) {
            c.addCode("false");
          } else if (tp.equals("double")) {
            c.addCode("0.0");
          } else if (tp.equals("float")) {
            c.addCode("0.0F");
          } else if (tp.equals("char")) {
            c.addCode("'\\0'");
          }
          c.addCode(") ");
        }
      }
    }
    c.addCode(") ");
    // The whole deffunction is parsed and defined here, before the caller registers the class
    // symbol.
    execute(c);
  }

  /**
   *   FactClassType interpreter. Defines the fact class in Jess.
   *
   *   @param t FactClassType
   *   @param c Context
   */
  private void interpret(FactClassType t, Context c)
    throws RLException {
    boolean fromAnalyzer = false;

    c.setLineAndColumn(t.getLine(), t.getColumn());

    QNameHelper qnh = new QNameHelper(t);
    ClassSymbol cs = c.getAnalyzerSymbols().getClass(qnh.getRuleset(), qnh.getName());
    // The Analyzer's symbol is preferred, and a class it did not define is looked up through the
    // context instead.
    if (cs != null) {
      fromAnalyzer = true;
    } else {
      cs = c.lookupClass(t);
    }

    String className = qnh.key(t);
    Set properties = cs.getProperties().keySet();
    String superClass = cs.getExtends();

    try {
      // The last argument is true only for classes that have no RL class.
      rete.defclass(className, superClass, properties, cs.getRLClass() == null);
      // The symbol is replaced only after defclass has succeeded.
      if (fromAnalyzer) {
        // replace any existing symbol with the Analyzer's one
        symbols.removeClass(qnh.getRuleset(), qnh.getName());
        symbols.addClass(qnh.getRuleset(), qnh.getName(), cs);
      }
    } catch (JessException e) {
      handleJessException(e, c, "");
    }
  }

  /**
   *   RuleType interpreter.
   *
   *   <PRE>
   *   (defrule ruleset::name (declare ...) lhs => rhs)
   *   </PRE>
   *
   *   @param t RuleType
   *   @param c Context
   */
  private void interpret(RuleType t, Context c)
    throws RLException {
    c.setLineAndColumn(t.getLine(), t.getColumn());
    // This frame is removed by popAllFrames at the end of the rule. That call also removes the
    // frames patterns push and never pop, so pattern and slot variables stay visible to the rest
    // of the condition and to the actions.
    c.getLocalSymbols().pushFrame(false);

    QNameHelper qnh = new QNameHelper(t.getQname());
    // The module prefix is the Jess module made current by the enclosing ruleset, not the ruleset
    // part of the rule's qname.
    c.addCode("(defrule " + getCurrentRuleset() + "::" + qnh.getName() + " ");

    ExprType priority = t.getPriority();
    if (priority != null || t.isAutoFocus()) {
      c.addCode("(declare ");
      if (priority != null) {
        ExprResult salience = interpretExpr(priority, c);
        c.addCode("(salience ");
        c.addCode(salience);
        c.addCode(") ");
      }
      if (t.isAutoFocus()) {
        c.addCode(" (auto-focus true) ");
      }
      c.addCode(") ");
    }

    // a logical count of -1 makes the whole condition logical
    boolean logicalAll = false;
    int logical = t.getLogical();
    if (logical > 0) {
      c.setLogicalCount(logical);
      c.addCode("  (logical ");
    } else if (logical == -1) {
      logicalAll = true;
      c.addCode("  (logical ");
    }

    ExprType cond = t.getIf();
    if (cond != null) {
      c.setLHS(true);
      c.addCode(interpretExpr(cond, c));
      c.setLHS(false);
    }

    // If the count is still 1 here, no and-list used it up, so the group holds the whole condition
    // and is closed now. A count of -1 always closes here.
    if (logicalAll || c.getLogicalCount() == 1) {
      c.addCode("  )");
      c.setLogicalCount(0);
    }

    c.addCode("\n =>\n");

    ActionBlockType then = t.getThen();
    if (then != null) {
      interpretActionBlock(then, c);
    }
    c.addCode(")\n");

    c.getLocalSymbols().popAllFrames();
    execute(c);
  }

  /**
   *   Interpret an expression.
   *
   *   @param t ExprType
   *   @param c Context
   *   @return ExprResult holding the generated code and type
   */
  private ExprResult interpretExpr(ExprType t, Context c)
    throws RLException {
    ExprResult eh = new ExprResult();
    TypeType type = t.getType();
    Object o;

    // A pending fold applies to this expression only
    boolean fold = c.haveExpressionToFold();
    if (fold) {
      c.setHaveExpressionToFold(false);
    }

    c.setLineAndColumn(t.getLine(), t.getColumn());

    // Map the range-qualified primitive types to plain ones
    String primitive = type.getPrimitive();
    // The TypeType is changed in place, so later readers of this node see the plain primitive.
    if (primitive != null) {
      if (primitive.equals("char non-negative byte") ||
          primitive.equals("char non-negative short")) {
        type.setPrimitive("char");
      } else if (primitive.equals("non-negative byte")) {
        type.setPrimitive("short");
      } else if (primitive.equals("non-negative short") ||
                 primitive.equals("unsigned short")) {
        type.setPrimitive("int");
      }
    }

    TypeInfo ti = new TypeInfo(type);
    eh.setTypeInfo(ti);

    if ((o = t.getAnd()) != null) {
      eh.addCode("(and ");
      if (!interpretLogicalOpOperands(((BinPlusOp)o).getOperand().iterator(), eh, c)) {
        eh.addCode(")");
      }
    } else if ((o = t.getOr()) != null) {
      // The or's operands get their own frame, released once the or is written.
      c.getLocalSymbols().pushFrame(true);
      eh.addCode("(or ");
      interpretLogicalOpOperands(((BinPlusOp)o).getOperand().iterator(), eh, c);
      eh.addCode(")");
      if (fold) {
        foldExpression(eh, false, c);
      }
      c.getLocalSymbols().popBoundedFrames();
    } else if ((o = t.getNot()) != null) {
      ExprType operand = ((UnaryOp)o).getOperand();
      TypeInfo oti = new TypeInfo(operand.getType());
      // A not over a pattern gets its own frame, released after it. A not over a plain boolean
      // expression may instead fold, negated.
      boolean isResultSet = oti.isBuiltin() && oti.getBuiltin().equals("resultset");
      if (isResultSet) {
        c.getLocalSymbols().pushFrame(true);
      }
      ExprResult er = interpretExpr(operand, c);
      eh.addCode("(not ");
      eh.addCode(er);
      eh.addCode(")");
      if (isResultSet) {
        c.getLocalSymbols().popBoundedFrames();
      } else if (fold) {
        foldExpression(eh, true, c);
      }
    } else if ((o = t.getExists()) != null) {
      c.getLocalSymbols().pushFrame(true);
      eh.addCode("(exists ");
      ExprResult er = interpretExpr(((UnaryOp)o).getOperand(), c);
      eh.addCode(" ");
      eh.addCode(er);
      eh.addCode(")");
      c.getLocalSymbols().popBoundedFrames();
    } else if ((o = t.getPattern()) != null) {
      PatternType p = (PatternType)o;
      // A new pattern replaces the current pattern and its fold count, so every folded test of the
      // previous pattern must already have been consumed.
      if (c.getFoldCount() != 0) {
        throw c.getExceptionFactory().createEngineException(
          "new pattern and foldCount != 0 (" + c.getFoldCount() + ")");
      }
      c.setFoldCount(p.getFoldCount());
      // This frame is not popped here. The rule's popAllFrames removes it, which keeps the
      // pattern's variables in scope for later patterns and for the actions.
      c.getLocalSymbols().pushFrame(false);

      QName className = p.getClassName();
      ClassSymbol cs = c.lookupClass(className);
      String var = p.getVar();
      if (var == null) {
        // An unnamed pattern is named after its class's simple name. A second unnamed pattern of
        // the same class gets a generated name instead.
        var = new QNameHelper(className).getName();
        if (c.getLocalSymbols().getVariable(var) != null) {
          var = c.generateVarName();  // a second unnamed pattern of the class (the analyzer allows it)
        }
      }

      TypeInfo pti = new TypeInfo();
      pti.setTypeQName(className.getName());
      PatternVariable pv = new PatternVariable(null, var, null);
      pv.getRelated().put(TYPE_INFO, pti);
      String jvName = Util.getJessVar(var, false, c.isLHS());
      pv.getRelated().put(JESS_VAR, jvName);
      addLocal(var, pv, c);

      // Fact templates are named in the main module by the class's qualified key, whatever the
      // current ruleset is.
      AttributePattern ap = new AttributePattern("main::" + QNameHelper.key(className));
      c.setCurrentPattern(ap);
      ap.getSlot("OBJECT").setVar(Util.getJessVar(var, false, true));

      for (Iterator i = p.getAttribute().iterator(); i.hasNext(); ) {
        PatternType.AttributeType a = (PatternType.AttributeType)i.next();
        String name = a.getName();
        Pattern.Slot slot = ap.getSlot(name);
        PrimaryExprType value;
        VarType v;

        if ((value = a.getValue()) != null) {
          // attribute compared against a value
          slot.setVar(Util.getJessVar(c.generateVarName(), false, c.isLHS()));
          ExprResult valueResult = interpretPrimaryExpr(value, c, false);
          ClassDefType.AttributeType attr =
            (ClassDefType.AttributeType)cs.getProperties().get(name);
          TypeInfo ati = new TypeInfo(attr.getType());
          // A direct constraint is tried first. Only if none fits is the comparison written as a
          // predicate test on the slot variable.
          Constraint constraint = foldEQNEDirectly("eq", slot, ati, valueResult, c);
          if (constraint == null) {
            ExprResult slotResult = new ExprResult();
            slotResult.setJessVar(slot.getVar());
            slotResult.setTypeInfo(ati);
            ExprResult compare = new ExprResult();
            genCompareCode(compare, "eq", slotResult, valueResult, c);
            constraint = new PredicateConstraint(compare.getCode(), '&');
          }
          slot.addConstraint(constraint);
        } else if ((v = a.getVar()) != null) {
          // attribute bound to a variable
          String vName = v.getName();
          TypeType vType = v.getType();
          TypeInfo vti = new TypeInfo(vType);
          String vjName = Util.getJessVar(vName, false, c.isLHS());
          SlotVariable sv = new SlotVariable(null, vName, vType);
          sv.getRelated().put(TYPE_INFO, vti);
          sv.getRelated().put(JESS_VAR, vjName);
          sv.getRelated().put(SLOT_REF, slot);
          // The slot variable records its slot and pattern so later references can fold onto that
          // slot.
          sv.getRelated().put(PATTERN_REF, ap);
          slot.setVar(vjName);
          addLocal(vName, sv, c);
        } else {
          throw c.getExceptionFactory().createEngineException("Unexpected attribute setting");
        }
      }
      pv.setPattern(ap);
      eh.addCode(ap);
    } else if ((o = t.getPrimary()) != null) {
      eh = interpretPrimaryExpr((PrimaryExprType)o, c, false);
      if (fold) {
        foldExpression(eh, false, c);
      }
    } else if ((o = t.getCast()) != null) {
      ExprType operand = ((UnaryOp)o).getOperand();
      String castKey = Casts.getCastKey(ti);
      boolean foldResultSet = false;
      // While folding, a resultset cast produces no code of its own. Its operand is flagged to
      // fold, and the fold slot is cleared so the operand picks its own slot. eh stays empty, and
      // the operand ends up as a constraint on that slot.
      if (c.folding() && castKey.equals("resultset")) {
        c.setHaveExpressionToFold(true);
        c.setFoldSlot(null);
        foldResultSet = true;
      }
      ExprResult er = interpretExpr(operand, c);
      if (foldResultSet) {
        // Each folded test uses up one of the counts set from the pattern. A new pattern is
        // refused until the count is back at 0.
        c.decrementFoldCount();
      } else {
        eh = er;
        Cast cast = Casts.getCast(castKey);
        if (cast != null) {
          eh = cast.cast(er, ti, c);
          eh.setTypeInfo(ti);
        }
      }
    } else if ((o = t.getCompare()) != null) {
      CompareType ct = (CompareType)o;
      String op = ct.getOp();
      List operands = ct.getOperand();
      ExprResult left = interpretExpr((ExprType)operands.get(0), c);
      ExprResult right = interpretExpr((ExprType)operands.get(1), c);
      if (fold) {
        foldCompare(eh, op, left, right, c);
      } else {
        genCompareCode(eh, op, left, right, c);
      }
    } else if ((o = t.getAdd()) != null) {
      List operands = ((BinPlusOp)o).getOperand();
      PrePostCode ppc = getPPC("add", ti, c);
      eh.addCode(ppc.getPre());
      processOperands(operands.iterator(), eh, c);
      eh.addCode(ppc.getPost());
    } else if ((o = t.getSub()) != null) {
      List operands = ((BinaryOp)o).getOperand();
      ExprResult left = interpretExpr((ExprType)operands.get(0), c);
      ExprResult right = interpretExpr((ExprType)operands.get(1), c);
      PrePostCode ppc = getPPC("sub", ti, c);
      eh.addCode(ppc.getPre());
      eh.addCode(left);
      eh.addCode(" ");
      eh.addCode(right);
      eh.addCode(ppc.getPost());
    } else if ((o = t.getNeg()) != null) {
      ExprResult er = interpretExpr(((UnaryOp)o).getOperand(), c);
      PrePostCode ppc = getPPC("neg", ti, c);
      eh.addCode(ppc.getPre());
      eh.addCode(" ");
      eh.addCode(er);
      eh.addCode(ppc.getPost());
    } else if ((o = t.getMult()) != null) {
      PrePostCode ppc = getPPC("mult", ti, c);
      eh.addCode(ppc.getPre());
      processOperands(((BinPlusOp)o).getOperand().iterator(), eh, c);
      eh.addCode(ppc.getPost());
    } else if ((o = t.getDiv()) != null) {
      List operands = ((BinaryOp)o).getOperand();
      ExprResult left = interpretExpr((ExprType)operands.get(0), c);
      ExprResult right = interpretExpr((ExprType)operands.get(1), c);
      PrePostCode ppc = getPPC("div", ti, c);
      eh.addCode(ppc.getPre());
      eh.addCode(left);
      eh.addCode(" ");
      eh.addCode(right);
      eh.addCode(ppc.getPost());
    } else if ((o = t.getInstanceOf()) != null) {
      InstanceOfType it = (InstanceOfType)o;
      ExprResult er = interpretExpr(it.getInstance(), c);
      TypeInfo iti = new TypeInfo(it.getType());
      eh.addCode(" (instanceof ");
      eh.addCode(er);
      eh.addCode(" " + (iti.getTypeQName() == null ? iti.getBuiltin() : Util.getQNameAsRLString(iti.getTypeQName())) + (iti.isArray() ? "[]" : "") + ") ");
      if (fold) {
        foldExpression(eh, false, c);
      }
    } else if ((o = t.getAssign()) != null) {
      interpretAssignment((AssignType)o, eh, c);
    } else if ((o = t.getIncrDecr()) != null) {
      throw c.getExceptionFactory().createEngineException("Incr/Decr expression not implemented");
    } else if ((o = t.getConditional()) != null) {
      List operands = ((TernaryOp)o).getOperand();
      ExprResult cond = interpretExpr((ExprType)operands.get(0), c);
      ExprResult thenResult = interpretExpr((ExprType)operands.get(1), c);
      ExprResult elseResult = interpretExpr((ExprType)operands.get(2), c);
      eh.addCode("(if ");
      eh.addCode(cond);
      eh.addCode(" then ");
      // Both branches convert to the conditional's own declared type.
      eh.addCode(checkForImplicitConversion(t.getType(), thenResult));
      eh.addCode(" else ");
      eh.addCode(checkForImplicitConversion(t.getType(), elseResult));
      eh.addCode(")");
      if (fold) {
        foldExpression(eh, false, c);
      }
    } else if ((o = t.getRem()) != null) {
      PrePostCode ppc = getPPC("mod", ti, c);
      eh.addCode(ppc.getPre());
      processOperands(((BinaryOp)o).getOperand().iterator(), eh, c);
      eh.addCode(ppc.getPost());
    } else if ((o = t.getPow()) != null) {
      // Power uses Jess's ** directly for every operand type, with no typed wrapper.
      eh.addCode("(**");
      processOperands(((BinaryOp)o).getOperand().iterator(), eh, c);
      eh.addCode(")");
    } else {
      throw c.getExceptionFactory().createEngineException(
        "Unsupported operation expression: " + t);
    }

    return eh;
  }

  /**
   *   Append the code of each operand, separated by spaces.
   */
  private void processOperands(Iterator i, ExprResult eh, Context c)
    throws RLException {
    while (i.hasNext()) {
      ExprResult er = interpretExpr((ExprType)i.next(), c);
      eh.addCode(" ");
      eh.addCode(er);
    }
  }

  /**
   *   Append the operands of a logical operator. If a logical group is
   *   open, it is closed after its last resultset operand.
   *
   *   @return boolean true if the closing parentheses of the operator
   *   were already emitted
   */
  private boolean interpretLogicalOpOperands(Iterator i, ExprResult eh, Context c)
    throws RLException {
    boolean closed = false;
    int logicalCount = c.getLogicalCount();
    boolean inLogical = logicalCount > 0;
    // The count is cleared before the operands are interpreted. A nested and then cannot close the
    // same group a second time, and the rule does not add another closing parenthesis after the
    // condition.
    c.setLogicalCount(0);

    while (i.hasNext()) {
      ExprType operand = (ExprType)i.next();
      ExprResult er = interpretExpr(operand, c);
      eh.addCode(" ");
      eh.addCode(er);
      if (inLogical && operand.getCast() == null && er.getTypeInfo().isBuiltin()
          && er.getTypeInfo().getBuiltin().equals("resultset") && --logicalCount <= 0) {
        // The logical group opened by the rule closes after the given number of resultset
        // operands, and cast operands are not counted. With a logical count of 2 and an and of
        // patterns p1, p2 and p3, the condition becomes (logical (and p1 p2)) p3.
        inLogical = false;
        // closes both the logical group and this operator
        eh.addCode("))");
        closed = true;
      }
    }
    // A true result tells the and branch of interpretExpr that its closing parenthesis has already
    // been written.
    return closed;
  }

  /**
   *   Fold a comparison into a constraint on the current fold slot.
   */
  void foldCompare(ExprResult eh, String op, ExprResult left, ExprResult right, Context c)
    throws RLException {
    Constraint constraint = null;
    Pattern.Slot foldSlot = c.getFoldSlot();
    if (foldSlot == null) {
      throw c.getExceptionFactory().createEngineException("No slot to fold to");
    }

    if (op.equals("eq") || op.equals("neq")) {
      ExprResult other = null;
      ExprResult slotSide = null;
      // Only a side that is the fold slot itself, compared by identity, lets an eq or neq become a
      // direct slot constraint. Every other comparison becomes a predicate test.
      if (left.getSlot() == foldSlot) {
        other = right;
        slotSide = left;
      } else if (right.getSlot() == foldSlot) {
        other = left;
        slotSide = right;
      }
      if (other != null) {
        constraint = foldEQNEDirectly(op, foldSlot, slotSide.getTypeInfo(), other, c);
      }
    }

    if (constraint == null) {
      genCompareCode(eh, op, left, right, c);
      constraint = new PredicateConstraint(eh.getCode(), '&');
    }
    foldSlot.addConstraint(constraint);
  }

  /**
   *   Try to build a direct (non-predicate) constraint for an eq or neq
   *   comparison against a slot.
   *
   *   @return Constraint the constraint, or null if none could be built
   */
  Constraint foldEQNEDirectly(String op, Pattern.Slot slot, TypeInfo slotTI, ExprResult er, Context c)
    throws RLException {
    Constraint constraint = null;
    List typeQName = er.getTypeInfo().getTypeQName();
    String typeName = null;
    if (typeQName != null) {
      typeName = Util.getQNameAsRLString(typeQName);
    }

    // A String compared with the fact object itself is tested through the object's equals method.
    if (typeName != null && slot.getName().equals("OBJECT") && typeName.equals("java.lang.String")) {
      ExprResult call = new ExprResult();
      call.addCode("(call " + slot.getVar() + " equals ");
      call.addCode(er);
      call.addCode(")");
      constraint = new PredicateConstraint(call.getCode(), '&');
    } else if (er.isLiteral()) {
      String slotType = slotTI.getBuiltin();
      String literalType = er.getTypeInfo().getBuiltin();
      // A literal becomes a plain slot value only in two cases: a String literal, or a literal of
      // exactly the slot's own type among int, long, double, float, char and boolean. An int slot
      // compared with a double literal, or any byte or short slot, gets no direct constraint here
      // and falls back to a predicate.
      if ((literalType == null && typeName != null && typeName.equals("java.lang.String")) ||
          (slotType != null && slotType.equals(literalType) &&
           (slotType.equals("int") || slotType.equals("long") ||
            slotType.equals("double") || slotType.equals("float") ||
            slotType.equals("char") || slotType.equals("boolean")))) {
        constraint = new LiteralConstraint(er.getLiteralAsString(), '&');
      }
      if (constraint != null && op.equals("neq")) {
        // neq uses the same constraint joined with the negated connective.
        constraint = new ConnectiveConstraint(constraint, '&', true);
      }
    } else if (er.getJessVar() != null) {
      constraint = new VariableConstraint(er.getJessVar(), '&');
      if (op.equals("neq")) {
        constraint = new ConnectiveConstraint(constraint, '&', true);
      }
    } else if (op.equals("eq")) {
      // A neq against a computed value has no direct form and returns null.
      constraint = new ReturnValueConstraint(er, '&');
    }
    return constraint;
  }

  /**
   *   Emit the code for a comparison.
   */
  void genCompareCode(ExprResult eh, String op, ExprResult left, ExprResult right, Context c)
    throws RLException {
    TypeInfo ti = left.getTypeInfo();
    String builtin = ti.getBuiltin();
    // compare against null using the type of the other side
    if (builtin != null && builtin.equals("null")) {
      ti = right.getTypeInfo();
    }
    PrePostCode ppc = getPPC(op, ti, c);
    eh.addCode(ppc.getPre());
    eh.addCode(left);
    eh.addCode(" ");
    eh.addCode(right);
    eh.addCode(ppc.getPost());
  }

  /**
   *   Fold an expression into a constraint on the current fold slot.
   *
   *   @param negate boolean whether a variable constraint is negated
   */
  void foldExpression(ExprResult eh, boolean negate, Context c)
    throws RLException {
    Pattern.Slot foldSlot = c.getFoldSlot();
    if (foldSlot == null) {
      throw c.getExceptionFactory().createEngineException("No slot to fold to");
    }
    Constraint constraint;
    if (eh.getJessVar() != null) {
      // A boolean slot variable folded onto its own slot only needs that slot to hold true.
      if (eh.getTypeInfo().getBuiltin().equals("boolean") && foldSlot == eh.getSlot()) {
        constraint = new LiteralConstraint("true", '&');
      } else {
        constraint = new VariableConstraint(eh.getJessVar(), '&');
        if (negate) {
          constraint = new ConnectiveConstraint(constraint, '&', true);
        }
      }
    } else {
      constraint = new PredicateConstraint(eh.getCode(), '&');
    }
    foldSlot.addConstraint(constraint);
  }

  /**
   * <p>Interpret a function type
   *
   * The resulting Jess statement ends up looking like this:
   * <BR>Sample RL function:</BR>
   * <PRE>
   *    function fakefn(String z):int {
   *      return z.length();
   *    }
   * </PRE>
   * <BR>Jess function:</BR>
   * <PRE>
   *    (deffunction RULE SET.fakefn(?z)
   *       (return (str-length ?z))
   *    )
   * </PRE>
   *  @param t FunctionType
   *  @param c Context c
   */
  private void interpret(FunctionType t, Context c)
    throws RLException {

      // This helper supplies both the Jess function name and the overload index that is checked at
      // the end of this method.
      QNameHelper qnh = new QNameHelper(t.getQname(), true);
      String ruleset = qnh.getRuleset();
      String name = qnh.getName();
      String indName = qnh.toString();
      FunctionSymbol function = null;
      boolean generated = true;

      c.setLineAndColumn(t.getLine(), t.getColumn());

      // get it out of Engine symbols hash to see if it has already been
      // defined. If not, we add it now and remove it again on failure.

      try {
        function = symbols.getFunction(ruleset, name);
        if (function != null)  {
          generated = false;
        }

        // We expect that there are no related values left from the Analyzer.

        if (c.getAnalyzerSymbols().getFunction(ruleset, name).getRelated().size() > 0) {
          throw c.getExceptionFactory().createEngineException(
            "Function symbol related info not processed for " +
                ruleset + "." + name);
        }

        if (generated) {
          // The function is new, create a new FunctionSymbol
          function = new FunctionSymbol(ruleset, name, t);
          // Add the symbol to our global symbols set
          symbols.addFunction(ruleset, name, function);
        }

        // create a fresh local symbol frame for the function parameters
        c.getLocalSymbols().pushFrame(false);

        // define function using fully-qualified Jess function name
        c.addCode("(deffunction " + indName + " (");

        // Store the function parameter names for this so that when we interpret the code, we can
        // convert any parameter QNames to the appropriate, new Jess var name. Also, add the
        // parameters to the generated Jess code.

        for (Iterator i = t.getParameter().iterator(); i.hasNext(); ) {
          ParameterType parameter = (ParameterType)i.next();

          String parmName = parameter.getName();
          TypeType type = parameter.getType();

          TypeInfo ti = new TypeInfo(type);

          // Need to use a legal var name.
          String jvName = Util.getJessVar(parmName, false, c.isLHS());

          LocalVariable vs = new LocalVariable(null, parmName, type);
          vs.getRelated().put(TYPE_INFO, ti);
          vs.getRelated().put(JESS_VAR, jvName);

          // Parameters go into the frame pushed above, so the function body resolves them to their
          // Jess variable names.
          addLocal(parmName, vs, c);    // add the symbol to the active frame
          c.addCode(" " + jvName);
        }
        c.addCode(") ");

        // interpretAction reads returns when it converts return values. It is cleared in finally
        // so a return outside a function is not converted to this type.
        returns = t.getReturns();
        try {
          interpretActionBlock(t.getBlock(), c);
        } finally {
          returns = null;
        }

        c.addCode(")");

        execute(c);

        // get rid of the local symbols
        c.getLocalSymbols().popAllFrames();
      } catch (RLException rle) {
        // If this function symbol didn't exist before, remove it
        if (generated) {
          // Removing the symbol on failure keeps a later definition of the same name from being
          // treated as an overload.
          symbols.removeFunction(ruleset, name);
        }
        throw rle;
      }

      // If the symbol already existed, this is an overload: add it to the
      // existing symbol and check that we got the expected index. If not,
      // the overloaded function index numbering won't match between what
      // is in the symbol set and the generated Jess code.

      if (!generated) {
        int index = function.addFunction(t);
        if (index != qnh.getIndex()) {
          throw c.getExceptionFactory().createEngineException(
            "Function overload index mismatch for " +
                ruleset + "." + name +
                "( is " + index + " expected " + qnh.getIndex() + ")");
        }
      }
  }

  /**
   *   ActionBlockType interpreter. Interprets the block and
   *   executes the generated code.
   */
  private void interpret(ActionBlockType t, Context c)
    throws RLException {
    interpretActionBlock(t, c);
    execute(c);
  }

  /**
   *   Interpret an action block, dealing with its lexical scopes.
   *
   *   @param t ActionBlockType
   *   @param c Context
   */
  private void interpretActionBlock(ActionBlockType t, Context c)
      throws RLException {
      c.getLocalSymbols().pushFrame(false);

      for (Iterator i = t.getVariableDclOrActionOrBlock().iterator(); i.hasNext();) {
        Object action = i.next();
        if (action instanceof VariableDclType) {
          interpret((VariableDclType)action, c);
        } else if (action instanceof ActionType) {
          interpretAction((ActionType)action, c);
        } else {
          interpretActionBlock((ActionBlockType)action, c);
        }
      }
      c.getLocalSymbols().popBoundedFrames();
  }

  /**
   *   (bind ?x 7)
   */
  private void interpret(VariableDclType t, Context c)
        throws RLException {

    String name = t.getName();
    TypeType type = t.getType();

    c.setLineAndColumn(t.getLine(), t.getColumn());

    LocalVariable vs = new LocalVariable(null, name, type);
    TypeInfo ti = new TypeInfo(type);
    String jvName = Util.getJessVar(name, false, c.isLHS());
    vs.getRelated().put(TYPE_INFO, ti);
    vs.getRelated().put(JESS_VAR, jvName);
    // The variable is added before its initializer is interpreted, so the name used inside the
    // initializer resolves to this new variable. A name already in the frame raises a
    // duplicate-symbol error.
    addLocal(name, vs, c);

    ExprResult eval = interpretExpr(t.getInit(), c);

    // convert to the declared primitive type where needed
    JessCodeList jx = checkForImplicitConversion(type, eval);

    c.addCode("(bind " + jvName + " ");
    c.addCode(jx);
    c.addCode(")\n");
  }

  /**
   *   RL statement: Interpret a single Action
   *
   *   @param t ActionType Type to interpret
   *   @param c Context context
   */
  private void interpret(ActionType t, Context c)
        throws RLException {
    interpretAction(t, c);
    execute(c);
  }

  /**
   *   interpret an Action in the context of c. The action instruction
   *   is retained in c.
   *
   *   @param t ActionType
   *   @param c Context
   */
  private void interpretAction(ActionType t, Context c)
        throws RLException {
    c.setLineAndColumn(t.getLine(), t.getColumn());

    Object o = null;

    if ((o = t.getPrimary()) != null) {
      c.addCode(interpretPrimaryExpr((PrimaryExprType)o, c, false));
    } else if ((o = t.getFor()) != null) {
      interpretFor((ForType)o, c);
    } else if ((o = t.getWhile()) != null) {
      ExprBlockType b = (ExprBlockType)o;
      ExprResult e = interpretExpr(b.getExpr(), c);
      c.addCode("(while ");
      c.addCode(e);
      c.addCode(" do ");
      interpretActionBlock(b.getBlock(), c);
      c.addCode(")");
    } else if ((o = t.getIf()) != null) {
      interpretIf((IfType)o, c);
    } else if ((o = t.getAssign()) != null) {
      ExprResult result = new ExprResult();
      interpretAssignment((AssignType)o, result, c);
      c.addCode(result);
    } else if ((o = t.getReturn()) != null) {
      c.addCode("(return ");
      ExprType expr = ((OptValue)o).getValue();
      if (expr != null) {
        // Inside a function the value converts to the declared return type. Outside one it is
        // emitted unchanged.
        c.addCode(returns == null ? interpretExpr(expr, c) : checkForImplicitConversion(returns, interpretExpr(expr, c)));
      }
      c.addCode(")");
    } else if ((o = t.getThrow()) != null) {
      c.addCode("(throw ");
      c.addCode(interpretExpr((ExprType)o, c));
      c.addCode(")");
    } else if ((o = t.getTry()) != null) {
        c.addCode("(try ");
        TryType tryStatement = (TryType) o;
        interpretActionBlock(tryStatement.getTry(), c);
        List catchList = tryStatement.getCatch();
        if (catchList.size() > 0) {
          // we need to check for RL exceptions
          Iterator i = catchList.iterator();
          TryType.CatchType currentCatch = null;
          StringBuffer endParens = new StringBuffer();

          c.addCode(" catch ");
          // catchList is non-empty here, so this first next() cannot fail.
          currentCatch = (TryType.CatchType)i.next();
          // Only JessExceptions caused by an RLException are handled
          // by the RL catch blocks; everything else is rethrown.
          c.addCode("(bind " + EXCEPTION_VAR + " (call ?ERROR getCause))");
          // ?ERROR is the exception bound by the Jess catch. It is rethrown unchanged unless it is
          // a JessException whose cause is an RLException. Only then do the RL catch blocks below
          // see it, through the cause bound to EXCEPTION_VAR.
          c.addCode("(if (or (not (instanceof ?ERROR jess.JessException)) " +
                      "(eq " + EXCEPTION_VAR + " null) " +
                      "(not (instanceof " +
                      EXCEPTION_VAR + " oracle.rules.rl.exceptions.RLException))) " +
                       "then (throw ?ERROR) else ");
          // endParens collects one closing parenthesis for this outer if and one for each catch's
          // instanceof test, all written after the last catch. For catch blocks of types A and B
          // the chain reads (if (or ...) then (throw ?ERROR) else (if (instanceof ?_root-cause_ A)
          // then ... else (if (instanceof ?_root-cause_ B) then ... else (throw ?ERROR) ))), where
          // the last three parentheses come from endParens.
          endParens.append(")");
          do  {
            c.getLocalSymbols().pushFrame(false);
            // An exception is seen on the RHS of its catch block.
            ParameterType exception = currentCatch.getException();
            TypeType expType = exception.getType();
            LocalVariable vs = new LocalVariable(null, exception.getName(), expType);
            TypeInfo ti = new TypeInfo(expType);

            // Note: We're using the root cause as the RL exception value
            // in the catch block, so we need it in the local symbols.
            vs.getRelated().put(TYPE_INFO, ti);
            // Every catch parameter maps to this same Jess variable, so the RL catch variable
            // always holds the root-cause RLException and never the JessException.
            vs.getRelated().put(JESS_VAR, EXCEPTION_VAR);
            addLocal(exception.getName(), vs, c);

            c.addCode("(if (instanceof " + EXCEPTION_VAR + " " +
                      Util.getQNameAsRLString(ti.getTypeQName()) +
                      ") then ");
            interpretActionBlock(currentCatch.getBlock(), c);
            endParens.append(")");
            c.getLocalSymbols().popBoundedFrames();

            if (!i.hasNext()) {
              // An RLException that matches no catch type is rethrown as the original ?ERROR.
              c.addCode(" else (throw ?ERROR) ");
              c.addCode(endParens.toString());
              break;
            } else {
              c.addCode(" else ");
            }
          } while ((currentCatch = (TryType.CatchType)i.next()) != null);
        }
        if (tryStatement.getFinally() != null) {
          c.addCode(" finally ");
          interpretActionBlock(tryStatement.getFinally(), c);
        }
        c.addCode(")");
    } else if ((o = t.getSynchronized()) != null) {
        ExprBlockType b = (ExprBlockType)o;
        ExprResult e = interpretExpr(b.getExpr(), c);
        c.addCode("(synchronized ");
        c.addCode(e);
        c.addCode(" ");
        interpretActionBlock(b.getBlock(), c);
        c.addCode(")");
    } else {
      throw c.getExceptionFactory().createEngineException(
        "Unhandled Action: " + t);
    }

    c.addCode("\n");
  }

  /**
   *   <PRE>
   *   for (int x = y ; x < 100; x += 1) {
   *     ...
   *   }
   *   </PRE>
   */
  private void interpretFor(ForType t, Context c)
    throws RLException {

    // Add a new local scope to its own frame
    c.getLocalSymbols().pushFrame(false);
    c.addCode("(rl-for ");

    VariableDclType decl = null;
    ForUpdateType forUpdate = null;
    ExprType expr = null;

    if ((decl = t.getVariable()) != null) {
      c.addCode("init ");
      // A declared loop variable goes into the for statement's frame, so it is visible in the
      // test, the update and the body.
      interpret(decl, c);
    } else if ((forUpdate = t.getInit()) != null) {
      c.addCode("init ");
      interpret(forUpdate, c);
    }

    if ((expr = t.getWhile()) != null) {
      c.addCode(" while ");
      c.addCode(interpretExpr(expr, c));
    }

    if ((forUpdate = t.getUpdate()) != null) {
      c.addCode(" update ");
      interpret(forUpdate, c);
    }

    c.addCode(" do ");
    interpretActionBlock(t.getBlock(), c);
    c.addCode(")");

    c.getLocalSymbols().popBoundedFrames();
  }

  /**
   *   Interpret the init or update part of a for statement.
   */
  private void interpret(ForUpdateType t, Context c)
    throws RLException {

    c.setLineAndColumn(t.getLine(), t.getColumn());

    Object o;

    if ((o = t.getAssign()) != null) {
      ExprResult result = new ExprResult();
      interpretAssignment((AssignType)o, result, c);
      c.addCode(result);
    } else if ((o = t.getPrimary()) != null) {
      c.addCode(interpretPrimaryExpr((PrimaryExprType)o, c, false));
    } else if ((o = t.getIncrDecr()) != null) {
      throw c.getExceptionFactory().createEngineException("Incr/Decr expression not implemented");
    }
  }

  /**
   *   the target type / operator / ::src expression triple
   *   might become y = not(x).
   *
   *   @param a AssignType
   *   @param eh ExprResult for Jess code
   *   @param c Context
   */
  private void interpretAssignment(AssignType a, ExprResult eh, Context c)
      throws RLException {

    // Emit an "assignment code fragment" that is the target followed by
    // the operator followed by the code for ::src.
    String op = a.getOp();

    // Only plain assignment is accepted, and any compound operator is rejected here.
    if (!op.equals("none")) {
      throw c.getExceptionFactory().createEngineException("Unexpected assignment op: " + op + "=", null);
    }

    TypeType lType = a.getTarget().getType();
    // forAssignment makes the target's last suffix emit a setter prefix instead of a read.
    ExprResult target = interpretPrimaryExpr(a.getTarget(), c, true);
    ExprResult expr = interpretExpr(a.getSource(), c);

    // convert to the target primitive type where needed
    JessCodeList jx = checkForImplicitConversion(lType, expr);

    // Each form built here is closed by the parenthesis added below. The forms are (set obj prop
    // value) for Java bean properties, (set-rlcp obj prop value) for RL properties, (set-member
    // obj field value), (set-array-element arr index value) and (bind ?x value).
    if (target.isPropertyMod()) {
      String key;
      if (target.isBeanPropertyMod()) {
        key = " (set ";
      } else {
        key = " (set-rlcp ";
      }
      eh.addCode(key);
    } else if (target.isFieldMod()) {
      eh.addCode("(set-member ");
    } else {
      // array targets already carry their set-array-element prefix
      if (!target.isArrayMod()) {
        eh.addCode("(bind ");
      }
    }

    eh.addCode(target);
    eh.addCode(" ");

    eh.addCode(jx);

    eh.addCode(")");

    // The assignment has the type of its target.
    eh.setTypeInfo(target.getTypeInfo());
  }

  /**
   *   List alternating Exprs and Statements:
   *
   *   <PRE>
   *      if (cond) {
   *        y = not(x)
   *      } else if (zzz) {
   *        w = 2345
   *      }
   *  </PRE>
   *  turns into
   *  <PRE>
   *      (if cond then
   *        (bind ?y (not ?x))
   *      else
   *        (if zzz then
   *          (bind ?w x)
   *        )
   *      )
   *   </PRE>
   */
  private void interpretIf(IfType n, Context c)
    throws RLException {
    ExprResult cond;
    ExprBlockType ifBlock = n.getIf();
    cond = interpretExpr(ifBlock.getExpr(), c);

    c.addCode("(if ");
    c.addCode(cond);
    c.addCode(" then ");

    interpretActionBlock(ifBlock.getBlock(), c);

    IfType elseIf = null;
    ActionBlockType elseBlock = null;

    if ((elseIf = n.getElseIf()) != null) {
      c.addCode(" else ");
      // An else-if becomes a nested if in the else branch, and each nested if adds its own closing
      // parenthesis.
      interpretIf(elseIf, c);
    } else if ((elseBlock = n.getElse()) != null) {
      c.addCode(" else ");
      interpretActionBlock(elseBlock, c);
    }

    c.addCode(")");
  }

  /**
   *   Interpret a global definition
   *   (defglobal ?*x* = 237)
   *
   *   @param t GlobalDclType
   *   @param c Context
   */
  private void interpret(GlobalDclType t, Context c)
    throws RLException {

    QNameHelper qnh = new QNameHelper(t.getQname());
    String ruleset = qnh.getRuleset();
    String name = qnh.getName();
    TypeType type = t.getType();

    // create the TypeInfo and save it to related hash
    TypeInfo ti = new TypeInfo(type);

    // Jess var name
    String jvname = Util.getJessVar(ruleset+ "." + name, true, c.isLHS());

    // Set the line/column in case we throw an error
    c.setLineAndColumn(t.getLine(), t.getColumn());

    // get the VariableSymbol out of the Analyzer symbols
    VariableSymbol vs = c.getAnalyzerSymbols().getVariable(ruleset, name);

    // add the related information
    vs.getRelated().put(TYPE_INFO, ti);
    // The Analyzer's symbol receives its related info now, but it is added to the engine symbols
    // only after the definition executes. A failed definition therefore adds no symbol.
    vs.getRelated().put(JESS_VAR, jvname);

    ExprResult eval = interpretExpr(t.getInit(), c);

    // convert to the declared primitive type where needed
    JessCodeList jx = checkForImplicitConversion(type, eval);

    if (t.isFinal()) {
      // A final global is emulated: the value is stored once under a
      // hidden shadow name, and the public global is defined to fetch
      // it from there:
      //   (store fg-ruleset.name value)
      //   (defglobal ?*ruleset.name* = (fetch fg-ruleset.name))

      String shadowName = FINAL_GLOBAL_PREFIX + ruleset + "." + name;

      c.addCode("(store " + shadowName + " ");
      c.addCode(jx);
      c.addCode(")\n");

      c.addCode("(defglobal " + jvname + " = (fetch " +
                shadowName + "))\n");

    } else {
      c.addCode("(defglobal " + jvname + " = ");
      c.addCode(jx);
      c.addCode(")\n");
    }

    // execute the global definition
    execute(c);

    // Add the VariableSymbol to the main symbols if execute succeeded
    symbols.addVariable(ruleset, name, vs);
  }

  /**
   *   If we are assigning a value to a byte, short, int, long, float,
   *   char, or double of a different type, wrap it in a conversion.
   */
  private JessCodeList checkForImplicitConversion(TypeType type, ExprResult eval)
    throws RLException {

    String primitive = type.getPrimitive();
    JessCodeList jx = eval;

    if (!type.isArray()) {
      if (primitive != null) {
        // The value is wrapped whenever the expression's builtin type differs from the declared
        // primitive, including when the expression has no builtin type at all. int uses Jess's
        // integer function, and a long declared from an int expression ?i becomes (long ?i).
        // boolean and array targets are never wrapped.
        if (!primitive.equals(eval.getTypeInfo().getBuiltin())) {
          if (primitive.equals("int") || primitive.equals("long") ||
            primitive.equals("double") || primitive.equals("char") ||
            primitive.equals("short") || primitive.equals("byte") ||
            primitive.equals("float")) {

            String convFn = primitive.equals("int") ? "integer" : primitive;
            jx = new JessCode();
            jx.addCode("(" + convFn + " ");
            jx.addCode(eval);
            jx.addCode(")");
          }
        }
      }
    }

    return jx;
  }

  /**
   *   Interpret an import decl. Imports generate no code.
   *
   *   @param t ImportType
   */
  private void interpret(ImportType t)
    throws RLException {
    // no-op
  }

  /**
   *   Get the current ruleset as defined by the Jess engine
   *
   *   @return String containing the name of the ruleset
   *   @see #setCurrentRuleset
   */
  private String getCurrentRuleset() {
    return rete.getCurrentModule();
  }

  /**
   *   Build Jess code to set the ruleset current for the engine.
   *
   *   @param ruleset String containing the name of the the new ruleset
   *   @param c Context
   *   @return String containing the name of the previous ruleset.
   *   @see #getCurrentRuleset
   */
  private String setCurrentRuleset(String ruleset, Context c)
    throws RLException {

    String oldRuleset = getCurrentRuleset();

    // If the target is not the same as current one, switch to it
    // before doing any real work.
    if (!ruleset.equals(oldRuleset)) {
      // main is in the set from the constructor, so it is only ever switched to and never defined
      // with defmodule.
      if (rulesets.contains(ruleset)) {
        // The ruleset has already been created. Switch to it
        c.addCode("(set-current-module " + ruleset + ")");
        execute(c);
      } else {
        // Track the ruleset
        rulesets.add(ruleset);

        // This ruleset has never been seen before. Creating a ruleset in
        // Jess also sets it current.
        c.addCode("(defmodule " + ruleset + ")");
        execute(c);

        // The result is not kept. The call happens once per ruleset, when the ruleset is first
        // defined.
        if(sessionMetrics != null) {
          sessionMetrics.getRulesetMetrics(ruleset);
        }
      }
      // The switch code has already run. Clearing it keeps it out of the next execute.
      c.clearCode();
    }

    return oldRuleset;
  }

  /**
   *  Helper to add a symbol to the local map. This is needed so we can
   *  detect symbol collisions.
   *
   *  @param name Object  symbol to add
   *  @param sym Object value
   *  @param c Context containing the local symbol set
   *  @throws RLException if the symbol collides
   */
  private final void addLocal(String name, VariableSymbol sym, Context c)
   throws RLException {
    if (!c.getLocalSymbols().addVariable(name, sym)) {
      throw c.getExceptionFactory().createEngineException("duplicate local symbol: " + name);
    }
  }

  /**
   *   Get the pre- and post-code for an operator applied to a
   *   value with the given TypeInfo
   *
   *   @param op String containing operator
   *   @param type TypeInfo for the first operator
   *   @param c Context to throw an exception with
   *   @return PrePostCode matching the operator and expression type
   */
  private PrePostCode getPPC(String op, TypeInfo type, Context c) throws EngineException {
    // Keys have the form op-type. Arrays and objects other than String use Object, String uses
    // String, and primitives use their builtin name. For example, lt on two Strings gives
    // lt-String, which emits (< (str-compare a b) 0). Only eq and neq exist for Object and
    // boolean, and mod has no float or double entry, so any other combination raises "no code for"
    // that key.
    String key = op + "-";

    // get the type for the expression
    if (type.isArray()) {
      key += "Object";
    } else if (type.isUserDefined()) {
      if (Util.getQNameAsRLString(type.getTypeQName()).equals("java.lang.String")) {
        key += "String";
      } else {
        key += "Object";
      }
    } else {
      key += type.getBuiltin();
    }

    PrePostCode ppc = (PrePostCode)rlOps.get(key);

    if (ppc == null) {
      throw c.getExceptionFactory().createEngineException("no code for " + key);
    }
    return ppc;
  }

  // how to find the precode and postcode for a given type and
  // operator, keyed by "operator-type".
  static HashMap rlOps = new HashMap(127);
  static {
    // equality operators
    rlOps.put("eq-boolean",                 new PrePostCode(" (eq ",                        ")"));
    rlOps.put("neq-boolean",                new PrePostCode(" (neq ",                       ")"));
    rlOps.put("eq-byte",                    new PrePostCode(" (= ",                         ")"));
    rlOps.put("neq-byte",                   new PrePostCode(" (<> ",                        ")"));
    rlOps.put("lt-byte",                    new PrePostCode(" (< ",                         ")"));
    rlOps.put("le-byte",                    new PrePostCode(" (<= ",                        ")"));
    rlOps.put("gt-byte",                    new PrePostCode(" (> ",                         ")"));
    rlOps.put("ge-byte",                    new PrePostCode(" (>= ",                        ")"));
    rlOps.put("eq-short",                   new PrePostCode(" (= ",                         ")"));
    rlOps.put("neq-short",                  new PrePostCode(" (<> ",                        ")"));
    rlOps.put("lt-short",                   new PrePostCode(" (< ",                         ")"));
    rlOps.put("le-short",                   new PrePostCode(" (<= ",                        ")"));
    rlOps.put("gt-short",                   new PrePostCode(" (> ",                         ")"));
    rlOps.put("ge-short",                   new PrePostCode(" (>= ",                        ")"));
    rlOps.put("eq-char",                    new PrePostCode(" (= ",                         ")"));
    rlOps.put("neq-char",                   new PrePostCode(" (<> ",                        ")"));
    rlOps.put("lt-char",                    new PrePostCode(" (< ",                         ")"));
    rlOps.put("le-char",                    new PrePostCode(" (<= ",                        ")"));
    rlOps.put("gt-char",                    new PrePostCode(" (> ",                         ")"));
    rlOps.put("ge-char",                    new PrePostCode(" (>= ",                        ")"));
    rlOps.put("eq-int",                     new PrePostCode(" (= ",                         ")"));
    rlOps.put("neq-int",                    new PrePostCode(" (<> ",                        ")"));
    rlOps.put("lt-int",                     new PrePostCode(" (< ",                         ")"));
    rlOps.put("le-int",                     new PrePostCode(" (<= ",                        ")"));
    rlOps.put("gt-int",                     new PrePostCode(" (> ",                         ")"));
    rlOps.put("ge-int",                     new PrePostCode(" (>= ",                        ")"));
    rlOps.put("eq-long",                    new PrePostCode(" (= ",                         ")"));
    rlOps.put("neq-long",                   new PrePostCode(" (<> ",                        ")"));
    rlOps.put("lt-long",                    new PrePostCode(" (< ",                         ")"));
    rlOps.put("le-long",                    new PrePostCode(" (<= ",                        ")"));
    rlOps.put("gt-long",                    new PrePostCode(" (> ",                         ")"));
    rlOps.put("ge-long",                    new PrePostCode(" (>= ",                        ")"));
    rlOps.put("eq-float",                   new PrePostCode(" (= ",                         ")"));
    rlOps.put("neq-float",                  new PrePostCode(" (<> ",                        ")"));
    rlOps.put("lt-float",                   new PrePostCode(" (< ",                         ")"));
    rlOps.put("le-float",                   new PrePostCode(" (<= ",                        ")"));
    rlOps.put("gt-float",                   new PrePostCode(" (> ",                         ")"));
    rlOps.put("ge-float",                   new PrePostCode(" (>= ",                        ")"));
    rlOps.put("eq-double",                  new PrePostCode(" (= ",                         ")"));
    rlOps.put("neq-double",                 new PrePostCode(" (<> ",                        ")"));
    rlOps.put("lt-double",                  new PrePostCode(" (< ",                         ")"));
    rlOps.put("le-double",                  new PrePostCode(" (<= ",                        ")"));
    rlOps.put("gt-double",                  new PrePostCode(" (> ",                         ")"));
    rlOps.put("ge-double",                  new PrePostCode(" (>= ",                        ")"));
    // Strings use the Jess eq and neq; ordering uses str-compare
    rlOps.put("eq-String",                  new PrePostCode(" (eq ",                        ")"));
    rlOps.put("neq-String",                 new PrePostCode(" (neq ",                       ")"));
    // str-compare returns a number below, at or above 0, so each ordering operator compares that
    // result with 0.
    rlOps.put("lt-String",                  new PrePostCode(" (< (str-compare ",            ") 0)"));
    rlOps.put("le-String",                  new PrePostCode(" (<= (str-compare ",           ") 0)"));
    rlOps.put("gt-String",                  new PrePostCode(" (> (str-compare ",            ") 0)"));
    rlOps.put("ge-String",                  new PrePostCode(" (>= (str-compare ",           ") 0)"));
    // Jess compares external addresses using eq and neq, so we use them.
    rlOps.put("eq-Object",                  new PrePostCode(" (eq ",                        ")"));
    rlOps.put("neq-Object",                 new PrePostCode(" (neq ",                       ")"));

    // arithmetic operators
    rlOps.put("add-String",         new PrePostCode("(str-cat ",                            ")"));
    rlOps.put("add-byte",           new PrePostCode("(rl-addByte ",                          ")"));
    rlOps.put("add-short",          new PrePostCode("(rl-addShort ",                         ")"));
    rlOps.put("add-int",            new PrePostCode("(rl-addInt ",                           ")"));
    rlOps.put("add-long",           new PrePostCode("(rl-addLong ",                          ")"));
    rlOps.put("add-char",           new PrePostCode("(rl-addChar ",                          ")"));
    rlOps.put("add-float",          new PrePostCode("(rl-addFloat ",                         ")"));
    rlOps.put("add-double",         new PrePostCode("(rl-addDouble ",                        ")"));
    rlOps.put("sub-byte",           new PrePostCode("(rl-subByte ",                          ")"));
    rlOps.put("sub-short",          new PrePostCode("(rl-subShort ",                         ")"));
    rlOps.put("sub-int",            new PrePostCode("(rl-subInt ",                           ")"));
    rlOps.put("sub-long",           new PrePostCode("(rl-subLong ",                          ")"));
    rlOps.put("sub-char",           new PrePostCode("(rl-subChar ",                          ")"));
    rlOps.put("sub-float",          new PrePostCode("(rl-subFloat ",                         ")"));
    rlOps.put("sub-double",         new PrePostCode("(rl-subDouble ",                        ")"));
    // Negation is subtraction from zero, so -x on an int becomes (rl-subInt 0 x).
    rlOps.put("neg-byte",           new PrePostCode("(rl-subByte 0 ",                        ")"));
    rlOps.put("neg-short",          new PrePostCode("(rl-subShort 0 ",                       ")"));
    rlOps.put("neg-int",            new PrePostCode("(rl-subInt 0 ",                         ")"));
    rlOps.put("neg-long",           new PrePostCode("(rl-subLong 0 ",                        ")"));
    rlOps.put("neg-char",           new PrePostCode("(rl-subChar 0 ",                        ")"));
    rlOps.put("neg-float",          new PrePostCode("(rl-subFloat 0.0 ",                     ")"));
    rlOps.put("neg-double",         new PrePostCode("(rl-subDouble 0.0 ",                    ")"));
    rlOps.put("mult-byte",          new PrePostCode("(rl-multByte ",                         ")"));
    rlOps.put("mult-short",         new PrePostCode("(rl-multShort ",                        ")"));
    rlOps.put("mult-int",           new PrePostCode("(rl-multInt ",                          ")"));
    rlOps.put("mult-long",          new PrePostCode("(rl-multLong ",                         ")"));
    rlOps.put("mult-char",          new PrePostCode("(rl-multChar ",                         ")"));
    rlOps.put("mult-float",         new PrePostCode("(rl-multFloat ",                        ")"));
    rlOps.put("mult-double",        new PrePostCode("(rl-multDouble ",                       ")"));
    rlOps.put("div-byte",           new PrePostCode("(rl-divByte ",                          ")"));
    rlOps.put("div-short",          new PrePostCode("(rl-divShort ",                         ")"));
    rlOps.put("div-int",            new PrePostCode("(rl-divInt ",                           ")"));
    rlOps.put("div-long",           new PrePostCode("(rl-divLong ",                          ")"));
    rlOps.put("div-char",           new PrePostCode("(rl-divChar ",                          ")"));
    rlOps.put("div-float",          new PrePostCode("(rl-divFloat ",                         ")"));
    rlOps.put("div-double",         new PrePostCode("(rl-divDouble ",                        ")"));
    rlOps.put("mod-byte",           new PrePostCode("(rl-modByte ",                          ")"));
    rlOps.put("mod-short",          new PrePostCode("(rl-modShort ",                         ")"));
    rlOps.put("mod-int",            new PrePostCode("(rl-modInt ",                           ")"));
    rlOps.put("mod-long",           new PrePostCode("(rl-modLong ",                          ")"));
    rlOps.put("mod-char",           new PrePostCode("(rl-modChar ",                          ")"));
  }

  /**
   *   Execute a chunk of accumulated code.
   *
   *   @param c Context to use for executing the code
   */
  private void execute(Context c) throws RLException {
    // Code is not cleared here. Callers clear the context's buffer once a lump of code is done.
    String code = c.getCode().toString();

    // See if we should dump Jess code
    if(dumpJessCode) {
      try {
        Writer w = getOutputWriter();
        w.write(code);
        // 10 is the newline character.
        w.write(10);
        w.flush();
      }
      catch(IOException ioe) {
        // For lack of anything better, we dump a warning
        // to the console and dump the original exception
        System.err.println("IO exception writing Jess code");
        ioe.printStackTrace();
      }
    }

    try {
        // Wrap the generated code into a StringReader so we can
        // pass it in to Jesp.
        StringReader sr = new StringReader(code);
        // Each top-level form in the accumulated code is parsed and executed in order.
        new Jesp(sr, rete).parse(false);

   } catch (JessException e) {
        handleJessException(e, c, "");
   } catch (Exception e) {
      throw c.getExceptionFactory().createEngineException(e.toString(), e);
    }
  }

  /**
   *   Process a caught JessException.
   *
   *   Rethrows a wrapped RLException with the location from the context,
   *   translates a wrapped ArithmeticException into an RL
   *   ArithmeticException, and otherwise throws an engine exception.
   *
   *   @param e JessException to examine
   *   @param c Context in which this code occured.
   *   @param errMsg String prefix for the error message
   */
  private void handleJessException(JessException e, Context c, String errMsg)
    throws RLException {
    Throwable cause = null;

    if ((cause = e.getCause()) != null) {
      if (cause instanceof JessException) {
        // Look for an RLException further down the cause chain
        while ((cause = cause.getCause()) != null) {
          if (cause instanceof RLException) {
            break;
          }
        }
      }

      if (cause instanceof RLException) {
        // Attach the location info from the context
        ((RLException)cause).setLine(c.getExceptionFactory().getLine());
        ((RLException)cause).setColumn(c.getExceptionFactory().getColumn());
        throw (RLException)cause;
      }

      // An ArithmeticException is recognized only as the direct cause of e. One wrapped in a
      // further JessException is reported as an engine exception.
      if (cause instanceof ArithmeticException) {
        throw c.getExceptionFactory().createArithmeticException((ArithmeticException)cause);
      }
    }
    String error = errMsg + e.toString();
    throw c.getExceptionFactory().createEngineException(error, e);
  }

  /**
   *   Convert a Java object to a Jess Value
   *
   *   @param o Object to convert
   *   @param type TypeType for the object
   *   @throws RLException if the conversion is not possible
   */
  private Value objectToValue(Object o, TypeType type)
    throws RLException, JessException {
    Value v = null;

    String primitive = type.getPrimitive();

    // the second Value argument is the Jess type code
    if (primitive != null) {
      if (!type.isArray()) {
        // a narrower argument widens, as in an RL call
        Number n = o instanceof Character ? new Integer(((Character)o).charValue()) : o instanceof Number ? (Number)o : null;
        if (primitive.equals("int")) {
          v = new Value(n.intValue(), RU.INTEGER);
        } else if (primitive.equals("double")) {
          v = new Value(n.doubleValue(), RU.FLOAT);
        } else if (primitive.equals("long")) {
          v = new Value(n.longValue(), RU.LONG);
        } else if (primitive.equals("char")) {
          v = new Value(((Character)o).charValue(), RU.CHAR);
        } else if (primitive.equals("short")) {
          v = new Value(n.shortValue(), RU.SHORT);
        } else if (primitive.equals("byte")) {
          v = new Value(((Byte)o).byteValue(), RU.BYTE);
        } else if (primitive.equals("float")) {
          v = new Value(n.floatValue(), RU.JFLOAT);
        } else if (primitive.equals("boolean")) {
          v = new Value(((Boolean)o).booleanValue());
        } else if (primitive.equals("null") || primitive.equals("void")) {
          v = new Value(null);
        } else {
          throw xf.createEngineException("No mapping to value for " + primitive);
        }
      } else {
        v = new Value(o);  // leave arrays alone
      }
    } else if ((!type.isArray()) && QNameHelper.key(type.getClassName()).equals("java.lang.String")) {
      v = new Value((String)o, RU.STRING);
    } else {
      v = new Value(o);
    }

    return v;
  }

  /**
   *   Convert a Jess Value object into a Java Object
   *
   *   @param v Value to convert
   *   @param type TypeType for the object
   *   @throws RLException if the conversion is not possible
   */
  private Object valueToObject(Value v, TypeType type)
    throws RLException, JessException {
    Object o = null;

    String primitive = null;

    if ((primitive = type.getPrimitive()) != null) {
      if (!type.isArray()) {
        if (primitive.equals("int")) {
          o = new Integer(v.intValue(rete.getGlobalContext()));
        } else if (primitive.equals("long")) {
          o = new Long(v.longValue(rete.getGlobalContext()));
        } else if (primitive.equals("double")) {
          o = new Double(v.doubleValue(rete.getGlobalContext()));
        } else if (primitive.equals("char")) {
          o = new Character(v.charValue(rete.getGlobalContext()));
        } else if (primitive.equals("short")) {
          o = new Short(v.shortValue(rete.getGlobalContext()));
        } else if (primitive.equals("byte")) {
          o = new Byte(v.byteValue(rete.getGlobalContext()));
        } else if (primitive.equals("float")) {
          o = new Float(v.floatValue(rete.getGlobalContext()));
        } else if (primitive.equals("boolean")) {
          String s = v.atomValue(rete.getGlobalContext());
          // Any atom other than false becomes Boolean.TRUE.
          o = s.equals("false") ? Boolean.FALSE : Boolean.TRUE;
        } else if (primitive.equals("null") || primitive.equals("void")) {
          o = null;
        } else {
          throw xf.createEngineException("No mapping to object for " + primitive);
        }
      } else {
        // leave arrays alone
        o = v.externalAddressValue(rete.getGlobalContext());
      }
    } else {
      // Other objects are external addresses; NIL maps to null.
      o = v.externalAddressValue(rete.getGlobalContext());
      Object nobody = Funcall.NIL.externalAddressValue(rete.getGlobalContext());

      // A returned NIL maps to Java null rather than to Jess's external-address form of NIL.
      if (o != null && o.equals(nobody)) {
        o = null;
      }
    }

    return o;
  }

  /**
   *  <PRE>
   *  x
   *  5
   *  new MyClass(arg, arg, arg)
   *  x.y.z
   *  func(arg, arg)
   *  pkg.class.member.call.member
   *  pkg.class.member.call.method[3][5].member
   *  </PRE>
   *
   *  @param t PrimaryExprType
   *  @param c Context
   *  @param forAssignment boolean is the expression used as the target of an assignment?
   */
  private ExprResult interpretPrimaryExpr(
    PrimaryExprType t, Context c, boolean forAssignment)
    throws RLException {
    ExprResult eh = null;
    TypeInfo ti;

    ti = new TypeInfo(t.getType());

    ExprType expr;
    QName qn = null;
    int start = 0;

    c.setLineAndColumn(t.getLine(), t.getColumn());

    // handle first element of list, which is treated specially.
    eh = new ExprResult();

    // Target of suffix chain could be in the form of:
    //   qname
    //   literal
    //   ( expr )

    List suffix = t.getSuffix();

    if ((qn = t.getQname()) != null) {
      // no code here, we will process this qname together
      // with the suffixes below.
    } else if ((t.getLiteral()) != null) {
      eh.setLiteralType(t.getLiteral());
    } else if ((t.getNew()) != null) {
      interpret(t.getNew(), eh, c);
    } else if ((expr = t.getExpr()) != null) {
      eh = interpretExpr(expr, c);
      expr.getType();
    } else {
      throw c.getExceptionFactory().createEngineException("Unhandled primary expression");
    }

    // optimize for the case where there is no suffix.
    if (suffix.size() == 0) {
      if (qn != null) {
        VariableSymbol vs = c.lookupVariable(qn);
        if (vs == null) {
          throw c.getExceptionFactory().createEngineException(
            "QName '" + QNameHelper.key(qn) + "' not found");
        }
        eh.setSymbol(vs);
        eh.setJessVar((String)(vs.getRelated().get(JESS_VAR)));
        if (c.folding()) {
          Pattern.Slot slot = null;
          if (vs instanceof SlotVariable) {
            slot = (Pattern.Slot)vs.getRelated().get(SLOT_REF);
          } else if (vs instanceof PatternVariable) {
            AttributePattern ap = (AttributePattern)((PatternVariable)vs).getPattern();
            slot = ap.getSlot("OBJECT");
          }
          if (slot != null) {
            // figure out if this reference provides a higher slot
            if (c.getCurrentPattern() != null && c.getCurrentPattern() == slot.getPattern()) {
              // The fold slot becomes the highest-index slot of the current pattern that the
              // expression refers to. An expression using slots 1 and 3 folds onto slot 3, the
              // latest slot whose variable it needs.
              if (c.getFoldSlot() == null || (c.getFoldSlot().getIndex() < slot.getIndex())) {
                c.setFoldSlot(slot);
                eh.setSlot(slot);
              }
            }
          }
        }
      } else if (eh.isLiteral()) {
        // Update the TypeInfo to what the literal looks like. This needs
        // to be done to be compatible with Analyzer expectations.
        String primitive = ti.getBuiltin();
        if (primitive != null) {
          // Literal types other than those listed are typed as int.
          if (primitive.equals("char non-negative byte") ||
              primitive.equals("char non-negative short")) {
              ti.setBuiltin("char");
          } else if (primitive.equals("long") ||
              primitive.equals("int") ||
              primitive.equals("char") ||
              primitive.equals("float") ||
              primitive.equals("double") ||
              primitive.equals("boolean") ||
              primitive.equals("null")) {
            // no-op
          } else {
            // Any other literal type fits into an int range.
            ti.setBuiltin("int");
          }
        }
      }

      eh.setTypeInfo(ti);
      eh.setPrimary(true);
      return eh;
    }

    PrimaryExprType.SuffixType st = (PrimaryExprType.SuffixType)suffix.get(0);
    Arguments args = null;
    List params = null;

    if ((args = st.getArgs()) != null) {
      // Function Call:
      //   qname type
      //   suffixes

      if (qn == null) {
        throw c.getExceptionFactory().createEngineException("Function, method, or assert expression without a qname");
      }

      // Builtin functions provide precompiled pre- and post-code;
      // other functions are called by their qualified name.
      String qkey = QNameHelper.key(qn);

      Builtins.Function func;
      FunctionSymbol fs;

      // A builtin's post-code is kept as trailing code and written after the arguments, in place
      // of the usual closing parenthesis.
      if ((func = Builtins.get(qkey)) != null) {
        PrePostCode pp = func.getCode();
        eh.addCode(pp.getPre());
        eh.addTrailingCode(pp.getPost());
      } else if ((fs = c.lookupFunction(qn)) != null) {
        eh.addCode("(" + qkey);
        // The parameter list converts the arguments to the parameter types, and only for this
        // first call suffix. Later method-call suffixes pass no parameter list.
        params = fs.getFunction(new QNameHelper(qn, true).getIndex()).getParameter();
      } else {
        throw c.getExceptionFactory().createEngineException(
          "Undefined function: " + qkey);
      }
    } else if (qn != null) {
      // qname
      VariableSymbol vs = c.lookupVariable(qn);
      if (vs != null) {
        eh.setSymbol(vs);
        // variables the bound at runtime
        eh.setJessVar((String)(vs.getRelated().get(JESS_VAR)));
        Pattern.Slot slot = null;
        if (vs instanceof SlotVariable) {
          // Get the slot reference, which is a fact slot within a (possibly enclosing)
          // pattern.
          slot = (Pattern.Slot)vs.getRelated().get(SLOT_REF);
        } else if (vs instanceof PatternVariable) {
          AttributePattern ap = (AttributePattern)((PatternVariable)vs).getPattern();
          slot = ap.getSlot("OBJECT");
        }
        if (slot != null) {
          // figure out if this reference provides a higher slot
          if (c.getCurrentPattern() != null && c.getCurrentPattern() == slot.getPattern()) {
            // The same highest-slot rule applies as in the no-suffix case above.
            if (c.getFoldSlot() == null || (c.getFoldSlot().getIndex() < slot.getIndex())) {
              c.setFoldSlot(slot);
              eh.setSlot(slot);
            }
          }
        }
      } else {
        // This qname is a class in a field like expression
        c.lookupClass(qn);
        eh.setJavaClass(QNameHelper.key(qn));
      }
    }

    // handle subsequent elements of the list, applying
    // suffices at each step.
    ExprResult lhs = eh;
    ExprResult ehh;
    do {
      ehh = new ExprResult();
      if ((args = st.getArgs()) != null) {
        ehh.addCode(lhs);
        interpretArguments(args, ehh, c, start == 0 ? params : null);
        if (lhs.getTrailingCode().containsCode()) {
          ehh.addCode(lhs.getTrailingCode());
        } else {
          ehh.addCode(")");
        }
        ehh.setInvocation(true);
      } else {
        // The last suffix of an assignment target is the place assigned to.
        boolean isAssignTarget = (forAssignment == true && start + 1 >= suffix.size());
        PrimaryExprType.SuffixType.SubscriptType r = null;
        PrimaryExprType.SuffixType.MemberType m = null;

        // handle .member
        if ((m = st.getMember()) != null) {
          interpretMember(m, lhs, ehh, c, isAssignTarget, suffix, start, ti);
        } else if ((r = st.getSubscript()) != null) {
          // handle [expr]
          interpretSubscript(r, lhs, ehh, c, isAssignTarget);
        }
      }
      ++start;

      if (start >= suffix.size()) {
        break;
      }
      st = (PrimaryExprType.SuffixType)suffix.get(start);
      lhs = ehh;
    } while (true);

    ehh.setTypeInfo(ti);
    ehh.setPrimary(true);

    return ehh;
  }

  /**
   *   <PRE>
   *     (new-array ...)
   *     (new ...)
   *     (new-rlobj ...)
   *     (rl-propval-new ...)
   *   </PRE>
   *
   *   @param n NewType type to interpret
   *   @param eh ExprResult for Jess code
   */
  private void interpret(NewType n, ExprResult eh, Context c)
         throws RLException {
    TypeType t = n.getType();
    Arguments args = null;
    NewType.ArrayType array = null;
    NewType.AttributesType attributes = null;

    // If we do not have a primitive, the className will contain
    // the class to instantiate
    String primitive = t.getPrimitive();

    if (primitive == null) {
      primitive = QNameHelper.key(t.getClassName());
    }

    if ((array = n.getArray()) != null) {
      eh.addCode("(new-array " + primitive);
      ExprType size = array.getLength();
      if (size != null) {
        eh.addCode(" size ");
        eh.addCode(interpretExpr(size, c));
      } else {
        eh.addCode(" init ");
        for (Iterator i = array.getElement().iterator(); i.hasNext(); ) {
          eh.addCode(interpretExpr((ExprType)i.next(), c));
          eh.addCode(" ");
        }
      }
      eh.addCode(")");
    } else if ((args = n.getArgs()) != null) {
      String newInst;

      // If its a normal Java class, use new. Else use new-rlobj.
      if (t.getClassName().isJava()) {
        newInst = "(new ";
      } else {
        newInst = "(new" + "-rlobj ";
      }

      eh.addCode(newInst + primitive);
      interpretArguments(args, eh, c, null);
      eh.addCode(")");
    } else {
      String newInst;

      // If its a normal Java class, use rl-propval-new. Else use new-rlobj.
      if (t.getClassName().isJava()) {
        newInst = "(rl-propval-new ";
      } else {
        newInst = "(new" + "-rlobj ";
      }

      eh.addCode(newInst + primitive);

      if ((attributes = n.getAttributes()) != null) {
        for (Iterator i = attributes.getAttributeValue().iterator(); i.hasNext(); ) {
          ExprResult expr;
          NewType.AttributesType.AttributeValueType av =
            (NewType.AttributesType.AttributeValueType)i.next();
          expr = interpretExpr(av.getExpr(), c);
          eh.addCode(" " + av.getAttribute() + " ");
          eh.addCode(expr);
        }
      }
      eh.addCode(")");
    }
  }

  /**
   *  Add code for function (method) arguments.
   *
   *  @param args Arguments
   *  @param eh ExprResult containing so-far-accumulated code
   *
   */
  private void interpretArguments(Arguments args, ExprResult eh, Context c, List params)
        throws RLException {
    for (int i = 0; i < args.getArg().size(); i++) {
      ExprResult er = interpretExpr((ExprType)args.getArg().get(i), c);
      eh.addCode(" ");
      // an RL function's argument takes its parameter's type
      eh.addCode(params == null ? er : checkForImplicitConversion(((ParameterType)params.get(i)).getType(), er));
    }
  }

  /**
   *   Handle expressions of the form object[subscript]
   *   We consume the lhs part, and eh contains the rest
   *   of the expression's initial prefix.
   *
   */
  private void interpretSubscript(
    PrimaryExprType.SuffixType.SubscriptType r, ExprResult lhs, ExprResult eh, Context c, boolean isLastOfAssign) throws RLException {
    ExprResult index = interpretExpr(r.getIndex(), c);
    TypeInfo pti = new TypeInfo(r.getPrefixType());

    if (isLastOfAssign) {
      // The value to store and the closing parenthesis are
      // added by the assignment.
      eh.setArrayMod(true);
      eh.addCode("(set-array-element ");
      eh.addCode(lhs);
      eh.addCode(" ");
      eh.addCode(index);
      eh.addCode(" ");
    } else {
      eh.addCode("(get-array-element ");
      eh.addCode(lhs);
      eh.addCode(" ");
      eh.addCode(index);
      eh.addCode(")");
    }
  }

  /**
   *   Handle expressions of the form object.member. We consume the
   *   lhs part, and eh contains the rest of this expression's
   *   initial prefix.
   */
  private void interpretMember(
    PrimaryExprType.SuffixType.MemberType m, ExprResult lhs, ExprResult eh, Context c,
    boolean isLastOfAssign, List suffix, int idx, TypeInfo saveTI)
        throws RLException {

    VariableSymbol vs = lhs.getSymbol();
    TypeType prefixType = m.getPrefixType();
    ClassNameType cnt = null;
    Arguments args = null;
    Pattern pattern = null;
    boolean isProperty = false;

    if (vs != null && vs instanceof PatternVariable) {
      pattern = ((PatternVariable)vs).getPattern();
    }

    String lexeme = m.getName();

    PrimaryExprType.SuffixType snext;
    int nextIndex = idx + 1;

    // We need to see if the member is used as a method call.
    if ((nextIndex) < suffix.size()) {
      snext = (PrimaryExprType.SuffixType)suffix.get(nextIndex);
      args = snext.getArgs();
    }

    // For arrays, the only legal thing you can do here is
    // access the pseudo-field length.

    if (prefixType.isArray()) {
      if (!lexeme.equals("length")) {
        throw c.getExceptionFactory().createEngineException("Unknown array pseudo field: " + lexeme);
      } else {
        eh.addCode("(array-length ");
        eh.addCode(lhs);
        eh.addCode(")");
      }
    } else if (args != null) {
      String javaClass = lhs.getJavaClass();

      if (javaClass != null) {
        eh.addCode("(call-class-method ");
        eh.addCode(javaClass); // no quotes
        eh.addCode(" ");
      } else {
        // Its an object method
        eh.addCode("(call-obj-method ");
        eh.addCode(lhs);
        eh.addCode(" ");
      }
      eh.addCode(lexeme + " ");
    } else {
      cnt = prefixType.getClassName();       // Get the class of the target object
      isProperty = !m.isJavaMember();        // a property rather than a Java field

      if (c.isLHS() && (pattern != null) && isProperty) {
        // On the LHS, a property of a pattern variable is a slot of
        // its pattern, referred to by a Jess variable.
        Pattern.Slot slot = ((AttributePattern)pattern).getSlot(lexeme);
        // The slot may already have a variable.
        String lName = slot.getVar();
        // An existing slot variable is reused, so two references to the same slot share one Jess
        // variable.
        if (lName == null) {
          lName = Util.getJessVar(c.generateVarName(), false, c.isLHS());
          slot.setVar(lName);
        }
        eh.setJessVar(lName);

        if (c.folding()) {
          if (slot.getPattern() == c.getCurrentPattern()) {
            Pattern.Slot foldSlot = c.getFoldSlot();
            // The same highest-slot rule applies as in interpretPrimaryExpr.
            if (foldSlot == null || (foldSlot.getIndex() < slot.getIndex())) {
              c.setFoldSlot(slot);
              eh.setSlot(slot);
            }
          }
        }
      } else if (isProperty) {
        if (isLastOfAssign) {
          // Modify the property
          eh.setPropertyMod(true);
          eh.setBeanPropertyMod(cnt.isJava());
          eh.addCode(lhs);
          eh.addCode(" " + lexeme + " ");
        } else {
          // just reading the property
          String retrieve;

          if (cnt.isJava()) {
            retrieve = " (get ";
          } else {
            retrieve = " (get-rlcp ";
          }
          eh.addCode(retrieve);
          eh.addCode(lhs);
          eh.addCode(" " + lexeme + ") ");
        }
      } else {
        // A Java field, of a class or of an object
        String javaClass = lhs.getJavaClass();

        // For a field target the get-member is left out. interpretAssignment writes (set-member
        // before it, and the value and closing parenthesis after it.
        if (!isLastOfAssign) {
          eh.addCode(" " + "(get-member ");
        }

        // If we have a Java class, we spit out qname
        // as a bare word, else we spit the variable.
        if (javaClass != null) {
          eh.addCode(javaClass + " ");
        } else {
          eh.addCode(lhs);
          eh.addCode(" ");
        }
        eh.addCode(lexeme);
        if (isLastOfAssign) {
          eh.setFieldMod(true);
          eh.addCode(" ");
        } else {
          eh.addCode(")");
        }
      }
    }
  }

}
