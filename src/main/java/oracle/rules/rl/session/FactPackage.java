/*
 * Builds a tree of fact packages from a Symbols table. Each class symbol that has no class
 * definition and is a fact class is filed under the package named by its ruleset, or under the
 * root when the ruleset is null. Intermediate packages are created along the dotted path. The
 * public accessors then read the child maps, and getFactClassByFQN resolves a dotted name from the
 * shared root.
 */
package oracle.rules.rl.session;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.Symbols;

public class FactPackage
{
  public String      getName()      { return name;      }
  public FactPackage getParent()    { return parent;    }

  /**
   * The child maps are created lazily, so a package without children returns an empty immutable
   * list or null instead of touching a map.
   */
  public Collection  childFactPackages()  { if(factPackages == null) return Collections.EMPTY_LIST; return factPackages.values(); }
  public FactPackage getChildFactPackages(String name) { if(factPackages == null) return null; return (FactPackage) factPackages.get(name); }

  public Collection childFactClasses()  { if(classes == null) return Collections.EMPTY_LIST; return classes.values(); }
  public ClassSymbol getChildFactClass(String name) { if(classes == null) return null; return (ClassSymbol) classes.get(name); }
  /**
   * "a.b.C" looks up package "a.b" from the root without creating anything, then class "C" in it.
   * A name with no dot is looked up among the root's own classes.
   */
  public ClassSymbol getFactClassByFQN(String factClassName)
  {
    int i = factClassName.lastIndexOf('.');
    if(i == -1) return root.getChildFactClass(factClassName);
    String packageName = factClassName.substring(0,i);
    String className   = factClassName.substring(i+1);
    FactPackage factPackage = root.getFactPackage(packageName,false);
    if(factPackage == null) return null;
    return factPackage.getChildFactClass(className);
  }

  public FactPackage(Symbols symbols)
  {
    // The package built from Symbols is its own root and has a null name and parent.
    this.root = this;
    Iterator i = symbols.classIterator();
    while(i.hasNext())
    {
      ClassSymbol classSymbol = (ClassSymbol) i.next();
      if(classSymbol.getClassDef() == null)
      {
        if(classSymbol.isFactClass())
        {
          // a class of the default package belongs to the root
          FactPackage factPackage = classSymbol.getRuleset() == null ? this : getFactPackage(classSymbol.getRuleset(),true);
          if(factPackage.classes == null)
            factPackage.classes = new HashMap();
          // Symbols that share a name in the same package overwrite one another, so the last one
          // iterated is kept.
          factPackage.classes.put(classSymbol.getName(), classSymbol);
        }
      }
    }
  }

  private FactPackage(String name, FactPackage parent)
  {
    this.name = name;
    this.parent = parent;
    // Every child shares the top package as root, so getFactClassByFQN works from any node.
    this.root = parent.root;
  }


  /**
   * Resolves one dotted segment per call, relative to this package, and recurses on the rest:
   * "a.b" finds or creates child "a", then resolves "b" under it. With mayCreate false it returns
   * null at the first missing segment and creates no maps.
   */
  private FactPackage getFactPackage(String packageName, boolean mayCreate)
  {
    int dot = packageName.indexOf('.');

    String childName;
    if(dot == -1)
    {
      childName = packageName;
    }
    else
    {
      childName = packageName.substring(0,dot);
    }
    if(factPackages == null)
    {
     if(mayCreate)
     {
        factPackages = new HashMap();
     }
     else
     {
        return null;
     }
    }
    FactPackage factPackage = (FactPackage) factPackages.get(childName);
    if(factPackage == null)
    {
      if(mayCreate)
      {
        factPackage = new FactPackage(childName, this);
        factPackages.put(childName, factPackage);
      }
      else
      {
        return null;
      }
    }

    if(dot == -1)
    {
      return factPackage;
    }
    else
    {
      return factPackage.getFactPackage(packageName.substring(dot+1),mayCreate);
    }
  }

  private FactPackage parent;
  private FactPackage root;
  private String      name;
  private Map factPackages;
  private Map classes;

}
