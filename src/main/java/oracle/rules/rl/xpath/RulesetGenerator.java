package oracle.rules.rl.xpath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.rules.rl.analyze.TypeFactory;
import oracle.rules.rl.analyze.TypeHelper;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.xml.ActionBlockType;
import oracle.rules.rl.xml.ActionType;
import oracle.rules.rl.xml.Arguments;
import oracle.rules.rl.xml.AssignType;
import oracle.rules.rl.xml.BinPlusOp;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.ClassNameType;
import oracle.rules.rl.xml.CompareType;
import oracle.rules.rl.xml.DefinitionType;
import oracle.rules.rl.xml.ExprBlockType;
import oracle.rules.rl.xml.ExprType;
import oracle.rules.rl.xml.ForType;
import oracle.rules.rl.xml.IfType;
import oracle.rules.rl.xml.LiteralType;
import oracle.rules.rl.xml.NewType;
import oracle.rules.rl.xml.PatternType;
import oracle.rules.rl.xml.PrimaryExprType;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.RuleType;
import oracle.rules.rl.xml.RulesetType;
import oracle.rules.rl.xml.TypeType;
import oracle.rules.rl.xml.UnaryOp;
import oracle.rules.rl.xml.VariableDclType;

/**
 * Helper class that generates the artificial XPath support ruleset for a ruleset.
 */
public class RulesetGenerator
{
  /**
   * Creates a new RulesetGenerator.
   */
  public RulesetGenerator(XPathSession session, ClassSymbol cs, RLFactory factory, TypeHelper typer, ExceptionFactory efactory)
  {
    super();
    m_session = session;
    m_cs = cs;
    m_pkg = cs.getRuleset();
    m_class = cs.getName();
    // For example, ruleset "p" and class "C" give "p.C". The class rules use it as their pattern
    // class.
    m_fqclass = m_pkg + "." + m_class;
    m_factory = factory;
    // Generated rules get this distinct source name, so messages from them can be told apart from
    // messages about the user's own ruleset.
    m_source = efactory.getSource() + "(generated xpath support)";
    // Every generated node gets this one line and column from the exception factory, so any error
    // in the generated rules points to that location.
    m_line = efactory.getLine();
    m_column = efactory.getColumn();
    m_typer = typer;
    m_childProperties = new ArrayList();
    m_testProperties = new ArrayList();
    // Any property type assignable to this is handled as a collection of children.
    LIST_TYPE = m_typer.objectType("java.util.Collection");
  }


  /**
   * Generates and returns the XPath support ruleset.
   */
  public RulesetType generate()
  {
    // The session keeps these sets per package. A null child set means no class of this package
    // has been generated yet.
    Set child = m_session.getChildProperties(m_pkg);
    Set test = m_session.getTestProperties(m_pkg);
    // determine if the package has already been initialized for XPath support
    boolean firstClass = child==null;
    // Only the child set is tested. Both sets are created and stored together, so a null child set
    // implies a null test set.
    if (firstClass)
    {
      // init child and test sets to empty
      child = new HashSet();
      m_session.setChildProperties(m_pkg, child);
      test = new HashSet();
      m_session.setTestProperties(m_pkg, test);
    }
    // This must run before the rulesets are built, because the class rules iterate the lists it
    // fills.
    addProperties(child, test);
    return generateRulesetForPkg(firstClass);
  }


  /**
   * @return true if the specified property type is a collection or list, i.e. implements
   * java.util.Collection.
   */
  private boolean isListType(TypeType type)
  {
    // Subtypes count too, so a List or Set property is also treated as a collection.
    return m_typer.isAssignableFrom(LIST_TYPE, type);
  }


