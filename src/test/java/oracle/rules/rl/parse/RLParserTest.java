/*
 * Parses RL source through RulesetParser.parse, the same call a session makes, and inspects the
 * resulting Ruleset tree of generated binding types. One test parses a program with one of each
 * top-level declaration and checks positions, operators, literal types and how expressions are
 * nested or flattened. The other tests pass faulty text to fails, which checks the
 * ParseException's message id, line and column. The arg and op helpers only cast list elements to
 * the type each check expects.
 */
package oracle.rules.rl.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.List;
import java.util.Locale;

import oracle.rules.rl.analyze.RulesetParser;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.ParseException;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.xml.*;

import org.junit.Test;

/**
 * Tests the RL parser through {@link RulesetParser}, as the session uses it.
 */
public class RLParserTest {

  /** Parses text the way the session does. */
  private static Ruleset parse(String text) throws RLException {
    // Each call builds a fresh RLFactory and an ExceptionFactory pinned to Locale.US, so the
    // message texts checked below do not depend on the machine's default locale.
    return RulesetParser.parse(new StringReader(text), new RLFactory(),
                               new ExceptionFactory(Locale.US));
  }

  /** Parses text that must fail and checks the message id and position. */
  private static ParseException fails(String text, String msgID, int line, int column)
    throws RLException
  {
    try {
      parse(text);
    } catch (ParseException e) {
      assertEquals(msgID, e.getMsgID());
      assertEquals(line, e.getLine());
      assertEquals(column, e.getColumn());
      return e;
    }
    // Reached only when parse succeeds, because fail throws; any RLException other than
    // ParseException propagates out of the test instead, and the return after fail exists only to
    // satisfy the compiler.
    fail("no error for " + text);
    return null;
  }

  private static ExprType arg(ActionType a, int i) {
    // Assumes the action is a call such as println(...), whose first suffix is the argument list;
    // any other action gives a ClassCastException or IndexOutOfBoundsException.
    PrimaryExprType.SuffixType s = (PrimaryExprType.SuffixType) a.getPrimary().getSuffix().get(0);
    return (ExprType) s.getArgs().getArg().get(i);
  }

  private static ExprType op(List operands, int i) {
    return (ExprType) operands.get(i);
  }

