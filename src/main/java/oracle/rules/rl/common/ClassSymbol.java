package oracle.rules.rl.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.rules.rl.RLClass;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.FactClassException;
import oracle.rules.rl.exceptions.MultipleInheritanceException;
import oracle.rules.rl.xml.ClassDefType;

/**
 * Symbol for a class in a ruleset. It records its superclass keys, its chain of fact superclasses
 * and any multiple inheritance conflict found in that chain.
 */
public class ClassSymbol extends Symbol
{

    /**
     * Fact superclass keys, nearest first, taken from a super's getExtendsList and ending in
     * "java.lang.Object" once set; element 0 is what getExtends returns.
     */
    private List factClassExtends = new ArrayList();

    /** list of all super classes (Keys) */
    private List supers = new ArrayList();

    private ClassDefType classDef;
    private RLClass rlClass;
    private Map properties;

    /**
     * Get properties that are hidden (since the name is the same as
     * a property in its extends).
     */
    private Set hiddenProperties;

    /**
     * Get properties that are hidden (i.e. have the same name
     * as a property in its extends), but are still accessible
     * through the Java method through the exposed name.
     */
    private Set exposedProperties;
    private boolean finalClass;
    private boolean factClass;
    /**
     * The two conflicting chain heads. Once set, initialize stops walking supers and setFactClass
     * always throws.
     */
    private String [] multipleInheritance;

    public ClassSymbol(String ruleset, String name) {
        super(ruleset, name);
    }

    public ClassSymbol(String ruleset, String name, ClassDefType classDef, RLClass rlClass) {
        super(ruleset, name);
        this.classDef = classDef;
        this.rlClass = rlClass;
    }

    public ClassDefType getClassDef() {
        return classDef;
    }

    public RLClass getRLClass() {
        return rlClass;
    }

    public synchronized Map getProperties()
    {
        return properties;
    }

    public synchronized void setProperties(Map properties)
    {
        this.properties = properties;
    }

    public synchronized Set getHiddenProperties()
    {
        if (hiddenProperties == null)
            hiddenProperties = Collections.synchronizedSet(new HashSet());
        return hiddenProperties;
    }

    public synchronized Set getExposedProperties()
    {
        if (exposedProperties == null)
            exposedProperties = Collections.synchronizedSet(new HashSet());
        return exposedProperties;
    }

    public synchronized boolean isFinal()
    {
        return finalClass;
    }

    /**
     * Make this class a fact class. Because every superclass
     * is also a fact class it is necessary to fill the
     * forbiddenFacts in the symbol table with all the other
     * superclasses.
     *
     * @throws FactClassException Thrown when this class already is a
     * fact class or is a forbidden fact.
     * @throws MultipleInheritanceException Thrown when this class
     * has multiple inheritance.
     */
    public synchronized void setFactClass(Symbols localSymbols, Symbols publicSymbols, ExceptionFactory exceptionFactory)
        throws FactClassException, MultipleInheritanceException
    {
        String thisClass=key();

        // A multiple inheritance conflict is reported before any fact class error.
        if (multipleInheritance != null)
            throw exceptionFactory.createMultipleInheritanceException(thisClass, multipleInheritance[0], multipleInheritance[1]);

        // A class cannot become a fact class twice. It also cannot if either table forbids it,
        // which happens when it is a superclass of an existing fact class.
        if (factClass
             || (localSymbols != null && localSymbols.getForbiddenFacts().contains(thisClass))
             || (publicSymbols != null && publicSymbols.getForbiddenFacts().contains(thisClass)))
        {
            throw exceptionFactory.createFactClassException(thisClass);
        }
        // Only the local table receives the superclass keys. Locking it keeps two setFactClass
        // calls from filling forbiddenFacts at the same time; class lookups lock the same table.
        factClass = true;
        if (localSymbols != null)
        {
            synchronized (localSymbols)
            {
                for (Iterator i = supers.iterator(); i.hasNext();)
                {
                    String superClass = (String)i.next();
                    addForbiddenFacts(superClass, localSymbols, publicSymbols);
                }
            }
        }
    }

