/*
 * Statically checks a rules model in place, so that it can be compiled. The constructor walks the
 * ruleset's item list in order and dispatches each definition, action, import, include or fact
 * class to its checker. The checkers type-check and rewrite expressions through Expr and record
 * symbols in the shared Scope. The checkers share several fields: xf carries the current source
 * position for errors, fcnRetType and hasReturn drive the checking of return actions, and
 * addFactClasses holds fact classes created by fact(). When an UndefinedException is raised after
 * setNeedDef named a missing definition, ruleset() moves that definition ahead of the failing item
 * and retries.
 */
package oracle.rules.rl.analyze;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.xml.ActionBlockType;
import oracle.rules.rl.xml.ActionType;
import oracle.rules.rl.xml.AssignType;
import oracle.rules.rl.xml.BinPlusOp;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.DefinitionType;
import oracle.rules.rl.xml.ExprBlockType;
import oracle.rules.rl.xml.ExprType;
import oracle.rules.rl.xml.FactClassType;
import oracle.rules.rl.xml.ForType;
import oracle.rules.rl.xml.ForUpdateType;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.GlobalDclType;
import oracle.rules.rl.xml.IfType;
import oracle.rules.rl.xml.ImportType;
import oracle.rules.rl.xml.IncludeType;
import oracle.rules.rl.xml.OptValue;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.RuleType;
import oracle.rules.rl.xml.Ruleset;
import oracle.rules.rl.xml.RulesetType;
import oracle.rules.rl.xml.TryType;
import oracle.rules.rl.xml.TypeType;
import oracle.rules.rl.xml.VariableDclType;
import oracle.rules.rl.xpath.RulesetGenerator;
import oracle.rules.rl.xpath.XPathSession;

/**
 *  The RulesetAnalyzer does static checking of a rule set.
 *  Particularly type checking of expressions and verification of
 *  rule action operations is done as well as finding the matching
 *  symbol for each imported, classdef'd, or variable def'd
 *  type and variable.
 *  The rule set model is updated with symbol table
 *  information and explicit conversions,
 *  i.e. all information is explicitly specified that is needed
 *  for compiling a rules programme.
 */
public class RulesetAnalyzer {

  /**
   * Current exception factory; it is replaced with a nested one at each new position, so errors
   * report the latest line and column seen.
   */
  ExceptionFactory xf;
  Scope scope;
  RLFactory factory;
  RulesetType ruleset;
  TypeHelper typer;
  /**
   * Null outside rules and functions, which makes a return action there fail; rules set it to
   * void, and functions set it to their declared or void return type.
   */
  TypeType fcnRetType = null;
  /**
   * Set by any return action in the current function or rule body; a non-void function is rejected
   * when it is still false after the body.
   */
  boolean hasReturn = false;
  TypeType throwable;
  /**
   * Fact class declarations created by fact() while the current item is checked; ruleset() inserts
   * them into the item list and clears the list after each item.
   */
  List addFactClasses;
  List addRulesets;
  XPathSession xpathSession;
  /**
   * Kind and qualified name of the definition that an UndefinedException is waiting for, as
   * recorded by setNeedDef; both are null when nothing is pending.
   */
  Class needDefType;
  QName needDefName;

  /**
   *  invoke RulesetAnalyzer to perform static check of a rule set.
   *
   *  @param ruleset      XML model in memory
   *  @param scope        scope of globally visible symbols
   */
  private RulesetAnalyzer(RulesetType ruleset, RLFactory factory,
                          Scope scope, XPathSession xpathSession)
    throws RLException {

    // Base factory carrying the session locale and the ruleset's source position; later factories
    // nest inside it.
    xf = new ExceptionFactory(scope.getRuleSession().getLocale(), 
                              ruleset.getSource(),
                              ruleset.getLine(),
                              ruleset.getColumn());
    this.scope = scope;
    this.factory = factory;
    this.ruleset = ruleset;
    this.xpathSession = xpathSession;
    typer = new TypeHelper(this.scope);
    // Resolved once here, so throw actions can be checked against it.
    throwable = typer.objectType("java.lang.Throwable");
    addFactClasses = new ArrayList();
    addRulesets = new ArrayList();
    // All analysis happens here; analyze() discards the instance, and the results live only in the
    // updated model and scope.
    ruleset(ruleset, xf);
  }

