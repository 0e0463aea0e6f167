/*
 * An expression node with one slot for each kind of expression: conditional, boolean, arithmetic
 * and unary operators, cast, increment or decrement, assignment, comparison, instanceof, pattern
 * and primary expressions. It also holds a source line and column and a resolved type. Every slot
 * starts null, and each setter writes only its own field, so setting one kind does not clear
 * another. Or, And, Mult and Add hold a BinPlusOp, while Pow, Div, Rem and Sub hold a BinaryOp.
 * Both keep their operands in a raw list, so the compiler does not check that the elements are
 * ExprType.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class ExprType implements Serializable {
    /** Line Expression/sub-expression line number */
    private int _Line;
    /**
     * Line and column are ints, so they read zero until set. A zero therefore cannot be told apart
     * from a position that was never recorded.
     */
    public int getLine() { return _Line; }
    public void setLine(int aValue) { _Line = aValue; }

    /** Column Expression/sub-expression column number */
    private int _Column;
    public int getColumn() { return _Column; }
    public void setColumn(int aValue) { _Column = aValue; }

    /** Type Expression type (resolved) */
    private TypeType _Type;
    /**
     * The resolved type is kept apart from the expression kind and stays null until something
     * assigns it.
     */
    public TypeType getType() { return _Type; }
    public void setType(TypeType aValue) { _Type = aValue; }

    /** Conditional Conditional expression */
    private TernaryOp _Conditional;
    public TernaryOp getConditional() { return _Conditional; }
    public void setConditional(TernaryOp aValue) { _Conditional = aValue; }

    /** Or Boolean OR operation */
    private BinPlusOp _Or;
    /**
     * Or and And share the class BinPlusOp, so the field an operand holder is stored in, not its
     * class, marks which operator it is.
     */
    public BinPlusOp getOr() { return _Or; }
    public void setOr(BinPlusOp aValue) { _Or = aValue; }

    /** And Boolean AND operation */
    private BinPlusOp _And;
    public BinPlusOp getAnd() { return _And; }
    public void setAnd(BinPlusOp aValue) { _And = aValue; }

    /** Pow Exponential operation */
    private BinaryOp _Pow;
    public BinaryOp getPow() { return _Pow; }
    public void setPow(BinaryOp aValue) { _Pow = aValue; }

    /** Div Division operation */
    private BinaryOp _Div;
    public BinaryOp getDiv() { return _Div; }
    public void setDiv(BinaryOp aValue) { _Div = aValue; }

    /** Mult Multiplication operation */
    private BinPlusOp _Mult;
    public BinPlusOp getMult() { return _Mult; }
    public void setMult(BinPlusOp aValue) { _Mult = aValue; }

    /** Rem Remainder(modulo) operation */
    private BinaryOp _Rem;
    public BinaryOp getRem() { return _Rem; }
    public void setRem(BinaryOp aValue) { _Rem = aValue; }

    /** Add Addition operation */
    private BinPlusOp _Add;
    public BinPlusOp getAdd() { return _Add; }
    public void setAdd(BinPlusOp aValue) { _Add = aValue; }

    /** Sub Subtraction operation */
    private BinaryOp _Sub;
    public BinaryOp getSub() { return _Sub; }
    public void setSub(BinaryOp aValue) { _Sub = aValue; }

    /** Not Boolean negation operation */
    private UnaryOp _Not;
    /**
     * Not, Neg and Exists all use UnaryOp, so only the slot a UnaryOp sits in tells which of these
     * operators it stands for.
     */
    public UnaryOp getNot() { return _Not; }
    public void setNot(UnaryOp aValue) { _Not = aValue; }

    /** Neg Unary minus operation (arithmetical operand negation) */
    private UnaryOp _Neg;
    public UnaryOp getNeg() { return _Neg; }
    public void setNeg(UnaryOp aValue) { _Neg = aValue; }

    /** Exists Exists check operator */
    private UnaryOp _Exists;
    public UnaryOp getExists() { return _Exists; }
    public void setExists(UnaryOp aValue) { _Exists = aValue; }

    /** Cast CastType type */
    private CastType _Cast;
    public CastType getCast() { return _Cast; }
    public void setCast(CastType aValue) { _Cast = aValue; }

    /** IncrDecr Increment/decrement expression */
    private IncrDecrType _IncrDecr;
    public IncrDecrType getIncrDecr() { return _IncrDecr; }
    public void setIncrDecr(IncrDecrType aValue) { _IncrDecr = aValue; }

    /** Assign AssignType type */
    private AssignType _Assign;
    /**
     * AssignType and IncrDecrType also appear as slots of ForUpdateType, so the same classes serve
     * both inside expressions and as statements.
     */
    public AssignType getAssign() { return _Assign; }
    public void setAssign(AssignType aValue) { _Assign = aValue; }

    /** Compare Compare expression */
    private CompareType _Compare;
    public CompareType getCompare() { return _Compare; }
    public void setCompare(CompareType aValue) { _Compare = aValue; }

    /** InstanceOf InstanceOfType type */
    private InstanceOfType _InstanceOf;
    public InstanceOfType getInstanceOf() { return _InstanceOf; }
    public void setInstanceOf(InstanceOfType aValue) { _InstanceOf = aValue; }

    /** Pattern Pattern expression */
    private PatternType _Pattern;
    public PatternType getPattern() { return _Pattern; }
    public void setPattern(PatternType aValue) { _Pattern = aValue; }

    /** Primary Primary expression */
    private PrimaryExprType _Primary;
    /**
     * Primary expressions are also the assignment target in AssignType and the modified operand in
     * IncrDecrType.
     */
    public PrimaryExprType getPrimary() { return _Primary; }
    public void setPrimary(PrimaryExprType aValue) { _Primary = aValue; }

    /**
     * Cast adds only a narrow flag, which reads false until set, to what UnaryOp holds.
     */
    public static class CastType extends UnaryOp implements Serializable {
        /** Narrow boolean flag */
        public boolean isNarrow() { return _Narrow; }
        public void setNarrow(boolean aValue) { _Narrow = aValue; }
        private boolean _Narrow;
    }
}
