/*
 * Supplies the message templates for one locale of the rule-language error messages, as a
 * ListResourceBundle whose keys are the RUL- codes declared below. getContents hands the static
 * contents table to the ListResourceBundle machinery, which resolves a key such as K_CONVERT to
 * its MessageFormat pattern. Almost every error template is the message text followed by the same
 * location suffix, so a caller formats it with an argument array whose slots 0 to 4 carry the
 * location fields indexed by the WHERE_ constants and whose slots from WHERE_ARGS on carry the
 * message's own values. The watch and show entries at the end take no location suffix and use
 * argument 0 for their own value.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese Messages.
 */
public class Messages_zh_TW extends ListResourceBundle 
{
  /**
   * Each K_ constant is the lookup key for one entry in contents, and the key text is also the
   * code shown to users. Because these are static final Strings initialised with literals, they
   * are compile-time constants that the compiler copies into any class in this package that uses
   * them, so changing a value means recompiling those classes too. This template quotes argument
   * 5: in MessageFormat two single quotes produce one literal quote, so the value prints between
   * quotes while {5} is still substituted.
   */
  static final String K_INTERNALT = "RUL-00000";
  /**
   * Like most of the error templates, this entry's pattern has no message-specific placeholder, so
   * only location slots 0 to 4 are read and anything from index 5 up is ignored.
   */
  static final String K_ASSIGN    = "RUL-00001";
  /**
   * Takes no message argument; the operator symbol is part of the fixed text, unlike the
   * neighbouring operator keys.
   */
  static final String K_ADD_OP    = "RUL-00002";
  /**
   * Expects the operator text in argument 5, printed in quotes; the same shape is used by
   * K_NUM_OP, K_INT_OP, K_EQ_OP and K_INEQ_OP.
   */
  static final String K_BOOL_OP   = "RUL-00003";
  static final String K_NUM_OP    = "RUL-00004";
  static final String K_INT_OP    = "RUL-00005";
  static final String K_EQ_OP     = "RUL-00006";
  static final String K_INEQ_OP   = "RUL-00007";
  /**
   * The operator name is literal quoted text here, written with doubled single quotes so
   * MessageFormat prints one quote on each side instead of treating the text as a quoted section.
   */
  static final String K_EXISTS_OP = "RUL-00008";
  static final String K_INSTOF_OP = "RUL-00009";
  /**
   * Needs two type names: argument 5 is the source type and argument 6 the target type, both
   * printed in quotes.
   */
  static final String K_CONVERT   = "RUL-00010";
  static final String K_ARGCOUNT  = "RUL-00011";
  static final String K_ARGTYPE   = "RUL-00012";
  static final String K_NESTARRAY = "RUL-00013";
  /**
   * Argument 5 is formatted with number,integer, so it must be a Number; MessageFormat throws
   * IllegalArgumentException for a String in that slot. For example, a count of 2 prints as 2, and
   * 2.7 prints rounded as a whole number.
   */
  static final String K_LOG_CNT   = "RUL-00014";
  /**
   * K_IN_COND and K_OUT_COND take the offending construct's name in argument 5, printed in quotes.
   */
  static final String K_IN_COND   = "RUL-00015";
  static final String K_OUT_COND  = "RUL-00016";
  static final String K_PAT_EXPR  = "RUL-00017";
  static final String K_PAT_NEW   = "RUL-00018";
  static final String K_PAT_CALL  = "RUL-00019";
  /**
   * Argument 5 is the undefined name, printed in quotes.
   */
  static final String K_UNDEF     = "RUL-00020";
  static final String K_VISIBLE   = "RUL-00021";
  /**
   * Argument 5 names the class in quotes; K_FACTCLWRP right after carries no argument.
   */
  static final String K_FACTCLASS = "RUL-00022";
  static final String K_FACTCLWRP = "RUL-00023";
  /**
   * Needs three names: argument 5 is the fact class and arguments 6 and 7 are the two classes it
   * cannot both extend.
   */
  static final String K_MULTINHRT = "RUL-00024";
  static final String K_MULTINWRP = "RUL-00025";
  /**
   * Takes no message argument, so any exception detail a caller holds is not part of this text.
   */
  static final String K_JAVA      = "RUL-00026";
  /**
   * Argument 5 is the name that was defined more than once.
   */
  static final String K_MULTIPLE  = "RUL-00027";
  
