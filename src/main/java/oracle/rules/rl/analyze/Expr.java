/*
 * Typechecks rule-language expression trees built from the XML binding classes, setting types on
 * the nodes and rewriting the tree in place as it goes. The expr method dispatches on whichever
 * operator child a node holds: it first types the operands, then picks one operand type with a
 * helper such as getNumeric or getBoolean and converts every operand to it, so each operator makes
 * two passes over its operand list. Compound assignments, increments and decrements, dotted names
 * and calls to property getters and setters are rewritten into simpler nodes. Because a node may
 * be replaced, every caller stores the returned node back into its parent. In condition mode
 * patterns and exists are allowed while assignments and writable non-fact values are rejected, and
 * PatternRef together with the scope's FoldInfo tracks which fact patterns a test reads, so that
 * and can move or fold tests next to those patterns; scope pushes are paired with pops in finally
 * blocks.
 */
package oracle.rules.rl.analyze;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.exceptions.ContextException;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.InvocationException;
import oracle.rules.rl.exceptions.MultipleDefinitionException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.xml.Arguments;
import oracle.rules.rl.xml.AssignType;
import oracle.rules.rl.xml.BinPlusOp;
import oracle.rules.rl.xml.BinaryOp;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.ClassNameType;
import oracle.rules.rl.xml.CompareType;
import oracle.rules.rl.xml.ExprType;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.GlobalDclType;
import oracle.rules.rl.xml.IncrDecrType;
import oracle.rules.rl.xml.InstanceOfType;
import oracle.rules.rl.xml.LiteralType;
import oracle.rules.rl.xml.NewType;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.PatternType;
import oracle.rules.rl.xml.PrimaryExprType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.TernaryOp;
import oracle.rules.rl.xml.TypeType;
import oracle.rules.rl.xml.UnaryOp;
import oracle.rules.rl.xml.VarType;

/**
 * Helper class that typechecks an Expr node.
 */
class Expr
{
    /**
     * Resolves variables, classes and functions and holds the nested local scopes; operands that
     * may bind names inside exists, not, || or scoped operand lists get their own push and pop.
     */
    private Scope scope;
    /**
     * True while checking a rule condition: patterns and exists are then allowed, assignments,
     * increments and writable values that are not facts are rejected, and pattern fold positions
     * are tracked.
     */
    private boolean isCondition;
    /**
     * Builds the new nodes needed when constructs are rewritten, such as compound assignments,
     * increments, cast wrappers and member suffixes.
     */
    private RLFactory factory;
    private TypeHelper typer;
    /**
     * Told which classes are used as facts and which undefined functions or globals an expression
     * needs.
     */
    private RulesetAnalyzer container;
    /**
     * Empty argument-type list used to look up a no-argument constructor.
     */
    private static TypeType[] NO_ARGS = new TypeType[0];
    /**
     * Parsed once in the constructor; memberType searches this class after the prefix's own class
     * when a member name is not found there.
     */
    private final QName OBJECT_NAME;//java.lang.Object
    /**
     * Replaced with a copy carrying the line and column of each expression, primary or operand as
     * it is visited, so errors raised through the field report the most recently visited position;
     * expr, primary and checkNew keep a local copy to report their own node.
     */
    private ExceptionFactory xf;

    /**
     * OBJECT_NAME is parsed only after typer exists, because the parse goes through the TypeHelper
     * bound to this scope.
     */
    Expr (Scope scope, boolean isCondition, RulesetAnalyzer container,
          ExceptionFactory xf)
    {
        this.scope = scope;
        factory = this.scope.getFactory();
        this.isCondition = isCondition;
        typer = new TypeHelper(this.scope);
        this.container = container;
        this.xf = new ExceptionFactory(xf);
        OBJECT_NAME = typer.parseQname("java.lang.Object");
    }

    /**
     * Tests whether an optional child is present: null is absent, a List counts only when
     * non-empty, and any other object counts as present, so one check covers single and repeated
     * children.
     */
    private static boolean isSet (Object obj)
    {
        return obj == null ? false
               : obj instanceof List ? !((List) obj).isEmpty()
               : true;
    }

    /**
     * Returns the first operand type that is the named primitive, or null when none matches; used
     * for the boolean and resultset kinds.
     */
    private static TypeType getType (TypeType[] types, String name)
    {
        for (int i = 0; i < types.length; i++)
            if (TypeFactory.isA(types[i], name))
                return types[i];
        return null;
    }

    private static TypeType getBoolean (TypeType[] types)
    {
        return getType(types, "boolean");
    }

    private static TypeType getResultset (TypeType[] types)
    {
        return getType(types, "resultset");
    }

    /**
     * Returns the first string-typed operand type, or null; compare uses it as the fallback for
     * the ordering operators.
     */
    private static TypeType getString (TypeType[] types)
    {
        for (int i = 0; i < types.length; i++)
            if (TypeFactory.isString(types[i]))
                return types[i];
        return null;
    }

    /**
     * Picks the widest numeric operand type: a candidate replaces the current one when it can
     * accept it by assignment. For int, long, double the result goes int, then long, then double.
     * Non-numeric types are skipped, and null means no operand was numeric.
     */
    private TypeType getNumeric (TypeType[] types)
    {
        TypeType lub = null;
        for (int i = 0; i < types.length; i++)
            if (TypeFactory.isNumeric(types[i]))
                if (lub == null || typer.isAssignableFrom(types[i],lub))
                    lub = types[i];
        return lub;
    }

    /**
     * Same widest-type search as getNumeric, but only types of int size or less take part, so long
     * and floating operand types never become the result chosen for %.
     */
    private TypeType getInt (TypeType[] types)
    {
        TypeType lub = null;
        for (int i = 0; i < types.length; i++)
            if (TypeFactory.isIntOrLess(types[i]))
                if (lub == null || typer.isAssignableFrom(types[i], lub))
                    lub = types[i];
        return lub;
    }

    /**
     * Widest object type among the operands by the same assignability rule, used for == and != on
     * references and for ?: branches.
     */
    private TypeType getObject (TypeType[] types)
    {
        TypeType lub = null;
        for (int i = 0; i < types.length; i++)
            if (TypeFactory.isObject(types[i]))
                if (lub == null || typer.isAssignableFrom(types[i], lub))
                    lub = types[i];
        return lub;
    }

    // Expr

    ExprType expr (ExprType expr)
        throws TypeCheckException
    {
        // Entry point for callers outside this class; starts without a PatternRef, so primary
        // makes a fresh one for each primary it reaches.
        return expr(expr, null);
    }

