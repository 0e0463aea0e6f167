/*
 * Contract for collectors of generated code parts, shared by Context and ExprResult.
 */
package oracle.rules.rl.engine;

public interface JessCodeList {
    void addCode(Object part);
    boolean containsCode();
    void clearCode();
    
}
