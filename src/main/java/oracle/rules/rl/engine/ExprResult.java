/*
 * Describes the translated form of one expression: its code, or else a literal or generated
 * variable standing in for that code. It also holds the type, the slot it binds to, and flags
 * marking it as a property, bean property, field or array element that will become a modify.
 * Reading code prefers the literal, then the variable, and only then the accumulated code.
 * trailingCode holds code that must come after the variable's use, and clearCode empties both
 * lists.
 */
package oracle.rules.rl.engine;

import java.util.List;

import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.xml.LiteralType;

class ExprResult implements JessCodeList{
    VariableSymbol symbol;
    // A property access that will become a modify
    boolean propertyMod =false;
    // A bean property refernce that will become a modify
    boolean beanPropertyMod = false;
    // A field access that will become a modify
    boolean fieldMod =false;
    // an array element at the end of a primary that will become a modify
    boolean arrayMod = false;
    //Is this a primary?
    boolean isPrimary = false;
    boolean isInvocation = false;
    
    TypeInfo typeInfo;
    LiteralType literalType;
    /**
     * When set and no literal is present, getCode returns just this name in place of the
     * accumulated code.
     */
    String jessVar;
    Pattern.Slot slot;
    JessCode code = new JessCode();
    // Trailing code after jess variable use in the same expression.
    JessCode trailingCode = new JessCode();
    //for wrapped primitives, the name of the corresponding object
    String  javaClass;
   
    VariableSymbol getSymbol() {
        return symbol;
    }
    void setSymbol(VariableSymbol symbol) {
        this.symbol = symbol;
    }
    
    boolean isPropertyMod() {
        return propertyMod;
    }
    void setPropertyMod(boolean propMod) {
        this.propertyMod = propMod;
    }
   
    boolean isBeanPropertyMod() {
        return beanPropertyMod;
    }
    void setBeanPropertyMod(boolean beanPropMod) {
        this.beanPropertyMod = beanPropMod;
    }
   
   
    boolean isFieldMod() {
        return fieldMod;
    }
    void setFieldMod(boolean fieldMod) {
        this.fieldMod = fieldMod;
    } 
     boolean isArrayMod() {
        return arrayMod;
    }
    void setArrayMod(boolean arrayMod) {
        this.arrayMod = arrayMod;
    }
    boolean isPrimary() {
        return isPrimary;
    }
    void setPrimary(boolean val) {
        isPrimary = val;
    }
    boolean isInvocation() {
        return isInvocation;
    }
    void setInvocation(boolean val) {
        isInvocation = val;
    }
    TypeInfo getTypeInfo() {
        return typeInfo;
    }
    void setTypeInfo(TypeInfo typeInfo) {
        this.typeInfo = typeInfo;
    }
    void setLiteralType(LiteralType literalType) {
        this.literalType = literalType;
    }
    LiteralType getLiteralType() {
        return literalType;
    }
    
    boolean isLiteral() {
       return literalType != null;
    }
    
    /**
     * Takes the first non-null of int, string, double, long and boolean. An int whose builtin is
     * char is quoted as a character, so 65 gives 'A'. Int and double literals need typeInfo with a
     * builtin set, because its value is compared with equals.
     */
    String getLiteralAsString() {
         LiteralType.IntType intType;
         LiteralType.BooleanType boolType;
         LiteralType.LongType longType;
         LiteralType.DoubleType dblType;
         String literalString = null;
         String builtin =null;
         List typeQName = null;
         if(typeInfo != null) {
             builtin = typeInfo.getBuiltin();
             typeQName = typeInfo.getTypeQName();
         }
         if((intType=literalType.getInt()) != null){
                // could be an int or char literal
                if(builtin.equals("char")){
                    char c  = (char)intType.getValue();
                    String cStr = Character.toString(c);
                    literalString = "'" +  cStr + "'";
                }else {
                    int intVal = intType.getValue();
                   literalString = Integer.toString(intVal);
                }
         }else if((literalString =literalType.getString()) != null){
             // double any backslashes 
             String formattedString =  literalString.replaceAll("\\\\","\\\\\\\\"); 
             formattedString =  formattedString.replaceAll("\"","\\\\\"");
             literalString = "\"" + formattedString +"\"";
         }else if((dblType = literalType.getDouble()) != null){
            double dblVal =dblType.getValue();
            literalString = Double.toString(dblVal);
            // A float literal keeps Double.toString's text and gains a suffix, so 1.5 becomes
            // 1.5F.
            if(typeInfo.getBuiltin().equals("float")){
                literalString = literalString + 'F';  
            }
        }else if((longType = literalType.getLong()) != null){
            long longVal  =longType.getValue();
            // Longs always get an L suffix, so 42 becomes 42L.
            literalString =   Long.toString(longVal)+'L';
        }else if((boolType = literalType.getBoolean()) != null){
            boolean boolVal =boolType.isValue();
            literalString = Boolean.toString(boolVal);
         }else if(builtin != null && builtin.equals("null")){
             literalString = "null";
         }else if(typeQName != null) {
             literalString = "null";
         }else {
             throw new RuntimeException("Unhandled literal");
         }   
         return  literalString;
    }
    String getJessVar(){
        return jessVar;
    }
    void setJessVar(String jessVar) {
        this.jessVar = jessVar;
    }
    
    Pattern.Slot getSlot() {
        return slot;
    }
    void setSlot(Pattern.Slot slot) {
        this.slot = slot;
    }
    /**
     * A literal or variable yields a fresh list each call, so adding to it leaves this result
     * unchanged. Otherwise the live code list is returned, and changes to it show up here.
     */
    JessCode getCode() {
        if(literalType != null  ){
            JessCode jc = new JessCode();
            jc.addCode(getLiteralAsString());
            return jc;
        }else if(jessVar != null) {
            JessCode jc = new JessCode();
            jc.addCode(jessVar);
            return jc;
        }else {
            return code;
            
        }  
    }
    public void addCode(Object part){
         code.addCode(part);
    }
    public boolean containsCode(){
       return code.containsCode();
    }
    public void clearCode() {
        code.clearCode();
        trailingCode.clearCode();
    }
    
    JessCode getTrailingCode() {
        return trailingCode;
    }
    
    void addTrailingCode(Object part ) {
        trailingCode.addCode(part);
    }
    
     void setJavaClass(String javaClass){
          this.javaClass = javaClass;
     }
     String getJavaClass(){
         return javaClass;
     }
    /**
     * Prints whatever getCode would choose, so a literal or variable hides the accumulated code.
     */
    public String toString(){
        return getCode().toString();
    }

}