    /**
     * Types one expression node by the operator child it holds and returns the node that should
     * stand in its place, which differs from the argument when a cast or negation folds into a
     * literal or an increment is rewritten. Callers must store the result back into the parent.
     */
    private ExprType expr (ExprType expr, PatternRef pattern)
        throws TypeCheckException
    {
        TypeType type = null;
        // The local copy keeps this node's position for its own errors even after nested visits
        // overwrite the field.
        ExceptionFactory exprXf = xf = new ExceptionFactory(xf, expr.getLine(), expr.getColumn());
        if (expr.getPrimary() != null) {
            type = primary(expr.getPrimary(), false, pattern);
        } else if (expr.getCast() != null) {
            // The cast node already carries its target type, so type stays null here and the node
            // is returned as cast left it.
            expr = cast(expr, pattern, exprXf);
        } else if (isSet(expr.getAdd())) {
            type = add(expr, exprXf);
        } else if (isSet(expr.getAnd())) {
            type = and(expr.getAnd(), exprXf);
        } else if (isSet(expr.getOr())) {
            // Nested || nodes are spliced into one operand list so all alternatives are typed and
            // unified together.
            flattenOr(expr.getOr());
            BinPlusOp bop = expr.getOr();
            // Passing isCondition as the scoped flag gives every alternative its own pushed scope
            // in a condition, so a name bound in one branch is not visible in the next. A fact set
            // wins over boolean: if any alternative is a resultset the whole || is one, and
            // boolean alternatives then get wrapped in a cast to resultset by the second pass.
            TypeType[] types = binPlusOp(bop, isCondition);
            type = getResultset(types);
            if (type == null) {
                type = getBoolean(types);
            }
            if (type == null) {
                throw exprXf.createBooleanOrFactSetOperationException("||");
            }
            binPlusOp(bop, type);
        } else if (isSet(expr.getAssign())) {
            if (isCondition) {
                throw exprXf.createInConditionContextException("=");
            }
            type = assign(expr.getAssign(), exprXf);
        } else if (expr.getCompare() != null) {
            type = compare(expr.getCompare(), exprXf);
        } else if (expr.getConditional() != null) {
            type = conditional(expr.getConditional(), pattern);
        } else if (isSet(expr.getDiv())) {
            BinaryOp bop = expr.getDiv();
            // The quotient takes the widest numeric operand type and each operand is then checked
            // to be comparable with it; a cast node is added only where convert asks for one,
            // which numeric widening does not.
            type = getNumeric(binaryOp(bop));               // "/" operator
            if (type == null) {
                throw exprXf.createNumericOperationException("/");
            }
            binaryOp(bop, type);
        } else if (isSet(expr.getMult())) {
            BinPlusOp bop = expr.getMult();
            // Passing false means the factors share the enclosing scope.
            type = getNumeric(binPlusOp(bop, false));       // "*" operator
            if (type == null) {
                throw exprXf.createNumericOperationException("*");
            }
            binPlusOp(bop, type);
        } else if (expr.getExists() != null) {
            if (!isCondition) {
                throw exprXf.createNotInConditionContextException("exists");
            }
            // Bindings made inside exists stay local to it; the pop in finally keeps the scope
            // stack balanced when typing throws.
            scope.push();
            try {
                type = unaryOp(expr.getExists());
                if (!TypeFactory.isResultset(type)) {
                    throw exprXf.createExistsOperationException();
                }
                unaryOp(expr.getExists(), type);
            } finally {
                scope.pop();
            }
        } else if (expr.getIncrDecr() != null) {
            if (isCondition) {
                throw exprXf.createInConditionContextException("++, --");
            }
            // The increment becomes an assignment of the form target op= 1, with op add or sub,
            // which assign later expands to target = target op 1.
            AssignType assignType = incrDecr2Assign(expr.getIncrDecr());
            // Interned so the op strings can be compared with == against literals, as elsewhere in
            // this class.
            String op = expr.getIncrDecr().getOp().intern();
            // The increment child is cleared so that only the new operator child is set when the
            // node is dispatched again.
            expr.setIncrDecr(null);
            if (op == "preIncr" || op == "preDecr") {      // "++i", "--i"
                expr.setAssign(assignType);
            } else {
                // "i++" and "i--" need to generate "i" and a new expr "i=i op 1"
                // other uses of "i++", such as a&&i++, should NOT typecheck.
                ExprType val = assignType.getSource();
                // A post form must yield the old value, so the assignment is undone
                // arithmetically: postIncr builds (i = i + 1) - 1 and postDecr builds (i = i - 1)
                // + 1, the second operand being the literal 1 from the assignment's source. With i
                // at 5, i++ stores 6 and yields 6 - 1 = 5.
                ExprType assign = this.factory.createExprType();
                assign.setLine(expr.getLine());
                assign.setColumn(expr.getColumn());
                assign.setAssign(assignType);
                if (op == "postIncr") {
                    BinaryOp bop = this.factory.createBinaryOp();
                    bop.getOperand().add(assign);
                    bop.getOperand().add(val);
                    expr.setSub(bop);
                } else {                                  // "postDecr"
                    BinPlusOp bop = this.factory.createBinPlusOp();
                    bop.getOperand().add(assign);
                    bop.getOperand().add(val);
                    expr.setAdd(bop);
                }
            }
            // The rewritten node is typechecked from scratch, and that recursive call sets its
            // type.
            expr = expr(expr);
            // do not return type, have already set it in nested expr
        } else if (expr.getInstanceOf() != null) {
            // The instanceof operator takes an object reference on the left
            // and a class or interface name on the right and produces a
            // boolean.
            InstanceOfType instanceOf = expr.getInstanceOf();
            ExprType left, instance;
            // The left operand is typed and stored back, and type resolves the class name on the
            // right, checking that a Java class is public.
            instanceOf.setInstance(left = expr(instanceOf.getInstance())); //  INSTANCE
            type(instanceOf.getType());                                  // TYPE
            instance = instanceOf.getInstance();
            // Both sides must be reference types; a primitive on either side is an error.
            if (   !TypeFactory.isObject(instanceOf.getType())
                || !TypeFactory.isObject(instance.getType())) {
                throw exprXf.createInstanceofOperationException();
            }
            type = typer.booleanType();
        } else if (expr.getNeg() != null) {
            // Negation needs a numeric operand. When that operand holds a literal, the sign is
            // folded into the literal itself and the negation node is dropped.
            type = unaryOp(expr.getNeg());
            if (!TypeFactory.isNumeric(type)) {
                throw exprXf.createNumericOperationException("-");
            }
            LiteralType literal = unaryLiteral(expr.getNeg());
            if (literal != null) {
                // Int-class literal types are recomputed from the negated value, since intType
                // takes the value as input; long and floating literals keep their type.
                if (TypeFactory.isIntOrLess(type)) {
                    int i = - literal.getInt().getValue();
                    literal.getInt().setValue(i);
                    type = typer.intType(i);
                }
                else if (TypeFactory.isLong(type)) {
                    long l = - literal.getLong().getValue();
                    literal.getLong().setValue(l);
                }
                else {
                    // Any other numeric literal type is read through its double field.
                    double d = - literal.getDouble().getValue();
                    literal.getDouble().setValue(d);
                }
                // The literal operand, now typed, replaces the negation node.
                expr = unaryLiteral(expr.getNeg(), type);
            } else {
                unaryOp(expr.getNeg(), type);
            }
        } else if (expr.getNot() != null) {
            // Only in conditions does ! get its own scope, so names bound by a pattern under the
            // negation do not leak out.
            if (isCondition) {
                scope.push();
            }
            try {
                type = unaryOp(expr.getNot());
                // ! applies to a boolean or to a fact set, and a resultset operand keeps resultset
                // type.
                if(!TypeFactory.isResultset(type)
                   && !TypeFactory.isBoolean(type)) {
                    throw exprXf.createBooleanOrFactSetOperationException("!");
                }
                unaryOp(expr.getNot(), type);
            } finally {
                if (isCondition) {
                    scope.pop();
                }
            }
        } else if (expr.getPattern() != null) {
            type = pattern(expr.getPattern(), exprXf);
        } else if (expr.getPow() != null) {
            BinaryOp bop = expr.getPow();
            type = getNumeric(binaryOp(bop));               // "**" operator
            if (type == null) {
                throw exprXf.createNumericOperationException("**");
            }
            binaryOp(bop, type);
        } else if (expr.getRem() != null) {
            BinaryOp bop = expr.getRem();
            // getInt looks only at int-class operand types, so % needs at least one of them before
            // the operands are converted.
            type = getInt(binaryOp(bop));                   // "%" operator
            if (type == null) {
                throw exprXf.createIntOperationException("%");
            }
            binaryOp(bop, type);
        } else if (expr.getSub() != null) {
            BinaryOp bop = expr.getSub();
            type = getNumeric(binaryOp(bop));               // "-" operator
            if (type == null) {
                throw exprXf.createNumericOperationException("-");
            }
            binaryOp(bop, type);
        }
        // type stays null for casts and rewritten increments, whose nodes are already typed, and
        // when no known child is set.
        if (type != null) {
            expr.setType(type);
        }
        return expr;
    }