  /**
   *  invoke RulesetAnalyzer to perform static check of a rule set
   *
   *  @param ruleset      XML model in memory
   *  @param scope        scope of globally visible symbols
   */
  public static void analyze(RulesetType ruleset, RLFactory factory,
                             Scope scope, XPathSession xpathSession)
    throws RLException {
    new RulesetAnalyzer(ruleset, factory, scope, xpathSession);
  }

  private void ruleset(RulesetType ruleset, ExceptionFactory exf)
    throws RLException {
    // Opens the ruleset's namespace in the scope; the outer finally pops it on success and on
    // failure.
    scope.pushRuleset(QNameHelper.key(ruleset.getQname()));
    // This list is changed while being walked: class definitions and fact classes insert entries
    // after the current index, includes replace their entry, and retries move entries earlier.
    List items = ruleset.getRuleOrClassDefOrFunction();
    int retries = 0;
    // upper bound of reorderings to resolve forward references
    int maxRetries = items.size() * (items.size() - 1)/2;
    try {
    retry:
    for (int index = 0;  index < items.size();  index++) {
      // Lets a failed attempt drop every scope level it pushed before the item is retried.
      Object mark = scope.mark();
      try {
        Object object = items.get(index);
        if (object instanceof DefinitionType) {
          DefinitionType def = (DefinitionType)object;
          // The nested factory becomes both the field and the base for later items, so positions
          // chain from one definition to the next.
          xf = new ExceptionFactory(exf, def.getLine(), def.getColumn());
          exf = xf;
          if (object instanceof RuleType) {
            rule((RuleType)object, exf);
          } else if (object instanceof GlobalDclType) {
            globalDcl((GlobalDclType)object, exf);
          } else if (object instanceof FunctionType) {
            function((FunctionType)object, exf);
          } else if (object instanceof RulesetType) {
            ruleset((RulesetType)object, exf);
          } else if (object instanceof ClassDefType) {
            // The generated fact class declaration goes right after the class definition, so the
            // next iteration registers the class as a fact class.
            items.add(index + 1, classDef((ClassDefType)object, exf));
          } else {
            throw exf.createInternalTypeCheckException
              (object.getClass().toString());
          }
        } else if (object instanceof ActionType) {
          action((ActionType)object);
        } else if (object instanceof ActionBlockType) {
          block((ActionBlockType)object);
        } else if (object instanceof ImportType) {
          javaImport((ImportType)object);
        } else if (object instanceof IncludeType) {
          // The included ruleset has already been analyzed by include(); the loop index then moves
          // past it, so it is not checked a second time here.
          items.set(index, include((IncludeType)object, ruleset));
        } else if (object instanceof FactClassType) {
          // For XPath classes, a generated supporting ruleset is returned and inserted next, so it
          // is analyzed on the following iteration.
          object = factClass((FactClassType)object);
          if (object != null) {
            items.add(index + 1, object);
          }
        } else {
          throw exf.createInternalTypeCheckException
            (object.getClass().toString());
        }
        // Fact classes queued by fact() are inserted before the current item, and index advances
        // with each one. For example, with the item at 3 and two fact classes, they take slots 3
        // and 4, the item moves to 5, and the loop continues at 6.
        for (Iterator i = addFactClasses.iterator();  i.hasNext(); ) {
          object = i.next();
          items.add(index++, object);
        }
      } catch (UndefinedException e) {
        scope.pop(mark);  // drop the local levels of the failed attempt
        // Retry only when a missing definition was named and the budget remains; the search covers
        // later items of the same class whose name matches relative to this ruleset's qname.
        if (needDefName != null && retries++ < maxRetries) {
          for (int i = index + 1;  i < items.size();  i++) {
            Object other = items.get(i);
            if (needDefType.isInstance(other) &&
                QNameHelper.equals(needDefName,
                                   ((DefinitionType)other).getQname(),
                                   ruleset.getQname())) {
              items.remove(i);
              // The found definition moves to the failing item's slot, and index is decremented,
              // so the loop increment revisits that slot. For example, if item 2 needs item 5,
              // item 5 becomes item 2 and is checked first, and the failed item, now item 3, is
              // checked again.
              items.add(index--, other);
              continue retry;
            }
          }
        }
        // No movable definition exists, or the budget is spent.
        throw e;
      } finally {
        // Runs on every exit, including a retry, so stale fact classes or a stale pending
        // definition never carry over to the next item.
        addFactClasses.clear();
        clearNeedDef();
      }
    }
    } finally {
      scope.popRuleset();
    }
  }

