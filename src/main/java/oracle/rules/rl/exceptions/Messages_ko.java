/*
 * Holds the Korean-locale table of MessageFormat patterns for the rule language's error and trace
 * messages, keyed by RUL codes and served through ListResourceBundle. Other classes in the package
 * fetch a pattern by one of the K_ constants and format it with an argument array. In that array,
 * indices 0 to 4 carry the source location laid out by the WHERE constants, and message details
 * start at WHERE_ARGS. Every error pattern in contents ends with its own copy of the location
 * choice sequence over those five indices. Trace patterns take either no arguments or one count at
 * index 0.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * Korean texts of the rule language messages.
 */
public class Messages_ko extends ListResourceBundle
{
  
  /**
   * Message keys.
   */
  static final String K_INTERNALT = "RUL-00000";
  /**
   * The pattern for this key reads only location indices 0 to 4, like those of K_ADD_OP,
   * K_NESTARRAY and K_FQNAME. For these keys a caller can pass an array of exactly WHERE_ARGS
   * elements. Any extra elements are ignored by MessageFormat.
   */
  static final String K_ASSIGN    = "RUL-00001";
  static final String K_ADD_OP    = "RUL-00002";
  /**
   * Argument 5 sits between doubled apostrophes, which MessageFormat prints as single quote marks.
   * An operator text "&&" therefore appears as '&&' at the start of the message. K_NUM_OP,
   * K_INT_OP, K_EQ_OP, K_INEQ_OP and K_INTERNALT use argument 5 the same way.
   */
  static final String K_BOOL_OP   = "RUL-00003";
  static final String K_NUM_OP    = "RUL-00004";
  static final String K_INT_OP    = "RUL-00005";
  static final String K_EQ_OP     = "RUL-00006";
  static final String K_INEQ_OP   = "RUL-00007";
  /**
   * The operator keyword is written into the pattern itself, so this key and K_INSTOF_OP need no
   * argument past the location slots.
   */
  static final String K_EXISTS_OP = "RUL-00008";
  static final String K_INSTOF_OP = "RUL-00009";
  /**
   * Reads two quoted arguments, the source type at index 5 and the target type at index 6. The
   * array must therefore hold at least seven elements. With only six, MessageFormat prints the
   * literal text {6} in place of the missing value.
   */
  static final String K_CONVERT   = "RUL-00010";
  static final String K_ARGCOUNT  = "RUL-00011";
  static final String K_ARGTYPE   = "RUL-00012";
  static final String K_NESTARRAY = "RUL-00013";
  /**
   * Argument 5 is formatted with an integer number subformat, so it must be a Number. Passing a
   * String here makes MessageFormat.format throw IllegalArgumentException. A value of 3 prints as
   * 3, and 2.7 is rounded to an integer form instead of showing decimals.
   */
  static final String K_LOG_CNT   = "RUL-00014";
  static final String K_IN_COND   = "RUL-00015";
  static final String K_OUT_COND  = "RUL-00016";
  static final String K_PAT_EXPR  = "RUL-00017";
  static final String K_PAT_NEW   = "RUL-00018";
  static final String K_PAT_CALL  = "RUL-00019";
  static final String K_UNDEF     = "RUL-00020";
  static final String K_VISIBLE   = "RUL-00021";
  /**
   * Quotes argument 5. K_FACTCLWRP on the next line carries no argument beyond the location, so a
   * caller can pick it when no name is available to report.
   */
  static final String K_FACTCLASS = "RUL-00022";
  static final String K_FACTCLWRP = "RUL-00023";
  /**
   * The only pattern that reads three detail arguments, at indices 5, 6 and 7, so the argument
   * array needs eight elements. K_MULTINWRP reads none of them.
   */
  static final String K_MULTINHRT = "RUL-00024";
  static final String K_MULTINWRP = "RUL-00025";
  static final String K_JAVA      = "RUL-00026";
  static final String K_MULTIPLE  = "RUL-00027";

  /**
   * Reads two quoted arguments at indices 5 and 6. K_SMEMBER and K_PMEMBER share this exact
   * argument layout, so one argument array can be formatted with any of the three keys.
   */
  static final String K_MEMBER    = "RUL-00030";
  static final String K_SMEMBER   = "RUL-00031";
  static final String K_PMEMBER   = "RUL-00032";
  static final String K_FQNAME    = "RUL-00033";