    /**
     * Types the operands of +. If any operand is a string the result is concatenation typed as the
     * first string operand, and numeric operands ahead of that string are grouped into their own
     * addition so they are summed first. Otherwise the result is the widest numeric type and every
     * operand is converted to it.
     */
    private TypeType add (ExprType expr, ExceptionFactory xf)
        throws TypeCheckException
    {
        BinPlusOp bop = expr.getAdd();
        TypeType[] types = binPlusOp(bop, false);       // "+" operator
        for (int i = 0; i < types.length; i++) {
            if (TypeFactory.isString(types[i])) {
                TypeType type = types[i];
                // Regrouping needs at least two leading operands. Example: 1 + 2 + "a" + 3 has
                // types int, int, string, int, so i is 2, operands 1 and 2 move into a new
                // addition typed int, and the list becomes (1 + 2), "a", 3 with string type.
                if (i > 1) {
                    // numeric operands before the first string are added first
                    TypeType[] ntypes = new TypeType[i];
                    BinPlusOp nadd = this.factory.createBinPlusOp();
                    ExprType nexpr = this.factory.createExprType();
                    nexpr.setAdd(nadd);
                    nexpr.setLine(expr.getLine());
                    nexpr.setColumn(expr.getColumn());
                    // Each step removes the current front operand, so after i steps the first i
                    // operands sit in nadd in their old order, and ntypes holds their types at the
                    // same indices.
                    while (i-- > 0) {
                        nadd.getOperand().add(bop.getOperand().remove(0));
                        ntypes[i] = types[i];
                    }

                    TypeType ntype = getNumeric(ntypes);
                    if (ntype == null) {
                        throw xf.createAddOperationException();
                    }
                    // The new addition takes the place of the removed leading operands; no second
                    // pass runs over the operands of the concatenation.
                    bop.getOperand().add(0, nexpr);
                    binPlusOp(nadd, ntype);
                    nexpr.setType(ntype);
                }
                return type;
            }
        }
        // No string operand, so this is plain numeric addition.
        TypeType type = getNumeric(types);
        if (type == null) {
            throw xf.createAddOperationException();
        }
        binPlusOp(bop, type);
        return type;
    }

    private static void debug (String msg)
    {
        System.out.println(msg);
    }

    /**
     * Types an && chain. Outside conditions it is a plain boolean operator. In a condition each
     * operand is either a fact set or a boolean test; once a fact set is seen the whole chain is a
     * resultset, and each later test is moved or folded next to the patterns it reads, guided by
     * the low and high pattern numbers read from the FoldInfo.
     */
    private TypeType and (BinPlusOp bop, ExceptionFactory xf)
        throws TypeCheckException
    {
        TypeType type = null;
        // Flattening first means positions in map and in FoldInfo refer to one flat operand list.
        flattenAnd(bop);
        if (isCondition) {
            List operands = bop.getOperand();
            // map mutable pattern position to current operand position.
            int[] map = new int[operands.size()];
            FoldInfo fi = scope.getFoldInfo(false);
            for (int i = 0; i < operands.size(); i++) {
                // Each operand is typed in place before its position is decided, so the fold
                // bounds describe that operand.
                ExprType operand = expr((ExprType) operands.get(i));
                TypeType operandType = operand.getType();
                operands.set(i, operand);
                if (TypeFactory.isResultset(operandType)) {
                    type = operandType;
                    if (operand.getPattern() != null) {
                        // Only direct pattern operands record an index; other resultset operands
                        // still advance the fold position.
                        map[fi.getCurrentNum()] = i;
                    }
                    fi.nextPos();
                } else if (TypeFactory.isBoolean(operandType)) {
                    // A boolean test before any fact set just sets the chain type and stays where
                    // it is.
                    if (type == null) {
                        type = operandType;
                    } else {
                        if (TypeFactory.isResultset(type)) {
                            // A test reading no pattern is moved to the index of the first
                            // pattern, ahead of all of them, and every pattern index up to the
                            // current one shifts by one. Because the test is inserted before index
                            // i, the next unchecked operand stays at i + 1.
                            if (fi.getHighNum() < 0) { // no pattern precedes it.
                                operands.remove(i);
                                operands.add(map[0], operand);
                                for (int j = 0; j <= fi.getCurrentNum(); j++) {
                                    map[j]++;
                                }
                            } else if (fi.getLowNum() == FoldInfo.NO_PATTERN
                                       || fi.getLowNum() >= fi.getHighNum()) {
                                // fold the test into the pattern at highNum
                                int pos = map[fi.getHighNum()];
                                // Folding places the test right behind the pattern at highNum and
                                // the tests already folded into it, the new fold count being the
                                // offset. For a pattern at index 0 with one folded test at 1, a
                                // test at 4 is reinserted at 0 + 2 = 2, and only later patterns
                                // shift. A test right behind the pattern only raises the count.
                                if (i > map[fi.getHighNum()] + 1) {
                                    operands.remove(i);
                                    ExprType folded = (ExprType)operands.get(pos);
                                    int times = incrFoldCount(folded);
                                    operands.add(pos + times, operand);
                                    for (int j = fi.getHighNum() + 1; j <= fi.getCurrentNum(); j++) {
                                        map[j] += 1;
                                    }
                                } else {
                                    incrFoldCount((ExprType)operands.get(pos));
                                }
                            } else {
                                // lowNum is below highNum: move the test
                                // behind the pattern at highNum
                                if (fi.getHighNum() < fi.getCurrentNum()) {
                                    // The test reads a pattern lower than highNum, so it is not
                                    // folded; it is moved to just before the next pattern after
                                    // highNum, and left in place when no such pattern exists.
                                    int pos = fi.getHighNum() + 1; //move it after last pattern;
                                    operands.remove(i);
                                    operands.add(map[pos], operand);
                                    for (int j =  pos; j <= fi.getCurrentNum(); j++) {
                                        map[j] += 1;
                                    }
                                }
                            }
                            // The fold position advances for each test that follows a fact set.
                            fi.nextPos();
                        }
                    }
                } else {
                    // An operand that is neither a fact set nor boolean.
                    throw xf.createBooleanOrFactSetOperationException("&&");
                }
            }
        } else {
            // Outside conditions operands share the enclosing scope and one of them must be
            // boolean.
            type = getBoolean(binPlusOp(bop, false));
        }
        if (type == null) {
            throw xf.createBooleanOrFactSetOperationException("&&");
        }
        // The second pass converts every operand to the chain's type; in a resultset chain boolean
        // tests get wrapped in a cast to resultset.
        binPlusOp(bop, type);
        return type;
    }

    /**
     * Raises a pattern's fold count and returns the new value, which is the number of tests folded
     * into it and so the offset at which and inserts the newest one.
     */
    private static int incrFoldCount (ExprType folded)
    {
        PatternType pt = folded.getPattern();
        int foldCount = pt.getFoldCount() + 1;
        pt.setFoldCount(foldCount);
        return foldCount;
    }

    /**
     * Types the operand, stores the possibly replaced node back and returns its type.
     */
    private TypeType unaryOp (UnaryOp op)
        throws TypeCheckException
    {
        op.setOperand(expr(op.getOperand()));
        return op.getOperand().getType();
    }

    /**
     * Returns the literal when the operand is a primary holding one, otherwise null; used for sign
     * and cast folding.
     */
    private LiteralType unaryLiteral (UnaryOp op)
    {
        ExprType nested = op.getOperand();
        if (   nested.getPrimary() != null
            && nested.getPrimary().getLiteral() != null)
            return nested.getPrimary().getLiteral();
        return null;
    }

    /**
     * Retypes the literal operand at both the primary and the expression level and returns it to
     * replace the unary node.
     */
    private ExprType unaryLiteral (UnaryOp unary, TypeType type)
    {
        ExprType expr = unary.getOperand();
        expr.getPrimary().setType(type);
        expr.setType(type);
        return expr;
    }

    private void unaryOp (UnaryOp op, TypeType type)
        throws TypeCheckException
    {
        op.setOperand(convert(op.getOperand(), type, false));
    }

    /**
     * First pass of a two-operand operator: types both operands in the enclosing scope and returns
     * their types.
     */
    private TypeType[] binaryOp (BinaryOp op)
        throws TypeCheckException
    {
        return operands(op.getOperand(), false); // no new scope
    }

    /**
     * Second pass: converts every operand to the type chosen from the first pass.
     */
    private void binaryOp (BinaryOp op, TypeType type)
        throws TypeCheckException
    {
        operands(op.getOperand(), type);
    }

    /**
     * First pass for an n-ary operator; scoped gives each operand its own scope.
     */
    private TypeType[] binPlusOp (BinPlusOp op, boolean scoped)
        throws TypeCheckException
    {
        return operands(op.getOperand(), scoped);
    }

    private void binPlusOp (BinPlusOp op, TypeType type)
        throws TypeCheckException
    {
        operands(op.getOperand(), type);
    }

    /**
     * Types each list element in order and writes the returned node back, since typing may replace
     * it; the pop in finally keeps the scope balanced when an operand fails.
     */
    private TypeType[] operands (List list, boolean scoped)
        throws TypeCheckException
    {
        TypeType[] ret = new TypeType[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ExprType expr;
            if (scoped) scope.push();
            try {
                list.set(i, expr = expr((ExprType) list.get(i)));
                ret[i] = expr.getType();
            } finally {
                if (scoped) scope.pop();
            }
        }
        return ret;
    }

