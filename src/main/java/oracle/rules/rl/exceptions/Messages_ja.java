/*
 * Supplies Japanese texts for the RL error and trace messages as a ListResourceBundle, keyed by
 * "RUL-nnnnn" identifiers held in the K_* constants. Each value is a java.text.MessageFormat
 * pattern. Most error patterns end with the shared WHERE suffix, so argument slots 0 to 4 carry
 * the source position and snippet, and message-specific arguments start at slot 5. The WHERE_*
 * constants name those slot indices for whoever builds the argument array. The watch and show
 * entries at the end have no suffix, so they use slot 0 directly.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 ** Japanese version of the RL message catalog
 **/
public class Messages_ja extends ListResourceBundle
{
  /**
   * The key constants are package-private, so only classes in this package can refer to them. Each
   * value is the exact lookup key of one row in contents, so changing a value changes which text a
   * caller receives. This row quotes argument 5 and appends WHERE.
   */
  static final String K_INTERNALT   = "RUL-00000";
  static final String K_ASSIGN      = "RUL-00001";
  /**
   * This pattern has no message argument. In MessageFormat, a doubled single quote prints one
   * quote, so the operator here is literal text and not a placeholder.
   */
  static final String K_ADD_OP      = "RUL-00002";
  /**
   * This and the next four operator messages take the operator text as argument 5, shown between
   * quotes.
   */
  static final String K_BOOL_OP     = "RUL-00003";
  static final String K_NUM_OP      = "RUL-00004";
  static final String K_INT_OP      = "RUL-00005";
  static final String K_EQ_OP       = "RUL-00006";
  static final String K_INEQ_OP     = "RUL-00007";
  /**
   * Like the add-operator row, this and the next row name their operator literally and take no
   * message argument.
   */
  static final String K_EXISTS_OP   = "RUL-00008";
  static final String K_INSTOF_OP   = "RUL-00009";
  /**
   * The pattern quotes two arguments, slot 5 first and then slot 6, so the argument array needs
   * length at least 7.
   */
  static final String K_CONVERT     = "RUL-00010";
  /**
   * Neither this nor the next row has a message placeholder; only the WHERE slots are used.
   */
  static final String K_ARGCOUNT    = "RUL-00011";
  static final String K_ARGTYPE     = "RUL-00012";
  static final String K_NESTARRAY   = "RUL-00013";
  /**
   * The {5,number,integer} element formats argument 5 through an integer NumberFormat. The
   * argument must be a Number, or MessageFormat throws IllegalArgumentException. For example, 2
   * prints as "2".
   */
  static final String K_LOG_CNT     = "RUL-00014";
  /**
   * This row and the next both quote argument 5, the construct that is rejected inside or outside
   * a rule condition.
   */
  static final String K_IN_COND     = "RUL-00015";
  static final String K_OUT_COND    = "RUL-00016";
  /**
   * None of the three fact-pattern messages has a message argument.
   */
  static final String K_PAT_EXPR    = "RUL-00017";
  static final String K_PAT_NEW     = "RUL-00018";
  static final String K_PAT_CALL    = "RUL-00019";
  static final String K_UNDEF       = "RUL-00020";
  static final String K_VISIBLE     = "RUL-00021";
  /**
   * Argument 5 is quoted. The row after it has the same suffix but no argument at all.
   */
  static final String K_FACTCLASS   = "RUL-00022";
  static final String K_FACTCLWRP   = "RUL-00023";
  /**
   * This pattern is the only one that uses three message slots, 5, 6 and 7, so the array must have
   * at least 8 elements. The next row takes none.
   */
  static final String K_MULTINHRT   = "RUL-00024";
  static final String K_MULTINWRP   = "RUL-00025";
  /**
   * This row has no message argument; only position and snippet come from the WHERE slots.
   */
  static final String K_JAVA        = "RUL-00026";
  /**
   * Argument 5 is the quoted name reported as defined more than once.
   */
  static final String K_MULTIPLE    = "RUL-00027";

