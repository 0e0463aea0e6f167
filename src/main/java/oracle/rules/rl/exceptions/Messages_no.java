/*
 * Supplies message patterns for rule-language error and event reporting, as a ListResourceBundle
 * keyed by RUL-numbered ids. Callers look up one of the key constants below, get back a
 * java.text.MessageFormat pattern, and format it with an argument array. In that array, the first
 * five slots describe the source location (see the WHERE_ indexes) and later slots carry
 * message-specific values starting at index 5. Most error patterns end with the shared WHERE
 * suffix. The event notification entries take either no arguments or a single count in slot 0.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * The _no suffix makes ResourceBundle.getBundle pick this class for the no locale; keys it does
 * not hold are looked up in its parent bundle along the usual fallback chain.
 */
public class Messages_no extends ListResourceBundle {

  static final String K_INTERNALT = "RUL-00000";
  static final String K_ASSIGN    = "RUL-00001";
  static final String K_ADD_OP    = "RUL-00002";
  static final String K_BOOL_OP   = "RUL-00003";
  static final String K_NUM_OP    = "RUL-00004";
  static final String K_INT_OP    = "RUL-00005";
  static final String K_EQ_OP     = "RUL-00006";
  static final String K_INEQ_OP   = "RUL-00007";
  static final String K_EXISTS_OP = "RUL-00008";
  static final String K_INSTOF_OP = "RUL-00009";
  static final String K_CONVERT   = "RUL-00010";
  static final String K_ARGCOUNT  = "RUL-00011";
  static final String K_ARGTYPE   = "RUL-00012";
  static final String K_NESTARRAY = "RUL-00013";
  static final String K_IN_COND   = "RUL-00015";
  static final String K_OUT_COND  = "RUL-00016";
  static final String K_PAT_EXPR  = "RUL-00017";
  static final String K_PAT_NEW   = "RUL-00018";
  static final String K_PAT_CALL  = "RUL-00019";
  static final String K_UNDEF     = "RUL-00020";
  static final String K_VISIBLE   = "RUL-00021";
  static final String K_FACTCLASS = "RUL-00022";
  static final String K_FACTCLWRP = "RUL-00023";
  static final String K_MULTINHRT = "RUL-00024";
  static final String K_MULTINWRP = "RUL-00025";
  static final String K_JAVA      = "RUL-00026";
  static final String K_MULTIPLE  = "RUL-00027";

  static final String K_MEMBER    = "RUL-00030";
  static final String K_SMEMBER   = "RUL-00031";
  static final String K_PMEMBER   = "RUL-00032";
  static final String K_FQNAME    = "RUL-00033";
  static final String K_PARSE1    = "RUL-00040";
  static final String K_PARSE2    = "RUL-00041";
  static final String K_XMLPARSE  = "RUL-00042";
  static final String K_HIDEPROP  = "RUL-00043";
  static final String K_FINAL     = "RUL-00044";
  static final String K_HIDE      = "RUL-00045";
  static final String K_EXPOSE    = "RUL-00046";
  static final String K_GETPROP   = "RUL-00050";
  static final String K_DEFPROP   = "RUL-00051";
  static final String K_NULLPTR   = "RUL-00052";
  static final String K_RSS_EMPTY = "RUL-00054";
  static final String K_RSS_DUP   = "RUL-00055";
  static final String K_RS_UNDEF  = "RUL-00056";
  static final String K_PKG_UNDEF = "RUL-00057";
  static final String K_XP_TYPE   = "RUL-00058";
  static final String K_XP_RELOP  = "RUL-00059";
  static final String K_XP_CONST  = "RUL-00060";
  static final String K_XP_SLASH  = "RUL-00061";
  static final String K_XP_BEGIN  = "RUL-00062";
  static final String K_XP_SYNTAX = "RUL-00063";
  static final String K_XP_PROP   = "RUL-00064";
  static final String K_XP_PUBPRP = "RUL-00065";
  static final String K_XID_NONE  = "RUL-00067";
  static final String K_XID_ATTR  = "RUL-00068";
  static final String K_XID_SLASH = "RUL-00069";
  static final String K_AR_INDEX  = "RUL-00070";
  static final String K_AR_NEG    = "RUL-00071";
  static final String K_AR_STORE  = "RUL-00072";
  static final String K_AR_STOR2  = "RUL-00073";
  static final String K_AR_NOT    = "RUL-00074";
  static final String K_AR_TARG   = "RUL-00075";
  static final String K_AR_ITYPE  = "RUL-00076";
  static final String K_CLONE     = "RUL-00080";
  static final String K_CAST      = "RUL-00081";
  static final String K_BADARG    = "RUL-00082";
  static final String K_RLXJAVA   = "RUL-00083";
  static final String K_CTOR      = "RUL-00084";
  static final String K_INCLUDE   = "RUL-00085";
  static final String K_FCNRET    = "RUL-00086";
  static final String K_RETURN    = "RUL-00087";
  static final String K_CATCH     = "RUL-00088";
  static final String K_ARITH     = "RUL-00089";
  static final String K_INTERNALE = "RUL-00090";