    /**
     * Like the unscoped form, but every operand records pattern references into the caller's
     * PatternRef, so ?: reports a pattern read by any of its branches.
     */
    private TypeType[] operands (List list, PatternRef pattern)
        throws TypeCheckException
    {
        TypeType[] ret = new TypeType[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ExprType expr;
            list.set(i, expr = expr((ExprType) list.get(i), pattern));
            ret[i] = expr.getType();
        }
        return ret;
    }

    /**
     * Converts each operand in place to one type, using comparison rules rather than assignment
     * rules.
     */
    private void operands (List list, TypeType type)
        throws TypeCheckException
    {
        for (int i = 0; i < list.size(); i++) {
            list.set(i, convert((ExprType) list.get(i), type, false));
        }
    }

    /**
     * Converts one operand to the given type, typing it first if it has no type yet, or else
     * moving xf to its position for error reports. Assignment rules apply when assign is true,
     * comparison rules otherwise. The node is wrapped or retyped only when the type-level convert
     * asks for it.
     */
    ExprType convert (ExprType operand, TypeType type, boolean assign)
        throws TypeCheckException
    {
        if (operand.getType() == null) {
            operand = expr(operand);
        } else {
            xf = new ExceptionFactory(xf, operand.getLine(), operand.getColumn());
        }
        if (convert(operand.getType(), type, assign)) {
            operand = castTo(operand, type);
        }
        return operand;
    }

    /**
     * Brings an operand to the target type: equal types return it unchanged, a null-typed operand
     * is retyped in place, and anything else is wrapped in a new non-narrowing cast node typed as
     * the target and placed at xf's position.
     */
    private ExprType castTo (ExprType operand, TypeType type)
    {
        // special case, null to any type is ok, but need to
        // know the real type, so just update.

        TypeType sourceType = operand.getType();
        if(typer.equals(sourceType, type)) {
            return operand;
        }
        if(TypeHelper.isNull(sourceType)) {
            operand.setType(type);
            return operand;
        }

        ExprType nested = factory.createExprType();
        ExprType.CastType cast = factory.createExprTypeCastType();
        nested.setType(type);
        nested.setLine(xf.getLine());
        nested.setColumn(xf.getColumn());
        nested.setCast(cast);
        cast.setOperand(operand);
        cast.setNarrow(false);
        return nested;
    }

    /**
     * Pattern attribute values are primaries and cannot be wrapped, so any conversion that would
     * need a node change, such as from null or to a resultset, is an error here.
     */
    private void convert (PrimaryExprType expr, TypeType type, boolean assign)
        throws TypeCheckException
    {
        if (convert(expr.getType(), type, assign)) {
            throw xf.createConversionException(TypeFactory.name(expr.getType()),
                                               TypeFactory.name(type));
        }
    }

    /**
     * Checks that left can go to right, by assignability when assign is true and by comparability
     * otherwise, throwing a conversion error if not. Returns true only when a node change is
     * needed: a non-resultset going to resultset, or a null-typed value. Widening int to long
     * returns false and adds no node.
     */
    private boolean convert (TypeType left, TypeType right, boolean assign)
        throws TypeCheckException
    {
        if ((assign && !typer.isAssignableFrom(right, left))
            || (!assign && !typer.isComparableTo(right, left))) {
            throw xf.createConversionException(TypeFactory.name(left),
                                               TypeFactory.name(right));
        }
        return (TypeHelper.isResultset(right) && !TypeHelper.isResultset(left))
               || TypeHelper.isNull(left);
    }

    /**
     * Requires assignability even for arguments and attribute values, then always passes through
     * castTo, so a value whose type differs from the target gets a cast node; an int value for a
     * long target is wrapped in a cast to long.
     */
    private ExprType convertExact (ExprType operand, TypeType type)
        throws TypeCheckException
    {
        if (operand.getType() == null) {
            operand = expr(operand);
        } else {
            xf = new ExceptionFactory(xf, operand.getLine(), operand.getColumn());
        }
        TypeType left = operand.getType();
        if (!typer.isAssignableFrom(type, left)) {
            throw xf.createConversionException(TypeFactory.name(left),
                                               TypeFactory.name(type));
        }
        return castTo(operand, type);
    }

    // Statement

    TypeType assign (AssignType assignType, ExceptionFactory xf)
        throws TypeCheckException
    {
        // A compound op rewrites a op= b into a = a op b: a new operator node takes the target,
        // wrapped as an expression, and the old source as its two operands, and the op is reset to
        // none so the rest of the method handles a plain assignment.
        String op = assignType.getOp().intern();
        if (op != "none") {
            // a += b  ==>  a = a + b
            ExprType resultExpr = this.factory.createExprType();
            resultExpr.setLine(assignType.getTarget().getLine());
            resultExpr.setColumn(assignType.getTarget().getColumn());
            BinPlusOp plusOp = null;
            BinaryOp binaryOp = null;
            if (op == "add") {
                plusOp = this.factory.createBinPlusOp();
                resultExpr.setAdd(plusOp);
            } else if (op == "div") {
                binaryOp = this.factory.createBinaryOp();
                resultExpr.setDiv(binaryOp);
            } else if (op == "mult") {
                plusOp = this.factory.createBinPlusOp();
                resultExpr.setMult(plusOp);
            } else if (op == "rem") {
                binaryOp = this.factory.createBinaryOp();
                resultExpr.setRem(binaryOp);
            } else if (op == "sub") {
                binaryOp = this.factory.createBinaryOp();
                resultExpr.setSub(binaryOp);
            }

            ExprType targetExpr = this.factory.createExprType();
            // The same target primary object serves both as this operand and as the assignment
            // target.
            targetExpr.setPrimary(assignType.getTarget());
            targetExpr.setLine(assignType.getTarget().getLine());
            targetExpr.setColumn(assignType.getTarget().getColumn());

            List arguments = binaryOp != null ? binaryOp.getOperand()
                             : plusOp.getOperand();
            arguments.add(targetExpr);
            arguments.add(assignType.getSource());

            assignType.setSource(resultExpr);
            assignType.setOp("none");
        }

        // a = exp
        assignType.setSource(expr(assignType.getSource()));
        // The source is typed before the target; primary leaves the target read-only unless it is
        // a writable local, a non-final global, an array element or a non-final member.
        TypeType type = primary(assignType.getTarget(), false, null);
        if (assignType.getTarget().isReadonly()) {
            throw xf.createAssignmentException();
        }
        // Assignment rules apply, and the whole assignment takes the target's type.
        assignType.setSource(convert(assignType.getSource(), type, true));
        return type;
    }

    // Primary Types

