/*
 * Carries the state of one translation pass: the symbol tables to search, a stack of local scopes,
 * whether a rule's left-hand side is being translated, the pattern and slot being folded into, a
 * counter for generated names and the output code. Lookups try local scopes first, then engine
 * symbols, then analyzer symbols. A class missing from both tables raises an engine exception,
 * while a missing variable or function comes back as null. The nested LocalSymbols links frames by
 * parent so inner scopes see outer ones, and it tags runs of frames so they can be popped
 * together.
 */
package oracle.rules.rl.engine;

import java.util.HashMap;
import java.util.Stack;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.xml.QName;

class Context implements JessCodeList {
    /**
     * generateVarName appends the running counter to this prefix, giving _gjvn_0, then _gjvn_1,
     * and so on.
     */
    private static final String jessVarBase =   "_gjvn_";  // prefix for generated jess variable names
    ExceptionFactory xf;
    private Symbols engineSymbols;
    private Symbols analyzerSymbols;
    private LocalSymbols locals;
    private boolean inLHS = false;
    private AttributePattern currentPattern;
    private int foldCount;
    private boolean haveExpressionToFold;
    Pattern.Slot foldSlot;
    private int logicalCount;
    private  JessCode codeList = new JessCode();
    /**
     * Nothing here resets varNum, so generated names stay unique for the life of one Context.
     */
    private int varNum;
    
    Context(ExceptionFactory xf, Symbols engineSymbols, Symbols analyzerSymbols) {
        this.locals = new LocalSymbols();
        this.engineSymbols = engineSymbols;
        this.analyzerSymbols = analyzerSymbols;
        this.xf = xf;
    }
    boolean isLHS() {
        return inLHS;
    }
    void setLHS(boolean inLHS) {
        this.inLHS = inLHS;
    }
    
    AttributePattern getCurrentPattern() {
        return currentPattern;
    }
     void setCurrentPattern(AttributePattern currentPattern) {
        this.currentPattern = currentPattern;
    }
    int getFoldCount() {
        return foldCount;
    }
    void setFoldCount(int foldCount) {
        this.foldCount = foldCount;
    }
    void decrementFoldCount() {
        --foldCount;
    }
    /**
     * Folding needs both a current pattern and a positive count; after decrementFoldCount takes
     * the count to zero or below, this reports false.
     */
    boolean folding() {
        return currentPattern != null && foldCount > 0;
    }
    boolean haveExpressionToFold() {
        return haveExpressionToFold;
    }
    
    void setHaveExpressionToFold(boolean haveExpressionToFold) {
        this.haveExpressionToFold = haveExpressionToFold;
    }
    
    Pattern.Slot getFoldSlot() {
        return foldSlot;
    }
    
     void setFoldSlot(Pattern.Slot foldSlot ) {
        this.foldSlot = foldSlot;
    }
     ExceptionFactory getExceptionFactory() {
        return xf;
    }
     /**
      * Builds a new factory from the current one plus the position and stores it in xf, so
      * exceptions created afterwards go through the new factory.
      */
     void setLineAndColumn(int line, int column) {
        this.xf = new ExceptionFactory(xf,line, column);
    }
     void setLogicalCount(int logicalCount) {
        this.logicalCount = logicalCount;
    }
    int getLogicalCount() {
        return logicalCount;
    }
    public void addCode(Object part){
         codeList.addCode(part);
    }
    public boolean containsCode(){
       return  codeList.containsCode();
    }
    public void clearCode() {
        codeList.clearCode();
    }
   JessCode getCode() {
        return codeList;
    }
    
    final String generateVarName(){
           
           return  new StringBuffer().append(jessVarBase).append( varNum++).toString();
       }
    Symbols getAnalyzerSymbols() {
        return analyzerSymbols;
    }
     /**
      * Engine symbols win over analyzer symbols; if neither has the class, the exception message
      * names it as ruleset.name.
      */
     ClassSymbol lookupClass(QName qName) throws RLException{
        QNameHelper helper = new QNameHelper(qName);
        String ruleset = helper.getRuleset();
        String name = helper.getName();
        ClassSymbol classSym = engineSymbols.getClass(ruleset,name);
        if(classSym == null) {
            classSym = analyzerSymbols.getClass(ruleset,name);
            if(classSym == null) {
                throw xf.createEngineException("Undefined class "+ ruleset+ "." + name);
            }
        }
        return classSym;
    }
    
    /*          Variable lookup precedence
              local symbols, engine symbols, analyzer symbols
     */
    
    VariableSymbol lookupVariable(QName qName) {
       QNameHelper helper = new QNameHelper(qName);
       String ruleset = helper.getRuleset();
       String name = helper.getName();
       //search for locals if ruleset is unspecified
       VariableSymbol varSym = null;
       // Locals are searched only for an unqualified name, so a name given with a ruleset skips
       // any local of the same name.
       if(ruleset  == null) {
           varSym =  locals.getVariable(name);
       }
       if(varSym == null) {
           //no local of that name, go on to global lookup
           varSym = engineSymbols.getVariable(ruleset,name);
       }
       if( varSym == null) {
           varSym = analyzerSymbols.getVariable(ruleset,name);
       }
       return varSym;
    }
    