  /** Every kind of declaration, and the parts of the tree the analyser relies on. */
  @Test
  public void parsesEveryDeclaration() throws RLException {
    // The 15 source lines give 8 top-level items: the rule sits inside ruleset inner and counts
    // only as part of it.
    Ruleset rs = parse(
        "import java.util.*;\n"
      + "include file:/tmp/other.rl;\n"
      + "fact class a.Item supports xpath { hide property *; constant `test`; }\n"
      + "class Person extends Base { String name; int age = 30; }\n"
      + "function twice(int n) returns int { int r = n * 2; return r; }\n"
      + "final int low = -10;\n"
      + "ruleset inner {\n"
      + "  rule big {\n"
      + "    priority = 2; logical = true;\n"
      + "    if ((fact Item(name: var n, price: -5) i && i.price > 100 && !fact Flag)) {\n"
      + "      for (int k = 0; k < 3; k++) { low += k; }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "println(\"a\" + 1 + (2 + 3) + 'c' + 5L + 1.5 + (double) low);\n");
    assertNull(rs.getQname());
    List items = rs.getRuleOrClassDefOrFunction();
    assertEquals(8, items.size());

    Import imp = (Import) items.get(0);
    // Qualified names are lists of their parts, so toString prints "[java, util]"; a wildcard
    // import fills javaPkg and leaves javaClass null.
    assertEquals("[java, util]", imp.getJavaPkg().getName().toString());
    assertNull(imp.getJavaClass());
    assertEquals("file:/tmp/other.rl", ((Include) items.get(1)).getSource());

    RulesetType.FactClass fc = (RulesetType.FactClass) items.get(2);
    assertEquals("[a, Item]", fc.getName().toString());
    assertTrue(fc.isXpath());
    assertTrue(fc.getProperty().isHidden());
    assertEquals("[*]", fc.getProperty().getName().toString());
    assertEquals("[test]", fc.getConstant().getName().toString());
    // Lines are 1-based: the fact class is on the third line of the text.
    assertEquals(3, fc.getLine());

    ClassDef cd = (ClassDef) items.get(3);
    assertEquals("[Person]", cd.getQname().getName().toString());
    assertEquals("[Base]", cd.getExtends().getName().toString());
    assertEquals(2, cd.getAttribute().size());

    Function fn = (Function) items.get(4);
    assertEquals("int", fn.getReturns().getPrimitive());
    List body = fn.getBlock().getVariableDclOrActionOrBlock();
    assertTrue(body.get(0) instanceof ActionBlockType.VariableDcl);
    assertTrue(((VariableDclType) body.get(0)).getInit().getMult() != null);
    assertTrue(((ActionType) body.get(1)).getReturn().getValue() != null);

    VariableDcl low = (VariableDcl) items.get(5);
    assertTrue(low.isFinal());
    assertEquals("[low]", low.getQname().getName().toString());
    assertEquals(6, low.getLine());
    // Column 1 is where final starts, so a declaration's position is that of its first token,
    // modifiers included.
    assertEquals(1, low.getColumn());
    // At top level -10 becomes a Neg node, while the pattern value -5 checked below is a single
    // negative literal.
    assertTrue(low.getInit().getNeg() != null);

    Ruleset inner = (Ruleset) items.get(6);
    assertEquals("[inner]", inner.getQname().getName().toString());
    Rule rule = (Rule) inner.getRuleOrClassDefOrFunction().get(0);
    // The parser stores logical = true as -1.
    assertEquals(-1, rule.getLogical());
    assertEquals(2, rule.getPriority().getPrimary().getLiteral().getInt().getValue());
    // the double parentheses leave no trace: the condition is the And itself
    List and = rule.getIf().getAnd().getOperand();
    assertEquals(3, and.size());
    PatternType item = op(and, 0).getPattern();
    assertEquals("[Item]", item.getClassName().getName().toString());
    // The name after the pattern binds the fact, and var n inside it binds one attribute.
    assertEquals("i", item.getVar());
    PatternType.AttributeType name = (PatternType.AttributeType) item.getAttribute().get(0);
    assertEquals("n", name.getVar().getName());
    PatternType.AttributeType price = (PatternType.AttributeType) item.getAttribute().get(1);
    assertEquals(-5, price.getValue().getLiteral().getInt().getValue());
    // Literal types record range: -5 is "byte", 1 is "non-negative byte" and 'c' is "char
    // non-negative byte".
    assertEquals("byte", price.getValue().getType().getPrimitive());
    CompareType gt = op(and, 1).getCompare();
    assertEquals("gt", gt.getOp());
    // i.price stays one qualified name, [i, price], not a field access on i.
    assertEquals("[i, price]", op(gt.getOperand(), 0).getPrimary().getQname().getName().toString());
    assertEquals("[Flag]", op(and, 2).getNot().getOperand().getPattern().getClassName().getName().toString());
    ForType loop = ((ActionType) rule.getThen().getVariableDclOrActionOrBlock().get(0)).getFor();
    // Compares exact classes, so the for-loop variable must be a plain VariableDclType and not any
    // subclass of it.
    assertSame(VariableDclType.class, loop.getVariable().getClass());
    assertEquals("lt", loop.getWhile().getCompare().getOp());
    assertEquals("postIncr", loop.getUpdate().getIncrDecr().getOp());
    ActionType add = (ActionType) loop.getBlock().getVariableDclOrActionOrBlock().get(0);
    assertEquals("add", add.getAssign().getOp());
    assertEquals("[low]", add.getAssign().getTarget().getQname().getName().toString());

    ActionType println = (ActionType) items.get(7);
    assertEquals("[println]", println.getPrimary().getQname().getName().toString());
    List plus = arg(println, 0).getAdd().getOperand();
    // The left-nested + chain is flattened into one Add with 7 operands, while the parenthesised
    // (2 + 3) stays a nested Add of 2.
    assertEquals(7, plus.size());
    assertEquals("a", op(plus, 0).getPrimary().getLiteral().getString());
    assertEquals("[java, lang, String]", op(plus, 0).getPrimary().getType().getClassName().getName().toString());
    assertEquals("non-negative byte", op(plus, 1).getPrimary().getType().getPrimitive());
    assertEquals(2, op(plus, 2).getAdd().getOperand().size());
    // A char literal is stored as an int literal, so 'c' is compared here as a number.
    assertEquals('c', op(plus, 3).getPrimary().getLiteral().getInt().getValue());
    assertEquals("char non-negative byte", op(plus, 3).getPrimary().getType().getPrimitive());
    assertEquals(5L, op(plus, 4).getPrimary().getLiteral().getLong().getValue());
    assertEquals(1.5, op(plus, 5).getPrimary().getLiteral().getDouble().getValue(), 0);
    // The cast puts its target type on the operand's ExprType itself, next to the Cast node.
    assertEquals("double", op(plus, 6).getType().getPrimitive());
    assertTrue(op(plus, 6).getCast() != null);
  }

  /** A grammar error reports the token met, the expected tokens and its position. */
  @Test
  public void syntaxError() throws RLException {
    // Column 13 is the ')' in "println(1 + );", the token met where an operand was expected.
    ParseException e = fails("println(1 + );", "RUL-00041", 1, 13);
    assertTrue(e.getMessage(), e.getMessage().startsWith("encountered ')' when expecting one of:"));
    assertTrue(e.getMessage(), e.getMessage().contains("<IDENTIFIER>"));
    assertTrue(e.getMessage(), e.getMessage().contains("at line 1 column 13"));
    // one built from a description alone has no arguments
    assertNull(new ParseException("bad", 1, 2).getArgs());
  }

  /** Only a primary may be assigned. */
  @Test
  public void invalidAssignmentTarget() throws RLException {
    fails("int x = 0;\nx + 1 = 2;", "RUL-00001", 2, 1);
  }

  /** A fact class may not both show and hide properties. */
  @Test
  public void propertyAndHideProperty() throws RLException {
    // Column 50 is where hide starts, so the error is reported at the second, conflicting clause.
    fails("fact class java.lang.Object { property hashCode; hide property toString; }",
          "RUL-00043", 1, 50);
  }

  /** A backquoted name may not name an XML attribute. */
  @Test
  public void badXmlName() throws RLException {
    // Column 25 is the opening backquote; the parse error RUL-00042 wraps the name error RUL-00068
    // as its cause.
    ParseException e = fails("fact class A { constant `@id`; }", "RUL-00042", 1, 25);
    assertEquals("RUL-00068", ((RLException) e.getCause()).getMsgID());
  }
}