  /**
   * Keys from RUL-00500 on are event notification texts rather than errors, and none of their
   * patterns append WHERE, so they need no location arguments.
   */
  static final String K_WATCH_ACT = "RUL-00500";
  static final String K_WATCH_FOC = "RUL-00501";
  static final String K_WATCH_RSS = "RUL-00502";
  static final String K_WATCH_FIR = "RUL-00503";

  /**
   * These two summaries format a single count held in argument 0. The choice part picks the
   * singular word only when the count is exactly 1, so K_SHOW_FCT with 1 gives "For totalt 1
   * faktum.". A count of 0 or any count above 1 picks the plural, so 3 gives "For totalt 3
   * fakta.".
   */
  static final String K_SHOW_ACT  = "RUL-00504";
  static final String K_SHOW_FCT  = "RUL-00505";

  static final String WHERE =
    "{0}"+
    "{1,choice,0#|0<at line {1,number,integer}}"+
    "{2,choice,0#|0< column {2,number,integer}}"+
    "{1,choice,0#|0< }"+
    "{3,choice,0#|0<in {4}}";

  /**
   * Argument indexes that WHERE reads, so a caller's array must put the location values in these
   * slots. WHERE_ARGS is 5, the first slot left free for message text, which is why
   * message-specific placeholders start at {5}. A message with two values, such as K_CONVERT,
   * therefore needs an array of at least seven elements.
   */
  static final int WHERE_EOL       = 0;
  static final int WHERE_LINENO    = 1;
  static final int WHERE_COLNO     = 2;
  static final int WHERE_SRC_AVAIL = 3;
  static final int WHERE_SRC       = 4;
  static final int WHERE_ARGS      = 5;