  /**
   * Null is false and an empty list is false; any other value, including a non-list object, is
   * true.
   */
  static boolean isSet(Object value) {
    return value != null &&
      (value instanceof List == false || ((List)value).size() != 0);
  }

  // just add to scope
  private void javaImport(ImportType imp) 
    throws TypeCheckException {
    xf = new ExceptionFactory(xf, imp.getLine(), imp.getColumn());
    // A set class name means a single-class import; otherwise the package is imported.
    if (isSet(imp.getJavaClass())) {
      scope.addImportedClass(imp.getJavaClass(), xf);
    } else {
      scope.addImportedPackage(imp.getJavaPkg());
    }
  }

  // resolve types of default initializers in attributes
  // return a fact class declaration for the class definition
  private FactClassType classDef(ClassDefType classDef, ExceptionFactory exf)
    throws TypeCheckException {
    // The class is registered before its attribute initializers are checked.
    scope.addClass(classDef, exf);
    if (isSet(classDef.getAttribute())) {
      Expr expr = new Expr(scope, false, this, exf);
      for (Iterator i = classDef.getAttribute().iterator();  i.hasNext(); ) {
        ClassDefType.AttributeType attr =
          (ClassDefType.AttributeType)i.next();
        expr.type(attr.getType());
        if (isSet(attr.getInit())) {
          // The initializer is replaced with a version explicitly converted to the attribute's
          // type.
          attr.setInit(expr.convert(expr.expr(attr.getInit()),
                                    attr.getType(), true));
        }
        attr.setShadow(ClassSymbolHelper.shadowType(attr.getType(),
                                                    scope, exf));
      }
    }
    // Builds a non-Java fact class declaration named like the class definition, at the
    // definition's position, with its final and XPath flags copied.
    FactClassType fcCls = factory.createFactClassType();
    fcCls.setLine(exf.getLine());
    fcCls.setColumn(exf.getColumn());
    fcCls.getName().addAll(classDef.getQname().getName());
    fcCls.setJava(false);
    fcCls.setFinal(classDef.isFinal());
    fcCls.setXpath(classDef.isXpath());
    return fcCls;
  }

  // check priority and logical constraints and
  // type- and scope-check all not deferred actions and assertions
  void rule(RuleType rule, ExceptionFactory exf)
    throws TypeCheckException {
    // Popping to this mark in finally removes the level pushed for the condition and any others
    // left behind.
    Object mark = scope.mark();
    // Gives rule actions a void return type, so a return with no value is accepted in a rule.
    fcnRetType = typer.voidType();
    try {
      if (isSet(rule.getPriority())) {
        rule.setPriority(intExpr(rule.getPriority(),
                                 new Expr(scope, false, this, exf)));
      }
      // This level holds names introduced while the condition is checked; the then block sees
      // them.
      scope.push();
      ExprType ifExpr = new Expr(scope, true, this, exf).expr(rule.getIf());
      rule.setIf(ifExpr);
      TypeType type = ifExpr.getType();
      if (!TypeHelper.isResultset(type)) {
        throw exf.createConversionException(
          TypeHelper.name(type), "fact set");
      }
      // The first operand counts as one fact set, and each later top-level and-operand of fact set
      // type adds one. For example, logical 3 over fact set, boolean test, fact set gives
      // cFactSets 2 and fails.
      if (rule.getLogical() != 0) {
        int cFactSets = 1;
        BinPlusOp binPlusOp;
        if (isSet(binPlusOp = ifExpr.getAnd())) {
          for (int i = 1;  i < binPlusOp.getOperand().size();  i++) {
            if (TypeHelper.isResultset(((ExprType)
              binPlusOp.getOperand().get(i)).getType())) {
              cFactSets++;
            }
          }
        }
        if (rule.getLogical() > cFactSets) {
          throw exf.createLogicalOutOfBoundsException(cFactSets);
        }
      }
      block(rule.getThen());
    } finally {
      scope.pop(mark);
      // Resetting both fields makes a later return outside any rule or function fail.
      fcnRetType = null;    
      hasReturn = false;
    }
  }

