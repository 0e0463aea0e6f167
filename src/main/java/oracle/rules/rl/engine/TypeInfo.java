/*
 * Records a type as an array flag plus either a builtin name or a qualified name list for a
 * user-defined type. The TypeType constructor copies the class name list if there is one, the
 * array flag and the primitive name. The no-argument constructor leaves everything unset for the
 * setters to fill in.
 */
package oracle.rules.rl.engine;

import java.io.Serializable;
import java.util.List;

import oracle.rules.rl.xml.ClassNameType;
import oracle.rules.rl.xml.TypeType;

/*
  Used to hold symbol type info internally
 */
class TypeInfo implements Serializable {
  
    private boolean isArray;
     // Builtin types as strings -> int, float, String, etc
    private String  builtin;
    // User defined type
    private List typeQName;
    
    TypeInfo() {
        
    }
    TypeInfo(TypeType origTypeInfo) {
        ClassNameType classNameType = origTypeInfo.getClassName();
        if(classNameType != null) {
            typeQName = classNameType.getName();
        }
        isArray = origTypeInfo.isArray();
        builtin = origTypeInfo.getPrimitive();
    }
    
    boolean isArray() {
        return  isArray;
    }
    void setIsArray(boolean isArray) {
        this.isArray = isArray;
    }
    boolean isBuiltin() {
        return  builtin != null;
    }
    String getBuiltin() {
        return builtin;
    }
    void setBuiltin(String builtin) {
        this.builtin = builtin;
    }
    
    /**
     * The test is only that no builtin is set, so a TypeInfo with neither a builtin nor a name
     * list still counts as user-defined.
     */
    boolean isUserDefined() {
        return builtin == null;
    }
    List getTypeQName() {
        return typeQName;
    }
    void setTypeQName(List qName) {
        typeQName = qName;
    }
}