  /**
   * K_MEMBER, K_SMEMBER and K_PMEMBER all take the class name in argument 5 and the member name in
   * argument 6.
   */
  static final String K_MEMBER    = "RUL-00030";
  static final String K_SMEMBER   = "RUL-00031";
  static final String K_PMEMBER   = "RUL-00032";
  /**
   * Has no placeholder beyond the location suffix.
   */
  static final String K_FQNAME    = "RUL-00033";
  /**
   * Argument 5 is the token found, printed in quotes, and argument 6 is the expected text, printed
   * without quotes.
   */
  static final String K_PARSE1    = "RUL-00040";
  /**
   * Unlike K_PARSE1, the pattern puts a newline and a space before argument 6, so the list of
   * expected tokens starts on its own line.
   */
  static final String K_PARSE2    = "RUL-00041";
  /**
   * Argument 5 is the XML ID, printed in quotes.
   */
  static final String K_XMLPARSE  = "RUL-00042";
  static final String K_HIDEPROP  = "RUL-00043";
  /**
   * Arguments are read in reverse order: argument 6 (the subclass) appears before argument 5 (the
   * final class), so callers must fill the slots by meaning, not by the order they appear in the
   * text.
   */
  static final String K_FINAL     = "RUL-00044";
  /**
   * K_HIDE and K_EXPOSE both take the property name in argument 5.
   */
  static final String K_HIDE      = "RUL-00045";
  static final String K_EXPOSE    = "RUL-00046";
  
  /**
   * The text in this entry's pattern is joined to the location suffix after a tab rather than a
   * space; the output is the same.
   */
  static final String K_GETPROP   = "RUL-00050";
  /**
   * Argument 5 is the property name.
   */
  static final String K_DEFPROP   = "RUL-00051";
  static final String K_NULLPTR   = "RUL-00052";
  
  static final String K_RSS_EMPTY = "RUL-00054";
  /**
   * Argument 5 is the rule set name that was already found on the stack.
   */
  static final String K_RSS_DUP   = "RUL-00055";
  /**
   * K_RS_UNDEF and K_PKG_UNDEF each take the missing name in argument 5.
   */
  static final String K_RS_UNDEF  = "RUL-00056";
  static final String K_PKG_UNDEF = "RUL-00057";
  
  /**
   * Argument 5 is the xpath test type and argument 6 the target type.
   */
  static final String K_XP_TYPE   = "RUL-00058";
  /**
   * K_XP_RELOP, K_XP_CONST, K_XP_BEGIN and K_XP_SYNTAX each take the offending text in argument 5,
   * printed in quotes.
   */
  static final String K_XP_RELOP  = "RUL-00059";
  static final String K_XP_CONST  = "RUL-00060";
  /**
   * No argument: the slash is fixed quoted text in the pattern.
   */
  static final String K_XP_SLASH  = "RUL-00061";
  static final String K_XP_BEGIN  = "RUL-00062";
  static final String K_XP_SYNTAX = "RUL-00063";
  /**
   * Argument 5 is the property name for both K_XP_PROP and K_XP_PUBPRP.
   */
  static final String K_XP_PROP   = "RUL-00064";
  static final String K_XP_PUBPRP = "RUL-00065";
  
  /**
   * These XML name keys take no message argument; the offending character is fixed quoted text in
   * the pattern.
   */
  static final String K_XID_NONE  = "RUL-00067";
  static final String K_XID_ATTR  = "RUL-00068";
  static final String K_XID_SLASH = "RUL-00069";
  