    TypeType primary (PrimaryExprType expr, boolean nested, PatternRef pattern)
        throws TypeCheckException
    {
        // Types a primary: its head (parenthesized expression, literal, new or name), then each
        // suffix in order, with member access and subscripts moving the type step by step. static_
        // starts as nested, may be set by qname when the head is a class, and is cleared after
        // each suffix, so only the first member lookup can be static. readonly starts true and is
        // cleared by subscripts and writable variables or members; in conditions a writable
        // primary that is not a fact is rejected.
        TypeType type = null;
        ExceptionFactory primaryXf = xf = new ExceptionFactory(xf, expr.getLine(), expr.getColumn());
        // The iterator is shared with qname and memberType, which consume call suffixes and insert
        // member suffixes through it.
        ListIterator list = expr.getSuffix().listIterator();
        BooleanHolder static_ = new BooleanHolder();
        static_.value = nested;

        // A fresh PatternRef per primary when the caller does not track patterns.
        if (pattern == null) {
            pattern = new PatternRef();
        }

        expr.setReadonly(true);
        if (expr.getExpr() != null) {
            expr.setExpr(expr(expr.getExpr(), pattern));           // ( EXPR )
            type = expr.getExpr().getType();
            expr.setFact(pattern.hasPattern()); // final
        } else if (expr.getLiteral() != null) {
            type = expr.getType();
        } else if (expr.getNew() != null) {
            type = checkNew(expr);
        } else if (expr.getQname() != null) {
            type = qname(expr, list, static_, pattern);
        }

        while (list.hasNext()) {
            PrimaryExprType.SuffixType suffix = (PrimaryExprType.SuffixType) list.next();
            // Counts suffixes after a pattern reference: reaching through a "ref to mutable"
            // shadow once, or through a "clone" shadow twice, records the pattern as a low fold
            // bound. shadowType holds interned strings, so == works.
            if (isCondition && pattern.hasPattern()) {
                pattern.derefCount ++;
                if ((pattern.shadowType == "ref to mutable" && pattern.derefCount >= 1)
                    || (pattern.shadowType == "clone" && pattern.derefCount >= 2)) {
                    pattern.updateLow();
                }
            }

            if (suffix.getArgs() != null) {
                // somehow tried to find call result method.
                throw primaryXf.createInternalTypeCheckException(TypeHelper.name(type));
            } else if (suffix.getMember() != null) {
                PrimaryExprType.SuffixType.MemberType member =
                    suffix.getMember();
                TypeType newType = memberType(type, member, list, expr,
                                        static_.value, pattern);
                // The prefix type is kept on the member suffix before type moves on to the
                // member's type.
                member.setPrefixType(type);
                type = newType;
            } else if (suffix.getSubscript() != null) {
                if (type.isArray()) {
                    PrimaryExprType.SuffixType.SubscriptType sub =
                        suffix.getSubscript();
                    sub.setIndex(expr(sub.getIndex()));
                    if (!TypeFactory.isIntOrLess(sub.getIndex().getType())) {
                        throw primaryXf.createSubscriptTypeException();
                    }
                    sub.setPrefixType(type);
                    // An array element can be assigned, so the primary stops being read-only.
                    expr.setReadonly(false);
                    type = typer.arrayBaseType(type);
                } else {
                    throw primaryXf.createSubscriptTargetException();
                }
            }
            static_.value = false;
        }
        expr.setType(type);
        // In a condition a primary must be read-only or refer to a fact.
        if (isCondition && !expr.isReadonly() && !expr.isFact()) {
            throw primaryXf.createInConditionContextException("non-final variable");
        }
        return type;
    }

    /**
     * Types a new expression. Arrays get their length converted to int and each element converted
     * to the base type. Argument-style construction of a rule-language class must have no
     * arguments, while a Java class needs a constructor matching the argument types.
     * Attribute-style construction needs a no-argument constructor for Java classes, and each
     * named attribute must exist, be public unless its ruleset is in scope, and get a value
     * assignable to its type.
     */
    private TypeType checkNew (PrimaryExprType expr)
        throws TypeCheckException
    {
        // Captured at entry so errors keep the new expression's position after nested typing
        // replaces the field.
        ExceptionFactory xf = this.xf;

        NewType newType = expr.getNew();
        TypeType type = newType.getType();
        type(type);
        if (type.isArray()) {
            TypeType elem = typer.arrayBaseType(type);
            NewType.ArrayType array = newType.getArray();
            ExprType length = array.getLength();
            List elems = array.getElement();
            if (length != null) {
                array.setLength(convert(length, typer.intType(), true));
            }
            for (int i = 0; i < elems.size(); i++) {
                ExprType exp = (ExprType) elems.get(i);
                elems.set(i, convert(expr(exp), elem, true));
            }
        } else {
            ClassSymbol clazz = scope.getClass(type.getClassName(), true, xf);
            ClassDefType def = clazz.getClassDef();
            Arguments args;
            NewType.AttributesType attrs;
            if ((args = newType.getArgs()) != null) {
                if (def != null) {
                    if (isSet(args.getArg())) {
                        throw xf.createConstructorException(
                            QNameHelper.key(type.getClassName()));
                    }
                } else {
                    TypeType[] argTypes = argTypes(newType.getArgs(), false);
                    ClassType jdef = ClassSymbolHelper.getClassType(clazz);
                    ClassType.Member member = jdef.member(jdef.name(),
                                                          argTypes, typer,
                                                          false, xf);
                    // A match whose type is not this class is rejected like a missing one.
                    if (member == null || !typer.equals(type, member.getType())) {
                        throw xf.createConstructorException(
                            QNameHelper.key(type.getClassName()));
                    }
                    arguments(argTypes, newType.getArgs());
                }
            } else if ((attrs = newType.getAttributes()) != null) {
                if (def == null) {
                    // check for default constructor
                    TypeType deftype = null;
                    ClassType jdef = ClassSymbolHelper.getClassType(clazz);
                    // An InvocationException from the lookup is treated the same as no default
                    // constructor.
                    try {
                        ClassType.Member member = jdef.member(jdef.name(),
                                                          NO_ARGS, typer,
                                                          false, xf);
                        if (member != null) {
                            deftype = member.getType();
                        }
                    } catch (InvocationException inv) {
                        // no default constructor
                    }
                    if (deftype == null || !typer.equals(type, deftype)) {
                        throw xf.createConstructorException(
                            QNameHelper.key(type.getClassName()));
                    }
                }
                for (NewType.AttributesType.AttributeValueType val : (List<NewType.AttributesType.AttributeValueType>) attrs.getAttributeValue()) {
                    ClassDefType.AttributeType attr = typer.attributeType(clazz,
                                                          val.getAttribute(),
                                                          xf);
                    if (attr == null) {
                        throw xf.createMemberException(
                            QNameHelper.key(type.getClassName()),
                            val.getAttribute());
                    }
                    if (!attr.isPublic() && !scope.hasRuleset(clazz.getRuleset())) {
                        throw xf.createPublicMemberException(
                            QNameHelper.key(type.getClassName()),
                            val.getAttribute());
                    }
                    // The attribute name is replaced by the name the lookup returned.
                    val.setAttribute(attr.getName());
                    val.setExpr(convertExact(expr(val.getExpr()), attr.getType()));
                }
            }
        }
        return type;
    }

    /**
     * Types a cast whose target type is already set on the node. A widening cast is accepted, and
     * when its operand is a literal the literal is converted in place and replaces the cast. A
     * downcast or any numeric-to-numeric cast that is not widening is flagged narrow. Anything
     * else is a conversion error.
     */
    private ExprType cast (ExprType expr, PatternRef pattern, ExceptionFactory xf)
        throws TypeCheckException
    {
        ExprType.CastType cast = expr.getCast();
        ExprType operand = expr(cast.getOperand(), pattern);
        cast.setOperand(operand);
        TypeType source = operand.getType();
        LiteralType literal = unaryLiteral(cast);
        TypeType target = expr.getType();
        type(target);
        if (typer.isAssignableFrom(target, source)) {
            if (literal != null) {
                // For a float or double target an int or long literal moves into the double field,
                // and for a long target an int literal moves into the long field. Example:
                // (double) 3 becomes the double literal 3.0 typed double, with no cast node left.
                if(TypeHelper.isDouble(target)||TypeHelper.isFloat(target)){
                    if(literal.getLong()!=null){
                        LiteralType.DoubleType lDouble= this.factory.createLiteralTypeDoubleType();
                        lDouble.setValue(literal.getLong().getValue());
                        literal.setDouble(lDouble);
                        literal.setLong(null);
                    }else if(literal.getInt()!=null){
                        LiteralType.DoubleType lDouble= this.factory.createLiteralTypeDoubleType();
                        lDouble.setValue(literal.getInt().getValue());
                        literal.setDouble(lDouble);
                        literal.setInt(null);
                    }
                }else if(TypeHelper.isLong(target)){
                    if(literal.getInt()!=null){
                        LiteralType.LongType lLong= this.factory.createLiteralTypeLongType();
                        lLong.setValue(literal.getInt().getValue());
                        literal.setLong(lLong);
                        literal.setInt(null);
                    }
                }
            // Runs for any literal operand of a widening cast, including ones that needed no field
            // change.
            expr = unaryLiteral(cast, target);
            }
        } else if (typer.isAssignableFrom(source, target)
                   || (TypeFactory.isNumeric(source)
                       && TypeFactory.isNumeric(target))) {
            cast.setNarrow(true);
        } else {
            throw xf.createConversionException(TypeFactory.name(source),
                                               TypeFactory.name(target));
        }
        return expr;
    }

    /**
     * Consumes the next suffix when it is an argument list and returns it; otherwise steps the
     * iterator back so the caller sees the same position.
     */
    private Arguments getArgs (ListIterator list)
    {
        if (!list.hasNext()) {
            return null;
        }
        PrimaryExprType.SuffixType suffix = (PrimaryExprType.SuffixType) list.next();
        if (!isSet(suffix.getArgs())) {
            list.previous();
            return null;
        }
        return suffix.getArgs();
    }