  /**
   * Collects the public, non-array properties of the class.  Properties that link to other
   * classes of the package or to collections are added to the child list and their names to
   * the child set.  Properties with a testable value are added to the test list and their
   * names to the test set.
   */
  private void addProperties(Set child, Set test)
  {
    // Only public properties whose type is not an array are collected, for both kinds.
    for (ClassDefType.AttributeType prop : (Collection<ClassDefType.AttributeType>) m_cs.getProperties().values())
    {
      if (prop.isPublic())
      {
        TypeType type = prop.getType();
        if (!type.isArray())
        {
          ClassNameType className = type.getClassName();
          // Primitive types have no class name. They can only become test properties.
          if (className!=null)
          {
            // determine if the property has parent/child links, if so then it is added to the
            // childProperties list and that property name is added to the child set
            String pkg = new QNameHelper(className).getRuleset();
            // A property is a child link if its class is in the same ruleset as this class, or if
            // its type is a Collection. A collection from another package still qualifies.
            if (pkg.equals(m_pkg) || isListType(type))
            {
              m_childProperties.add(prop);
              child.add(prop.getName());
            }
          }
          // Only primitives and these four value types go to the test list. Any other class type
          // is never tested by value.
          String name = TypeFactory.name(type);
          if (type.getPrimitive()!=null
           || name.equals("java.lang.String")
           || name.equals("java.math.BigDecimal")
           || name.equals("java.math.BigInteger")
           || name.equals("java.util.Calendar"))
          {
            // add the property to the test properties and add it's name to the test set
            m_testProperties.add(prop);
            test.add(prop.getName());
          }
        }
      }
    }
  }


  /**
   * Generates the ruleset for the package.
   *
   * @param firstClass true if this is the first time this package has been generated for an xpath
   *  session, otherwise false
   */
  private RulesetType generateRulesetForPkg(boolean firstClass)
  {
    RulesetType ruleSet = m_factory.createRulesetType();
    init(ruleSet);
    ruleSet.setSource(m_source);
    // Both ruleset names are fixed per package. The step ruleset name must match the string that
    // nextStep pushes.
    ruleSet.setQname(m_typer.parseQname(m_pkg + ".__xpath"));
    List items = ruleSet.getRuleOrClassDefOrFunction();
    // Rules that are shared across the package are added only for the first class. Their names
    // carry no class name, so adding them again would duplicate them.
    if (firstClass)
    {
      // add rules to assert step and advance to step in next ruleset
      items.add(generateRuleNextStep());
      // add rules to retract links that are complete
      items.add(generateRuleRetractDeadLinks());
      // add rules to halt the session if all steps are complete
      items.add(generateRuleDone());
    }
    // add rules to retract dead elements
    items.add(generateRuleRetractDead());
    // generate ruleset for the class
    items.add(generateRulesetForClass(firstClass));
    return ruleSet;
  }


  /**
   * Generates the step ruleset for a class.  If firstClass is true, the rules shared by all
   * classes of the package are added as well.  Otherwise only the rules for the class are added.
   *
   * @param firstClass true if this is the first time this class has been generated for an xpath
   *  session, otherwise false
   */
  private RulesetType generateRulesetForClass(boolean firstClass)
  {
    // The test rule is added only if there are test properties, so it never gets an empty or. Each
    // child property gets its own rule.
    RulesetType ruleset = m_factory.createRulesetType();
    init(ruleset);
    ruleset.setSource(m_source);
    ruleset.setQname(m_typer.parseQname(m_pkg + ".__xpathStep"));
    List items = ruleset.getRuleOrClassDefOrFunction();
    if (firstClass)
    {
      // add rule to match a name test
      items.add(generateRuleNameTest());
      // add rule to link root element
      items.add(generateRuleRoot());
      // add rule to mark links that depend on their element
      items.add(generateRuleParentLink());
    }
    // add rule for test
    if (m_testProperties.size()>0)
      items.add(generateRuleTest());
    // add rules for child & descendant links
    for (ClassDefType.AttributeType prop : (List<ClassDefType.AttributeType>) m_childProperties)
      items.add(generateRuleChild(prop.getName(), isListType(prop.getType())));
    return ruleset;
  }


  /**
   * Advances to validate next step of xpath expression.
   */
  private RuleType generateRuleNextStep()
  {
    // When a step has a successor, this rule replaces the step fact with the successor and pushes
    // the step ruleset, so the class rules run for the new step.
    return generateRule("nextStep", 0, new ExprType[] {
      generatePattern("oracle.rules.rl.xpath.Step", "s"),
      generateCompare(generatePrimary("s", "next"), "neq", generateNull())
    }, new ActionType[] {
      generateCall("retract", generatePrimary("s")),
      generateCall("assert", generatePrimary("s", "next")),
      generateCall("pushRuleset", generateString(m_pkg+".__xpathStep"))
    });
  }