  // include another ruleset read from the given URL,
  // analyze it and return it in place of the include
  Ruleset include(IncludeType include, RulesetType parent)
    throws RLException {
    InputStream urlIns = null;
    String uri = include.getSource();
    xf = new ExceptionFactory(xf, include.getLine(), include.getColumn());
    // Parse errors inside the included text report the URI, starting at position 0,0.
    ExceptionFactory exf = new ExceptionFactory(xf, uri, 0, 0);
    InputStreamReader reader;
    try {
      // If opening the URL fails, any stream already opened is closed and the error is reported at
      // the include's position.
      urlIns = (new URL(uri)).openStream();
      reader = new InputStreamReader(urlIns);
    } catch (Exception e) {
      if (urlIns != null) {
        try { urlIns.close(); } catch (IOException ioe) {}
      }
      throw xf.createIncludeException(uri, e);
    }
    Ruleset otherRuleset;
    try {
      otherRuleset = RulesetParser.parse(reader, factory, exf);
    } finally {
      if (urlIns != null) {
        try { urlIns.close(); } catch (IOException ioe) {}
      }
    }
    // An unnamed included ruleset takes its parent's qualified name, so its definitions land in
    // the parent's namespace.
    if (otherRuleset.getQname() == null) {
      otherRuleset.setQname(parent.getQname());
    }
    otherRuleset.setSource(uri);
    // A separate analyzer checks the included ruleset against the same scope; afterwards its
    // position is set to that of the include.
    analyze(otherRuleset, factory, scope, xpathSession);
    otherRuleset.setLine(xf.getLine());
    otherRuleset.setColumn(xf.getColumn());
    return otherRuleset;
  }

  void globalDcl(GlobalDclType varDcl, ExceptionFactory exf)
    throws TypeCheckException {
    Expr expr = new Expr(scope, false, this, exf);
    expr.type(varDcl.getType());
    // The initializer is checked and converted before the variable is added to the scope.
    if (isSet(varDcl.getInit())) {
      varDcl.setInit(expr.convert(expr.expr(varDcl.getInit()),
                                  varDcl.getType(), true));
    }
    scope.addGlobalDcl(varDcl.getQname(), varDcl.getType(),
                       varDcl.isFinal(), exf);
  }

  void localDcl(VariableDclType localVarDcl) 
    throws TypeCheckException {
    // Errors are positioned at the declaration, but the declaration does not replace the xf field.
    ExceptionFactory exf = new ExceptionFactory(xf, localVarDcl.getLine(),
                                                localVarDcl.getColumn());
    Expr expr = new Expr(scope, false, this, exf);
    expr.type(localVarDcl.getType());
    if (isSet(localVarDcl.getInit())) {
      localVarDcl.setInit(expr.convert(expr.expr(localVarDcl.getInit()),
                                       localVarDcl.getType(), true));
    }
    scope.addLocalDcl(localVarDcl.getName(), 
                      localVarDcl.getType(), exf);
  }

  void function(FunctionType function, ExceptionFactory exf) 
    throws TypeCheckException {
    // This level holds the parameters; finally pops it and resets the return state even when
    // checking fails.
    scope.push();
    try {
      Expr expr = new Expr(scope, false, this, exf);
      // A missing return type is written back into the model as void.
      if ((fcnRetType = function.getReturns()) != null) {
        expr.type(fcnRetType);
      }
      else {
        function.setReturns(fcnRetType = typer.voidType());
      }
      for (Iterator i = function.getParameter().iterator();
         i.hasNext(); ) {
        ParameterType param = (ParameterType)i.next();
        expr.type(param.getType());
        scope.addLocalDcl(param.getName(),param.getType(),exf);
      }
      // The function is registered before its body is checked, so calls to it inside the body can
      // resolve.
      scope.addFunction(function.getQname(), function, exf);
      block(function.getBlock());
      // hasReturn only records that some return action was seen somewhere in the body.
      if (!TypeHelper.isVoid(fcnRetType) && !hasReturn) {
        throw exf.createNoReturnInFunctionContextException();
      }
    } finally {
      scope.pop();
      fcnRetType = null;    
      hasReturn = false;
    }
  }