    /**
     * Peeks at whether the next suffix is an argument list without moving the iterator.
     */
    private boolean isArgs (ListIterator list)
    {
        if (!list.hasNext()) {
            return false;
        }
        PrimaryExprType.SuffixType suffix = (PrimaryExprType.SuffixType) list.next();
        list.previous();
        return isSet(suffix.getArgs());
    }

    /**
     * Checks a call to a rule-language function: the counts must match, and each argument is
     * converted to its parameter type with assignment rules.
     */
    private void arguments (FunctionType function, Arguments args)
        throws TypeCheckException
    {
        List parameters = function.getParameter();
        List exprs = args.getArg();
        if (parameters.size() != exprs.size()) {
            throw xf.createArgCountInvocationException();
        }
        for (int i = 0; i < parameters.size(); i++) {
            ParameterType parameter = (ParameterType) parameters.get(i);
            ExprType expr = (ExprType) exprs.get(i);
            exprs.set(i, convert(expr, parameter.getType(), true));
        }
    }

    /**
     * Passes every argument through convertExact with the matching entry of types; callers pass
     * the array argTypes built from the same arguments.
     */
    private void arguments (TypeType[] types, Arguments args)
        throws TypeCheckException
    {
        List exprs = args.getArg();
        for (int i = 0; i < exprs.size(); i++) {
            ExprType expr = (ExprType) exprs.get(i);
            exprs.set(i, convertExact(expr, types[i]));
        }
    }

    /**
     * Types a comparison. Numeric operands win first; for == and != booleans and then objects are
     * tried next, and for the ordering operators strings are. Example: "a" < "b" has no numeric
     * operand and becomes a string comparison, while true < false finds nothing and raises an
     * inequality error. The result is always boolean.
     */
    private TypeType compare (CompareType cop, ExceptionFactory xf)
        throws TypeCheckException
    {
        String op = cop.getOp().intern();
        TypeType[] types = binaryOp(cop);               // EQ NEQ etc
        TypeType type = getNumeric(types);
        boolean eqeq = false;
        if (op == "eq" || op == "neq") {
            if (type == null) {
                type = getBoolean(types);
            }
            if (type == null) {
                type = getObject(types);
            }
            eqeq = true;
        }else if(type==null){
            type = getString(types);
        }
        if (type == null) {
            // The op name is mapped back to its symbol only for the error message.
            String sym = "unknown";
            if (op == "eq") {
                sym="==";
            } else if (op == "neq") {
                sym="!=";
            } else if (op == "lt") {
                sym="<";
            } else if (op == "le") {
                sym="<=";
            } else if (op == "gt") {
                sym=">";
            } else if (op == "ge") {
                sym=">=";
            }
            if (eqeq) {
                throw xf.createEqualityOperationException(sym);
            }
            throw xf.createInequalityOperationException(sym);
        }
        binaryOp(cop, type);
        return typer.booleanType();
    }

    /**
     * Types a fact pattern, valid only in a condition. The class is resolved, a Java class must be
     * public, and it is registered with the container as a fact type. The pattern's variable is
     * declared locally, and each attribute either binds a variable of the attribute's type or
     * holds a plain value comparable with that type. The result is a new resultset type.
     */
    private TypeType pattern (PatternType pattern, ExceptionFactory xf)
        throws TypeCheckException
    {
        String message = QNameHelper.key(pattern.getClassName());

        if (!isCondition) {
            throw xf.createNotInConditionContextException("fact");
        }

        ClassSymbol clazz = scope.getClass(pattern.getClassName(), true, xf);
        if (clazz.getClassDef() == null) {
            // java class type, need to make sure it is public
            verifyJavaClassIsPublic(ClassSymbolHelper.getClassType(clazz), message);
        }

        container.fact(pattern.getClassName());
        pattern.getClassName().setJava(clazz.getClassDef() == null);

        String var = var(pattern);
        // The descriptor records the current FoldInfo; qnameVariable compares it later to tell
        // patterns in the same fold from outer ones.
        Pattern desc = new Pattern(pattern, scope.getFoldInfo(false));
        try {
            scope.addLocalDcl(var, desc, xf);
        } catch (MultipleDefinitionException mde) {
            // A clash is only an error for an explicitly named pattern variable; a name defaulted
            // from the class name may repeat.
            if (isSet(pattern.getVar())) {
                throw mde;
            }
        }

        for (PatternType.AttributeType attr : (List<PatternType.AttributeType>) pattern.getAttribute()) {
            ClassDefType.AttributeType prop =
                typer.attributeType(clazz, attr.getName(), xf);
            if (prop == null) {
                throw xf.createMemberException(clazz.getName(), attr.getName());
            }
            attr.setName(prop.getName());
            if (attr.getVar() != null) {
                VarType vt = attr.getVar();
                // Attribute binding variables are declared with the same pattern descriptor, so a
                // test that reads them is tied to this pattern.
                scope.addLocalDcl(vt.getName(), desc,
                                  new ExceptionFactory(xf, vt.getLine(),
                                                       vt.getColumn()));
                vt.setType(prop.getType());
            } else {
                PrimaryExprType expr = attr.getValue();
                // The value is typed with its own PatternRef, then limited to names and literals
                // with member or index suffixes.
                primary(expr, false, null);
                patternExpr(expr);
                convert(expr, prop.getType(), false);
            }
        }
        TypeType id = factory.createTypeType();
        id.setPrimitive("resultset");
        return id;
    }

    /**
     * Rejects parenthesized expressions, new and calls in a pattern attribute value, reporting at
     * the value's position.
     */
    private void patternExpr (PrimaryExprType primary)
        throws ContextException
    {
        ExceptionFactory primaryXf = this.xf = new ExceptionFactory(xf, primary.getLine(), primary.getColumn());
        if (isSet(primary.getExpr())) {
            throw primaryXf.createExprInPatternContextException();
        }
        if (isSet(primary.getNew())) {
            throw primaryXf.createNewInPatternContextException();
        }
        if (isSet(primary.getSuffix())) {
            for (PrimaryExprType.SuffixType suffix : (List<PrimaryExprType.SuffixType>) primary.getSuffix()) {
                if (isSet(suffix.getArgs())) {
                    throw primaryXf.createCallInPatternContextException();
                }
            }
        }
    }

    /**
     * An explicit variable name, or else the last segment of the class name, so a pattern of class
     * a.b.Cart binds Cart.
     */
    private String var (PatternType pattern)
    {
        if (pattern.getVar() != null) {
            return pattern.getVar();
        }
        return (String)
            pattern.getClassName().getName().get
            (pattern.getClassName().getName().size() - 1);
    }

    /**
     * Builds target op= 1 for ++ or --, with op add for increments and sub for decrements; the
     * literal 1 is typed non-negative byte and placed at xf's current position. The node is
     * returned detached.
     */
    AssignType incrDecr2Assign (IncrDecrType incrDecr) throws TypeCheckException
    {
        PrimaryExprType primary = incrDecr.getOperand();
        LiteralType.IntType i = factory.createLiteralTypeIntType();
        i.setValue(1);
        LiteralType literal = factory.createLiteralType();
        literal.setInt(i);
        PrimaryExprType incrExpr = factory.createPrimaryExprType();
        incrExpr.setLiteral(literal);
        incrExpr.setType(typer.nonNegativeByteType());
        incrExpr.setLine(xf.getLine());
        incrExpr.setColumn(xf.getColumn());
        ExprType incrVal = factory.createExprType();
        incrVal.setPrimary(incrExpr);
        incrVal.setLine(xf.getLine());
        incrVal.setColumn(xf.getColumn());
        String op = incrDecr.getOp().intern();
        AssignType assign = factory.createAssignType();
        assign.setOp(op == "preIncr" || op == "postIncr" ? "add" : "sub");
        assign.setSource(incrVal);
        assign.setTarget(primary);
        return assign;
    }

