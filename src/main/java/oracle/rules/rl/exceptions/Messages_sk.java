/*
 * Holds the message texts for "RUL-" codes as a ListResourceBundle, which ResourceBundle selects
 * for the sk locale because of the class name's suffix. Each key constant names a code, and
 * contents pairs that code with a MessageFormat pattern. Diagnostic patterns put their own
 * arguments at index 5 and up, then end with the shared WHERE suffix, which reads indices 0 to 4
 * for the location. The watch and show entries near the end have no location suffix; the show
 * entries take a count at index 0.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents on the first lookup and builds its key map from the
 * returned pairs, so a key that is not in contents makes a lookup fail with
 * MissingResourceException.
 */
public class Messages_sk extends ListResourceBundle
{
  /**
   * The codes are not contiguous (00014 and 00028 to 00029, for example, do not appear), so a
   * caller must use these constants rather than compute a code from a number.
   */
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
  /**
   * The two parse messages differ only in layout: the second puts the expected alternatives from
   * argument 6 on a new line after a colon.
   */
  static final String K_PARSE1    = "RUL-00040";
  static final String K_PARSE2    = "RUL-00041";
  static final String K_XMLPARSE  = "RUL-00042";
  static final String K_HIDEPROP  = "RUL-00043";
  /**
   * Argument 5 is the final class and argument 6 is the class that tries to extend it, so the text
   * prints them in the reverse of their index order.
   */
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
  /**
   * Argument 5 is formatted with number,integer, so the caller must pass a Number here, not a
   * String.
   */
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
  /**
   * The whole message text comes from argument 5, with only the location suffix added after it.
   */
  static final String K_ARITH     = "RUL-00089";
  static final String K_INTERNALE = "RUL-00090";


  /**
   * These watch and show keys form a separate 500 range; their texts have no WHERE suffix, and the
   * watch labels take no arguments.
   */
  static final String K_WATCH_ACT = "RUL-00500";
  static final String K_WATCH_FOC = "RUL-00501";
  static final String K_WATCH_RSS = "RUL-00502";
  static final String K_WATCH_FIR = "RUL-00503";
  /**
   * The choice picks the noun form from the same count that is printed: 0 gives "activations.", 1
   * gives "activation.", and 3 gives "activations.".
   */
  static final String K_SHOW_ACT = "RUL-00504";
  static final String K_SHOW_FCT = "RUL-00505";


  // location suffix appended to the error messages
  static final String WHERE =
    "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";
    // argument indices used by WHERE; message specific arguments start at WHERE_ARGS
    static final int    WHERE_EOL      = 0;
    static final int    WHERE_LINENO   = 1;
    static final int    WHERE_COLNO    = 2;
    /**
     * A positive value here adds "in " followed by argument 4; 0 leaves out the source name even
     * if argument 4 is set.
     */
    static final int    WHERE_SRC_AVAIL = 3;
    static final int    WHERE_SRC      = 4;
    /**
     * Message-specific placeholders start at this index so that they never clash with the five
     * location arguments; whatever argument 0 holds is placed directly after the message text with
     * no separator.
     */
    static final int    WHERE_ARGS     = 5;

  /**
   * Returns the shared static table itself, not a copy.
   */
  @Override
  public Object[][] getContents()
  { return contents; }

