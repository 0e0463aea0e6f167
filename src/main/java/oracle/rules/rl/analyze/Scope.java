package oracle.rules.rl.analyze;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.FactClassException;
import oracle.rules.rl.exceptions.MultipleInheritanceException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.FactClassType;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.TypeType;

/**
 * The symbol environment of the analyzer.
 * <p>
 * It holds the global symbols declared by the rulesets being analyzed
 * (the analyzer table), the live symbols of the engine (the engine table),
 * the imports, the stack of current rulesets and a stack of local levels
 * (local variables and patterns, each level with its fold info).
 * <p>
 * Unqualified global names are resolved along the ruleset stack, innermost
 * first, and then in the ruleset <code>main</code>. Resolved names of
 * classes, globals and function calls are qualified in place, so that the
 * engine finds the symbols by ruleset and name. Function names get the
 * index of the overload: <code>rs.name.N</code>.
 */
public class Scope
implements Serializable {

  /**
   * The ruleset of the builtin functions and the fallback of every lookup.
   */
  private static final String MAIN = "main";

  private RuleSession session;
  private RLFactory factory;

  /* symbols declared by the rulesets being analyzed */
  private Symbols analyzer;

  /* symbols of the engine, may be null before the first analysis */
  private Symbols engine;

  /* on-demand imports: package names */
  private List importedPackages = new ArrayList();

  /* single-type imports: simple name to full name */
  private Map importedClasses = new HashMap();

  /* the current rulesets, innermost last */
  private List rulesets = new ArrayList();

  /* the local levels, innermost last */
  private List levels = new ArrayList();

  private transient TypeHelper typer;

  /**
   * One level of local declarations.
   */
  private static final class Level
  implements Serializable {
    /* name to TypeType (variables) or Pattern (pattern variables) */
    Map locals = new HashMap();
    FoldInfo foldInfo;
  }

  /**
   * Constructor. Creates the analyzer table with the builtin functions and
   * the default imports.
   *
   * @param s The session.
   * @param f The factory of the parse tree.
   */
  public Scope(RuleSession s, RLFactory f)
    throws TypeCheckException {
    session = s;
    factory = f;
    analyzer = new Symbols();
    new BuiltIn(analyzer, f, this).initialize();
  }

  // Tables

  /**
   * @return the symbols declared since the last clear.
   */
  public Symbols getAnalyzerSymbols() {
    return analyzer;
  }

  /**
   * Replaces the analyzer table by an empty one. Imports, rulesets and
   * engine symbols stay; local levels left by a failed analysis are
   * dropped.
   *
   * @return the analyzer table before the clear.
   */
  public Symbols clearAnalyzerGlobals() {
    Symbols result = analyzer;
    analyzer = new Symbols();
    levels.clear();
    return result;
  }

  public void setEngineGlobals(Symbols symbols) {
    engine = symbols;
  }

  public Symbols getEngineGlobals() {
    return engine;
  }

  RuleSession getRuleSession() {
    return session;
  }

  RLFactory getFactory() {
    return factory;
  }

  // Rulesets

  public void pushRuleset(String ruleset) {
    rulesets.add(ruleset);
  }

  /**
   * @return the ruleset removed, or null if there was none.
   */
  public String popRuleset() {
    if (rulesets.isEmpty()) {
      return null;
    }
    return (String) rulesets.remove(rulesets.size() - 1);
  }

  /**
   * @return true if the ruleset is one of the current rulesets.
   */
  boolean hasRuleset(String ruleset) {
    return rulesets.contains(ruleset);
  }

  /**
   * @return the ruleset that unqualified definitions belong to.
   */
  private String currentRuleset() {
    if (rulesets.isEmpty()) {
      return MAIN;
    }
    return (String) rulesets.get(rulesets.size() - 1);
  }

  /**
   * @return the rulesets searched for an unqualified name, in order.
   */
  private List searchedRulesets() {
    List result = new ArrayList();
    for (int i = rulesets.size() - 1; i >= 0; i--) {
      Object ruleset = rulesets.get(i);
      if (!result.contains(ruleset)) {
        result.add(ruleset);
      }
    }
    if (!result.contains(MAIN)) {
      result.add(MAIN);
    }
    return result;
  }

  // Imports

  void addImportedPackage(QName qname) {
    String key = QNameHelper.key(qname);
    if (!importedPackages.contains(key)) {
      importedPackages.add(key);
    }
  }

  /**
   * Imports a class by its full name.
   */
  void addImportedClass(QName qname, ExceptionFactory xf)
    throws TypeCheckException {
    if (qname.getName().size() < 2) {
      throw xf.createFQNameTypeCheckException();
    }
    String simple = QNameHelper.last(qname);
    ClassSymbol cs = getClass(qname, false, xf);
    importedClasses.put(simple, Symbols.makeKey(cs.getRuleset(), cs.getName()));
  }

  // Classes

  /**
   * Finds a class by name: a single-type import, the current rulesets,
   * the on-demand imports, then Java. The name is qualified in place.
   * A FactClassType makes the class a fact class.
   *
   * @param qname The name; a QName, ClassNameType or FactClassType.
   * @param complete Whether the properties and members are needed.
   * @param xf The exception factory.
   * @return the class symbol.
   * @exception UndefinedException There is no such class.
   */
  ClassSymbol getClass(QName qname, boolean complete, ExceptionFactory xf)
    throws TypeCheckException {
    FactClassType fct = qname instanceof FactClassType
                        ? (FactClassType) qname : null;
    String key = QNameHelper.key(qname);

    // the candidate full names, and those that may name Java classes
    List candidates = new ArrayList();
    List javaCandidates = new ArrayList();
    if (qname.getName().size() == 1) {
      String imported = (String) importedClasses.get(key);
      if (imported != null) {
        candidates.add(imported);
        javaCandidates.add(imported);
      }
      for (Iterator i = searchedRulesets().iterator(); i.hasNext(); ) {
        candidates.add(Symbols.makeKey((String) i.next(), key));
      }
      for (Iterator i = importedPackages.iterator(); i.hasNext(); ) {
        String name = Symbols.makeKey((String) i.next(), key);
        candidates.add(name);
        javaCandidates.add(name);
      }
    }
    candidates.add(key);
    javaCandidates.add(key);

    ClassSymbol cs = null;
    for (Iterator i = candidates.iterator(); cs == null && i.hasNext(); ) {
      cs = lookupClass((String) i.next());
    }

    if (cs == null) {
      for (Iterator i = javaCandidates.iterator(); cs == null && i.hasNext(); ) {
        cs = createJavaClass((String) i.next(), fct, xf);
      }
      if (cs == null) {
        throw xf.createUndefinedException(key);
      }
    } else if (fct != null) {
      String[] split = new String[] { cs.getRuleset(), cs.getName() };
      if (cs.getClassDef() != null) {
        if (analyzer.getClass(split[0], split[1]) == null) {
          // an engine class becomes a fact class only if this analysis
          // succeeds: the engine replaces its symbol by the analyzer's.
          cs = (ClassSymbol) cs.clone();
          analyzer.addClass(split[0], split[1], cs);
        }
        setFactClass(cs, xf);
      } else {
        if (cs.isFactClass() || (cs.getProperties() != null
            && (fct.getProperty() != null || fct.getConstant() != null))) {
          // a fact class already, or properties known already that the
          // property and constant lists would not change
          throw xf.createTypeCheckFactClassException(
                  xf.createFactClassException(Symbols.makeKey(split[0], split[1])));
        }
        // A Java class known before becomes a fact class as a new symbol:
        // its supertypes are taken as the fact classes they are now, and
        // the lists do not change the sets and members that a clone would
        // share with the old symbol, which stays if this analysis fails.
        ClassSymbol old = analyzer.removeClass(split[0], split[1]);
        try {
          cs = createJavaClass(Symbols.makeKey(split[0], split[1]), fct, xf);
        } catch (TypeCheckException e) {
          if (old != null) {
            analyzer.addClass(split[0], split[1], old);
          }
          throw e;
        }
      }
    }

    qualify(qname, Symbols.makeKey(cs.getRuleset(), cs.getName()));

    if (complete && cs.getClassDef() == null && cs.getProperties() == null) {
      ClassSymbolHelper.setProperties(cs, fct, this, factory, xf);
    }
    return cs;
  }

  private void setFactClass(ClassSymbol cs, ExceptionFactory xf)
    throws TypeCheckException {
    try {
      cs.setFactClass(analyzer, engine, xf);
    } catch (MultipleInheritanceException e) {
      throw xf.createTypeCheckMultipleInheritanceException(e);
    } catch (FactClassException e) {
      throw xf.createTypeCheckFactClassException(e);
    }
  }

  private ClassSymbol lookupClass(String key) {
    ClassSymbol cs = analyzer.getClass(key);
    if (cs == null && engine != null) {
      cs = engine.getClass(key);
    }
    return cs;
  }

  /**
   * Creates, registers and initializes the symbol of a Java class.
   *
   * @return the symbol, or null if there is no such Java class.
   */
  private ClassSymbol createJavaClass(String key, FactClassType fct,
                                      ExceptionFactory xf)
    throws TypeCheckException {
    String[] split = new String[2];
    Symbols.splitKey(key, split);
    ClassSymbol cs;
    try {
      cs = ClassSymbolHelper.create(split[0], split[1], xf);
    } catch (UndefinedException e) {
      return null;
    } catch (LinkageError e) {
      return null;
    }
    analyzer.addClass(split[0], split[1], cs);
    try {
      ClassSymbolHelper.initialize(cs, fct, this, analyzer, engine, xf);
    } catch (TypeCheckException e) {
      analyzer.removeClass(split[0], split[1]);
      throw e;
    }
    return cs;
  }

  /**
   * Defines an RL class in the current ruleset. Its name is qualified
   * in place.
   *
   * @exception MultipleDefinitionException The class already exists.
   */
  void addClass(ClassDefType cdef, ExceptionFactory xf)
    throws TypeCheckException {
    QNameHelper qnh = new QNameHelper(cdef.getQname());
    String ruleset = qualify(qnh);
    String name = qnh.getName();

    ClassSymbol cs = analyzer.getClass(ruleset, name);
    if (cs != null && cs.getClassDef() == cdef) {
      return; // analyzed again after a forward reference was resolved
    }
    if (cs != null || (engine != null && engine.getClass(ruleset, name) != null)) {
      throw xf.createMultipleDefinitionException(Symbols.makeKey(ruleset, name));
    }

    cs = ClassSymbolHelper.create(ruleset, name, cdef, this, xf);
    analyzer.addClass(ruleset, name, cs);
    try {
      ClassSymbolHelper.initialize(cs, this, xf);
    } catch (TypeCheckException e) {
      analyzer.removeClass(ruleset, name);
      throw e;
    }
  }

  // Globals

  /**
   * Declares a global variable in the current ruleset. Its name is
   * qualified in place.
   *
   * @exception MultipleDefinitionException The global already exists.
   */
  void addGlobalDcl(QName qname, TypeType type, boolean isFinal,
                    ExceptionFactory xf)
    throws TypeCheckException {
    QNameHelper qnh = new QNameHelper(qname);
    String ruleset = qualify(qnh);
    String name = qnh.getName();
    if (lookupVariable(ruleset, name) != null) {
      throw xf.createMultipleDefinitionException(Symbols.makeKey(ruleset, name));
    }
    VariableSymbol vs = new VariableSymbol(ruleset, name, type);
    if (isFinal) {
      vs.getRelated().put("final", Boolean.TRUE);
    }
    analyzer.addVariable(ruleset, name, vs);
  }

  private VariableSymbol lookupVariable(String ruleset, String name) {
    VariableSymbol vs = analyzer.getVariable(ruleset, name);
    if (vs == null && engine != null) {
      vs = engine.getVariable(ruleset, name);
    }
    return vs;
  }

  /**
   * Finds a variable: a local of the innermost level that has it, or a
   * global. The name of a global is qualified in place.
   *
   * @return a TypeType for a local variable, a Pattern for a pattern
   * variable, a VariableSymbol for a global, or null.
   */
  Object getVariable(QName qname) {
    List names = qname.getName();
    if (names.size() != 1) {
      QNameHelper qnh = new QNameHelper(qname);
      return lookupVariable(qnh.getRuleset(), qnh.getName());
    }
    String name = (String) names.get(0);
    Object local = getLocal(name);
    if (local != null) {
      return local;
    }
    for (Iterator i = searchedRulesets().iterator(); i.hasNext(); ) {
      String ruleset = (String) i.next();
      VariableSymbol vs = lookupVariable(ruleset, name);
      if (vs != null) {
        qualify(qname, Symbols.makeKey(ruleset, name));
        return vs;
      }
    }
    return null;
  }

  // Functions

  /**
   * Defines a function, or an overload of it, in the current ruleset.
   * The name is qualified in place and gets the index of the overload,
   * <code>rs.name.N</code>.
   *
   * @exception MultipleDefinitionException An overload with the same
   * parameter types exists.
   */
  void addFunction(QName qname, FunctionType function, ExceptionFactory xf)
    throws TypeCheckException {
    QNameHelper qnh = new QNameHelper(qname, true);
    String ruleset = qualify(qnh);
    String name = qnh.getName();

    FunctionSymbol fs = analyzer.getFunction(ruleset, name);
    if (fs == null && engine != null) {
      // continue the overload numbering of the engine
      FunctionSymbol efs = engine.getFunction(ruleset, name);
      if (efs != null) {
        fs = (FunctionSymbol) efs.clone();
        analyzer.addFunction(ruleset, name, fs);
      }
    }

    int index = -1;
    if (fs == null) {
      analyzer.addFunction(ruleset, name,
                           new FunctionSymbol(ruleset, name, function));
      index = 0;
    } else {
      FunctionType[] overloads = fs.getFunction();
      for (int i = 0; i < overloads.length; i++) {
        if (overloads[i] == function) {
          index = i; // analyzed again after a forward reference was resolved
          break;
        }
        if (sameParameters(overloads[i], function)) {
          throw xf.createMultipleDefinitionException(Symbols.makeKey(ruleset, name));
        }
      }
      if (index == -1) {
        index = fs.addFunction(function);
      }
    }
    qnh.setIndex(index);
    qnh.updateQName();
  }

  private boolean sameParameters(FunctionType a, FunctionType b) {
    List pa = a.getParameter();
    List pb = b.getParameter();
    if (pa.size() != pb.size()) {
      return false;
    }
    for (int i = 0; i < pa.size(); i++) {
      if (!getTyper().equals(((ParameterType) pa.get(i)).getType(),
                             ((ParameterType) pb.get(i)).getType())) {
        return false;
      }
    }
    return true;
  }

  private FunctionSymbol lookupFunction(String ruleset, String name) {
    FunctionSymbol fs = analyzer.getFunction(ruleset, name);
    if (fs == null && engine != null) {
      fs = engine.getFunction(ruleset, name);
    }
    return fs;
  }

  /**
   * Finds the overload of a function for the given argument types. An
   * unqualified name is searched in the current rulesets, then in
   * <code>main</code>. The name is replaced in place by the indexed name
   * of the overload, for example <code>main.println.2</code>.
   * <p>
   * The overload is chosen as follows: an exact match; otherwise the most
   * specific applicable one, taking integer and char literals as int and
   * char; otherwise the most specific applicable one.
   *
   * @param qname The function name, possibly indexed already.
   * @param argTypes The argument types.
   * @param xf The exception factory.
   * @return the function, or null if there is no function of that name.
   * @exception InvocationException No overload fits the arguments.
   */
  public FunctionType getFunction(QName qname, TypeType[] argTypes,
                                  ExceptionFactory xf)
    throws TypeCheckException {
    if (argTypes == null) {
      argTypes = new TypeType[0];
    }
    QNameHelper qnh = new QNameHelper(qname, true);
    String name = qnh.getName();
    List searched = new ArrayList();
    if (qnh.getRuleset() != null) {
      searched.add(qnh.getRuleset());
    } else {
      searched = searchedRulesets();
    }

    boolean found = false;
    boolean countFits = false;
    for (Iterator i = searched.iterator(); i.hasNext(); ) {
      FunctionSymbol fs = lookupFunction((String) i.next(), name);
      if (fs == null) {
        continue;
      }
      found = true;
      FunctionType[] overloads = fs.getFunction();
      FunctionType function = choose(overloads, argTypes);
      if (function != null) {
        List names = qname.getName();
        names.clear();
        names.addAll(function.getQname().getName());
        return function;
      }
      for (int j = 0; j < overloads.length; j++) {
        if (overloads[j].getParameter().size() == argTypes.length) {
          countFits = true;
        }
      }
    }
    if (!found) {
      return null;
    }
    if (countFits) {
      throw xf.createArgTypeInvocationException();
    }
    throw xf.createArgCountInvocationException();
  }

  private FunctionType choose(FunctionType[] overloads, TypeType[] argTypes) {
    TypeType[] literals = literalTypes(argTypes, getTyper());
    for (int i = 0; i < overloads.length; i++) {
      if (isExact(overloads[i], literals)) {
        return overloads[i];
      }
    }
    FunctionType result = mostSpecific(overloads, literals);
    if (result == null) {
      result = mostSpecific(overloads, argTypes);
    }
    return result;
  }

  /**
   * @return the types with int for the range types of integer literals and
   * char for those of char literals, as Java types them; null for null.
   */
  static TypeType[] literalTypes(TypeType[] types, TypeFactory typer) {
    if (types == null) {
      return null;
    }
    TypeType[] literals = new TypeType[types.length];
    for (int i = 0; i < types.length; i++) {
      String prim = types[i].getPrimitive();
      literals[i] = types[i];
      if (prim == null || types[i].isArray()) {
        continue;
      }
      prim = prim.intern();
      if (prim == "non-negative byte" || prim == "non-negative short"
          || prim == "unsigned short") {
        literals[i] = typer.intType();
      }
      if (prim == "char non-negative byte" || prim == "char non-negative short") {
        literals[i] = typer.charType();
      }
    }
    return literals;
  }

  private boolean isExact(FunctionType function, TypeType[] argTypes) {
    List parameters = function.getParameter();
    if (parameters.size() != argTypes.length) {
      return false;
    }
    for (int i = 0; i < argTypes.length; i++) {
      if (!getTyper().equals(((ParameterType) parameters.get(i)).getType(),
                             argTypes[i])) {
        return false;
      }
    }
    return true;
  }

  private boolean isApplicable(FunctionType function, TypeType[] argTypes) {
    List parameters = function.getParameter();
    if (parameters.size() != argTypes.length) {
      return false;
    }
    for (int i = 0; i < argTypes.length; i++) {
      if (!getTyper().isAssignableFrom(
             ((ParameterType) parameters.get(i)).getType(), argTypes[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * @return true if every parameter of a can be passed to b.
   */
  private boolean isMoreSpecific(FunctionType a, FunctionType b) {
    List pa = a.getParameter();
    List pb = b.getParameter();
    for (int i = 0; i < pa.size(); i++) {
      if (!getTyper().isAssignableFrom(((ParameterType) pb.get(i)).getType(),
                                       ((ParameterType) pa.get(i)).getType())) {
        return false;
      }
    }
    return true;
  }

  /**
   * @return the applicable overload that is more specific than all other
   * applicable ones, else the first applicable one, else null.
   */
  private FunctionType mostSpecific(FunctionType[] overloads,
                                    TypeType[] argTypes) {
    List applicable = new ArrayList();
    for (int i = 0; i < overloads.length; i++) {
      if (isApplicable(overloads[i], argTypes)) {
        applicable.add(overloads[i]);
      }
    }
    if (applicable.isEmpty()) {
      return null;
    }
    candidates:
    for (Iterator i = applicable.iterator(); i.hasNext(); ) {
      FunctionType candidate = (FunctionType) i.next();
      for (Iterator j = applicable.iterator(); j.hasNext(); ) {
        FunctionType other = (FunctionType) j.next();
        if (other != candidate && !isMoreSpecific(candidate, other)) {
          continue candidates;
        }
      }
      return candidate;
    }
    return (FunctionType) applicable.get(0);
  }

  private TypeHelper getTyper() {
    if (typer == null) {
      typer = new TypeHelper(this);
    }
    return typer;
  }

  // Locals

  /**
   * Declares in the innermost level a local variable (value: its TypeType),
   * or a pattern variable or pattern property variable (value: its Pattern).
   *
   * @exception MultipleDefinitionException The name is already a visible local.
   */
  void addLocalDcl(String name, Object value, ExceptionFactory xf)
    throws TypeCheckException {
    if (getLocal(name) != null) {
      throw xf.createMultipleDefinitionException(name);
    }
    if (levels.isEmpty()) {
      push();
    }
    ((Level) levels.get(levels.size() - 1)).locals.put(name, value);
  }

  private Object getLocal(String name) {
    for (int i = levels.size() - 1; i >= 0; i--) {
      Object local = ((Level) levels.get(i)).locals.get(name);
      if (local != null) {
        return local;
      }
    }
    return null;
  }

  void push() {
    levels.add(new Level());
  }

  void pop() {
    if (!levels.isEmpty()) {
      levels.remove(levels.size() - 1);
    }
  }

  /**
   * @return a mark for {@link #pop(Object)}: the current depth.
   */
  Object mark() {
    return Integer.valueOf(levels.size());
  }

  /**
   * Drops the levels pushed since the mark was taken.
   */
  void pop(Object mark) {
    int depth = ((Integer) mark).intValue();
    while (levels.size() > depth) {
      levels.remove(levels.size() - 1);
    }
  }

  /**
   * The fold info of a group of patterns. Every level of a condition
   * starts a new group.
   *
   * @param outer false for the group of the innermost level, created if
   * needed; true for the nearest existing group, walking outward, or a new
   * one at the innermost level if there is none.
   * @return the fold info, never null.
   */
  FoldInfo getFoldInfo(boolean outer) {
    if (levels.isEmpty()) {
      return new FoldInfo();
    }
    Level level = (Level) levels.get(levels.size() - 1);
    if (level.foldInfo != null) {
      FoldInfo fi = level.foldInfo;
      // a group without patterns (a nested boolean &&) leaves the references to the group around it
      while (outer && !fi.hasPatterns() && fi.previous != null) {
        fi = fi.previous;
      }
      return fi;
    }
    FoldInfo enclosing = null;
    for (int i = levels.size() - 2; enclosing == null && i >= 0; i--) {
      enclosing = ((Level) levels.get(i)).foldInfo;
    }
    if (outer && enclosing != null) {
      return enclosing;
    }
    level.foldInfo = new FoldInfo();
    level.foldInfo.previous = enclosing;
    return level.foldInfo;
  }

  // Names

  /**
   * Gives an unqualified definition name the current ruleset.
   *
   * @return the ruleset of the name.
   */
  private String qualify(QNameHelper qnh) {
    String ruleset = qnh.getRuleset();
    if (ruleset == null) {
      ruleset = currentRuleset();
      qnh.setRuleset(ruleset);
      qnh.updateQName();
    }
    return ruleset;
  }

  /**
   * Replaces the parts of a name by those of a full dotted name.
   */
  private static void qualify(QName qname, String key) {
    if (key.equals(QNameHelper.key(qname))) {
      return;
    }
    List names = qname.getName();
    names.clear();
    int start = 0;
    while (true) {
      int dot = key.indexOf('.', start);
      if (dot == -1) {
        break;
      }
      names.add(key.substring(start, dot));
      start = dot + 1;
    }
    names.add(key.substring(start));
  }
}