  /**
   * Argument 6 is inserted without quote marks while argument 5 is quoted. In the text, argument 6
   * comes before argument 5, which is allowed because MessageFormat places each value by its
   * index, not by its order in the array.
   */
  static final String K_PARSE1    = "RUL-00040";
  /**
   * A newline and a single space come before argument 6, so the list it carries starts on its own
   * indented line. The location suffix follows argument 6 directly, with no separator in between.
   */
  static final String K_PARSE2    = "RUL-00041";
  static final String K_XMLPARSE  = "RUL-00042";
  /**
   * The two property keywords are written into the pattern as quoted literals, so this key takes
   * no detail argument.
   */
  static final String K_HIDEPROP  = "RUL-00043";
  /**
   * Prints argument 6 first and then argument 5, both quoted. Swapping the two values in the array
   * swaps the two names in the message.
   */
  static final String K_FINAL     = "RUL-00044";
  /**
   * Quotes argument 5. K_EXPOSE uses the same slot, so both keys take a single property name.
   */
  static final String K_HIDE      = "RUL-00045";
  static final String K_EXPOSE    = "RUL-00046";
  
  /**
   * Takes no detail argument, like K_NULLPTR and K_RSS_EMPTY. Only the location slots affect the
   * output.
   */
  static final String K_GETPROP   = "RUL-00050";
  static final String K_DEFPROP   = "RUL-00051";
  static final String K_NULLPTR   = "RUL-00052";

  static final String K_RSS_EMPTY = "RUL-00054";
  /**
   * Quotes argument 5, and so do K_RS_UNDEF and K_PKG_UNDEF, each with a single name.
   */
  static final String K_RSS_DUP   = "RUL-00055";
  static final String K_RS_UNDEF  = "RUL-00056";
  static final String K_PKG_UNDEF = "RUL-00057";

  /**
   * Reads quoted arguments 5 and 6. K_XP_RELOP, K_XP_CONST, K_XP_BEGIN, K_XP_SYNTAX, K_XP_PROP and
   * K_XP_PUBPRP each read only argument 5.
   */
  static final String K_XP_TYPE   = "RUL-00058";
  static final String K_XP_RELOP  = "RUL-00059";
  static final String K_XP_CONST  = "RUL-00060";
  /**
   * The slash is a quoted literal inside the pattern rather than an argument, so nothing beyond
   * the location is formatted. K_XID_ATTR and K_XID_SLASH do the same with their literal
   * characters.
   */
  static final String K_XP_SLASH  = "RUL-00061";
  static final String K_XP_BEGIN  = "RUL-00062";
  static final String K_XP_SYNTAX = "RUL-00063";
  static final String K_XP_PROP   = "RUL-00064";
  static final String K_XP_PUBPRP = "RUL-00065";
  
  static final String K_XID_NONE  = "RUL-00067";
  static final String K_XID_ATTR  = "RUL-00068";
  static final String K_XID_SLASH = "RUL-00069";
  /**
   * Argument 5 uses an integer number subformat inside quote marks, so it must be a Number. Large
   * values follow the Korean locale's grouping, so an index of 12000 prints as 12,000.
   */
  static final String K_AR_INDEX  = "RUL-00070";
  static final String K_AR_NEG    = "RUL-00071";
  /**
   * Takes no detail argument, while K_AR_STOR2 reads quoted arguments 5 and 6. A caller that knows
   * both type names can use the latter.
   */
  static final String K_AR_STORE  = "RUL-00072";
  static final String K_AR_STOR2  = "RUL-00073";
  static final String K_AR_NOT    = "RUL-00074";
  static final String K_AR_TARG   = "RUL-00075";
  static final String K_AR_ITYPE  = "RUL-00076";

  static final String K_CLONE     = "RUL-00080";
  static final String K_CAST      = "RUL-00081";
  /**
   * Reads quoted arguments 5 and 6. K_INCLUDE reads the same two indices, but it prints 6 unquoted
   * before 5.
   */
  static final String K_BADARG    = "RUL-00082";
  static final String K_RLXJAVA   = "RUL-00083";
  static final String K_CTOR      = "RUL-00084";
  static final String K_INCLUDE   = "RUL-00085";
  static final String K_FCNRET    = "RUL-00086";
  /**
   * The keywords in this pattern and in K_CATCH are quoted literals, so neither key needs detail
   * arguments.
   */
  static final String K_RETURN    = "RUL-00087";
  static final String K_CATCH     = "RUL-00088";
  static final String K_ARITH     = "RUL-00089";
  /**
   * A fixed prefix comes before argument 5, and the location follows it with no separator. Callers
   * must put any needed spacing into argument 5 themselves.
   */
  static final String K_INTERNALE = "RUL-00090";