    /**
     * Add a key to the local symbol table's forbiddenFacts,
     * and all its superclasses' keys.
     *
     * @param key A full key name of a class.
     * @param localSymbols Local symbol table.
     * @param publicSymbols Symbol table of extends rulesheet, or null.
     */
    private static void addForbiddenFacts(
        String key,
        Symbols localSymbols,
        Symbols publicSymbols)
    {
        Set forbiddenFacts = localSymbols.getForbiddenFacts();
        // Recursion stops at keys already forbidden in either table, so an ancestor shared by
        // several supers is walked only once.
        if (forbiddenFacts.contains(key))
            return;
        if (publicSymbols != null &&
            publicSymbols.getForbiddenFacts().contains(key))
        {
            return;
        }
        forbiddenFacts.add(key);
        ClassSymbol classSymbol = localSymbols.getClass(key);

        // if its not a local class, get it from public.
        if (classSymbol == null && publicSymbols != null)
            classSymbol = publicSymbols.getClass(key);

        for (Iterator i = classSymbol.supers.iterator();
             i.hasNext();)
        {
            String superKey = (String)i.next();
            addForbiddenFacts(superKey, localSymbols, publicSymbols);
        }
    }

    public synchronized boolean isFactClass()
    {
        return factClass;
    }

    public synchronized String getExtends()
    {
        // java.lang.Object is the root and has no extends.
        if ("java.lang".equals(getRuleset()) && getName().equals("Object"))
            return null;
        // With no fact superclass in the chain, the class extends java.lang.Object.
        return factClassExtends.size() == 0
               ? "java.lang.Object"
               : (String)factClassExtends.get(0);
    }

    /**
     * supers holds ClassSymbol objects. Only the supers up to and including the first conflict are
     * recorded, but the hidden and exposed properties of each visited super are still copied.
     */
    public synchronized void initialize(
        boolean factClass,
        boolean finalClass,
        List supers,
        Symbols localSymbols,
        Symbols publicSymbols,
        ExceptionFactory exceptionFactory)
        throws MultipleInheritanceException, FactClassException
    {
        this.finalClass = finalClass;

        // multiple inheritance algorithm
        for (Iterator i = supers.iterator();
            multipleInheritance == null && i.hasNext();)
        {
            ClassSymbol symbol = (ClassSymbol) i.next();
            this.supers.add(symbol.key());

            // check to see whether the super class itself has multiple inheritance.
            if (symbol.multipleInheritance != null)
            {
                multipleInheritance = symbol.multipleInheritance;
            }
            else
            {
                // The chain starts empty, so the first super's chain is always adopted. Example:
                // this [B, java.lang.Object] against super [C, B, java.lang.Object] adopts the
                // super's chain. Against [D, java.lang.Object] it records the conflict {B, D}.
                List superExtends = symbol.getExtendsList();

                // super has more
                if (superExtends.containsAll(factClassExtends))
                    factClassExtends = superExtends;

                // this has more
                else if (factClassExtends.containsAll(superExtends))
                    ; // do nothing

                else // Unrelated => multiple inheritance error
                    multipleInheritance = new String[]{(String) factClassExtends.get(0),
                                                       (String) superExtends.get(0)};
                // if the super is final, this must be final, too
                if (symbol.isFinal())
                    this.finalClass = true;
            }

            // get the direct super's hidden properties
            getHiddenProperties().addAll(symbol.getHiddenProperties());
            getExposedProperties().addAll(symbol.getExposedProperties());
        }

        // make this a fact class if requested
        if (factClass)
            setFactClass(localSymbols, publicSymbols, exceptionFactory);
    }

    /**
     * The chain as seen by a subclass. A fact class X holding [W, java.lang.Object] gives [X, W,
     * java.lang.Object]; a non-fact class with an empty chain gives [java.lang.Object]. The result
     * always ends in java.lang.Object.
     */
    private List getExtendsList()
    {
        List extend = new ArrayList(factClassExtends);
        if (isFactClass())
            extend.add(0, key());
        int size = extend.size();
        if (size == 0 || !extend.get(size - 1).equals("java.lang.Object"))
            extend.add("java.lang.Object");
        return extend;
    }

    private String key() {
        return Symbols.makeKey(getRuleset(), getName());
    }

}