  /**
   * Assign, increment/decrement and primary forms come from ForUpdateType; the remaining forms
   * need the ActionType cast.
   */
  void action(ForUpdateType action) 
    throws TypeCheckException {
    ExceptionFactory exf = xf = 
      new ExceptionFactory(xf, action.getLine(), action.getColumn());
    Expr expr = new Expr(scope, false, this, exf);
    if (isSet(action.getAssign())) {
      expr.assign(action.getAssign(), exf);
    }
    else if (isSet(action.getIncrDecr())) {
      // The increment or decrement is rewritten in the model as the equivalent assignment, which
      // is then checked.
      AssignType assignType = expr.incrDecr2Assign(action.getIncrDecr());
      action.setIncrDecr(null);
      action.setAssign(assignType);
      expr.assign(assignType, exf);
    }
    else if (isSet(action.getPrimary())) {
      expr.primary(action.getPrimary(), false, null);
    }
    else if (isSet(((ActionType)action).getFor())) {
      ForType fr = ((ActionType)action).getFor();
      VariableDclType loopVar = fr.getVariable();
      ForUpdateType fupdt;
      // A declared loop variable gets its own level, removed after the body; without one, the
      // optional init action is checked in the current scope.
      if (loopVar != null) {
        scope.push();
        localDcl(loopVar);
      }
      else {
        if ((fupdt = fr.getInit()) != null) {
          action(fupdt);
        }  
      }
      ExprType cond;
      if ((cond = fr.getWhile()) != null) {
        fr.setWhile(cond = expr.expr(cond));
        TypeType condType = cond.getType();
        // The loop condition is optional, but when present it must be boolean; the error is
        // positioned at the condition.
        if (!TypeHelper.isBoolean(condType)) {
          throw new ExceptionFactory(exf, 
            cond.getLine(), cond.getColumn())
            .createConversionException(TypeHelper.name(condType), "boolean");
        }
      }
      if ((fupdt = fr.getUpdate()) != null) {
        action(fupdt);
      }
      block(fr.getBlock());
      if (loopVar != null) {
        scope.pop();
      }
    }
    else if (isSet(((ActionType)action).getIf())) {
      // Each link of the chain has its condition and block checked, then its else block if set,
      // before following the else-if link.
      for (IfType fi = ((ActionType)action).getIf(); 
           isSet(fi); fi = fi.getElseIf()) {
        exprBlock(fi.getIf(), expr);
        if (isSet(fi.getElse())) {
          block(fi.getElse());
        }
      }    
    }
    else if (isSet(((ActionType)action).getReturn())) {
      if (fcnRetType == null) {
        throw exf.createReturnContextException();
      }
      hasReturn = true;
      OptValue ov = ((ActionType)action).getReturn();
      // A return value is converted to the enclosing return type; a bare return is accepted only
      // when that type is void.
      if (isSet(ov.getValue())) {
        ov.setValue(expr.convert(expr.expr(ov.getValue()),
                                 fcnRetType, true));
      }
      else if (!TypeHelper.isVoid(fcnRetType)) {
        throw exf.createConversionException("void",
                                            TypeHelper.name(fcnRetType));
      }
    }
    else if (isSet(((ActionType)action).getSynchronized())) {
      ExprBlockType exprBlock = ((ActionType)action).getSynchronized();
      // The lock expression is converted to Object.
      exprBlock.setExpr(expr.convert(expr.expr(exprBlock.getExpr()),
                                     typer.objectType(),
                                     false));
      block(exprBlock.getBlock());
    }
    else if (isSet(((ActionType)action).getThrow())) {
      ExprType threxpr = ((ActionType)action).getThrow();
      ((ActionType)action).setThrow(threxpr = expr.expr(threxpr));
      TypeType thrTyp = threxpr.getType();
      // The thrown value's type must be assignable to Throwable.
      if (!typer.isAssignableFrom(throwable, thrTyp)) {
        throw exf.createConversionException
          (TypeHelper.name(thrTyp), TypeHelper.name(throwable));
      }
    }
    else if (isSet(((ActionType)action).getTry())) {
      TryType tr = ((ActionType)action).getTry();
      if (!isSet(tr.getCatch()) && !isSet(tr.getFinally())) {
        throw exf.createCatchOrFinallyContextException();
      }
      block(tr.getTry());
      for (Iterator i = tr.getCatch().iterator();  i.hasNext(); ) {
        TryType.CatchType cat = (TryType.CatchType)i.next();
        // Each catch parameter lives in its own level, which is popped even if the catch block
        // fails.
        scope.push();
        try {
          ParameterType excepvar = cat.getException();
          expr.type(excepvar.getType());
          scope.addLocalDcl(excepvar.getName(), excepvar.getType(), exf);
          block(cat.getBlock());
        } finally {
          scope.pop();
        }
      }
      if (isSet(tr.getFinally())) {
        block(tr.getFinally());
      }
    }
    else if (isSet(((ActionType)action).getWhile())) {
      exprBlock(((ActionType)action).getWhile(), expr);
    }
    else {
      throw exf.createInternalTypeCheckException("unknown action");
    }
  }