  /**
   * Argument 5 goes through number,integer inside doubled quotes, so it must be a Number and
   * prints quoted, for example an index of 7 prints as '7'.
   */
  static final String K_AR_INDEX  = "RUL-00070";
  static final String K_AR_NEG    = "RUL-00071";
  /**
   * K_AR_STORE has no argument, while K_AR_STOR2 names the element type in argument 5 and the
   * array type in argument 6.
   */
  static final String K_AR_STORE  = "RUL-00072";
  static final String K_AR_STOR2  = "RUL-00073";
  static final String K_AR_NOT    = "RUL-00074";
  static final String K_AR_TARG   = "RUL-00075";
  static final String K_AR_ITYPE  = "RUL-00076";
  
  /**
   * K_CLONE, K_CAST, K_RLXJAVA and K_CTOR each take a class name in argument 5.
   */
  static final String K_CLONE     = "RUL-00080";
  static final String K_CAST      = "RUL-00081";
  /**
   * Reversed order again: argument 6 (the target receiving the argument) appears before argument 5
   * (the argument value).
   */
  static final String K_BADARG    = "RUL-00082";
  static final String K_RLXJAVA   = "RUL-00083";
  static final String K_CTOR      = "RUL-00084";
  /**
   * Argument 5 is the name that could not be included, in quotes, and argument 6 is the reason,
   * printed without quotes.
   */
  static final String K_INCLUDE   = "RUL-00085";
  static final String K_FCNRET    = "RUL-00086";
  static final String K_RETURN    = "RUL-00087";
  static final String K_CATCH     = "RUL-00088";
  /**
   * The pattern is argument 5 followed directly by the location suffix, so the whole message text
   * comes from the caller; an argument 5 that is absent prints as the literal {5}.
   */
  static final String K_ARITH     = "RUL-00089";
  /**
   * Argument 5 carries the detail text, printed without quotes.
   */
  static final String K_INTERNALE = "RUL-00090";
  
  /**
   * The watch entries are plain labels without placeholders or location suffix, so they can be
   * used as is without going through MessageFormat.
   */
  static final String K_WATCH_ACT = "RUL-00500";
  static final String K_WATCH_FOC = "RUL-00501";
  static final String K_WATCH_RSS = "RUL-00502";
  static final String K_WATCH_FIR = "RUL-00503";
  /**
   * These two patterns read argument 0 as a count, not as WHERE_EOL. The choice branches for 0,
   * exactly 1 and more than 1 carry identical text, so only the printed number changes; for
   * example, a count of 3 selects the more-than-1 branch after printing 3.
   */
  static final String K_SHOW_ACT  = "RUL-00504";
  static final String K_SHOW_FCT  = "RUL-00505";

   
  /**
   * Returns the shared static array itself rather than a copy, so every bundle instance of this
   * class and every lookup see the same table; changing its rows at run time would change every
   * later message.
   */
  public Object[][] getContents() {
    return contents;
  }
    
// -- 常數或 MessageFormat key -------------------------------------------

  static final String  WHERE      =
    "{0}" + 
    "{1,choice,0#|0<at line {1,number,integer}}" + 
    "{2,choice,0#|0< column {2,number,integer}}" + 
    "{1,choice,0#|0< }" + 
    "{3,choice,0#|0<in {4}}";
  
  // where parameter indices
  static final int  WHERE_EOL       = 0;
  static final int  WHERE_LINENO    = 1;          // 行號
  /**
   * Checked independently of the line number, so a positive column still prints when the line is
   * 0; 0 or less suppresses it.
   */
  static final int  WHERE_COLNO     = 2;          // 欄位號碼
  /**
   * Must be a Number, because it feeds a choice format; 0 or less selects the empty branch, and
   * the source in slot 4 is then not formatted at all, so it may be left null.
   */
  static final int  WHERE_SRC_AVAIL = 3;          // 來源是否可用?
  /**
   * Printed only when the flag in slot 3 is positive, and formatted as plain text.
   */
  static final int  WHERE_SRC       = 4;          // 來源
  /**
   * Message-specific values start at this index, so a caller's argument array is at least this
   * long plus the number of extra placeholders. For example, K_CONVERT reads slots 5 and 6, so it
   * needs seven elements, while K_MULTINHRT reads up to slot 7 and needs eight.
   */
  static final int  WHERE_ARGS      = 5;

// -- messages ------------------------------------------------------------
// 每則訊息後接本地化的位置資訊 (行號, 資料欄, 來源)