  /**
   * Retracts links between fully validated steps.
   */
  private RuleType generateRuleRetractDeadLinks()
  {
    // This applies once the last step, with a null next, is asserted. It retracts links left at
    // intermediate steps that no other link uses as its parent element, because those links led to
    // no match.
    return generateRule("retractDeadLinks", 0, new ExprType[] {
      generatePattern("oracle.rules.rl.xpath.Step", "s"),
      generateCompare(generatePrimary("s", "next"), "eq", generateNull()),
      generatePattern("oracle.rules.rl.xpath.Link", "link"),
      generateCompare(generatePrimary(generatePrimary("link","step"),"next"), "neq", generateNull()),
      generateNot(generatePattern("oracle.rules.rl.xpath.Link", null, new String[]{"parent"}, new ExprType[]{
        generatePrimary("link", "element")
      }))
    }, new ActionType[] {
      generateCall("retract", generatePrimary("link"))
    });
  }


  /**
   * Retracts all elements of the class that are not referenced by any link.
   */
  private RuleType generateRuleRetractDead()
  {
    // Elements of this class that no link references are retracted. The rule name includes the
    // class, so each class of the package gets its own copy.
    return generateRule("retractDead" + m_class, 0, new ExprType[] {
      generatePattern(m_fqclass, "e"),
      generateNot(generatePattern("oracle.rules.rl.xpath.Link", null, new String[] {
        "element"
      }, new ExprType[] {
        generatePrimary("e")
      }))
    }, new ActionType[] {
      generateCall("retract", generatePrimary("e"))
    });
  }


  /**
   * Rule that returns from the ruleset when all steps of the xpath expression are complete.
   */
  private RuleType generateRuleDone()
  {
    // The final step, with a null next, is retracted and the ruleset is left.
    RuleType ruleType = generateRule("done", 0, new ExprType[] {
      generatePattern("oracle.rules.rl.xpath.Step", "s"),
      generateCompare(generatePrimary("s", "next"), "eq", generateNull())
    }, new ActionType[] {
      generateCall("retract", generatePrimary("s")),
      generateReturn()
    });
    // This is the only rule here given a priority. It is -1, built as neg(1), so done ranks below
    // the other rules and returns only after they have settled.
    ruleType.setPriority(generateNeg(generateInt(1)));
    return ruleType;
  }


  /**
   * Asserts the element of the root link (link without parent) if it is not yet asserted.
   */
  private RuleType generateRuleRoot()
  {
    // A root link is one whose parent is null. Its element is asserted only if no fact in working
    // memory equals it yet, so it is never asserted twice.
    return generateRule("root", 0, new ExprType[] {
      generatePattern("oracle.rules.rl.xpath.Link", "link"),
      generateCompare(generatePrimary("link", "parent"), "eq", generateNull()),
      generateNot(generateAnd(new ExprType[] {
        generatePattern("java.lang.Object", "e"),
        generateCompare(generatePrimary("link", "element"), "eq", generatePrimary("e"))
      }))
    }, new ActionType[] {
      generateCall("assert", generatePrimary("link", "element"))
    });
  }


  /**
   * Rule that processes name matches for steps.
   */
  private RuleType generateRuleNameTest()
  {
    // This matches a StepName that follows the link's current step. A null propertyName acts as a
    // wildcard. Assigning the step and then reasserting the link moves the link forward and lets
    // other rules see the change.
    return generateRule("nameTest", 1, new ExprType[] {
      generatePattern("java.lang.Object", "e"),
      generatePattern("oracle.rules.rl.xpath.Link", "link",
        new String[] {"element"},   // bind names
        new ExprType[] {generatePrimary("e")}),   // bind values
      generatePattern("oracle.rules.rl.xpath.StepName", "s",
        new String[] {"previous"},  // bind names
        new ExprType[] {generatePrimary("link", "step")}),   // bind values
      generateOr(new ExprType[] {
        generateCompare(generatePrimary("s", "propertyName"), "eq", generateNull()),
        generateCompare(generatePrimary("s", "propertyName"), "eq", generatePrimary("link", "name"))
      })
    }, new ActionType[] {
      generateAssign(generatePrimary("link", "step"), generatePrimary("s")),
      generateCall("assert", generatePrimary("link"))
    });
  }