  /**
   * Slot 5 is the quoted class and slot 6 the quoted member name. The next two rows use the same
   * layout, so a caller can switch between them without reordering arguments.
   */
  static final String K_MEMBER      = "RUL-00030";
  static final String K_SMEMBER     = "RUL-00031";
  static final String K_PMEMBER     = "RUL-00032";
  /**
   * This row has no message argument.
   */
  static final String K_FQNAME      = "RUL-00033";

  /**
   * Slot 6 is inserted unquoted and slot 5 quoted. In the text, slot 6 comes before slot 5; the
   * slot number, not the order of appearance, selects the argument.
   */
  static final String K_PARSE1      = "RUL-00040";
  /**
   * The \n before {6} puts slot 6 on a new line with one leading space. A multi-line list passed
   * as slot 6 is printed as is.
   */
  static final String K_PARSE2      = "RUL-00041";
  static final String K_XMLPARSE    = "RUL-00042";
  /**
   * This row has no placeholder; both quoted words are literal.
   */
  static final String K_HIDEPROP    = "RUL-00043";
  /**
   * Slot 6 appears before slot 5 in this pattern. Callers must still pass them in slot order, not
   * in the order they appear.
   */
  static final String K_FINAL       = "RUL-00044";
  /**
   * This row and the next each quote one property name from argument 5.
   */
  static final String K_HIDE        = "RUL-00045";
  static final String K_EXPOSE      = "RUL-00046";

  /**
   * This row has no message argument. The next row quotes argument 5.
   */
  static final String K_GETPROP     = "RUL-00050";
  static final String K_DEFPROP     = "RUL-00051";
  /**
   * This row has no message argument.
   */
  static final String K_NULLPTR     = "RUL-00052";

  /**
   * This row has no message argument. The following three each quote one name from argument 5.
   */
  static final String K_RSS_EMPTY   = "RUL-00054";
  static final String K_RSS_DUP     = "RUL-00055";
  static final String K_RS_UNDEF    = "RUL-00056";
  static final String K_PKG_UNDEF   = "RUL-00057";

  /**
   * Two quoted arguments in slots 5 and 6. The remaining XPath rows use slot 5 at most, and the
   * slash row uses none.
   */
  static final String K_XP_TYPE     = "RUL-00058";
  static final String K_XP_RELOP    = "RUL-00059";
  static final String K_XP_CONST    = "RUL-00060";
  static final String K_XP_SLASH    = "RUL-00061";
  static final String K_XP_BEGIN    = "RUL-00062";
  static final String K_XP_SYNTAX   = "RUL-00063";
  static final String K_XP_PROP     = "RUL-00064";
  static final String K_XP_PUBPRP   = "RUL-00065";

  /**
   * None of the three XML identifier rows takes a message argument.
   */
  static final String K_XID_NONE     = "RUL-00067";
  static final String K_XID_ATTR     = "RUL-00068";
  static final String K_XID_SLASH    = "RUL-00069";
  
  /**
   * Argument 5 goes through the integer number style, so it must be a Number. Depending on the
   * formatter's locale, grouping separators may appear; for example, 12345 can print as "12,345".
   */
  static final String K_AR_INDEX    = "RUL-00070";
  /**
   * This and the next row take no message argument.
   */
  static final String K_AR_NEG      = "RUL-00071";
  static final String K_AR_STORE    = "RUL-00072";
  /**
   * Slot 6 is printed before slot 5, so the order in the text is the reverse of the slot order.
   */
  static final String K_AR_STOR2    = "RUL-00073";
  /**
   * The three array rows from here take no message argument.
   */
  static final String K_AR_NOT      = "RUL-00074";
  static final String K_AR_TARG     = "RUL-00075";
  static final String K_AR_ITYPE    = "RUL-00076";
  
  /**
   * Argument 5 is the quoted class name. The cast and constructor rows use the same single slot.
   */
  static final String K_CLONE       = "RUL-00080";
  static final String K_CAST        = "RUL-00081";
  /**
   * Two slots, 5 and 6, both quoted.
   */
  static final String K_BADARG      = "RUL-00082";
  static final String K_RLXJAVA     = "RUL-00083";
  static final String K_CTOR        = "RUL-00084";
  /**
   * Slot 6 precedes slot 5 in the text. Slot 6 is unquoted and slot 5 quoted.
   */
  static final String K_INCLUDE     = "RUL-00085";
  /**
   * This and the next two rows take no message argument.
   */
  static final String K_FCNRET      = "RUL-00086";
  static final String K_RETURN      = "RUL-00087";
  static final String K_CATCH       = "RUL-00088";