  /**
   * ListResourceBundle calls this when the bundle is first used and builds its key map from the
   * returned rows. Every row must be a key/value pair with non-null entries. If a key appears
   * twice, only the value from the later row is kept.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row pairs a key with a MessageFormat pattern. Doubled apostrophes such as ''{5}'' print
   * one literal quote on each side of the value. Any single apostrophe added to a pattern must
   * also be doubled, or it opens a quoted section that hides the placeholders after it. K_AR_INDEX
   * formats {5} as an integer, so that slot must hold a Number. The first row uses a class name as
   * its key with an empty string as its value, so looking up that key returns an empty string.
   */
  private static final Object[][] contents = {
    // ID   ,message             positionalParams
    // ======,===================================================================
{ "oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},

/*RUL-00000*/ {K_INTERNALT, "internal error during typechecking ''{5}''"+WHERE},
/*RUL-00001*/ {K_ASSIGN,    "invalid assignment target{0}"+WHERE},
/*RUL-00002*/ {K_ADD_OP,    "operator ''+'' accepts only numeric and String "+
                            "operands{0}"+WHERE},
/*RUL-00003*/ {K_BOOL_OP,   "operator ''{5}'' accepts only boolean and fact set operands"+
                            WHERE},
/*RUL-00004*/ {K_NUM_OP,    "operator ''{5}'' accepts only numeric operands"+WHERE},
/*RUL-00005*/ {K_INT_OP,    "operator ''{5}'' accepts only integer operands"+WHERE},
/*RUL-00006*/ {K_EQ_OP,     "operator ''{5}'' accepts only String, numeric, boolean,"+
                            " or Object operands{0}"+WHERE},
/*RUL-00007*/ {K_INEQ_OP,   "operator ''{5}'' accepts only String or numeric operands"+
                            WHERE},
/*RUL-00008*/ {K_EXISTS_OP, "operator ''exists'' accepts only fact set operands{0}"+
                            WHERE},
/*RUL-00009*/ {K_INSTOF_OP, "operator ''instanceof'' accepts only Object operands{0}"+
                            WHERE},
/*RUL-00010*/ {K_CONVERT,   "cannot convert from type ''{5}'' to type ''{6}''"+WHERE},
/*RUL-00011*/ {K_ARGCOUNT,  "wrong number of arguments in function or "+
                            "method invocation{0}"+WHERE},
/*RUL-00012*/ {K_ARGTYPE,   "wrong argument type in function or method "+
                            "invocation{0}"+WHERE},
/*RUL-00013*/ {K_NESTARRAY, "nested arrays are not supported{0}"+WHERE},
/*RUL-00015*/ {K_IN_COND,   "cannot use ''{5}'' in a rule condition"+WHERE},
/*RUL-00016*/ {K_OUT_COND,  "cannot use ''{5}'' outside a rule condition"+WHERE},
/*RUL-00017*/ {K_PAT_EXPR,  "a fact pattern cannot contain an "+
                            "expression{0}"+WHERE},
/*RUL-00018*/ {K_PAT_NEW,   "a fact pattern cannot contain the ''new'' "+
                            "operator{0}"+WHERE},
/*RUL-00019*/ {K_PAT_CALL,  "a fact pattern cannot contain a function "+
                            "or method call{0}"+WHERE},
/*RUL-00020*/ {K_UNDEF,     "''{5}'' is undefined"+WHERE},

/*RUL-00021*/ {K_VISIBLE,   "''{5}'' is not public"+WHERE},
/*RUL-00022*/ {K_FACTCLASS, "fact class for ''{5}'' should be declared earlier in rule "+
                            "session{0}"+WHERE},

/*RUL-00023*/ {K_FACTCLWRP, "fact class should be declared earlier{0}"+
                            WHERE},
/*RUL-00024*/ {K_MULTINHRT, "fact class ''{5}'' cannot extend both ''{6}'' and "+
                            "''{7}''{0}"+WHERE},
/*RUL-00025*/ {K_MULTINWRP, "fact class multiple inheritance not "+
                            "supported{0}"+WHERE},

/*RUL-00026*/ {K_JAVA,      "exception in invoked Java method{0}"+WHERE},

/*RUL-00027*/ {K_MULTIPLE,  "''{5}'' is defined more than once"+WHERE},

/*RUL-00030*/ {K_MEMBER,    "class ''{5}'' has no member named ''{6}''"+WHERE},
/*RUL-00031*/ {K_SMEMBER,   "class ''{5}'' has no static member named "+
                            "''{6}''{0}"+WHERE},
/*RUL-00032*/ {K_PMEMBER,   "class ''{5}'' has no public member named "+
                            "''{6}''{0}"+WHERE},
/*RUL-00033*/ {K_FQNAME,    "fully qualified package or class name "+
                            "is required{0}"+WHERE},
/*RUL-00040*/ {K_PARSE1,    "encountered ''{5}'' when expecting {6}"+WHERE},
/*RUL-00041*/ {K_PARSE2,    "encountered ''{5}'' when expecting one of:\n {6}"+
                            WHERE},
/*RUL-00042*/ {K_XMLPARSE,  "XML identifier ''{5}'' is invalid"+WHERE},
/*RUL-00043*/ {K_HIDEPROP,  "cannot use both ''property'' and "+
                            "''hide property''{0}"+WHERE},
/*RUL-00044*/ {K_FINAL,     "class ''{6}'' cannot extend final class ''{5}''"+
                            WHERE},
/*RUL-00045*/ {K_HIDE,      "cannot hide exposed property ''{5}''"+WHERE},
/*RUL-00046*/ {K_EXPOSE,    "cannot expose hidden property ''{5}''"+WHERE},

/*RUL-00050*/ {K_GETPROP,   "error invoking property getter when "+
                            "asserting fact{0}"+WHERE},
/*RUL-00051*/ {K_DEFPROP,   "error defining propery ''{5}''"+WHERE},

/*RUL-00052*/ {K_NULLPTR,   "object cannot be null{0}"+WHERE},

/*RUL-00054*/ {K_RSS_EMPTY, "ruleset stack is empty{0}"+WHERE},
/*RUL-00055*/ {K_RSS_DUP,   "ruleset ''{5}'' is already on the ruleset stack"+
                            WHERE},
/*RUL-00056*/ {K_RS_UNDEF,  "ruleset ''{5}'' is undefined"+WHERE},
/*RUL-00057*/ {K_PKG_UNDEF, "package ''{5}'' is undefined"+WHERE},

/*RUL-00058*/ {K_XP_TYPE,   "cannot convert xpath test type ''{5}'' to ''{6}''"+WHERE},
/*RUL-00059*/ {K_XP_RELOP,  "xpath test operator ''{5}'' is not supported"+WHERE},
/*RUL-00060*/ {K_XP_CONST,  "xpath test constant ''{5}'' is not supported"+WHERE},
/*RUL-00061*/ {K_XP_SLASH,  "xpath ''/'' is not supported{0}"+WHERE},
/*RUL-00062*/ {K_XP_BEGIN,  "xpath cannot begin with ''{5}''"+WHERE},
/*RUL-00063*/ {K_XP_SYNTAX, "bad xpath syntax ''{5}''"+WHERE},
/*RUL-00064*/ {K_XP_PROP,   "property ''{5}'' is undefined"+WHERE},
/*RUL-00065*/ {K_XP_PUBPRP, "property ''{5}'' must be public in a class that "+
                            "supports xpath{0}"+WHERE},
/*RUL-00067*/ {K_XID_NONE,  "missing XML identifier{0}"+WHERE},
/*RUL-00068*/ {K_XID_ATTR,  "unexpected ''@'' in XML name{0}"+
                            WHERE},
/*RUL-00069*/ {K_XID_SLASH, "unexpected ''/'' in XML name{0}"+
                            WHERE},

/*RUL-00070*/ {K_AR_INDEX,  "array index ''{5,number,integer}'' is out of bounds"+
                            WHERE},
/*RUL-00071*/ {K_AR_NEG,    "array size cannot be negative{0}"+
                            WHERE},
/*RUL-00072*/ {K_AR_STORE,  "array element type mismatch{0}"+
                            WHERE},
/*RUL-00073*/ {K_AR_STOR2,  "cannot store object of type ''{5}'' in array of type ''{6}''"+
                            WHERE},
/*RUL-00074*/ {K_AR_NOT,    "RL object is not an array{0}"+
                            WHERE},
/*RUL-00075*/ {K_AR_TARG,   "subscript must be applied to an array{0}"+
                            WHERE},
/*RUL-00076*/ {K_AR_ITYPE,  "subscript must be an integer type{0}"+
                            WHERE},

/*RUL-00080*/ {K_CLONE,     "class ''{5}'' does not support cloning"+WHERE},
/*RUL-00081*/ {K_CAST,      "cannot cast to class ''{5}''"+WHERE},
/*RUL-00082*/ {K_BADARG ,   "illegal argument ''{5}'' passed to ''{6}''"+WHERE},
/*RUL-00083*/ {K_RLXJAVA ,  "RL class ''{5}'' cannot extend a Java class"+
                            WHERE},

/*RUL-00084*/ {K_CTOR ,     "cannot find constructor for class ''{5}''"+WHERE},
/*RUL-00085*/ {K_INCLUDE ,  "cannot include ''{5}'' because {6}"+
                            WHERE},

/*RUL-00086*/ {K_FCNRET ,   "missing return value from function{0}"+
                            WHERE},
/*RUL-00087*/ {K_RETURN ,   "''return'' must be used in a function "+
                            "or a rule action{0}"+WHERE},

/*RUL-00088*/ {K_CATCH ,    "''catch'' or ''finally'' must be "+
                            "specified{0}"+WHERE},

/*RUL-00089*/ {K_ARITH ,    "{5}"+WHERE},
/*RUL-00090*/ {K_INTERNALE ,"Internal error: {5}"+WHERE},

    //--- event notification messages
/*RUL-00500*/ {K_WATCH_ACT, "Aktivering"},
/*RUL-00501*/ {K_WATCH_FOC, "Fokus"},
/*RUL-00502*/ {K_WATCH_RSS, "Regelsettstakk"},
/*RUL-00503*/ {K_WATCH_FIR, "FIRE"},

/*RUL-00504*/ {K_SHOW_ACT,  "For totalt {0,number,integer} {0,choice,0#aktiveringer.|1#aktivering.|1<aktiveringer.}"},
/*RUL-00505*/ {K_SHOW_FCT,  "For totalt {0,number,integer} {0,choice,0#fakta.|1#faktum.|1<fakta.}"},


};
}