  /**
   * Rule that processes test matches for steps.
   */
  private RuleType generateRuleTest()
  {
    // This builds one alternative for each test property. The result is an or of the form
    // (s.propertyName == "name" && s.test(e.name)).
    int size = m_testProperties.size();
    ExprType[] or = new ExprType[size];
    for (int i=0; i<size; i++)
    {
      String name = ((ClassDefType.AttributeType)m_testProperties.get(i)).getName();
      or[i] = generateAnd(new ExprType[] {
        generateCompare(generatePrimary("s", "propertyName"), "eq", generateString(name)),
        generateMethodCall("s", "test", generatePrimary("e", name))
      });
    }
    ExprType[] and = new ExprType[] {
      generatePattern(m_fqclass, "e"),
      generatePattern("oracle.rules.rl.xpath.Link", "link",
        new String[] {"element"},   // bind names
        new ExprType[] {generatePrimary("e")}),   // bind values
      generatePattern("oracle.rules.rl.xpath.StepTest", "s",
        new String[] {"previous"},  // bind names
        new ExprType[] {generatePrimary("link", "step")}),     // bind values
      generateOr(or)
    };
    // Like nameTest, a match moves link.step to s and reasserts the link.
    return generateRule(m_class + "Test", 1, and, new ActionType[] {
      generateAssign(generatePrimary("link", "step"), generatePrimary("s")),
      generateCall("assert", generatePrimary("link"))
    });
  }


  /**
   * Rule that instantiates Link objects for child property values and assigns child property
   * values to Link objects.
   *
   * @param name property name
   * @param list true if collection property
   */
  private RuleType generateRuleChild(String name, boolean list)
  {
    // For a collection, the value is each element bound to "child" by the loop. Otherwise it is
    // the property value itself.
    ExprType value = (list ? generatePrimary("child") : generatePrimary("e", name));
    // A collection needs one slot for the loop, which wraps both actions. A single value needs two
    // slots.
    ActionType[] actions = new ActionType[list ? 1 : 2];
    // The value is asserted only when id returns -1. The cast to Object is applied before assert.
    ActionType[] action = new ActionType[] {
      // if (id(value)==-1)
      //   assert value;
      generateIf(
        generateCompare(generateFunctionCall("id", value), "eq", generateNeg(generateInt(1))),
        generateCall("assert", generateCastToObject(value))),
      // assert new Link(value, name, e, s);
      generateCall("assert", generateNew("oracle.rules.rl.xpath.Link", new ExprType[] {
        value,
        generateString(name),
        generatePrimary("e"),
        generatePrimary("s")
      }))
    };
    // The loop runs both actions once for each element of the collection.
    if (list)
      actions[0] = generateIteration("child", generatePrimary("e", name), action);
    else
    {
      actions[0] = action[0];
      actions[1] = action[1];
    }
    // The step must be a StepDown that is deep, unnamed, or named after this property. The link
    // must sit at the step's predecessor, or at s itself for a deep step. The not(...) stops the
    // rule from firing again once a link for this parent, name and step exists.
    return generateRule(m_class + "_" + name, 1, new ExprType[] {
      // e : <class>(<name> != null)
      generatePattern(m_fqclass, "e"),
      generateCompare(generatePrimary("e", name), "neq", generateNull()),
      // link : Link(element == e)
      generatePattern("oracle.rules.rl.xpath.Link", "link",
        new String[] {"element"},   // bind names
        new ExprType[] {generatePrimary("e")}),   // bind values
      // s : StepDown( )
      generatePattern("oracle.rules.rl.xpath.StepDown", "s"),
      generateOr(new ExprType[] {
        generatePrimary("s", "deep"),
        generateCompare(generatePrimary("s", "propertyName"), "eq", generateNull()),
        generateCompare(generatePrimary("s", "propertyName"), "eq", generateString(name))
      }),
      generateOr(new ExprType[] {
        generateCompare(generatePrimary("link", "step"), "eq", generatePrimary("s", "previous")),
        generateAnd(new ExprType[] {
          generatePrimary("s", "deep"),
          generateCompare(generatePrimary("link", "step"), "eq", generatePrimary("s"))
        })
      }),
      // not(Link(parent == e, name == <name>, step == s))
      generateNot(generatePattern("oracle.rules.rl.xpath.Link", null,
        new String[] {"parent", "name", "step" },
        new ExprType[] {generatePrimary("e"), generateString(name), generatePrimary("s")}
      ))
    }, actions);
  }


