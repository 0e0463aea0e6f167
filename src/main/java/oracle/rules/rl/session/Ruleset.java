package oracle.rules.rl.session;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.Symbol;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.common.VariableSymbol;

/**
 * The symbols defined by a parsed ruleset, looked up by the parts of the
 * dotted ruleset name they belong to: the root has no name, and
 * <code>getChildRuleset("a").getChildRuleset("b")</code> holds the
 * symbols of ruleset <code>a.b</code>.
 *
 * Not to be confused with {@link oracle.rules.rl.xml.Ruleset}, the parse tree.
 */
public class Ruleset
{
  public String  getName() { return name; }

  public Ruleset getChildRuleset(String name) { return (Ruleset) rulesets.get(name); }

  public ClassSymbol    getChildClass(String name)    { return (ClassSymbol) classes.get(name); }
  public FunctionSymbol getChildFunction(String name) { return (FunctionSymbol) functions.get(name); }
  public VariableSymbol getChildVariable(String name) { return (VariableSymbol) variables.get(name); }

  public Ruleset(Symbols symbols)
  {
    for(Iterator i = symbols.classIterator(); i.hasNext(); )
    {
      Symbol symbol = (Symbol) i.next();
      getRuleset(symbol.getRuleset()).classes.put(symbol.getName(), symbol);
    }
    for(Iterator i = symbols.functionIterator(); i.hasNext(); )
    {
      Symbol symbol = (Symbol) i.next();
      getRuleset(symbol.getRuleset()).functions.put(symbol.getName(), symbol);
    }
    for(Iterator i = symbols.variableIterator(); i.hasNext(); )
    {
      Symbol symbol = (Symbol) i.next();
      getRuleset(symbol.getRuleset()).variables.put(symbol.getName(), symbol);
    }
  }

  private Ruleset(String name)
  {
    this.name = name;
  }

  /* the descendant for a dotted name, created on demand; the root for null */
  private Ruleset getRuleset(String rulesetName)
  {
    Ruleset ruleset = this;
    if(rulesetName == null)
      return ruleset;
    String[] parts = rulesetName.split("\\.");
    for(int i = 0; i < parts.length; i++)
    {
      Ruleset child = (Ruleset) ruleset.rulesets.get(parts[i]);
      if(child == null)
      {
        child = new Ruleset(parts[i]);
        ruleset.rulesets.put(parts[i], child);
      }
      ruleset = child;
    }
    return ruleset;
  }

  private String name;
  private Map rulesets  = new HashMap();
  private Map classes   = new HashMap();
  private Map functions = new HashMap();
  private Map variables = new HashMap();
}
