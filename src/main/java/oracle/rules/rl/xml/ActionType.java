package oracle.rules.rl.xml;

import java.io.Serializable;

/**
 * Extends ForUpdateType, so an action also carries line, column, increment/decrement, assignment
 * and primary slots.
 */
public class ActionType extends ForUpdateType implements Serializable {
    /** Throw Encapsulated expression */
    private ExprType _Throw;
    /**
     * Setters never clear one another, so nothing here keeps just one statement kind set.
     */
    public ExprType getThrow() { return _Throw; }
    public void setThrow(ExprType aValue) { _Throw = aValue; }

    /** If If type */
    private IfType _If;
    public IfType getIf() { return _If; }
    public void setIf(IfType aValue) { _If = aValue; }

    /** While Encapsulated expression */
    private ExprBlockType _While;
    public ExprBlockType getWhile() { return _While; }
    public void setWhile(ExprBlockType aValue) { _While = aValue; }

    /** For For type */
    private ForType _For;
    public ForType getFor() { return _For; }
    public void setFor(ForType aValue) { _For = aValue; }

    /** Synchronized Encapsulated expression */
    private ExprBlockType _Synchronized;
    public ExprBlockType getSynchronized() { return _Synchronized; }
    public void setSynchronized(ExprBlockType aValue) { _Synchronized = aValue; }

    /** Return A wrapper for the value that contains 0..1 ExprType elements */
    private OptValue _Return;
    /**
     * A set OptValue whose value is null is distinct from a null Return.
     */
    public OptValue getReturn() { return _Return; }
    public void setReturn(OptValue aValue) { _Return = aValue; }

    /** Try TryType type */
    private TryType _Try;
    public TryType getTry() { return _Try; }
    public void setTry(TryType aValue) { _Try = aValue; }
}