  /**
   * Generates a rule that marks links whose element is asserted as depending on that element
   * and reasserts them.
   */
  private RuleType generateRuleParentLink()
  {
    // The dependsOnElement == false constraint makes the rule fire once per link. After it sets
    // the flag to true, the reasserted link no longer matches.
    return generateRule("parentLink", 1, new ExprType[] {
      generatePattern("java.lang.Object", "e"),
      generatePattern("oracle.rules.rl.xpath.Link", "link",
        new String[] {"dependsOnElement", "element"},   // bind names
        new ExprType[] {generateBoolean(false), generatePrimary("e")}),   // bind values
    }, new ActionType[] {
      generateAssign(generatePrimary("link", "dependsOnElement"), generateBoolean(true)),
      generateCall("assert", generatePrimary("link"))
    });
  }


  /**
   * Utility method that generates a new rule.
   *
   * @param name rule name
   * @param logical if non-zero then the rule uses logical assertions
   * @param conditions patterns for when
   * @param actions actions to assert
   */
  private RuleType generateRule(String name, int logical, ExprType[] conditions, ActionType[] actions)
  {
    // Rules are never auto-focus, and all the conditions are combined into a single and.
    RuleType ruleType = m_factory.createRuleType();
    init(ruleType);
    // Control rules pass 0 and step-matching rules pass 1.
    ruleType.setLogical(logical);
    ruleType.setQname(m_typer.parseQname(name));
    ruleType.setAutoFocus(false);
    ruleType.setIf(generateAnd(conditions));
    ActionBlockType block = m_factory.createActionBlockType();
    ruleType.setThen(block);
    for (int i=0; i<actions.length; i++)
      block.getVariableDclOrActionOrBlock().add(actions[i]);
    return ruleType;
  }


  /**
   * Copies source line and column.
   */
  private void init(DefinitionType definition)
  {
    definition.setLine(m_line);
    definition.setColumn(m_column);
  }


  ///////////////////////
  // utility generator
  ///////////////////////


  /**
   * Creates new object expression.
   */
  private ExprType generateNew(String classname, ExprType[] args)
  {
    ExprType expr = generateExprType();
    PrimaryExprType pexpr = m_factory.createPrimaryExprType();
    pexpr.setLine(m_line);
    pexpr.setColumn(m_column);
    expr.setPrimary(pexpr);
    NewType ntype = m_factory.createNewType();
    pexpr.setNew(ntype);
    ntype.setType(m_typer.objectType(classname));
    Arguments atype = m_factory.createArguments();
    ntype.setArgs(atype);
    for (int i=0; i<args.length; i++)
      atype.getArg().add(args[i]);
    return expr;
  }


  /**
   * Generate a member method call.
   */
  private ExprType generateMethodCall(String base, String methodName, ExprType parameter)
  {
    return generateMethodCall(generatePrimary(base), methodName, parameter);
  }


  /**
   * Generate a member method call.
   */
  private ExprType generateMethodCall(ExprType base, String methodName, ExprType parameter)
  {
    // add member access qualifier
    PrimaryExprType primary = base.getPrimary();
    // This mutates base by appending ".method" and then "(args)". The returned tree is base
    // itself, so a caller must not reuse base elsewhere.
    PrimaryExprType.SuffixType suffix = m_factory.createPrimaryExprTypeSuffixType();
    primary.getSuffix().add(suffix);
    PrimaryExprType.SuffixType.MemberType member = m_factory.createPrimaryExprTypeSuffixTypeMemberType();
    member.setName(methodName);
    suffix.setMember(member);
    // add parameter qualifier
    suffix = m_factory.createPrimaryExprTypeSuffixType();
    primary.getSuffix().add(suffix);
    Arguments args = m_factory.createArguments();
    // A null parameter gives an empty argument list, for example iterator() or hasNext().
    if (parameter!=null)
      args.getArg().add(parameter);
    suffix.setArgs(args);
    return base;
  }


  /**
   * Generate a function call.
   */
  private ExprType generateFunctionCall(String name, ExprType parameter)
  {
    // The function name is a plain qname followed by an argument suffix, for example id(value).
    ExprType expr = generatePrimary(name);
    PrimaryExprType primary = expr.getPrimary();
    PrimaryExprType.SuffixType suffix = m_factory.createPrimaryExprTypeSuffixType();
    primary.getSuffix().add(suffix);
    Arguments args = m_factory.createArguments();
    if (parameter!=null)
      args.getArg().add(parameter);
    suffix.setArgs(args);
    return expr;
  }