  /*
   * Trace messages.
   */
  static final String K_WATCH_ACT = "RUL-00500";
  /**
   * The patterns for this key and for K_WATCH_ACT, K_WATCH_RSS and K_WATCH_FIR contain no
   * placeholders, so formatting them yields the stored text whatever arguments are passed.
   */
  static final String K_WATCH_FOC = "RUL-00501";
  static final String K_WATCH_RSS = "RUL-00502";
  static final String K_WATCH_FIR = "RUL-00503";
  /**
   * Argument 0 is the count, printed once as an integer and then used to choose the English word.
   * A count of 0 selects "activations.", 1 selects "activation.", and anything above 1 selects
   * "activations.", so 3 gives "3 activations." after the fixed prefix.
   */
  static final String K_SHOW_ACT  = "RUL-00504";
  /**
   * Follows the same choice rule as K_SHOW_ACT, using fact and facts. A count of 1 ends with "1
   * fact." and 5 ends with "5 facts.".
   */
  static final String K_SHOW_FCT  = "RUL-00505";

  /*
   * Location suffix format and the indices of its arguments.
   */
  static final String WHERE                         = "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";
  static final int    WHERE_EOL                     = 0;
  static final int    WHERE_LINENO                  = 1;
  /**
   * The column is shown only when it is above zero, independent of the line check. A column of 4
   * with a line of 0 therefore still prints " column 4", with its leading space.
   */
  static final int    WHERE_COLNO                   = 2;
  /**
   * This slot acts as a numeric flag read by a choice subformat, not a Boolean, so it must be a
   * Number. A value of 0 or less hides the source name at index 4 even when that name is set.
   */
  static final int    WHERE_SRC_AVAIL               = 3;
  static final int    WHERE_SRC                     = 4;
  /**
   * The first index free for message details. A message reading arguments 5 and 6 needs an array
   * of length WHERE_ARGS + 2, which is 7.
   */
  static final int    WHERE_ARGS                    = 5;


