package oracle.rules.rl.session;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.Symbol;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.common.VariableSymbol;

/**
 * A read-only view of the symbols defined by a parsed ruleset, grouped by
 * the dotted ruleset (or package) names they belong to.
 * The root has no name; its children are the first parts of the names.
 *
 * Not to be confused with {@link oracle.rules.rl.xml.Ruleset}, the parse tree.
 */
public class Ruleset
{
  public String  getName()    { return name;   }
  public Ruleset getParent()  { return parent; }

  public Collection childRulesets()  { if(rulesets == null) return Collections.EMPTY_LIST; return rulesets.values(); }
  public Ruleset getChildRuleset(String name) { if(rulesets == null) return null; return (Ruleset) rulesets.get(name); }

  public Collection childClasses() { if(classes == null) return Collections.EMPTY_LIST; return classes.values(); }
  public Collection childFunctions() { if(functions == null) return Collections.EMPTY_LIST; return functions.values(); }
  public Collection childVariables() { if(variables == null) return Collections.EMPTY_LIST; return variables.values(); }

  public ClassSymbol    getChildClass(String name)    { if(classes == null) return null; return (ClassSymbol) classes.get(name); }
  public FunctionSymbol getChildFunction(String name) { if(functions == null) return null; return (FunctionSymbol) functions.get(name); }
  public VariableSymbol getChildVariable(String name) { if(variables == null) return null; return (VariableSymbol) variables.get(name); }

  public Ruleset(Symbols symbols)
  {
    for(Iterator i = symbols.classIterator(); i.hasNext(); )
    {
      Symbol symbol = (Symbol) i.next();
      Ruleset ruleset = getRuleset(symbol.getRuleset());
      if(ruleset.classes == null)
        ruleset.classes = new HashMap();
      ruleset.classes.put(symbol.getName(), symbol);
    }
    for(Iterator i = symbols.functionIterator(); i.hasNext(); )
    {
      Symbol symbol = (Symbol) i.next();
      Ruleset ruleset = getRuleset(symbol.getRuleset());
      if(ruleset.functions == null)
        ruleset.functions = new HashMap();
      ruleset.functions.put(symbol.getName(), symbol);
    }
    for(Iterator i = symbols.variableIterator(); i.hasNext(); )
    {
      Symbol symbol = (Symbol) i.next();
      Ruleset ruleset = getRuleset(symbol.getRuleset());
      if(ruleset.variables == null)
        ruleset.variables = new HashMap();
      ruleset.variables.put(symbol.getName(), symbol);
    }
  }

  private Ruleset(String name, Ruleset parent)
  {
    this.name = name;
    this.parent = parent;
  }

  /* the descendant for a dotted name, created on demand; the root for null */
  private Ruleset getRuleset(String rulesetName)
  {
    Ruleset ruleset = this;
    if(rulesetName == null)
      return ruleset;
    int start = 0;
    while(true)
    {
      int dot = rulesetName.indexOf('.', start);
      String composition = dot == -1 ? rulesetName.substring(start) : rulesetName.substring(start, dot);
      if(ruleset.rulesets == null)
        ruleset.rulesets = new HashMap();
      Ruleset child = (Ruleset) ruleset.rulesets.get(composition);
      if(child == null)
      {
        child = new Ruleset(composition, ruleset);
        ruleset.rulesets.put(composition, child);
      }
      ruleset = child;
      if(dot == -1)
        return ruleset;
      start = dot + 1;
    }
  }

  private Ruleset parent;
  private String  name;
  private Map rulesets;
  private Map classes;
  private Map functions;
  private Map variables;
}