  /**
   * Creates new iteration action.
   */
  private ActionType generateIteration(String var, ExprType collection, ActionType[] actions)
  {
    // This is equivalent to for (Iterator __iter = collection.iterator(); __iter.hasNext(); ) {
    // Object var = __iter.next(); actions }.
    ActionType action = m_factory.createActionType();
    ForType ftype = m_factory.createForType();
    action.setFor(ftype);
    VariableDclType decl = m_factory.createVariableDclType();
    ftype.setVariable(decl);
    decl.setLine(m_line);
    decl.setColumn(m_column);
    decl.setType(m_typer.objectType("java.util.Iterator"));
    // The iterator name is fixed and does not depend on var.
    decl.setName("__iter");
    decl.setInit(generateMethodCall(collection, "iterator", null));
    ExprType test = generateMethodCall("__iter", "hasNext", null);
    ftype.setWhile(test);
    ActionBlockType block = m_factory.createActionBlockType();
    ftype.setBlock(block);
    VariableDclType decl2 = m_factory.createVariableDclType();
    decl2.setLine(m_line);
    decl2.setColumn(m_column);
    // The loop variable is declared with the plain object type. Actions that need a more specific
    // type must cast it themselves.
    decl2.setType(m_typer.objectType());
    decl2.setName(var);
    decl2.setInit(generateMethodCall("__iter", "next", null));
    block.getVariableDclOrActionOrBlock().add(decl2);
    for (int i=0; i<actions.length; i++)
    {
      block.getVariableDclOrActionOrBlock().add(actions[i]);
    }
    return action;
  }


  /**
   * Create new if action.
   */
  private ActionType generateIf(ExprType test, ActionType action)
  {
    ActionType ifact = m_factory.createActionType();
    IfType ifaction = m_factory.createIfType();
    ifact.setIf(ifaction);
    ExprBlockType eblock = m_factory.createExprBlockType();
    ifaction.setIf(eblock);
    eblock.setExpr(test);
    ActionBlockType block = m_factory.createActionBlockType();
    eblock.setBlock(block);
    // The block holds a single action, and no else branch is built.
    block.getVariableDclOrActionOrBlock().add(action);
    return ifact;
  }


  /**
   * Creates new and expression.
   */
  private ExprType generateAnd(ExprType[] operands)
  {
    ExprType expr = generateExprType();
    BinPlusOp op = m_factory.createBinPlusOp();
    expr.setAnd(op);
    for (int i=0; i<operands.length; i++)
      op.getOperand().add(operands[i]);
    return expr;
  }


  /**
   * Creates new or expression.
   */
  private ExprType generateOr(ExprType[] operands)
  {
    ExprType expr = generateExprType();
    BinPlusOp op = m_factory.createBinPlusOp();
    expr.setOr(op);
    for (int i=0; i<operands.length; i++)
      op.getOperand().add(operands[i]);
    return expr;
  }


  /**
   * Creates new not expression.
   */
  private ExprType generateNot(ExprType operand)
  {
    ExprType expr = generateExprType();
    UnaryOp op = m_factory.createUnaryOp();
    expr.setNot(op);
    op.setOperand(operand);
    return expr;
  }


  /**
   * Creates new neg expression.
   */
  private ExprType generateNeg(ExprType operand)
  {
    ExprType expr = generateExprType();
    UnaryOp op = m_factory.createUnaryOp();
    expr.setNeg(op);
    op.setOperand(operand);
    return expr;
  }


  /**
   * Creates new cast expression.
   */
  private ExprType generateCastToObject(ExprType operand)
  {
    ExprType expr = generateExprType();
    ExprType.CastType cast = m_factory.createExprTypeCastType();
    expr.setCast(cast);
    cast.setOperand(operand);
    // The target type of the cast is set on the outer expression, not on the cast node.
    expr.setType(m_typer.objectType());
    return expr;
  }


  /**
   * Creates new compare expression.
   */
  private ExprType generateCompare(ExprType left, String op, ExprType right)
  {
    ExprType expr = generateExprType();
    CompareType compare = m_factory.createCompareType();
    expr.setCompare(compare);
    // Callers pass the operator names "eq" and "neq".
    compare.setOp(op);
    compare.getOperand().add(left);
    compare.getOperand().add(right);
    return expr;
  }