  private final static Object[][] contents = {
    
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
    
    // 內部錯誤
    { K_INTERNALT,
      "\u6AA2\u67E5\u985E\u578B\u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 無效的指定目標
    { K_ASSIGN,
      "\u7121\u6548\u7684\u6307\u5B9A\u76EE\u6A19" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未將型別匹配
    { K_ADD_OP,
      "\u52A0\u865F (+) \u904B\u7B97\u5B50\u53EA\u63A5\u53D7\u6578\u5B57\u548C\u5B57\u4E32\u904B\u7B97\u5143" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未將型別匹配
    { K_BOOL_OP,
      "''{5}'' \u904B\u7B97\u5B50\u53EA\u63A5\u53D7\u5E03\u6797\u503C\u548C\u5BE6\u969B\u8CC7\u6599\u8A2D\u5B9A\u904B\u7B97\u5143" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未將型別匹配
    { K_NUM_OP,
      "''{5}'' \u904B\u7B97\u5B50\u53EA\u63A5\u53D7\u6578\u5B57\u904B\u7B97\u5143" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未將型別匹配
    { K_INT_OP,
      "''{5}'' \u904B\u7B97\u5B50\u53EA\u63A5\u53D7\u6574\u6578\u904B\u7B97\u5143" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未將型別匹配
    { K_EQ_OP,
      "''{5}'' \u904B\u7B97\u5B50\u53EA\u63A5\u53D7\u5B57\u4E32, \u6578\u5B57, \u5E03\u6797\u503C\u6216\u7269\u4EF6\u904B\u7B97\u5143" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未將型別匹配
    { K_INEQ_OP,
      "''{5}'' \u904B\u7B97\u5B50\u53EA\u63A5\u53D7\u5B57\u4E32\u6216\u6578\u5B57\u904B\u7B97\u5143" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未將型別匹配
    { K_EXISTS_OP,
      "''exists'' \u904B\u7B97\u5B50\u53EA\u63A5\u53D7\u5BE6\u969B\u8CC7\u6599\u8A2D\u5B9A\u904B\u7B97\u5143" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未將型別匹配
    { K_INSTOF_OP,
      "''instanceof'' \u904B\u7B97\u5B50\u53EA\u63A5\u53D7\u7269\u4EF6\u904B\u7B97\u5143" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },

    // 轉換型別
    { K_CONVERT,
      "\u7121\u6CD5\u5F9E ''{5}'' \u985E\u578B\u8F49\u63DB\u6210 ''{6}'' \u985E\u578B" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 參數計數
    { K_ARGCOUNT,
      "\u51FD\u6578\u6216\u65B9\u6CD5\u547C\u53EB\u4E2D\u7684\u5F15\u6578\u6578\u76EE\u932F\u8AA4" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 參數型別
    { K_ARGTYPE,
      "\u51FD\u6578\u6216\u65B9\u6CD5\u547C\u53EB\u4E2D\u7684\u5F15\u6578\u985E\u578B\u932F\u8AA4" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 陣列的陣列
    { K_NESTARRAY,
      "\u4E0D\u652F\u63F4\u5DE2\u72C0\u9663\u5217" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 邏輯支援表示式的數目
    { K_LOG_CNT,
      "\u6B64\u898F\u5247\u53EA\u6709 {5,number,integer} \u500B\u908F\u8F2F\u652F\u63F4\u8868\u793A\u5F0F" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },

    // 不能用於規則條件中
    { K_IN_COND,
      "''{5}'' \u4E0D\u80FD\u7528\u65BC\u898F\u5247\u689D\u4EF6\u4E2D" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 不能用於規則條件外
    { K_OUT_COND,
      "''{5}'' \u4E0D\u80FD\u7528\u65BC\u898F\u5247\u689D\u4EF6\u5916" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 無法使用表示式
    { K_PAT_EXPR,
      "\u5BE6\u969B\u8CC7\u6599\u6A23\u5F0F\u4E0D\u80FD\u5305\u542B\u8868\u793A\u5F0F" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 無法使用 new 運算子
    { K_PAT_NEW,
      "\u5BE6\u969B\u8CC7\u6599\u6A23\u5F0F\u4E0D\u80FD\u5305\u542B ''new'' \u904B\u7B97\u5B50" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 無法呼叫函數或 METHOD
    { K_PAT_CALL,
      "\u5BE6\u969B\u8CC7\u6599\u6A23\u5F0F\u4E0D\u80FD\u5305\u542B\u51FD\u6578\u6216\u65B9\u6CD5\u547C\u53EB" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 未定義 XXX
    { K_UNDEF,
      "\u672A\u5B9A\u7FA9 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 不是公用的
    { K_VISIBLE,
      "''{5}'' \u4E0D\u662F\u516C\u7528\u7684" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 實際資料類別
    { K_FACTCLASS,
      "\u61C9\u8A72\u5728\u898F\u5247\u968E\u6BB5\u4F5C\u696D\u7684\u524D\u9762\u5BA3\u544A ''{5}'' \u7684\u5BE6\u969B\u8CC7\u6599\u985E\u5225" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 實際資料類別
    { K_FACTCLWRP,
      "\u61C9\u8A72\u5728\u524D\u9762\u5BA3\u544A\u5BE6\u969B\u8CC7\u6599\u985E\u5225" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // 實際資料類別繼承
    { K_MULTINHRT,
      "\u5BE6\u969B\u8CC7\u6599\u985E\u5225 ''{5}'' \u4E0D\u80FD\u5EF6\u4F38 ''{6}'' \u548C ''{7}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    { K_MULTINWRP,
      "\u4E0D\u652F\u63F4\u5BE6\u969B\u8CC7\u6599\u985E\u5225\u591A\u91CD\u7E7C\u627F" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    { K_JAVA,
      "\u547C\u53EB\u7684 Java \u65B9\u6CD5\u767C\u751F\u7570\u5E38\u72C0\u6CC1" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    { K_MULTIPLE,
      "''{5}'' \u5B9A\u7FA9\u4E00\u6B21\u4EE5\u4E0A" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
     
    // 沒有此名稱的成員
    { K_MEMBER,
      "\u985E\u5225 ''{5}'' \u6C92\u6709\u540D\u7A31\u70BA ''{6}'' \u7684\u6210\u54E1" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 沒有此名稱的靜態成員
    { K_SMEMBER,
      "\u985E\u5225 ''{5}'' \u6C92\u6709\u540D\u7A31\u70BA ''{6}'' \u7684\u975C\u614B\u6210\u54E1" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 沒有此名稱的公用成員
    { K_PMEMBER,
      "\u985E\u5225 ''{5}'' \u6C92\u6709\u540D\u7A31\u70BA ''{6}'' \u7684\u516C\u7528\u6210\u54E1" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 完整的套裝名稱
    { K_FQNAME,
      "\u9700\u8981\u5B8C\u6574\u7684\u5957\u88DD\u7A0B\u5F0F\u6216\u985E\u5225\u540D\u7A31" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 剖析錯誤 1
    { K_PARSE1,
      "\u767C\u73FE  ''{5}'', \u4F46\u9810\u671F\u70BA {6}" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 剖析錯誤 2
    { K_PARSE2,
      "\u767C\u73FE ''{5}'', \u4F46\u9810\u671F\u70BA\u4E0B\u5217\u5176\u4E2D\u4E4B\u4E00:\n {6}" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 無效的 XML ID
    { K_XMLPARSE, 
      "XML ID ''{5}'' \u7121\u6548" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },

    // 無法使用 ''property'' 和 ''hide property''
    { K_HIDEPROP,
      "\u7121\u6CD5\u540C\u6642\u4F7F\u7528 ''property'' \u548C ''hide property''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 不能延伸最終類別
    { K_FINAL,
      "\u985E\u5225 ''{6}'' \u4E0D\u80FD\u5EF6\u4F38\u6700\u7D42\u985E\u5225 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 無法隱藏
    { K_HIDE, 
      "\u7121\u6CD5\u96B1\u85CF\u986F\u793A\u7684\u7279\u6027 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 無法公開
    { K_EXPOSE, 
      "\u7121\u6CD5\u986F\u793A\u96B1\u85CF\u7684\u7279\u6027 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
      
    // getProperty 失敗
    { K_GETPROP,
      "\u5BA3\u544A\u5BE6\u969B\u8CC7\u6599\u6642\u547C\u53EB getter \u7279\u6027\u767C\u751F\u932F\u8AA4"	+ "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 定義特性時失敗
    { K_DEFPROP,
      "\u5B9A\u7FA9\u7279\u6027 ''{5}'' \u6642\u767C\u751F\u932F\u8AA4" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 值不能為 NULL
    { K_NULLPTR,
      "\u7269\u4EF6\u4E0D\u80FD\u70BA\u7A7A\u503C" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 規則集堆疊是空的
    { K_RSS_EMPTY,
      "\u898F\u5247\u96C6\u5806\u758A\u662F\u7A7A\u7684" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 重複的規則集
    { K_RSS_DUP,
      "\u898F\u5247\u96C6 ''{5}'' \u5DF2\u7D93\u5728\u898F\u5247\u96C6\u5806\u758A" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 未定義的規則集合 
    { K_RS_UNDEF,
      "\u672A\u5B9A\u7FA9\u898F\u5247\u96C6 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 未定義的套裝程式
    { K_PKG_UNDEF,
      "\u672A\u5B9A\u7FA9\u5957\u88DD\u7A0B\u5F0F ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    { K_XP_TYPE,
      "\u7121\u6CD5\u5C07 xpath \u6E2C\u8A66\u985E\u578B ''{5}'' \u8F49\u63DB\u6210 ''{6}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    { K_XP_RELOP,
      "\u4E0D\u652F\u63F4 xpath \u6E2C\u8A66\u904B\u7B97\u5B50 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    { K_XP_CONST,
      "\u4E0D\u652F\u63F4 xpath \u6E2C\u8A66\u5E38\u6578 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    { K_XP_SLASH,
      "\u4E0D\u652F\u63F4 xpath ''/''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    { K_XP_BEGIN,
      "xpath \u7684\u958B\u982D\u4E0D\u80FD\u662F ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    { K_XP_SYNTAX,
      "\u7121\u6548\u7684 xpath \u8A9E\u6CD5 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    { K_XP_PROP,
      "\u672A\u5B9A\u7FA9 ''{5}'' \u7279\u6027" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    { K_XP_PUBPRP,
      "''{5}'' \u7279\u6027\u5728\u652F\u63F4 xpath \u7684\u985E\u5225\u4E2D\u5FC5\u9808\u662F\u516C\u7528\u7684" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 無 XML ID 
    { K_XID_NONE,
      "\u907A\u6F0F XML ID" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 在 XML 名稱中找到 @
    { K_XID_ATTR,
      "XML \u540D\u7A31\u4E2D\u4E0D\u61C9\u8A72\u6709 ''@''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 在 XML 名稱中找到 /
    { K_XID_SLASH,
      "XML \u540D\u7A31\u4E2D\u4E0D\u61C9\u8A72\u6709 ''/''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 陣列索引超出界限
    { K_AR_INDEX,
      "\u9663\u5217\u7D22\u5F15 ''{5,number,integer}'' \u8D85\u51FA\u754C\u9650" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 負數的陣列大小
    { K_AR_NEG,
      "\u9663\u5217\u5927\u5C0F\u4E0D\u53EF\u70BA\u8CA0\u503C" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 陣列元素類型不符
    { K_AR_STORE,
      "\u9663\u5217\u5143\u7D20\u985E\u578B\u4E0D\u7B26" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 陣列元素類型不符
    { K_AR_STOR2,
      "\u7121\u6CD5\u5C07 ''{5}'' \u985E\u578B\u7684\u7269\u4EF6\u5132\u5B58\u5728 ''{6}'' \u985E\u578B\u7684\u9663\u5217\u4E2D" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // RL 物件不是陣列
    { K_AR_NOT,
      "RL \u7269\u4EF6\u4E0D\u662F\u9663\u5217" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 必須在陣列上使用下標
    { K_AR_TARG,
      "\u5FC5\u9808\u5C07\u4E0B\u6A19\u5957\u7528\u81F3\u9663\u5217" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 下標不是 int
    { K_AR_ITYPE,
      "\u4E0B\u6A19\u5FC5\u9808\u662F\u6574\u6578\u985E\u578B" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 不支援複製
    { K_CLONE,
      "\u985E\u5225 ''{5}'' \u4E0D\u652F\u63F4\u8907\u88FD" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 轉換失敗
    { K_CAST,
      "\u7121\u6CD5\u8F49\u63DB\u6210\u985E\u5225 ''{5}''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 引數無效
    { K_BADARG,
      "\u50B3\u9001\u81F3 ''{6}'' \u7684\u5F15\u6578 ''{5}'' \u7121\u6548" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // RL class cannot extend a Java class
    { K_RLXJAVA,
      "RL \u985E\u5225 ''{5}'' \u7121\u6CD5\u5EF6\u4F38 Java Class" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 找不到建構子
    { K_CTOR,
      "\u627E\u4E0D\u5230\u985E\u5225 ''{5}'' \u7684\u5EFA\u69CB\u5B50" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 無法引入 
    { K_INCLUDE,
      "\u7121\u6CD5\u5305\u62EC ''{5}'', \u56E0\u70BA {6}" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 函數遺漏回傳值
    { K_FCNRET,
      "\u51FD\u6578\u907A\u6F0F\u50B3\u56DE\u503C" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // return 必須用於函數或規則動作中
    { K_RETURN,
      "''return'' \u5FC5\u9808\u7528\u65BC\u51FD\u6578\u6216\u898F\u5247\u52D5\u4F5C\u4E2D" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 必須指定 catch 或 finally
    { K_CATCH,
      "\u5FC5\u9808\u6307\u5B9A ''catch'' \u6216 ''finally''" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 算數
    { K_ARITH,
      "{5}" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 內部錯誤
    { K_INTERNALE,
      "\u5167\u90E8\u932F\u8AA4: {5}" + "{0}{1,choice,0#|0<\u884C\u865F {1,number,integer}}{2,choice,0#|0< \u8CC7\u6599\u6B04 {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<\u65BC {4}}" },
    
    // 工作記錄追蹤器
    { K_WATCH_ACT,
      "\u555F\u52D5" },
    
    { K_WATCH_FOC,
      "\u91CD\u9EDE" },
    
    { K_WATCH_RSS,
      "\u898F\u5247\u96C6\u5806\u758A" },
    
    { K_WATCH_FIR,
      "\u57F7\u884C" },
    
    // 偵錯
    { K_SHOW_ACT,
      "\u7E3D\u8A08\u70BA {0,number,integer} {0,choice,0#\u555F\u52D5\u9805\u76EE.|1#\u555F\u52D5\u9805\u76EE.|1<\u555F\u52D5\u9805\u76EE.}" },
    
    { K_SHOW_FCT,
      "\u7E3D\u8A08\u70BA {0,number,integer} {0,choice,0#\u5BE6\u969B\u8CC7\u6599.|1#\u5BE6\u969B\u8CC7\u6599.|1<\u5BE6\u969B\u8CC7\u6599.}" }
  };  
}