  /**
   * The doubled single quotes are MessageFormat escapes that print one quote around an argument,
   * so ''{5}'' with "x" gives 'x'. The first pair has a class-name key and an empty value, and it
   * has no placeholders.
   */
  private static final Object[][] contents =
  {
    {
      "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""
    },
    { K_INTERNALT, "internal error during typechecking ''{5}''" + WHERE },
    { K_ASSIGN,    "invalid assignment target" + WHERE },
    { K_ADD_OP,    "operator ''+'' accepts only numeric and String operands" + WHERE },
    { K_BOOL_OP,   "operator ''{5}'' accepts only boolean and fact set operands" + WHERE },
    { K_NUM_OP,    "operator ''{5}'' accepts only numeric operands" + WHERE },
    { K_INT_OP,    "operator ''{5}'' accepts only integer operands" + WHERE },
    { K_EQ_OP,     "operator ''{5}'' accepts only String, numeric, boolean, or Object operands" + WHERE },
    { K_INEQ_OP,   "operator ''{5}'' accepts only String or numeric operands" + WHERE },
    { K_EXISTS_OP, "operator ''exists'' accepts only fact set operands" + WHERE },
    { K_INSTOF_OP, "operator ''instanceof'' accepts only Object operands" + WHERE },
    { K_CONVERT,   "cannot convert from type ''{5}'' to type ''{6}''" + WHERE },
    { K_ARGCOUNT,  "wrong number of arguments in function or method invocation" + WHERE },
    { K_ARGTYPE,   "wrong argument type in function or method invocation" + WHERE },
    { K_NESTARRAY, "nested arrays are not supported" + WHERE },
    { K_IN_COND,   "cannot use ''{5}'' in a rule condition" + WHERE },
    { K_OUT_COND,  "cannot use ''{5}'' outside a rule condition" + WHERE },
    { K_PAT_EXPR,  "a fact pattern cannot contain an expression" + WHERE },
    { K_PAT_NEW,   "a fact pattern cannot contain the ''new'' operator" + WHERE },
    { K_PAT_CALL,  "a fact pattern cannot contain a function or method call" + WHERE },
    { K_UNDEF,     "''{5}'' is undefined" + WHERE },
    { K_VISIBLE,   "''{5}'' is not public" + WHERE },
    { K_FACTCLASS, "fact class for ''{5}'' should be declared earlier in rule session" + WHERE },
    { K_FACTCLWRP, "fact class should be declared earlier" + WHERE },
    { K_MULTINHRT, "fact class ''{5}'' cannot extend both ''{6}'' and ''{7}''" + WHERE },
    { K_MULTINWRP, "fact class multiple inheritance not supported" + WHERE },
    { K_JAVA,      "exception in invoked Java method" + WHERE },
    { K_MULTIPLE,  "''{5}'' is defined more than once" + WHERE },
    { K_MEMBER,    "class ''{5}'' has no member named ''{6}''" + WHERE },
    { K_SMEMBER,   "class ''{5}'' has no static member named ''{6}''" + WHERE },
    { K_PMEMBER,   "class ''{5}'' has no public member named ''{6}''" + WHERE },
    { K_FQNAME,    "fully qualified package or class name is required" + WHERE },
    { K_PARSE1,    "encountered ''{5}'' when expecting {6}" + WHERE },
    { K_PARSE2,    "encountered ''{5}'' when expecting one of:\n {6}" + WHERE },
    { K_XMLPARSE,  "XML identifier ''{5}'' is invalid" + WHERE },
    { K_HIDEPROP,  "cannot use both ''property'' and ''hide property''" + WHERE },
    { K_FINAL,     "class ''{6}'' cannot extend final class ''{5}''" + WHERE },
    { K_HIDE,      "cannot hide exposed property ''{5}''" + WHERE },
    { K_EXPOSE,    "cannot expose hidden property ''{5}''" + WHERE },
    { K_GETPROP,   "error invoking property getter when asserting fact" + WHERE },
    { K_DEFPROP,   "error defining propery ''{5}''" + WHERE },
    { K_NULLPTR,   "object cannot be null" + WHERE },
    { K_RSS_EMPTY, "ruleset stack is empty" + WHERE },
    { K_RSS_DUP,   "ruleset ''{5}'' is already on the ruleset stack" + WHERE },
    { K_RS_UNDEF,  "ruleset ''{5}'' is undefined" + WHERE },
    { K_PKG_UNDEF, "package ''{5}'' is undefined" + WHERE },
    { K_XP_TYPE,   "cannot convert xpath test type ''{5}'' to ''{6}''" + WHERE },
    { K_XP_RELOP,  "xpath test operator ''{5}'' is not supported" + WHERE },
    { K_XP_CONST,  "xpath test constant ''{5}'' is not supported" + WHERE },
    { K_XP_SLASH,  "xpath ''/'' is not supported" + WHERE },
    { K_XP_BEGIN,  "xpath cannot begin with ''{5}''" + WHERE },
    { K_XP_SYNTAX, "bad xpath syntax ''{5}''" + WHERE },
    { K_XP_PROP,   "property ''{5}'' is undefined" + WHERE },
    { K_XP_PUBPRP, "property ''{5}'' must be public in a class that supports xpath" + WHERE },
    { K_XID_NONE,  "missing XML identifier" + WHERE },
    { K_XID_ATTR,  "unexpected ''@'' in XML name" + WHERE },
    { K_XID_SLASH, "unexpected ''/'' in XML name" + WHERE },
    { K_AR_INDEX,  "array index ''{5,number,integer}'' is out of bounds" + WHERE },
    { K_AR_NEG,    "array size cannot be negative" + WHERE },
    { K_AR_STORE,  "array element type mismatch" + WHERE },
    { K_AR_STOR2,  "cannot store object of type ''{5}'' in array of type ''{6}''" + WHERE },
    { K_AR_NOT,    "RL object is not an array" + WHERE },
    { K_AR_TARG,   "subscript must be applied to an array" + WHERE },
    { K_AR_ITYPE,  "subscript must be an integer type" + WHERE },
    { K_CLONE,     "class ''{5}'' does not support cloning" + WHERE },
    { K_CAST,      "cannot cast to class ''{5}''" + WHERE },
    { K_BADARG,    "illegal argument ''{5}'' passed to ''{6}''" + WHERE },
    { K_RLXJAVA,   "RL class ''{5}'' cannot extend a Java class" + WHERE },
    { K_CTOR,      "cannot find constructor for class ''{5}''" + WHERE },
    { K_INCLUDE,   "cannot include ''{5}'' because {6}" + WHERE },
    { K_FCNRET,    "missing return value from function" + WHERE },
    { K_RETURN,    "''return'' must be used in a function or a rule action" + WHERE },
    { K_CATCH,     "''catch'' or ''finally'' must be specified" + WHERE },
    { K_ARITH,     "{5}" + WHERE },
    { K_INTERNALE, "Internal error: {5}" + WHERE },

    { K_WATCH_ACT, "Aktiv\u00e1cia" },
    { K_WATCH_FOC, "Zameranie" },
    { K_WATCH_RSS, "Z\u00e1sobn\u00edk mno\u017e\u00edn pravidiel" },
    { K_WATCH_FIR, "SPUSTEN\u00c9" },
    { K_SHOW_ACT, "Pre s\u00fa\u010det {0,number,integer} "
                 +"{0,choice,0#activations.|1#activation.|1<activations.}" },
    { K_SHOW_FCT, "Pre s\u00fa\u010det {0,number,integer} "
                 +"{0,choice,0#facts.|1#fact.|1<facts.}" }
  };
}