  /**
   * Creates new expression.
   */
  private ExprType generatePrimary(String name)
  {
    ExprType expr = generateExprType();
    PrimaryExprType primary = m_factory.createPrimaryExprType();
    expr.setPrimary(primary);
    primary.setLine(m_line);
    primary.setColumn(m_column);
    primary.setQname(m_typer.parseQname(name));
    return expr;
  }


  /**
   * Creates new expression.
   */
  private ExprType generatePrimary(String name, String member)
  {
    ExprType expr = generatePrimary(name);
    PrimaryExprType primary = expr.getPrimary();
    PrimaryExprType.SuffixType suffix = m_factory.createPrimaryExprTypeSuffixType();
    PrimaryExprType.SuffixType.MemberType memType = m_factory.createPrimaryExprTypeSuffixTypeMemberType();
    memType.setName(member);
    suffix.setMember(memType);
    primary.getSuffix().add(suffix);
    return expr;
  }


  /**
   * Creates new expression.
   */
  private ExprType generatePrimary(ExprType expr, String member)
  {
    // Like generateMethodCall, this mutates expr and returns it. For example, nesting it on
    // ("link", "step") and then "next" yields link.step.next.
    PrimaryExprType primary = expr.getPrimary();
    PrimaryExprType.SuffixType suffix = m_factory.createPrimaryExprTypeSuffixType();
    PrimaryExprType.SuffixType.MemberType memType = m_factory.createPrimaryExprTypeSuffixTypeMemberType();
    memType.setName(member);
    suffix.setMember(memType);
    primary.getSuffix().add(suffix);
    return expr;
  }


  /**
   * Creates new call action.
   */
  private ActionType generateCall(String name, ExprType parameter)
  {
    ActionType action = m_factory.createActionType();
    PrimaryExprType primary = m_factory.createPrimaryExprType();
    action.setPrimary(primary);
    action.setLine(m_line);
    action.setColumn(m_column);
    primary.setLine(m_line);
    primary.setColumn(m_column);
    // The callee is a plain name such as assert, retract or pushRuleset, followed by one argument
    // list.
    primary.setQname(m_typer.parseQname(name));
    PrimaryExprType.SuffixType suffix = m_factory.createPrimaryExprTypeSuffixType();
    Arguments args = m_factory.createArguments();
    if (parameter!=null)
      args.getArg().add(parameter);
    suffix.setArgs(args);
    primary.getSuffix().add(suffix);
    return action;
  }


  /**
   * Creates new assignment action.
   */
  private ActionType generateAssign(ExprType target, ExprType source)
  {
    ActionType action = m_factory.createActionType();
    AssignType atype = m_factory.createAssignType();
    action.setAssign(atype);
    // The op "none" gives a plain assignment with no compound operator.
    atype.setOp("none");
    // Only the primary part of target is used. Targets must be built with generatePrimary.
    atype.setTarget(target.getPrimary());
    atype.setSource(source);
    action.setLine(m_line);
    action.setColumn(m_column);
    return action;
  }


  /**
   * Creates new return action.
   */
  private ActionType generateReturn()
  {
    ActionType action = m_factory.createActionType();
    // The return carries an empty optional value, so nothing is returned.
    action.setReturn(m_factory.createOptValue());
    action.setLine(m_line);
    action.setColumn(m_column);
    return action;
  }


  /**
   * Creates new null literal expression.
   */
  private ExprType generateNull()
  {
    ExprType expr = generateExprType();
    PrimaryExprType primary = m_factory.createPrimaryExprType();
    expr.setPrimary(primary);
    primary.setLine(m_line);
    primary.setColumn(m_column);
    // The literal has no value set. The null type alone marks it as null.
    primary.setLiteral(m_factory.createLiteralType());
    primary.setType(m_typer.nullType());
    return expr;
  }


  /**
   * Creates new string literal expression.
   */
  private ExprType generateString(String value)
  {
    ExprType expr = generateExprType();
    PrimaryExprType primary = m_factory.createPrimaryExprType();
    expr.setPrimary(primary);
    primary.setLine(m_line);
    primary.setColumn(m_column);
    LiteralType lt = m_factory.createLiteralType();
    lt.setString(value);
    primary.setLiteral(lt);
    primary.setType(m_typer.stringType());
    return expr;
  }