  /**
   * The whole message body is argument 5 followed by WHERE. A String prints as is, and a Number is
   * formatted as a number.
   */
  static final String K_ARITH       = "RUL-00089";
  /**
   * A fixed prefix followed by argument 5, then the position suffix.
   */
  static final String K_INTERNALE   = "RUL-00090";
  
  /**
   * The four watch labels have no placeholders and no WHERE suffix. Formatting them needs no
   * arguments, and their texts are printed unchanged.
   */
  static final String K_WATCH_ACT  = "RUL-00500";
  static final String K_WATCH_FOC  = "RUL-00501";
  static final String K_WATCH_RSS  = "RUL-00502";
  static final String K_WATCH_FIR  = "RUL-00503";
  /**
   * This row and the next have no WHERE suffix, so slot 0 is a count and not the position prefix.
   * The choice element picks a branch for 0, for exactly 1, or for more than 1. For example, 5
   * takes the "1<" branch, and 0 or a negative count takes the first branch.
   */
  static final String K_SHOW_ACT   = "RUL-00504";
  static final String K_SHOW_FCT   = "RUL-00505";


  /*
   * WHERE - a suffix appended to messages that injects the syntax position
   * where it is relevant
   *
   * Format arguments:
   *  0: a string placed before the position
   *  1: the line number  (if known, 0 otherwise)
   *  2: the column number  (as above)
   *  3: greater than 0 if a code snippet is available
   *  4: the code snippet at the position (if available)
   *  5: first of the other msg args
   */

  static final String WHERE =
"{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";

  static final int WHERE_EOL      = 0;
  /**
   * Line number slot. When it is 0 or negative, the line text and the single space before the
   * snippet are both left out. With a column of 4 and a snippet, the result is then "{0} column
   * 4in ..." with no space.
   */
  static final int WHERE_LINENO   = 1;
  /**
   * Column slot, tested independently of the line. A positive column prints " column N" even when
   * the line slot is 0.
   */
  static final int WHERE_COLNO    = 2;
  /**
   * The slot is only compared with 0. The snippet in slot 4 prints only when this value is greater
   * than 0, so passing a snippet with 0 here hides it.
   */
  static final int WHERE_SRC_AVAIL= 3;
  /**
   * The snippet is inserted with its own formatting and is not quoted.
   */
  static final int WHERE_SRC      = 4;
  /**
   * The first message-specific argument; patterns number their own slots from 5. A message with k
   * arguments needs an array of length 5 + k. MessageFormat prints any missing slot literally, for
   * example as "{6}".
   */
  static final int WHERE_ARGS     = 5;