  // scope actions in a block
  void block(ActionBlockType block)
    throws TypeCheckException {
    // Entries are checked in order, so each local declaration is visible only to later entries and
    // nested blocks until the level is popped.
    scope.push();
    for (Iterator i = (block.getVariableDclOrActionOrBlock()).iterator();
         i.hasNext(); ) {
      Object vab = i.next();
      if (vab instanceof VariableDclType) {
        VariableDclType varDcl = (VariableDclType)vab;
        localDcl(varDcl);
      }
      else if (vab instanceof ActionType) {
        action((ActionType)vab);
      }
      else if (vab instanceof ActionBlockType) {
        block((ActionBlockType)vab);
      }
    }
    scope.pop();
  }

  // resolve the fact class symbol and, for XPath classes,
  // generate the ruleset that supports them
  private RulesetType factClass(FactClassType factClass)
    throws TypeCheckException {
    ExceptionFactory exf = xf = 
      new ExceptionFactory(xf, factClass.getLine(), factClass.getColumn());
    // A class with no class definition in the scope is marked as a Java class.
    ClassSymbol cs = scope.getClass(factClass, true, exf);
    factClass.setJava(cs.getClassDef() == null);
    if (factClass.isXpath()) {
      // The generated ruleset is returned to ruleset(), which inserts it into the item list for
      // analysis.
      return new RulesetGenerator(xpathSession, cs, factory, typer, exf)
        .generate();
    }
    return null;
  }

  void fact(QName fact)
    throws TypeCheckException {
    // A class already known as a fact class needs nothing; otherwise a declaration is built at the
    // current position, registered through the scope, and queued for ruleset() to insert.
    ClassSymbol cls = scope.getClass(fact, true, xf);
    if (cls.isFactClass()) {
      return;
    }
    FactClassType factClass = factory.createFactClassType();
    factClass.getName().addAll(fact.getName());
    factClass.setJava(cls.getClassDef() == null);
    factClass.setLine(xf.getLine());
    factClass.setColumn(xf.getColumn());
    scope.getClass(factClass, true, xf);
    addFactClasses.add(factClass);
  }

  // check the boolean condition of a while loop or if branch
  // and then its block
  private void exprBlock(ExprBlockType exprBlock, Expr expr)
    throws TypeCheckException {
    ExprType cond;
    exprBlock.setExpr(cond = expr.expr(exprBlock.getExpr()));
    TypeType condType = cond.getType();
    // The error uses the current xf position rather than the condition's own.
    if (!TypeHelper.isBoolean(condType)) {
      throw xf.createConversionException(TypeHelper.name(condType),
                                         "boolean");
    }
    block(exprBlock.getBlock());
  }

  // make sure expression can be converted to an int value
  private ExprType intExpr(ExprType src, Expr expr)
    throws TypeCheckException {
    // The expression is checked and converted to int, and the converted expression is returned.
    return expr.convert(expr.expr(src), typer.intType(), false);
  }

  void setNeedDef(Class defType, QName defQName) {
    this.needDefType = defType;
    this.needDefName = defQName;
  }

  void clearNeedDef() {
    this.needDefType = null;
    this.needDefName = null;
  }
}