  /**
   * Creates new int literal expression.
   */
  private ExprType generateInt(int value)
  {
    ExprType expr = generateExprType();
    PrimaryExprType primary = m_factory.createPrimaryExprType();
    expr.setPrimary(primary);
    primary.setLine(m_line);
    primary.setColumn(m_column);
    LiteralType literal = m_factory.createLiteralType();
    LiteralType.IntType lt = m_factory.createLiteralTypeIntType();
    lt.setValue(value);
    literal.setInt(lt);
    primary.setLiteral(literal);
    primary.setType(m_typer.intType());
    return expr;
  }


  /**
   * Creates new boolean literal expression.
   */
  private ExprType generateBoolean(boolean value)
  {
    ExprType expr = generateExprType();
    PrimaryExprType primary = m_factory.createPrimaryExprType();
    expr.setPrimary(primary);
    primary.setLine(m_line);
    primary.setColumn(m_column);
    LiteralType literal = m_factory.createLiteralType();
    LiteralType.BooleanType lt = m_factory.createLiteralTypeBooleanType();
    lt.setValue(value);
    literal.setBoolean(lt);
    primary.setLiteral(literal);
    primary.setType(m_typer.booleanType());
    return expr;
  }


  /**
   * Creates new ClassNameType.
   */
  private ClassNameType generateClassNameType(String name)
  {
    ClassNameType cnt = m_factory.createClassNameType();
    // The dotted name is parsed and its name parts are copied one by one.
    cnt.getName().addAll(m_typer.parseQname(name).getName());
    return cnt;
  }


  /**
   * Creates new expression shell.
   */
  private ExprType generateExprType()
  {
    ExprType expr = m_factory.createExprType();
    expr.setLine(m_line);
    expr.setColumn(m_column);
    return expr;
  }


  /**
   * Creates new object pattern expression.
   */
  private ExprType generatePattern(String classname, String var)
  {
    ExprType expr = generateExprType();
    PatternType pattern = m_factory.createPatternType();
    expr.setPattern(pattern);
    pattern.setClassName(generateClassNameType(classname));
    pattern.setVar(var);
    return expr;
  }


  /**
   * Creates new object pattern expression.
   */
  private ExprType generatePattern(String classname, String var, String[] names, ExprType[] values)
  {
    ExprType expr = generateExprType();
    PatternType pattern = m_factory.createPatternType();
    expr.setPattern(pattern);
    pattern.setClassName(generateClassNameType(classname));
    pattern.setVar(var);
    for (int i=0; i<names.length; i++)
    {
      PatternType.AttributeType constraint = m_factory.createPatternTypeAttributeType();
      constraint.setName(names[i]);
      // Only the primary part of each value is stored. names and values are parallel arrays, and
      // values must be at least as long as names.
      constraint.setValue(values[i].getPrimary());
      pattern.getAttribute().add(constraint);
    }
    return expr;
  }


  /**
   * Returns the fact class declarations used by the generated xpath rules, in the form of
   * ruleset source text.
   */
  public static String getFactClasses()
  {
    // This fixed text declares the fact classes used by the generated rules. It does not depend on
    // any package.
    return "fact class oracle.rules.rl.xpath.Step;" +
      "fact class oracle.rules.rl.xpath.StepTest { constant `test`; }" +
      "fact class oracle.rules.rl.XLink;" +
      "";
  }


  ////////////////
  // instance //
  ////////////////


  /** xpath session */
  private XPathSession m_session;
  /** class symbol */
  private ClassSymbol m_cs;
  /** package name of ruleset */
  private String m_pkg;
  /** class name */
  private String m_class;
  /** fully qualified class name */
  private String m_fqclass;
  /** ruleset generation helper */
  private RLFactory m_factory;
  /** source name given to the generated ruleset */
  private String m_source;
  /**
   * These are the source position given to every generated node.
   */
  private int m_line;
  private int m_column;
  private TypeHelper m_typer;
  /** properties of the class with one or more parent/child links */
  private List m_childProperties;
  /** properties of the class that contain a value that may be tested */
  private List m_testProperties;
  /** a java.util.Collection type */
  private final TypeType LIST_TYPE;
}