    /**
     * Types ?: with all three operands sharing the pattern tracker. The result is the widest
     * numeric branch type, else the widest object type, else the first branch's type; the test is
     * converted to boolean and both branches to the result. Example: c ? 1 : 2.5 is typed double.
     */
    private TypeType conditional (TernaryOp cond, PatternRef pattern)
        throws TypeCheckException
    {
        List operands = cond.getOperand();
        TypeType[] types = operands(operands, pattern);
        TypeType[] valueTypes = new TypeType[] { types[1], types[2] };
        TypeType type = getNumeric(valueTypes);
        if (type == null) {
            type = getObject(valueTypes);
        }
        if (type == null) {
            type = valueTypes[0];
        }
        operands.set(0, convert((ExprType) operands.get(0), typer.booleanType(), false));
        for (int i = 1; i < 3; i++) {
            operands.set(i, convert((ExprType) operands.get(i), type, false));
        }
        return type;
    }

    // Helpers

    private TypeType[] argTypes (Arguments args, boolean constant)
        throws TypeCheckException
    {
        // Returns null when there is no argument list at all, which member lookup treats as a
        // field access rather than a call. Each argument gets its own PatternRef; in a
        // non-constant call, an argument that reads a pattern records it as a low fold bound
        // unless its shadow is "ref to immutable".
        TypeType[] argTypes = null;
        if (args != null) {
            List exprs = args.getArg();
            argTypes = new TypeType[args.getArg().size()];
            for (int i = 0; i < exprs.size(); i++) {
                PatternRef pattern = new PatternRef();
                ExprType expr = expr((ExprType) exprs.get(i), pattern);
                if (!constant && pattern.hasPattern()) {
                    if (pattern.shadowType != "ref to immutable") {
                        pattern.updateLow();
                    }
                }
                exprs.set(i, expr);
                argTypes[i] = expr.getType();
            }
        }
        return argTypes;
    }

    /**
     * Resolves a member name on the prefix type, consuming a following argument list if there is
     * one. Array length is int and read-only. For classes the prefix class is searched, then
     * java.lang.Object: instance field access first tries the class's attributes, and Java classes
     * fall back to a field or method lookup by argument types. A Java call matching an attribute's
     * getter or setter is rewritten into attribute access or assignment.
     */
    private TypeType memberType (TypeType type,
                                 PrimaryExprType.SuffixType.MemberType member,
                                 ListIterator list, PrimaryExprType expr,
                                 boolean static_, PatternRef pattern)
        throws TypeCheckException
    {
        TypeType memberType = null;
        Arguments args = getArgs(list);
        String name = member.getName();
        if (args != null) {
            expr.setReadonly(true);
        }
        // Reset here and set again only when a Java member is used.
        member.setJavaMember(false);
        if (type.isArray() && args == null && name.equals("length")) {
            memberType = typer.intType();
            expr.setReadonly(true);
        } else if (isSet(type.getClassName())) {
            // look the member up in the class, then in java.lang.Object
            QName[] classes = new QName[] { type.getClassName(), OBJECT_NAME };
            for (int i = 0; i < classes.length; i++) {
                ClassSymbol clazz = scope.getClass(classes[i], true, xf);
                if (!static_ && args == null) {
                    ClassDefType.AttributeType attr =
                        typer.attributeType(clazz, name, xf);
                    if (attr != null) {
                        member.setName(attr.getName());
                        memberType = attr.getType();
                        type(memberType);
                        // Only the first attribute reached along a primary sets the shadow type.
                        if (pattern.shadowType == null) {
                            pattern.shadowType = attr.getShadow().intern();
                        }
                        expr.setReadonly(attr.isFinal());
                    }
                }
                if (memberType == null && clazz.getClassDef() == null) {
                    ClassType jdef =
                        ClassSymbolHelper.getClassType(clazz);
                    // Constant members take part without lowering fold bounds.
                    boolean constant = jdef.isConstant(name);
                    TypeType[] argTypes = argTypes(args, constant);
                    ClassType.Member member2 = jdef.member(name, argTypes, typer, static_, xf);
                    if (member2 != null) {
                        memberType = member2.getType();
                    }
                    if (memberType != null && argTypes != null) {
                        ClassDefType.AttributeType getter = null;
                        ClassDefType.AttributeType setter = null;
                        if (argTypes.length == 0) {
                            getter = member2.gets();
                        }
                        if (argTypes.length == 1) {
                            setter = member2.sets();
                        }
                        if(getter != null || setter != null) { // its a RL property
                            // remove drops the argument suffix that getArgs just returned.
                            list.remove();
                            if (getter != null) {        // get property
                                member.setName(getter.getName());
                                expr.setFact(true);
                                // With the call gone, resolving the same member again finds it as
                                // an attribute read.
                                return memberType(type, member, list, expr, static_, pattern);
                            } else {                     // set property
                                member.setName(setter.getName());
                                // The setter call becomes an assignment: the head and every suffix
                                // up to and including this member move into a new primary as the
                                // target, and this primary becomes a parenthesized target =
                                // argument, typed again, with void as its result. Example:
                                // o.setX(5) turns into (o.x = 5).
                                int column = expr.getColumn();
                                int line = expr.getLine();
                                PrimaryExprType primary = factory.createPrimaryExprType();
                                primary.setColumn(column);
                                primary.setExpr(expr.getExpr());
                                primary.setLine(line);
                                primary.setLiteral(expr.getLiteral());
                                primary.setNew(expr.getNew());
                                primary.setQname(expr.getQname());
                                while (list.hasPrevious()) {
                                    primary.getSuffix().add(0, list.previous());
                                    list.remove();
                                }
                                AssignType assign = factory.createAssignType();
                                assign.setOp("none");
                                assign.setTarget(primary);
                                assign.setSource((ExprType)args.getArg().get(0));
                                ExprType assignExpr = factory.createExprType();
                                assignExpr.setAssign(assign);
                                assignExpr.setColumn(column);
                                assignExpr.setLine(line);
                                expr.setLiteral(null);
                                expr.setNew(null);
                                expr.setQname(null);
                                expr.setType(null);
                                expr.setExpr(assignExpr);
                                expr.setReadonly(false); //result of "a=b"
                                expr.setFact(false);
                                primary(expr, false, pattern);
                                return typer.voidType();
                            }
                        }
                    }
                    if (memberType != null) {
                        // A non-constant Java member read or call records the pattern as a low
                        // fold bound.
                        if (!constant) {
                            pattern.updateLow();
                        }
                        member.setJavaMember(true);
                        if (args != null) {
                            arguments(argTypes, args);
                        } else {
                            // A field access is read-only when the Java field is final.
                            expr.setReadonly(member2.isFinal());
                        }
                    }
                }
                if (memberType != null) {
                    break;
                }
            }
        }
        if (memberType == null) {
            if (static_) {
                throw xf.createStaticMemberException(TypeHelper.name(type), name);
            } else {
                throw xf.createMemberException(TypeHelper.name(type), name);
            }
        }
        return memberType;
    }

    /**
     * Splices an operand that is itself an && node into the parent list at its place; the index is
     * not advanced after a splice, so spliced operands are checked too and any depth flattens.
     * Nested && nodes over a, b, c, d end as one list a, b, c, d.
     */
    private void flattenAnd (BinPlusOp expr)
    {
        for (int i = 0; i < expr.getOperand().size(); ) {
            ExprType op = (ExprType) expr.getOperand().get(i);
            if (isSet(op.getAnd())) {
                expr.getOperand().remove(i);
                expr.getOperand().addAll(i, op.getAnd().getOperand());
            } else {
                i++;
            }
        }
    }

    /**
     * The same splicing for ||.
     */
    private void flattenOr (BinPlusOp expr)
    {
        for (int i = 0; i < expr.getOperand().size(); ) {
            ExprType op = (ExprType) expr.getOperand().get(i);
            if (isSet(op.getOr())) {
                expr.getOperand().remove(i);
                expr.getOperand().addAll(i, op.getOr().getOperand());
            } else {
                i++;
            }
        }
    }