  /**
   * ListResourceBundle calls this when it first loads the bundle and builds its key lookup from
   * the returned rows. It returns the static table itself.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a pair of a String key and its value. ListResourceBundle rejects a null key or
   * value when it loads the rows. The first row is not an RUL message: its key is a class name and
   * its value is empty. WHERE is a constant, so each concatenated pattern is fixed text.
   */
  private static final Object[][] contents =
  {
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
    {K_INTERNALT,
"''{5}''\u306e\u578b\u3092\u30c1\u30a7\u30c3\u30af\u4e2d\u306b\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" + WHERE},
    {K_ASSIGN,
"\u7121\u52b9\u306a\u5272\u5f53\u3066\u30bf\u30fc\u30b2\u30c3\u30c8\u3067\u3059"  + WHERE},
    {K_ADD_OP,
"\u6f14\u7b97\u5b50''+''\u306f\u3001\u6570\u5024\u578b\u304a\u3088\u3073\u6587\u5b57\u5217\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u307f\u53d7\u3051\u53d6\u308a\u307e\u3059" + WHERE},
    {K_BOOL_OP,
"\u6f14\u7b97\u5b50''{5}''\u306f\u30d6\u30fc\u30eb\u578b\u304a\u3088\u3073\u30d5\u30a1\u30af\u30c8\u30fb\u30bb\u30c3\u30c8\u578b\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u307f\u53d7\u3051\u53d6\u308a\u307e\u3059" + WHERE},
    {K_NUM_OP,
"\u6f14\u7b97\u5b50''{5}''\u306f\u6570\u5024\u578b\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u307f\u53d7\u3051\u53d6\u308a\u307e\u3059" + WHERE},
    {K_INT_OP,
"\u6f14\u7b97\u5b50''{5}''\u306f\u6574\u6570\u578b\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u307f\u53d7\u3051\u53d6\u308a\u307e\u3059" + WHERE},
    {K_EQ_OP,
"\u6f14\u7b97\u5b50''{5}''\u306f\u6587\u5b57\u5217\u3001\u6570\u5024\u578b\u3001\u30d6\u30fc\u30eb\u578b\u307e\u305f\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u578b\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u307f\u53d7\u3051\u53d6\u308a\u307e\u3059" + WHERE},
    {K_INEQ_OP,
"\u6f14\u7b97\u5b50''{5}''\u306f\u6587\u5b57\u578b\u307e\u305f\u306f\u6570\u5024\u578b\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u307f\u53d7\u3051\u53d6\u308a\u307e\u3059" + WHERE},
    {K_EXISTS_OP,
"\u6f14\u7b97\u5b50''exists''\u306f\u30d5\u30a1\u30af\u30c8\u30fb\u30bb\u30c3\u30c8\u578b\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u307f\u53d7\u3051\u53d6\u308a\u307e\u3059"  + WHERE},
    {K_INSTOF_OP,
"\u6f14\u7b97\u5b50''instanceof''\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u578b\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u307f\u53d7\u3051\u53d6\u308a\u307e\u3059" + WHERE},

    {K_CONVERT,
"''{5}''\u306e\u578b\u304b\u3089''{6}''\u306e\u578b\u3078\u306e\u5909\u63db\u306f\u3067\u304d\u307e\u305b\u3093" + WHERE},

    {K_ARGCOUNT,
"\u95a2\u6570\u307e\u305f\u306f\u30e1\u30bd\u30c3\u30c9\u306e\u547c\u51fa\u3057\u306b\u4e0d\u6b63\u306a\u5f15\u6570\u304c\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059"  + WHERE},
    {K_ARGTYPE,
"\u95a2\u6570\u307e\u305f\u306f\u30e1\u30bd\u30c3\u30c9\u306e\u547c\u51fa\u3057\u306b\u4e0d\u6b63\u306a\u5f15\u6570\u306e\u578b\u304c\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059" + WHERE},
    {K_NESTARRAY,
"\u30cd\u30b9\u30c8\u3057\u305f\u914d\u5217\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093"  + WHERE},
    {K_LOG_CNT,
"\u3053\u306e\u30eb\u30fc\u30eb\u306e\u8ad6\u7406\u30b5\u30dd\u30fc\u30c8\u5f0f\u306f{5,number,integer}\u3064\u306e\u307f\u3067\u3059"
     + WHERE},
    {K_IN_COND,
"\u30eb\u30fc\u30eb\u6761\u4ef6\u5185\u3067''{5}''\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093" + WHERE},
    {K_OUT_COND,
"\u30eb\u30fc\u30eb\u6761\u4ef6\u5916\u3067''{5}''\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093" + WHERE},

    {K_PAT_EXPR,
"\u30d5\u30a1\u30af\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3\u306b\u5f0f\u3092\u542b\u3081\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"  + WHERE},
    {K_PAT_NEW,
"\u30d5\u30a1\u30af\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3\u306b''new''\u6f14\u7b97\u5b50\u3092\u542b\u3081\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"  + WHERE},
    {K_PAT_CALL,
"\u30d5\u30a1\u30af\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3\u306b\u95a2\u6570\u307e\u305f\u306f\u30e1\u30bd\u30c3\u30c9\u306e\u547c\u51fa\u3057\u3092\u542b\u3081\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"  + WHERE},

    {K_UNDEF,
"''{5}''\u306f\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093"  + WHERE},
    {K_VISIBLE,
"''{5}''\u306fpublic\u3067\u306f\u3042\u308a\u307e\u305b\u3093"  + WHERE},
    {K_FACTCLASS,
"''{5}''\u306e\u30d5\u30a1\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u306f\u30eb\u30fc\u30eb\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u3067\u4e8b\u524d\u306b\u5ba3\u8a00\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059"  + WHERE},
    {K_FACTCLWRP,
"\u30d5\u30a1\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u306f\u4e8b\u524d\u306b\u5ba3\u8a00\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059"  + WHERE},
    {K_MULTINHRT,
"\u30d5\u30a1\u30af\u30c8\u30fb\u30af\u30e9\u30b9''{5}''\u306f''{6}''\u304a\u3088\u3073''{7}''\u306e\u4e21\u65b9\u306f\u62e1\u5f35\u3067\u304d\u307e\u305b\u3093"  + WHERE},
    {K_MULTINWRP,
"\u30d5\u30a1\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u306e\u591a\u91cd\u7d99\u627f\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093"  + WHERE},

    {K_JAVA,
"\u8d77\u52d5\u3055\u308c\u305fJava\u30e1\u30bd\u30c3\u30c9\u3067\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f"  + WHERE},
    {K_MULTIPLE,
"''{5}''\u304c2\u56de\u4ee5\u4e0a\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059"  + WHERE},

    {K_MEMBER,
"\u30af\u30e9\u30b9''{5}''\u306b\u306f''{6}''\u3068\u3044\u3046\u540d\u524d\u306e\u30e1\u30f3\u30d0\u30fc\u306f\u3042\u308a\u307e\u305b\u3093"  + WHERE},
    {K_SMEMBER,
"\u30af\u30e9\u30b9''{5}''\u306b\u306f''{6}''\u3068\u3044\u3046\u540d\u524d\u306estatic\u30e1\u30f3\u30d0\u30fc\u306f\u3042\u308a\u307e\u305b\u3093"  + WHERE},
    {K_PMEMBER,
"\u30af\u30e9\u30b9''{5}''\u306b\u306f''{6}''\u3068\u3044\u3046\u540d\u524d\u306epublic\u30e1\u30f3\u30d0\u30fc\u306f\u3042\u308a\u307e\u305b\u3093"  + WHERE},
    {K_FQNAME,
"\u5b8c\u5168\u4fee\u98fe\u3055\u308c\u305f\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u307e\u305f\u306f\u30af\u30e9\u30b9\u540d\u304c\u5fc5\u8981\u3067\u3059"  + WHERE},

    {K_PARSE1,
"{6}\u304c\u5fc5\u8981\u306a\u5834\u6240\u3067\u3001''{5}''\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f" + WHERE},
    {K_PARSE2,
"\u6b21\u306e\u3046\u3061\u306e1\u3064\u304c\u5fc5\u8981\u306a\u5834\u6240\u3067\u3001''{5}''\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f:\n {6}" + WHERE},
    {K_XMLPARSE,
"XML\u8b58\u5225\u5b50''{5}''\u304c\u7121\u52b9\u3067\u3059" + WHERE},

    {K_HIDEPROP,
"''property''\u304a\u3088\u3073''hide property''\u306e\u4e21\u65b9\u306f" +
"\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093" + WHERE},
    {K_FINAL,
"\u30af\u30e9\u30b9''{6}''\u306f\u6700\u7d42\u30af\u30e9\u30b9" +
"''{5}''\u3092\u62e1\u5f35\u3067\u304d\u307e\u305b\u3093" + WHERE},
    {K_HIDE,
"\u516c\u958b\u4e2d\u306e\u30d7\u30ed\u30d1\u30c6\u30a3''{5}''\u306f" +
"\u975e\u8868\u793a\u306b\u3067\u304d\u307e\u305b\u3093" + WHERE},
    {K_EXPOSE,
"\u975e\u8868\u793a\u306e\u30d7\u30ed\u30d1\u30c6\u30a3''{5}''\u306f" +
"\u516c\u958b\u3067\u304d\u307e\u305b\u3093" + WHERE},

    {K_GETPROP,
"\u30d5\u30a1\u30af\u30c8\u306e\u30a2\u30b5\u30fc\u30c8\u4e2d\u3001\u30d7\u30ed\u30d1\u30c6\u30a3\u306egetter\u306e\u8d77\u52d5\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"  + WHERE},
    {K_DEFPROP,
"\u30d7\u30ed\u30d1\u30c6\u30a3''{5}''\u306e\u5b9a\u7fa9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"  + WHERE},
    {K_NULLPTR,
"\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306fNULL\u306b\u3067\u304d\u307e\u305b\u3093" + WHERE},

    {K_RSS_EMPTY,
"\u30eb\u30fc\u30eb\u30bb\u30c3\u30c8\u30fb\u30b9\u30bf\u30c3\u30af" +
"\u304c\u7a7a\u3067\u3059" + WHERE},
    {K_RSS_DUP,
"\u30eb\u30fc\u30eb\u30bb\u30c3\u30c8''{5}''\u306f\u3059\u3067\u306b" +
"\u30eb\u30fc\u30eb\u30bb\u30c3\u30c8\u30fb\u30b9\u30bf\u30c3\u30af\u306b" +
"\u5b58\u5728\u3057\u307e\u3059" + WHERE},
    {K_RS_UNDEF,
"\u30eb\u30fc\u30eb\u30bb\u30c3\u30c8''{5}''\u306f\u5b9a\u7fa9\u3055\u308c" +
"\u3066\u3044\u307e\u305b\u3093" + WHERE},
    {K_PKG_UNDEF,
"\u30d1\u30c3\u30b1\u30fc\u30b8''{5}''\u306f\u5b9a\u7fa9\u3055\u308c\u3066\u3044" +
"\u307e\u305b\u3093" + WHERE},

    {K_XP_TYPE,
"XPath\u30c6\u30b9\u30c8\u306e\u578b''{5}''\u3092''{6}''\u306b\u5909\u63db\u3067\u304d\u307e\u305b\u3093"  + WHERE},
    {K_XP_RELOP,
"XPath\u30c6\u30b9\u30c8\u306e\u6f14\u7b97\u5b50''{5}''\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093"  + WHERE},
    {K_XP_CONST,
"XPath\u30c6\u30b9\u30c8\u306e\u5b9a\u6570''{5}''\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093"  + WHERE},
    {K_XP_SLASH,
"XPath\u306e''/''\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093"  + WHERE},
    {K_XP_BEGIN,
"XPath\u306f''{5}''\u3067\u958b\u59cb\u3067\u304d\u307e\u305b\u3093" + WHERE},
    {K_XP_SYNTAX,
"''{5}''\u306f\u4e0d\u6b63\u306aXPath\u69cb\u6587\u3067\u3059" + WHERE},
    {K_XP_PROP,
"\u30d7\u30ed\u30d1\u30c6\u30a3''{5}''\u306f\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093" + WHERE},
    {K_XP_PUBPRP,
"XPath\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u30af\u30e9\u30b9\u5185\u3067\u30d7\u30ed\u30d1\u30c6\u30a3''{5}''\u3092public\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" + WHERE},


    {K_XID_NONE,
"XML\u8b58\u5225\u5b50\u304c\u3042\u308a\u307e\u305b\u3093" + WHERE},
    {K_XID_ATTR,
"XML\u540d\u306b\u4e88\u671f\u3057\u306a\u3044''@''\u304c\u3042\u308a\u307e\u3059" + WHERE},
    {K_XID_SLASH,
"XML\u540d\u306b\u4e88\u671f\u3057\u306a\u3044''/''\u304c\u3042\u308a\u307e\u3059" + WHERE},

    {K_AR_INDEX,
"\u914d\u5217\u7d22\u5f15''{5,number,integer}''\u304c\u7bc4\u56f2\u5916\u3067\u3059" + WHERE},
    {K_AR_NEG,
"\u914d\u5217\u30b5\u30a4\u30ba\u306b\u306f\u8ca0\u306e\u5024\u3092\u8a2d\u5b9a" +
"\u3067\u304d\u307e\u305b\u3093" + WHERE},
    {K_AR_STORE,
"\u914d\u5217\u306e\u8981\u7d20\u306e\u578b\u304c\u4e0d\u4e00\u81f4\u3067\u3059" + WHERE},
    {K_AR_STOR2,
"''{6}''\u578b\u306e\u914d\u5217\u306b\u306f''{5}''\u578b\u306e" +
"\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093" + WHERE},
    {K_AR_NOT,
"RL\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u914d\u5217\u3067\u306f" +
"\u3042\u308a\u307e\u305b\u3093" + WHERE},
    {K_AR_TARG,
"\u30b5\u30d6\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u914d\u5217\u306b" +
"\u9069\u7528\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" + WHERE},
    {K_AR_ITYPE,
"\u30b5\u30d6\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u6574\u6570\u578b\u306b\u3059\u308b" +
"\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" + WHERE},


    {K_CLONE,
"\u30af\u30e9\u30b9''{5}''\u306f\u30af\u30ed\u30fc\u30cb\u30f3\u30b0\u3092" +
"\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b\u3093" + WHERE},

    {K_CAST,
"\u30af\u30e9\u30b9''{5}''\u306b\u30ad\u30e3\u30b9\u30c8\u3067\u304d\u307e\u305b\u3093"  + WHERE},

    {K_BADARG,
"\u4e0d\u6b63\u306a\u5f15\u6570''{5}''\u304c''{6}''\u306b\u6e21\u3055\u308c\u307e\u3057\u305f"  + WHERE},

    {K_RLXJAVA,
"RL\u30af\u30e9\u30b9''{5}''\u306fJava\u30af\u30e9\u30b9\u3092\u62e1\u5f35\u3067\u304d\u307e\u305b\u3093"  + WHERE},

    {K_CTOR,
"\u30af\u30e9\u30b9''{5}''\u306e\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf" +
"\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093" + WHERE},

    {K_INCLUDE,
"{6}\u306e\u305f\u3081\u3001''{5}''\u3092\u542b\u3080\u3053\u3068\u304c" +
"\u3067\u304d\u307e\u305b\u3093" + WHERE},

    {K_FCNRET,
"\u95a2\u6570\u306e\u623b\u308a\u5024\u304c\u3042\u308a\u307e\u305b\u3093" +
WHERE},

    {K_RETURN,
"''return''\u306f\u95a2\u6570\u307e\u305f\u306f\u30eb\u30fc\u30eb\u30fb" +
"\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u4e2d\u3067\u4f7f\u7528\u3059\u308b" +
"\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" + WHERE },

    {K_CATCH,
"''catch''\u307e\u305f\u306f''finally''\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c" +
"\u3042\u308a\u307e\u3059" + WHERE },

    {K_ARITH,
"{5}" + WHERE},

    {K_INTERNALE,
"\u5185\u90e8\u30a8\u30e9\u30fc: {5}" + WHERE},

    {K_WATCH_ACT, "\u30a2\u30af\u30c6\u30a3\u30d6\u5316"},
    {K_WATCH_FOC, "\u30d5\u30a9\u30fc\u30ab\u30b9"},
    {K_WATCH_RSS, "\u30eb\u30fc\u30eb\u30bb\u30c3\u30c8\u30fb\u30b9\u30bf\u30c3\u30af"},
    {K_WATCH_FIR, "Fire"},

    {K_SHOW_ACT, 
"\u5408\u8a08{0,number,integer}\u306e{0,choice,0#\u30a2\u30af\u30c6\u30a3\u30d6\u5316|1#\u30a2\u30af\u30c6\u30a3\u30d6\u5316|1<\u30a2\u30af\u30c6\u30a3\u30d6\u5316}\u306b\u5bfe\u3057\u3066\u3002" },

    {K_SHOW_FCT, 
"\u5408\u8a08{0,number,integer}\u306e{0,choice,0#\u30d5\u30a1\u30af\u30c8|1#\u30d5\u30a1\u30af\u30c8|1<\u30d5\u30a1\u30af\u30c8}\u306b\u5bfe\u3057\u3066\u3002" }
  };
}
