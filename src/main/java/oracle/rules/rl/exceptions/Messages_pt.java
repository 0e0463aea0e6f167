package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * Portuguese messages for RL exceptions. Each message is followed by the
 * location suffix {@link #WHERE}.
 */
public class Messages_pt extends ListResourceBundle
{

   /**
    * {@inheritDoc}
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the static table itself, so every key and message comes from the contents array
      // defined below.
      return contents;
   }

   // ----------- code section -----------

   // internal error K_INTERNALT
   static final String K_INTERNALT = "RUL-00000"; //NOI18N

   // invalid assignment target K_ASSIGN
   static final String K_ASSIGN = "RUL-00001"; //NOI18N

   // operator '+' accepts only numeric and String operands K_ADD_OP
   static final String K_ADD_OP = "RUL-00002"; //NOI18N

   // operator '{5}' accepts only boolean and fact set operands K_BOOL_OP
   static final String K_BOOL_OP = "RUL-00003"; //NOI18N

   // operator '{5}' accepts only numeric operands K_NUM_OP
   static final String K_NUM_OP = "RUL-00004"; //NOI18N

   // operator '{5}' accepts only integer operands K_INT_OP
   static final String K_INT_OP = "RUL-00005"; //NOI18N

   // operator '{5}' accepts only String, numeric, boolean, or Object operands K_EQ_OP
   static final String K_EQ_OP = "RUL-00006"; //NOI18N

   // operator '{5}' accepts only String or numeric operands K_INEQ_OP
   static final String K_INEQ_OP = "RUL-00007"; //NOI18N

   // operator 'exists' accepts only fact set operands K_EXISTS_OP
   static final String K_EXISTS_OP = "RUL-00008"; //NOI18N

   // operator 'instanceof' accepts only Object operands K_INSTOF_OP
   static final String K_INSTOF_OP = "RUL-00009"; //NOI18N

   // '{5}' to type '{6}' K_CONVERT
   static final String K_CONVERT = "RUL-00010"; //NOI18N

   // wrong number of arguments in function or method invocation K_ARGCOUNT
   static final String K_ARGCOUNT = "RUL-00011"; //NOI18N

   // wrong argument type in function or method invocation K_ARGTYPE
   static final String K_ARGTYPE = "RUL-00012"; //NOI18N

   // nested arrays are not supported K_NESTARRAY
   static final String K_NESTARRAY = "RUL-00013"; //NOI18N

   // '{5}' in a rule condition K_IN_COND
   static final String K_IN_COND = "RUL-00015"; //NOI18N

   // '{5}' outside a rule condition K_OUT_COND
   static final String K_OUT_COND = "RUL-00016"; //NOI18N

   // a fact pattern cannot contain an expression K_PAT_EXPR
   static final String K_PAT_EXPR = "RUL-00017"; //NOI18N

   // a fact pattern cannot contain the 'new' operator K_PAT_NEW
   static final String K_PAT_NEW = "RUL-00018"; //NOI18N

   // a fact pattern cannot contain a function or method call K_PAT_CALL
   static final String K_PAT_CALL = "RUL-00019"; //NOI18N

   // '{5}' is undefined K_UNDEF
   static final String K_UNDEF = "RUL-00020"; //NOI18N

   // '{5}' is not public K_VISIBLE
   static final String K_VISIBLE = "RUL-00021"; //NOI18N

   // '{5}' should be declared earlier in rule session K_FACTCLASS
   static final String K_FACTCLASS = "RUL-00022"; //NOI18N

   // fact class should be declared earlier K_FACTCLWRP
   static final String K_FACTCLWRP = "RUL-00023"; //NOI18N

   // '{5}' cannot extend both '{6}' and '{7}' K_MULTINHRT
   static final String K_MULTINHRT = "RUL-00024"; //NOI18N

   // fact class multiple inheritance not supported K_MULTINWRP
   static final String K_MULTINWRP = "RUL-00025"; //NOI18N

   // exception in invoked Java method K_JAVA
   static final String K_JAVA = "RUL-00026"; //NOI18N

   // '{5}' is defined more than once K_MULTIPLE
   static final String K_MULTIPLE = "RUL-00027"; //NOI18N

   // '{5}' has no member named '{6}' K_MEMBER
   static final String K_MEMBER = "RUL-00030"; //NOI18N

   // '{5}' has no static member named '{6}' K_SMEMBER
   static final String K_SMEMBER = "RUL-00031"; //NOI18N

   // '{5}' has no public member named '{6}' K_PMEMBER
   static final String K_PMEMBER = "RUL-00032"; //NOI18N

   // fully qualified package or class name is required K_FQNAME
   static final String K_FQNAME = "RUL-00033"; //NOI18N

   // '{5}' when expecting {6} K_PARSE1
   static final String K_PARSE1 = "RUL-00040"; //NOI18N

   // '{5}' when expecting one of:\n {6} K_PARSE2
   static final String K_PARSE2 = "RUL-00041"; //NOI18N

   // '{5}' is invalid K_XMLPARSE
   static final String K_XMLPARSE = "RUL-00042"; //NOI18N

   // cannot use both 'property' and 'hide property' K_HIDEPROP
   static final String K_HIDEPROP = "RUL-00043"; //NOI18N

   // '{6}' cannot extend final class '{5}' K_FINAL
   static final String K_FINAL = "RUL-00044"; //NOI18N

   // '{5}' K_HIDE
   static final String K_HIDE = "RUL-00045"; //NOI18N

   // '{5}' K_EXPOSE
   static final String K_EXPOSE = "RUL-00046"; //NOI18N

   // error invoking property getter when asserting fact K_GETPROP
   static final String K_GETPROP = "RUL-00050"; //NOI18N

   // '{5}' K_DEFPROP
   static final String K_DEFPROP = "RUL-00051"; //NOI18N

   // object cannot be null K_NULLPTR
   static final String K_NULLPTR = "RUL-00052"; //NOI18N

   // ruleset stack is empty K_RSS_EMPTY
   static final String K_RSS_EMPTY = "RUL-00054"; //NOI18N

   // '{5}' is already on the ruleset stack K_RSS_DUP
   static final String K_RSS_DUP = "RUL-00055"; //NOI18N

   // '{5}' is undefined K_RS_UNDEF
   static final String K_RS_UNDEF = "RUL-00056"; //NOI18N

   // '{5}' is undefined K_PKG_UNDEF
   static final String K_PKG_UNDEF = "RUL-00057"; //NOI18N

   // '{5}' to '{6}' K_XP_TYPE
   static final String K_XP_TYPE = "RUL-00058"; //NOI18N

   // '{5}' is not supported K_XP_RELOP
   static final String K_XP_RELOP = "RUL-00059"; //NOI18N

   // '{5}' is not supported K_XP_CONST
   static final String K_XP_CONST = "RUL-00060"; //NOI18N

   // xpath '/' is not supported K_XP_SLASH
   static final String K_XP_SLASH = "RUL-00061"; //NOI18N

   // '{5}' K_XP_BEGIN
   static final String K_XP_BEGIN = "RUL-00062"; //NOI18N

   // '{5}' K_XP_SYNTAX
   static final String K_XP_SYNTAX = "RUL-00063"; //NOI18N

   // '{5}' is undefined K_XP_PROP
   static final String K_XP_PROP = "RUL-00064"; //NOI18N

   // '{5}' must be public in a class that supports xpath K_XP_PUBPRP
   static final String K_XP_PUBPRP = "RUL-00065"; //NOI18N

   // missing XML identifier K_XID_NONE
   static final String K_XID_NONE = "RUL-00067"; //NOI18N

   // unexpected '@' in XML name K_XID_ATTR
   static final String K_XID_ATTR = "RUL-00068"; //NOI18N

   // unexpected '/' in XML name K_XID_SLASH
   static final String K_XID_SLASH = "RUL-00069"; //NOI18N

   // '{5,number,integer}' is out of bounds K_AR_INDEX
   static final String K_AR_INDEX = "RUL-00070"; //NOI18N

   // array size cannot be negative K_AR_NEG
   static final String K_AR_NEG = "RUL-00071"; //NOI18N

   // array element type mismatch K_AR_STORE
   static final String K_AR_STORE = "RUL-00072"; //NOI18N

   // '{5}' in array of type '{6}' K_AR_STOR2
   static final String K_AR_STOR2 = "RUL-00073"; //NOI18N

   // RL object is not an array K_AR_NOT
   static final String K_AR_NOT = "RUL-00074"; //NOI18N

   // subscript must be applied to an array K_AR_TARG
   static final String K_AR_TARG = "RUL-00075"; //NOI18N

   // subscript must be an integer type K_AR_ITYPE
   static final String K_AR_ITYPE = "RUL-00076"; //NOI18N

   // '{5}' does not support cloning K_CLONE
   static final String K_CLONE = "RUL-00080"; //NOI18N

   // '{5}' K_CAST
   static final String K_CAST = "RUL-00081"; //NOI18N

   // '{5}' passed to '{6}' K_BADARG
   static final String K_BADARG = "RUL-00082"; //NOI18N

   // '{5}' cannot extend a Java class K_RLXJAVA
   static final String K_RLXJAVA = "RUL-00083"; //NOI18N

   // '{5}' K_CTOR
   static final String K_CTOR = "RUL-00084"; //NOI18N

   // '{5}' because {6} K_INCLUDE
   static final String K_INCLUDE = "RUL-00085"; //NOI18N

   // missing return value from function K_FCNRET
   static final String K_FCNRET = "RUL-00086"; //NOI18N

   // 'return' must be used in a function or a rule action K_RETURN
   static final String K_RETURN = "RUL-00087"; //NOI18N

   // 'catch' or 'finally' must be specified K_CATCH
   static final String K_CATCH = "RUL-00088"; //NOI18N

   // {5} K_ARITH
   static final String K_ARITH = "RUL-00089"; //NOI18N

   // {5} K_INTERNALE
   static final String K_INTERNALE = "RUL-00090"; //NOI18N

   // Activation K_WATCH_ACT
   static final String K_WATCH_ACT = "RUL-00500"; //NOI18N

   // Focus K_WATCH_FOC
   static final String K_WATCH_FOC = "RUL-00501"; //NOI18N

   // Ruleset stack K_WATCH_RSS
   static final String K_WATCH_RSS = "RUL-00502"; //NOI18N

   // FIRE K_WATCH_FIR
   static final String K_WATCH_FIR = "RUL-00503"; //NOI18N

   // For a total of {0,number,integer} {0,choice,0#activations.|1#activation.|1<activations.} K_SHOW_ACT
   static final String K_SHOW_ACT = "RUL-00504"; //NOI18N

   // For a total of {0,number,integer} {0,choice,0#facts.|1#fact.|1<facts.} K_SHOW_FCT
   static final String K_SHOW_FCT = "RUL-00505"; //NOI18N

   // location suffix appended to every message WHERE
   static final String WHERE = "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}"; //NOI18N

   /**
    * Index 0 of the argument array. WHERE places it directly before the location text, with no
    * separator and no condition, so it is always output.
    */
   static final int WHERE_EOL = 0;

   static final int WHERE_LINENO = 1;

   static final int WHERE_COLNO = 2;

   /**
    * Flag at index 3 that switches the "in {4}" part of WHERE. Any value above zero prints it;
    * zero or a negative value prints nothing, and then index 4 is ignored.
    */
   static final int WHERE_SRC_AVAIL = 3;

   /**
    * Index 4 of the argument array, the source name. It is used only when the flag at index 3 is
    * above zero.
    */
   static final int WHERE_SRC = 4;

   /**
    * Message-specific arguments start at index 5 because indexes 0 to 4 are taken by the WHERE
    * suffix. Every message built with WHERE therefore numbers its own placeholders from {5}; a
    * message that used {0} to {4} for its own values would collide with the location fields.
    */
   static final int WHERE_ARGS = 5;

   /**
    * Keys are the RUL codes defined above, and each code should appear once. Inside message text,
    * '' is the MessageFormat escape for a single quote. So ''{5}'' prints the fifth argument
    * wrapped in quotes, whereas a lone ' would start a quoted literal and hide the placeholder.
    * The watch and show entries do not append WHERE. They are formatted with their own arguments,
    * and SHOW_ACT and SHOW_FCT read the count from {0}. Their choice patterns pick the singular
    * only for exactly 1: a count of 2 gives "2 activações." and 1 gives "1 activação.".
    */
   private static final Object[][] contents = {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},  // NOI18N

      {K_INTERNALT, "internal error during typechecking ''{5}''" + //NOI18N
      WHERE},
      {K_ASSIGN, "invalid assignment target" + //NOI18N
      WHERE},
      {K_ADD_OP, "operator ''+'' accepts only numeric and String operands" + //NOI18N
      WHERE},
      {K_BOOL_OP, "operator ''{5}'' accepts only boolean and fact set operands" + //NOI18N
      WHERE},
      {K_NUM_OP, "operator ''{5}'' accepts only numeric operands" + //NOI18N
      WHERE},
      {K_INT_OP, "operator ''{5}'' accepts only integer operands" + //NOI18N
      WHERE},
      {K_EQ_OP, "operator ''{5}'' accepts only String, numeric, boolean, or Object operands" + //NOI18N
      WHERE},
      {K_INEQ_OP, "operator ''{5}'' accepts only String or numeric operands" + //NOI18N
      WHERE},
      {K_EXISTS_OP, "operator ''exists'' accepts only fact set operands" + //NOI18N
      WHERE},
      {K_INSTOF_OP, "operator ''instanceof'' accepts only Object operands" + //NOI18N
      WHERE},
      {K_CONVERT, "cannot convert from type ''{5}'' to type ''{6}''" + //NOI18N
      WHERE},
      {K_ARGCOUNT, "wrong number of arguments in function or method invocation" + //NOI18N
      WHERE},
      {K_ARGTYPE, "wrong argument type in function or method invocation" + //NOI18N
      WHERE},
      {K_NESTARRAY, "nested arrays are not supported" + //NOI18N
      WHERE},
      {K_IN_COND, "cannot use ''{5}'' in a rule condition" + //NOI18N
      WHERE},
      {K_OUT_COND, "cannot use ''{5}'' outside a rule condition" + //NOI18N
      WHERE},
      {K_PAT_EXPR, "a fact pattern cannot contain an expression" + //NOI18N
      WHERE},
      {K_PAT_NEW, "a fact pattern cannot contain the ''new'' operator" + //NOI18N
      WHERE},
      {K_PAT_CALL, "a fact pattern cannot contain a function or method call" + //NOI18N
      WHERE},
      {K_UNDEF, "''{5}'' is undefined" + //NOI18N
      WHERE},
      {K_VISIBLE, "''{5}'' is not public" + //NOI18N
      WHERE},
      {K_FACTCLASS, "fact class for ''{5}'' should be declared earlier in rule session" + //NOI18N
      WHERE},
      {K_FACTCLWRP, "fact class should be declared earlier" + //NOI18N
      WHERE},
      {K_MULTINHRT, "fact class ''{5}'' cannot extend both ''{6}'' and ''{7}''" + //NOI18N
      WHERE},
      {K_MULTINWRP, "fact class multiple inheritance not supported" + //NOI18N
      WHERE},
      {K_JAVA, "exception in invoked Java method" + //NOI18N
      WHERE},
      {K_MULTIPLE, "''{5}'' is defined more than once" + //NOI18N
      WHERE},
      {K_MEMBER, "class ''{5}'' has no member named ''{6}''" + //NOI18N
      WHERE},
      {K_SMEMBER, "class ''{5}'' has no static member named ''{6}''" + //NOI18N
      WHERE},
      {K_PMEMBER, "class ''{5}'' has no public member named ''{6}''" + //NOI18N
      WHERE},
      {K_FQNAME, "fully qualified package or class name is required" + //NOI18N
      WHERE},
      {K_PARSE1, "encountered ''{5}'' when expecting {6}" + //NOI18N
      WHERE},
      {K_PARSE2, "encountered ''{5}'' when expecting one of:\n {6}" + //NOI18N
      WHERE},
      {K_XMLPARSE, "XML identifier ''{5}'' is invalid" + //NOI18N
      WHERE},
      {K_HIDEPROP, "cannot use both ''property'' and ''hide property''" + //NOI18N
      WHERE},
      {K_FINAL, "class ''{6}'' cannot extend final class ''{5}''" + //NOI18N
      WHERE},
      {K_HIDE, "cannot hide exposed property ''{5}''" + //NOI18N
      WHERE},
      {K_EXPOSE, "cannot expose hidden property ''{5}''" + //NOI18N
      WHERE},
      {K_GETPROP, "error invoking property getter when asserting fact" + //NOI18N
      WHERE},
      {K_DEFPROP, "error defining propery ''{5}''" + //NOI18N
      WHERE},
      {K_NULLPTR, "object cannot be null" + //NOI18N
      WHERE},
      {K_RSS_EMPTY, "ruleset stack is empty" + //NOI18N
      WHERE},
      {K_RSS_DUP, "ruleset ''{5}'' is already on the ruleset stack" + //NOI18N
      WHERE},
      {K_RS_UNDEF, "ruleset ''{5}'' is undefined" + //NOI18N
      WHERE},
      {K_PKG_UNDEF, "package ''{5}'' is undefined" + //NOI18N
      WHERE},
      {K_XP_TYPE, "cannot convert xpath test type ''{5}'' to ''{6}''" + //NOI18N
      WHERE},
      {K_XP_RELOP, "xpath test operator ''{5}'' is not supported" + //NOI18N
      WHERE},
      {K_XP_CONST, "xpath test constant ''{5}'' is not supported" + //NOI18N
      WHERE},
      {K_XP_SLASH, "xpath ''/'' is not supported" + //NOI18N
      WHERE},
      {K_XP_BEGIN, "xpath cannot begin with ''{5}''" + //NOI18N
      WHERE},
      {K_XP_SYNTAX, "bad xpath syntax ''{5}''" + //NOI18N
      WHERE},
      {K_XP_PROP, "property ''{5}'' is undefined" + //NOI18N
      WHERE},
      {K_XP_PUBPRP, "property ''{5}'' must be public in a class that supports xpath" + //NOI18N
      WHERE},
      {K_XID_NONE, "missing XML identifier" + //NOI18N
      WHERE},
      {K_XID_ATTR, "unexpected ''@'' in XML name" + //NOI18N
      WHERE},
      {K_XID_SLASH, "unexpected ''/'' in XML name" + //NOI18N
      WHERE},
      {K_AR_INDEX, "array index ''{5,number,integer}'' is out of bounds" + //NOI18N
      WHERE},
      {K_AR_NEG, "array size cannot be negative" + //NOI18N
      WHERE},
      {K_AR_STORE, "array element type mismatch" + //NOI18N
      WHERE},
      {K_AR_STOR2, "cannot store object of type ''{5}'' in array of type ''{6}''" + //NOI18N
      WHERE},
      {K_AR_NOT, "RL object is not an array" + //NOI18N
      WHERE},
      {K_AR_TARG, "subscript must be applied to an array" + //NOI18N
      WHERE},
      {K_AR_ITYPE, "subscript must be an integer type" + //NOI18N
      WHERE},
      {K_CLONE, "class ''{5}'' does not support cloning" + //NOI18N
      WHERE},
      {K_CAST, "cannot cast to class ''{5}''" + //NOI18N
      WHERE},
      {K_BADARG, "illegal argument ''{5}'' passed to ''{6}''" + //NOI18N
      WHERE},
      {K_RLXJAVA, "RL class ''{5}'' cannot extend a Java class" + //NOI18N
      WHERE},
      {K_CTOR, "cannot find constructor for class ''{5}''" +      //NOI18N
      WHERE},
      {K_INCLUDE, "cannot include ''{5}'' because {6}" +      //NOI18N
      WHERE},
      {K_FCNRET, "missing return value from function" +  //NOI18N
      WHERE},
      {K_RETURN, "''return'' must be used in a function or a rule action" +  //NOI18N
      WHERE},
      {K_CATCH, "''catch'' or ''finally'' must be specified" +   //NOI18N
      WHERE},
      {K_ARITH, "{5}" +   //NOI18N
      WHERE},
      {K_INTERNALE, "Internal error: {5}" +   //NOI18N
      WHERE},
      {K_WATCH_ACT, "Activação"},//NOI18N
      {K_WATCH_FOC, "Foco"},//NOI18N
      {K_WATCH_RSS, "Pilha de conjuntos de regras"},//NOI18N
      {K_WATCH_FIR, "FIRE"},//NOI18N
      {K_SHOW_ACT, "Para um total de {0,number,integer} {0,choice,0#activações.|1#activação.|1<activações.}"},//NOI18N
      {K_SHOW_FCT, "Para um total de {0,number,integer} {0,choice,0#factos.|1#facto.|1<factos.}"},//NOI18N
   };
}