  /**
   * Returns the same static array on every call. ListResourceBundle reads it to build its key
   * lookup, and this class needs no further code because lookup and fallback to parent bundles
   * come from the ResourceBundle machinery.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row pairs a key with its pattern. The first row uses a fully qualified logging class name
   * as its key instead of a RUL code, and it sits in the table like any other entry.
   */
  private static final Object[][] contents   = {
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
    {K_INTERNALT,
    "''{5}'' \uc720\ud615 \ud655\uc778 \uc911 \ub0b4\ubd80 \uc624\ub958 \ubc1c\uc0dd: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"}, 
    {K_ASSIGN,
    "\ubd80\uc801\ud569\ud55c \uc9c0\uc815 \ub300\uc0c1: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_ADD_OP,
    "''+'' \uc5f0\uc0b0\uc790\ub294 \uc22b\uc790\uc640 \ubb38\uc790\uc5f4 \ud53c\uc5f0\uc0b0\uc790\ub9cc \ud5c8\uc6a9\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_BOOL_OP,
    "''{5}'' \uc5f0\uc0b0\uc790\ub294 \ubd80\uc6b8\uacfc \uc0ac\uc2e4 \uac12 \uc9d1\ud569 \ud53c\uc5f0\uc0b0\uc790\ub9cc \ud5c8\uc6a9\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_NUM_OP,
    "''{5}'' \uc5f0\uc0b0\uc790\ub294 \uc22b\uc790 \ud53c\uc5f0\uc0b0\uc790\ub9cc \ud5c8\uc6a9\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_INT_OP,
    "''{5}'' \uc5f0\uc0b0\uc790\ub294 \uc815\uc218 \ud53c\uc5f0\uc0b0\uc790\ub9cc \ud5c8\uc6a9\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_EQ_OP,
    "''{5}'' \uc5f0\uc0b0\uc790\ub294 \ubb38\uc790\uc5f4, \uc22b\uc790, \ubd80\uc6b8 \ub610\ub294 \uac1d\uccb4 \ud53c\uc5f0\uc0b0\uc790\ub9cc \ud5c8\uc6a9\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_INEQ_OP,
    "''{5}'' \uc5f0\uc0b0\uc790\ub294 \ubb38\uc790\uc5f4 \ub610\ub294 \uc22b\uc790 \ud53c\uc5f0\uc0b0\uc790\ub9cc \ud5c8\uc6a9\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_EXISTS_OP,
    "''exists'' \uc5f0\uc0b0\uc790\ub294 \uc0ac\uc2e4 \uac12 \uc9d1\ud569 \ud53c\uc5f0\uc0b0\uc790\ub9cc \ud5c8\uc6a9\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_INSTOF_OP,
    "''instanceof'' \uc5f0\uc0b0\uc790\ub294 \uac1d\uccb4 \ud53c\uc5f0\uc0b0\uc790\ub9cc \ud5c8\uc6a9\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_CONVERT,
    "''{5}'' \uc720\ud615\uc5d0\uc11c ''{6}'' \uc720\ud615\uc73c\ub85c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_ARGCOUNT,
    "\ud568\uc218 \ub610\ub294 \uba54\uc18c\ub4dc \ud638\ucd9c\uc5d0 \uc798\ubabb\ub41c \uc778\uc218 \uc218\uac00 \uc788\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_ARGTYPE,
    "\ud568\uc218 \ub610\ub294 \uba54\uc18c\ub4dc \ud638\ucd9c\uc5d0 \uc798\ubabb\ub41c \uc778\uc218 \uc720\ud615\uc774 \uc788\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_NESTARRAY,
    "\uc911\ucca9\ub41c \ubc30\uc5f4\uc740 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_LOG_CNT,
    "\uc774 \uaddc\uce59\uc5d0\ub294 {5,number,integer}\uac1c\uc758 \ub17c\ub9ac\uc801 \uc9c0\uc6d0 \ud45c\ud604\uc2dd\ub9cc \uc788\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_IN_COND,
    "\uaddc\uce59 \uc870\uac74\uc5d0\uc11c ''{5}''\uc744(\ub97c) \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_OUT_COND,
    "\uaddc\uce59 \uc870\uac74 \uc678\ubd80\uc5d0\uc11c ''{5}''\uc744(\ub97c) \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_PAT_EXPR,
    "\uc0ac\uc2e4 \uac12 \ud328\ud134\uc5d0\ub294 \ud45c\ud604\uc2dd\uc774 \ud3ec\ud568\ub420 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_PAT_NEW,
    "\uc0ac\uc2e4 \uac12 \ud328\ud134\uc5d0\ub294 ''new'' \uc5f0\uc0b0\uc790\uac00 \ud3ec\ud568\ub420 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_PAT_CALL,
    "\uc0ac\uc2e4 \uac12 \ud328\ud134\uc5d0\ub294 \ud568\uc218 \ub610\ub294 \uba54\uc18c\ub4dc \ud638\ucd9c\uc774 \ud3ec\ud568\ub420 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_UNDEF,
    "''{5}''\uc774(\uac00) \uc815\uc758\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_VISIBLE,
    "''{5}''\uc774(\uac00) \uacf5\uc6a9\uc774 \uc544\ub2d8: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_FACTCLASS,
    "''{5}''\uc5d0 \ub300\ud55c \uc0ac\uc2e4 \uac12 \ud074\ub798\uc2a4\ub294 \uba3c\uc800 \uaddc\uce59 \uc138\uc158\uc5d0\uc11c \uc120\uc5b8\ub418\uc5b4\uc57c \ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_FACTCLWRP,
    "\uc0ac\uc2e4 \uac12 \ud074\ub798\uc2a4\uac00 \uba3c\uc800 \uc120\uc5b8\ub418\uc5b4\uc57c \ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_MULTINHRT,
    "\uc0ac\uc2e4 \uac12 \ud074\ub798\uc2a4 ''{5}''\uc740(\ub294) ''{6}''\uacfc(\uc640) ''{7}''\uc744(\ub97c) \ubaa8\ub450 \ud655\uc7a5\ud560 \uc218\ub294 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_MULTINWRP,
    "\uc0ac\uc2e4 \uac12 \ud074\ub798\uc2a4 \ub2e4\uc911 \uc0c1\uc18d\uc740 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_JAVA,
    "\ud638\ucd9c\ub41c Java \uba54\uc18c\ub4dc\uc5d0\uc11c \uc608\uc678 \uc0ac\ud56d \ubc1c\uc0dd: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_MULTIPLE,
    "''{5}''\uc774(\uac00) \ub450 \ubc88 \uc774\uc0c1 \uc815\uc758\ub428: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},

    {K_MEMBER,
    "''{5}'' \ud074\ub798\uc2a4\uc5d0 \uc774\ub984\uc774 ''{6}''\uc778 \uba64\ubc84\uac00 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_SMEMBER,
    "''{5}'' \ud074\ub798\uc2a4\uc5d0 \uc774\ub984\uc774 ''{6}''\uc778 \uc815\uc801 \uba64\ubc84\uac00 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_PMEMBER,
    "''{5}'' \ud074\ub798\uc2a4\uc5d0 \uc774\ub984\uc774 ''{6}''\uc778 \uacf5\uc6a9 \uba64\ubc84\uac00 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_FQNAME,
    "\uc804\uccb4 \ud328\ud0a4\uc9c0 \ub610\ub294 \ud074\ub798\uc2a4 \uc774\ub984\uc774 \ud544\uc694\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_PARSE1,
    "{6}\uc774(\uac00) \ud544\uc694\ud558\uc9c0\ub9cc ''{5}''\uc774(\uac00) \ubc1c\uacac\ub428: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_PARSE2,
    "\ub2e4\uc74c \uc911 \ud558\ub098\uac00 \ud544\uc694\ud558\uc9c0\ub9cc ''{5}''\uc774(\uac00) \ubc1c\uacac\ub428: \n {6}{0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XMLPARSE,
    "XML \uc2dd\ubcc4\uc790 ''{5}''\uc774(\uac00) \ubd80\uc801\ud569\ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_HIDEPROP,
    "''property''\uc640 ''hide property''\ub97c \ubaa8\ub450 \uc0ac\uc6a9\ud560 \uc218\ub294 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_FINAL,
    "''{6}'' \ud074\ub798\uc2a4\ub294 \ub9c8\uc9c0\ub9c9 \ud074\ub798\uc2a4 ''{5}''\uc744(\ub97c) \ud655\uc7a5\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_HIDE,
    "\ud45c\uc2dc\ub41c \uc18d\uc131 ''{5}''\uc744(\ub97c) \uc228\uae38 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_EXPOSE,
    "\uc228\uaca8\uc9c4 \uc18d\uc131 ''{5}''\uc744(\ub97c) \ud45c\uc2dc\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_GETPROP,
    "\uc0ac\uc2e4 \uac12\uc744 \uac80\uc99d\ud560 \ub54c getter \uc18d\uc131\uc744 \ud638\ucd9c\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_DEFPROP,
    "''{5}'' \uc18d\uc131\uc744 \uc815\uc758\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_NULLPTR,
    "\uac1d\uccb4\ub294 \ub110\uc77c \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_RSS_EMPTY,
    "\uaddc\uce59 \uc9d1\ud569 \uc2a4\ud0dd\uc774 \ube44\uc5b4 \uc788\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_RSS_DUP,
    "\uaddc\uce59 \uc9d1\ud569 ''{5}''\uc774(\uac00) \uc774\ubbf8 \uaddc\uce59 \uc9d1\ud569 \uc2a4\ud0dd\uc5d0 \uc788\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_RS_UNDEF,
    "\uaddc\uce59 \uc9d1\ud569 ''{5}''\uc774(\uac00) \uc815\uc758\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_PKG_UNDEF,
    "''{5}'' \ud328\ud0a4\uc9c0\uac00 \uc815\uc758\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XP_TYPE,
    "xpath \ud14c\uc2a4\ud2b8 \uc720\ud615 ''{5}''\uc744(\ub97c) ''{6}''(\uc73c)\ub85c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XP_RELOP,
    "xpath \ud14c\uc2a4\ud2b8 \uc5f0\uc0b0\uc790 ''{5}''\uc740(\ub294) \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XP_CONST,
    "xpath \ud14c\uc2a4\ud2b8 \uc0c1\uc218 ''{5}''\uc740(\ub294) \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XP_SLASH,
    "xpath ''/''\ub294 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XP_BEGIN,
    "xpath\ub294 ''{5}''(\uc73c)\ub85c \uc2dc\uc791\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XP_SYNTAX,
    "\uc798\ubabb\ub41c xpath \uad6c\ubb38 ''{5}'': {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XP_PROP,
    "''{5}'' \uc18d\uc131\uc774 \uc815\uc758\ub418\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XP_PUBPRP,
    "''{5}'' \uc18d\uc131\uc740 xpath\ub97c \uc9c0\uc6d0\ud558\ub294 \ud074\ub798\uc2a4\uc5d0\uc11c \uacf5\uc6a9\uc774\uc5b4\uc57c \ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XID_NONE,
    "XML \uc2dd\ubcc4\uc790 \ub204\ub77d: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XID_ATTR,
    "XML \uc774\ub984\uc5d0\uc11c \uc608\uc0c1\uce58 \uc54a\uc740 ''@''\uc774 \ubc1c\uacac\ub428: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_XID_SLASH,
    "XML \uc774\ub984\uc5d0\uc11c \uc608\uc0c1\uce58 \uc54a\uc740 ''/''\uc774 \ubc1c\uacac\ub428: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_AR_INDEX,
    "\ubc30\uc5f4 \uc778\ub371\uc2a4 ''{5,number,integer}''\uc774(\uac00) \ubc94\uc704\ub97c \ubc97\uc5b4\ub0a8: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_AR_NEG,
    "\ubc30\uc5f4 \ud06c\uae30\ub294 \uc74c\uc218\uc77c \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_AR_STORE,
    "\ubc30\uc5f4 \uc694\uc18c \uc720\ud615 \ubd88\uc77c\uce58: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_AR_STOR2,
    "''{6}'' \uc720\ud615\uc758 \ubc30\uc5f4\uc5d0 ''{5}'' \uc720\ud615\uc758 \uac1d\uccb4\ub97c \uc800\uc7a5\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_AR_NOT,
    "RL \uac1d\uccb4\uac00 \ubc30\uc5f4\uc774 \uc544\ub2d8: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_AR_TARG,
    "\ubc30\uc5f4\uc5d0 \ucca8\uc790\uac00 \uc801\uc6a9\ub418\uc5b4\uc57c \ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_AR_ITYPE,
    "\ucca8\uc790\ub294 \uc815\uc218 \uc720\ud615\uc774\uc5b4\uc57c \ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_CLONE,
    "''{5}'' \ud074\ub798\uc2a4\ub294 \ubcf5\uc81c\ub97c \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_CAST,
    "''{5}'' \ud074\ub798\uc2a4\ub85c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_BADARG,
    "\uc798\ubabb\ub41c \uc778\uc218 ''{5}''\uc774(\uac00) ''{6}''\uc5d0 \uc804\ub2ec\ub428: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_RLXJAVA,
    "RL \ud074\ub798\uc2a4 ''{5}''\uc740(\ub294) Java \ud074\ub798\uc2a4\ub97c \ud655\uc7a5\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_CTOR,
    "''{5}'' \ud074\ub798\uc2a4\uc5d0 \ub300\ud55c \uc0dd\uc131\uc790\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_INCLUDE,
    "{6}(\uc73c)\ub85c \uc778\ud574 ''{5}''\uc744(\ub97c) \ud3ec\ud568\ud560 \uc218 \uc5c6\uc74c: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_FCNRET,
    "\ud568\uc218\uc5d0\uc11c \ubc18\ud658 \uac12 \ub204\ub77d: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_RETURN,
    "\ud568\uc218 \ub610\ub294 \uaddc\uce59 \uc791\uc5c5\uc5d0\uc11c ''return''\uc774 \uc0ac\uc6a9\ub418\uc5b4\uc57c \ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_CATCH,
    "''catch'' \ub610\ub294 ''finally''\uac00 \uc9c0\uc815\ub418\uc5b4\uc57c \ud568: {0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_ARITH,
    "{5}{0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},
    {K_INTERNALE,
    "\ub0b4\ubd80 \uc624\ub958: {5}{0}{1,choice,0#|0<\ud589\uc758 {1,number,integer}}{2,choice,0#|0< \uc5f4 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<{4}\uc758 \uac12}"},

    {K_WATCH_ACT,
    "\ud65c\uc131\ud654"},
    {K_WATCH_FOC,
    "\ud3ec\ucee4\uc2a4"},
    {K_WATCH_RSS,
    "\uaddc\uce59 \uc9d1\ud569 \uc2a4\ud0dd"},
    {K_WATCH_FIR,
    "\uc2e4\ud589"},
    {K_SHOW_ACT,
    "\ucd1d {0,number,integer} {0,choice,0#activations.|1#activation.|1<activations.}"},
    {K_SHOW_FCT,
    "\ucd1d {0,number,integer} {0,choice,0#facts.|1#fact.|1<facts.}"}
  };
}