    /**
     * Unlike lookupClass, a function found in neither table comes back as null instead of raising
     * an exception.
     */
    FunctionSymbol lookupFunction(QName qName) throws RLException{
        QNameHelper helper = new QNameHelper(qName,true);
        String ruleset = helper.getRuleset();
        String name = helper.getName();
        FunctionSymbol functionSym = engineSymbols.getFunction(ruleset,name);
        if(functionSym == null) {
            functionSym = analyzerSymbols.getFunction(ruleset,name);
        }
       
       return functionSym;
    }
     final LocalSymbols getLocalSymbols(){
        return locals;
    }
    
    
    /**
     * A stack of scope frames. Each frame points to the one below it, and the parent chain is what
     * lookups walk.
     */
    class LocalSymbols {
        class Frame {
            private HashMap table = new HashMap();
            private Frame parent;
            /**
             * The first frame of a run that began on the left-hand side. Frames pushed later from
             * the right-hand side inherit it, so they can be popped as one group.
             */
            private Frame boundedStart;
        
            void setBoundedStart(Frame start) {
                boundedStart  = start;
            }
            Frame getBoundedStart() {
                return boundedStart;
             }
         
            void setParent(Frame p) {
                parent =p;
            }      
        
            Frame getParent() {
                return parent;
            }
        

            void addLocalSym(String name, VariableSymbol sym) {
                table.put(name,sym);
            }
            VariableSymbol lookupLocalSym(String name) {
                return (VariableSymbol)table.get(name);
            }
        }
    
        Stack frames = new Stack();

        /**
         * The base frame gets neither a parent nor a bounded start. For example, pushFrame(false)
         * gives base with no start, pushFrame(true) gives A starting at A, and pushFrame(false)
         * gives B starting at A.
         */
        void pushFrame(boolean inLHS){
            Frame f;
            if(frames.empty()){ 
                f = new Frame();
            }else {
                Frame parent = (Frame)frames.peek();
                f = new Frame();

                if(inLHS) {
                
                /* We must keep track of the first frame in a sequence of frames
                   started inLHS.  The need arises when the analyzer needs to pop
                   RHS frames.
                */  
                    f.setBoundedStart(f);
                }else {
                    f.setBoundedStart(parent.getBoundedStart());
                }
                f.setParent(parent);
            }
            frames.push(f);   
        }
        /**
         * Continuing that example: B is popped, then A because its start is A, and the loop stops
         * at base, whose start is null. A top frame with no start pops alone.
         */
        void popBoundedFrames(){
            if(frames.empty()){
                return;
            }
            Frame frame = (Frame)frames.peek();
            Frame boundedStartFrame = frame.getBoundedStart();
            // The links are cleared before popping so a discarded frame keeps no references to
            // other frames.
            frame.setParent(null);
            frame.setBoundedStart(null);
            frames.pop();
            if(boundedStartFrame == null) {
                return;
            }
            
            // pop frames until last boundedStartFrame is popped
            while(!frames.empty()){
                Frame f = (Frame)frames.peek();
                if(f.getBoundedStart() == boundedStartFrame) {
                    f.setParent(null);
                    f.setBoundedStart(null);
                    frames.pop();
                }else {
                    return;
                }
            }
        
        }
        /**
         * Refuses any name already visible anywhere up the parent chain, so shadowing an outer
         * local returns false. At least one frame must be pushed first, since Stack.peek throws
         * EmptyStackException on an empty stack.
         */
        boolean addVariable(String name, VariableSymbol symbol){
            // no duplicate names allowed in the visible frames
            if(getVariable(name) != null ){
                return false;
            }else {
                Frame f = (Frame)frames.peek();
                f.addLocalSym(name,symbol);
                return true;
            }
        }

        /**
         * Walks from the top frame through its parents and stops at the first frame holding the
         * name.
         */
        VariableSymbol getVariable(String name) {
            if(frames.empty()){
                return null;
            }else  {
                VariableSymbol varSym = null;
                /// search from the top of the stack down to the base frame
                Frame f = (Frame)frames.peek();
                while( f != null) {
                    varSym = f.lookupLocalSym(name);
                    if( varSym != null ) {
                        break;
                    }
                    f = f.getParent(); 
                }
               return varSym;
            }   
        }
        /**
         * Unlike popBoundedFrames, this empties the whole stack whatever the bounded starts are.
         */
        void popAllFrames(){
            while(!frames.empty()){
                Frame f = (Frame)frames.peek();
                f.setParent(null);
                f.setBoundedStart(null);
                frames.pop();
            }   
        }
        int frameStackDepth() {
            return frames.size();
        } 
    }
}