    /**
     * Resolves the name at the head of a primary. Followed by arguments, it is first tried as a
     * rule-language function; a call to a three-part function starting with main and then assert
     * or retract, with one object argument, also registers that argument's class as a fact type.
     * Otherwise the dotted name is resolved prefix by prefix, and the first prefix that resolves
     * becomes the head. Names that still fail are reported to the container and raise an undefined
     * error.
     */
    private TypeType qname (PrimaryExprType expr, ListIterator list,
                            BooleanHolder static_, PatternRef pattern)
        throws TypeCheckException
    {
        QName name = expr.getQname();
        Arguments args;
        if ( (args = getArgs(list)) != null ) {
            FunctionType function = scope.getFunction(name, argTypes(args, false), xf);
            if (function != null) {
                arguments(function, args);
                List subNames = function.getQname().getName();
                if (   subNames.size() == 3
                && subNames.get(0).equals("main")
                && (subNames.get(1).equals("assert")
                    || subNames.get(1).equals("retract"))
                && args.getArg().size() == 1) {
                ExprType arg=(ExprType)args.getArg().get(0);
                if(TypeHelper.isObject(arg.getType())) {
                    container.fact(arg.getType().getClassName());
                }
                }
                return function.getReturns();
            }
            // No function matched, so the argument list is put back for member lookup.
            list.previous();
        }

        QName subName = factory.createQName();
        TypeType type = null;
        for (Iterator iter = name.getName().iterator(); iter.hasNext(); ) {
            subName.getName().add(iter.next());
            // Outside static context a variable is tried first; a prefix naming a class switches
            // to static context, and a class whose type is not an object is ignored. In static
            // context the variable lookup runs after the class lookup fails.
            if (!static_.value) {
                type = qnameVariable(subName, expr, pattern);
            }
            if (type == null) {
                type = qnameType(subName);
                if (type != null && !static_.value) {
                    if (TypeHelper.isObject(type)) {
                        static_.value = true;
                    } else {
                        type = null;
                    }
                }
            }
            if (type == null && static_.value) {
                type = qnameVariable(subName, expr, pattern);
            }
            // A prefix that matches the whole name but is followed by arguments is not taken as
            // the head.
            if (type != null && (iter.hasNext() || !isArgs(list))) {
                // Example: for a.b.c with a a variable, the head becomes a, suffixes .b and .c are
                // inserted at the iterator, and the iterator steps back over both so primary
                // visits them next.
                expr.setQname(subName);
                // (member . member) -> (member (member ))
                int added = 0;
                while (iter.hasNext()) {
                    PrimaryExprType.SuffixType suffix = factory.createPrimaryExprTypeSuffixType();
                    PrimaryExprType.SuffixType.MemberType member = factory
                        .createPrimaryExprTypeSuffixTypeMemberType();
                    member.setName((String)iter.next());
                    suffix.setMember(member);
                    list.add(suffix);
                    added++;
                }
                while (added-->0) list.previous();
                break;
            }
        }
        if (type != null && !isArgs(list)) {
            return type;
        }

        // The container learns whether a function or a global declaration was missing.
        container.setNeedDef((args != null)
                                 ? FunctionType.class
                                 : GlobalDclType.class,
                             name);
        throw xf.createUndefinedException(QNameHelper.key(name));
    }

    /**
     * Class lookup for a name prefix; an undefined class yields null so the caller can try a
     * variable.
     */
    private TypeType qnameType (QName subName)
        throws TypeCheckException
    {
        try {
            ClassSymbol clazz = scope.getClass(subName, false, xf);
            return typer.classRef(clazz);
        } catch (UndefinedException ue) {
            return null;
        }
    }

    /**
     * Looks a name up in scope. A pattern binding marks the primary a fact, records the pattern as
     * referenced, and yields the class type for the pattern's own variable or the type of a bound
     * attribute variable, whose shadow type is also recorded. A local typed by TypeType is
     * writable; a global is read-only when marked final. Other symbol kinds are an internal error.
     */
    private TypeType qnameVariable (QName name, PrimaryExprType expr,
                                    PatternRef pattern)
        throws TypeCheckException
    {
        TypeType type = null;
        Object object = scope.getVariable(name);
        if (object == null) {
            return null;
        }
        if (object instanceof Pattern) {
            expr.setFact(true);
            Pattern desc = (Pattern) object;

            pattern.updateHigh(desc);

            PatternType head = desc.patternType;
            String var = var(head);
            String ref = QNameHelper.key(name);
            ClassSymbol clazz = scope.getClass(head.getClassName(), true, xf);
            // The pattern variable itself refers to the whole fact.
            if (var.equals(ref)) {
                type = typer.classRef(clazz);
            } else if (isSet(head.getAttribute())) {
                list: for (PatternType.AttributeType attr : (List<PatternType.AttributeType>) head.getAttribute()) {
                    if (isSet(attr.getVar())) {
                        VarType vt = attr.getVar();
                        if (vt.getName().equals(ref)) {
                            type = vt.getType();
                            pattern.shadowType =
                                 typer.attributeType(clazz ,attr.getName(),
                                                new ExceptionFactory (xf,vt.getLine(),vt.getColumn())).getShadow().intern();
                            break list;
                        }
                    }
                }
                if (type == null) {
                    throw xf.createMemberException(clazz.getName(), ref);
                }
            }
            // Reached for a name mapped to a pattern with no attributes that is not the pattern's
            // variable.
            if (type == null) {
                throw xf.createUndefinedException(ref);
            }
        } else if (object instanceof TypeType) {
            type = (TypeType) object;
            expr.setFact(false);
            expr.setReadonly(false);
        } else if (object instanceof VariableSymbol) {
            VariableSymbol sym = (VariableSymbol) object;
            type = sym.getType();
            expr.setReadonly(sym.getRelated().containsKey("final"));
            expr.setFact(false);
        } else {
            throw xf.createInternalTypeCheckException
                (object.getClass().getName());
        }
        return type;
    }

    /**
     * Resolves the class in a type, if any, and marks whether it is a Java class: a rule-language
     * class must have a resolvable superclass, and a Java class must be public.
     */
    void type (TypeType type)
        throws TypeCheckException
    {
        if (isSet(type.getClassName())) {
            ClassNameType classNameType = type.getClassName();
            ClassSymbol clazz = scope.getClass(classNameType, false, xf);
            ClassDefType def = clazz.getClassDef();
            if (def != null) {
                classNameType.setJava(false);
                ClassNameType superName;
                if (isSet(superName = def.getExtends())) {
                    // verify superclass type
                    scope.getClass(superName, false, xf);
                }
            } else {
                // java class type, need to make sure it is public
                classNameType.setJava(true);
                String message = QNameHelper.key(classNameType);
                verifyJavaClassIsPublic(ClassSymbolHelper.getClassType(clazz), message);
            }
        }
    }

    /**
     * Reads the Java class's modifiers through reflection.
     */
    private void verifyJavaClassIsPublic (ClassType type, String desc)
        throws TypeCheckException
    {
        if (!Modifier.isPublic(type.javaClass().getModifiers())) {
            throw xf.createVisibilityException(desc);
        }
    }

    /**
     * Mutable flag so qname can switch the calling primary into static context.
     */
    private static class BooleanHolder
    {
        boolean value;
    }

    /**
     * Per-expression record of which patterns an expression reads, used to compute fold bounds in
     * conditions; it uses the enclosing instance's scope and isCondition.
     */
    class PatternRef
    {
        /**
         * Lowest pattern position referenced so far.
         */
        private int lowPattern = FoldInfo.NO_PATTERN; // no pattern is referenced yet.
        /**
         * Set from the first attribute reached and compared with == against interned strings.
         */
        String shadowType; //Type of the shadow.
        /**
         * Counts suffixes reached after a pattern.
         */
        int derefCount; //number of dereference after the pattern.

        /**
         * Only Expr creates these.
         */
        private PatternRef()
        {
        }

        /**
         * True once updateHigh has recorded a pattern.
         */
        boolean hasPattern()
        {
            return this.lowPattern != FoldInfo.NO_PATTERN;
        }

        /**
         * In a condition, passes the lowest referenced pattern position to the current FoldInfo;
         * outside conditions it does nothing.
         */
        void updateLow()
        {
            if (isCondition) { // we only update the range if it applys to condition.
                FoldInfo fi = scope.getFoldInfo(true);
                fi.updateLow(this.lowPattern);
            }
        }

        /**
         * In a condition, records the pattern as a high bound, with a pattern from a different
         * FoldInfo counted as OUTER_PATTERN; outside conditions the pattern number itself is kept.
         */
        void updateHigh(Pattern desc)
        {
            int pos = desc.patternNum;
            if (isCondition) {
                FoldInfo fi = scope.getFoldInfo(true);
                pos = fi == desc.foldInfo ? desc.patternNum
                      : FoldInfo.OUTER_PATTERN;
                fi.updateHigh(pos);
            }
            if(!hasPattern() || pos < lowPattern) {
                this.lowPattern = pos; // always use the outer most pattern pos overlapping
            }
        }
    }
}
