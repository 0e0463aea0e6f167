/*
 * Holds the Danish-locale message templates of the rule language, keyed by ids of the form
 * RUL-nnnnn and written in java.text.MessageFormat syntax. The K_ constants name the ids and the
 * WHERE_ constants name argument slots, while the contents table maps each id string to its
 * template text. ListResourceBundle calls getContents once to build its lookup map, so the table
 * is the only place texts live. Each error template ends with a source-position suffix driven by
 * slots 0 to 4, and the trace templates from RUL-00500 up use no such suffix. Most error texts
 * here are in English, and only some trace labels are Danish.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * ResourceBundle Class: Messages_da
 *
 *  Danish
 *
 * Message IDs have the form "RUL-nnnnn", where "RUL-" is a fixed prefix
 * and "nnnnn" is a positive integer.
 *
 * Error messages use numeric parameters for substitution. Arguments 0-4
 * are reserved for the source position of the error (see WHERE);
 * message-specific arguments start at WHERE_ARGS.
 */
public class Messages_da extends ListResourceBundle
{
  /**
   * Id of the internal type-checking error, whose template shows the failing item from slot 5 in
   * single quotes. The contents table repeats this literal instead of referring to the constant,
   * so a change here must be made to the matching row as well, or lookups by this constant stop
   * finding a text.
   */
  static final String K_INTERNALT = "RUL-00000";

  /**
   * The ids from here down to K_NESTARRAY cover operator, conversion and call-argument errors.
   * Each value must appear exactly once as a key in contents, because ListResourceBundle keeps one
   * text per key and a later duplicate row silently replaces an earlier one.
   */
  static final String K_ASSIGN = "RUL-00001";
  static final String K_ADD_OP = "RUL-00002";
  /**
   * Several operator templates put the operator symbol from slot 5 between doubled single quotes,
   * which MessageFormat prints as one quote on each side. For example, slot 5 = "&&" renders as
   * operator '&&' accepts only boolean and fact set operands, followed by the position suffix.
   */
  static final String K_BOOL_OP = "RUL-00003";
  static final String K_NUM_OP = "RUL-00004";
  static final String K_INT_OP = "RUL-00005";
  static final String K_EQ_OP = "RUL-00006";
  static final String K_INEQ_OP = "RUL-00007";
  static final String K_EXISTS_OP = "RUL-00008";
  static final String K_INSTOF_OP = "RUL-00009";
  /**
   * Its template reads the source type from slot 5 and the target type from slot 6. With 5 = "int"
   * and 6 = "Date" it reads cannot convert from type 'int' to type 'Date', so the argument array
   * needs at least seven entries.
   */
  static final String K_CONVERT = "RUL-00010";
  static final String K_ARGCOUNT = "RUL-00011";
  static final String K_ARGTYPE = "RUL-00012";
  /**
   * No row exists for RUL-00014, so the next id skips to RUL-00015. A lookup of an id absent from
   * contents falls through to any parent bundle, and ResourceBundle.getString throws
   * MissingResourceException if none has it.
   */
  static final String K_NESTARRAY = "RUL-00013";
  /**
   * Both templates take the offending construct from slot 5 and differ only in whether it was used
   * inside or outside a rule condition.
   */
  static final String K_IN_COND = "RUL-00015";
  static final String K_OUT_COND = "RUL-00016";
  static final String K_PAT_EXPR = "RUL-00017";
  static final String K_PAT_NEW = "RUL-00018";
  static final String K_PAT_CALL = "RUL-00019";
  /**
   * The name shown as undefined comes from slot 5. The same one-argument shape is used by the
   * visibility and duplicate-definition ids below.
   */
  static final String K_UNDEF = "RUL-00020";
  static final String K_VISIBLE = "RUL-00021";
  static final String K_FACTCLASS = "RUL-00022";
  static final String K_FACTCLWRP = "RUL-00023";
  /**
   * Its template uses three message slots: the fact class in 5 and the two parents in 6 and 7. If
   * the argument array is shorter than eight, MessageFormat prints the missing {7} literally
   * instead of failing.
   */
  static final String K_MULTINHRT = "RUL-00024";
  static final String K_MULTINWRP = "RUL-00025";
  static final String K_JAVA = "RUL-00026";
  static final String K_MULTIPLE = "RUL-00027";
  /**
   * The templates for ids 30 to 32 name the class from slot 5 and the member from slot 6. The gap
   * after RUL-00027 means ids 28 and 29 have no row.
   */
  static final String K_MEMBER = "RUL-00030";
  static final String K_SMEMBER = "RUL-00031";
  static final String K_PMEMBER = "RUL-00032";
  static final String K_FQNAME = "RUL-00033";
  /**
   * Both parse templates take the token found from slot 5 and what was expected from slot 6. The
   * second inserts a line break before slot 6, so a multi-line expectation list starts on its own
   * line.
   */
  static final String K_PARSE1 = "RUL-00040";
  static final String K_PARSE2 = "RUL-00041";
  static final String K_XMLPARSE = "RUL-00042";
  static final String K_HIDEPROP = "RUL-00043";
  /**
   * Its template prints slot 6, the extending class, before slot 5, the final class. Callers must
   * pass the final class at index 5 even though it appears second in the text.
   */
  static final String K_FINAL = "RUL-00044";
  static final String K_HIDE = "RUL-00045";
  static final String K_EXPOSE = "RUL-00046";
  /**
   * The ids jump from RUL-00046 to RUL-00050 here. The getter template takes no message slot,
   * while the next one reads the property name from slot 5.
   */
  static final String K_GETPROP = "RUL-00050";
  static final String K_DEFPROP = "RUL-00051";
  static final String K_NULLPTR = "RUL-00052";
  /**
   * The ruleset-stack templates follow: the empty-stack text uses no message slot, and the
   * duplicate and undefined texts read the ruleset name from slot 5.
   */
  static final String K_RSS_EMPTY = "RUL-00054";
  static final String K_RSS_DUP = "RUL-00055";
  static final String K_RS_UNDEF = "RUL-00056";
  static final String K_PKG_UNDEF = "RUL-00057";
  /**
   * The ids from here through K_XP_PUBPRP cover xpath errors. K_XP_TYPE uses slots 5 and 6 for the
   * two types, and the others use only slot 5 or none.
   */
  static final String K_XP_TYPE = "RUL-00058";
  static final String K_XP_RELOP = "RUL-00059";
  static final String K_XP_CONST = "RUL-00060";
  static final String K_XP_SLASH = "RUL-00061";
  static final String K_XP_BEGIN = "RUL-00062";
  static final String K_XP_SYNTAX = "RUL-00063";
  static final String K_XP_PROP = "RUL-00064";
  static final String K_XP_PUBPRP = "RUL-00065";
  /**
   * The ids jump from RUL-00065 to RUL-00067, since RUL-00066 has no row. These three XML-name
   * templates take no message slot.
   */
  static final String K_XID_NONE = "RUL-00067";
  static final String K_XID_ATTR = "RUL-00068";
  static final String K_XID_SLASH = "RUL-00069";
  /**
   * Its template formats slot 5 with {5,number,integer}, so that argument must be a Number, or
   * MessageFormat throws IllegalArgumentException. The number is formatted with the
   * MessageFormat's locale, so large indexes may show grouping separators.
   */
  static final String K_AR_INDEX = "RUL-00070";
  static final String K_AR_NEG = "RUL-00071";
  static final String K_AR_STORE = "RUL-00072";
  static final String K_AR_STOR2 = "RUL-00073";
  static final String K_AR_NOT = "RUL-00074";
  static final String K_AR_TARG = "RUL-00075";
  static final String K_AR_ITYPE = "RUL-00076";
  /**
   * Several ids are declared two to a line from here to K_ARITH. They still map one-to-one onto
   * rows in contents.
   */
  static final String K_CLONE = "RUL-00080"; static final String K_CAST = "RUL-00081";
  static final String K_BADARG = "RUL-00082"; static final String K_RLXJAVA = "RUL-00083";
  static final String K_CTOR = "RUL-00084"; static final String K_INCLUDE = "RUL-00085";
  static final String K_FCNRET = "RUL-00086"; static final String K_RETURN = "RUL-00087";
  /**
   * The RUL-00089 template is just {5} plus the position suffix, so the whole visible message
   * comes from slot 5. A null in slot 5 prints as the text null.
   */
  static final String K_CATCH = "RUL-00088"; static final String K_ARITH = "RUL-00089";
  /**
   * Its template prefixes slot 5 with the fixed words Internal error: and then adds the position
   * suffix.
   */
  static final String K_INTERNALE = "RUL-00090";
  /**
   * The ids from here on are trace labels and counts without the position suffix. Their templates
   * use slot 0 for their own value, not WHERE_ARGS, and RUL-00500 to RUL-00503 take no arguments
   * at all.
   */
  static final String K_WATCH_ACT = "RUL-00500";
  static final String K_WATCH_FOC = "RUL-00501";
  static final String K_WATCH_RSS = "RUL-00502";
  static final String K_WATCH_FIR = "RUL-00503";
  /**
   * The count template reads slot 0 twice: once as an integer and once through a choice that picks
   * the noun. A value of 1 selects activation., while 0 or 3 select activations. For example, 3
   * renders as For en total på 3 activations.
   */
  static final String K_SHOW_ACT = "RUL-00504";
  static final String K_SHOW_FCT = "RUL-00505";
  static final String WHERE = "{0}{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}";
  /**
   * Slot whose value is printed unformatted right after the message-specific text and before the
   * line and column parts.
   */
  static final int WHERE_EOL      = 0;
  /**
   * Slot that must hold a Number, because it feeds a choice format. A value of 0 or below drops
   * both the "at line" part and the space that separates it from the source part.
   */
  static final int WHERE_LINENO   = 1;
  /**
   * Slot that must hold a Number. A value of 0 or below drops the " column" part while keeping the
   * line part.
   */
  static final int WHERE_COLNO    = 2;
  /**
   * Slot used as a numeric switch. Only a value above 0 makes the suffix print "in" followed by
   * slot 4, so a source in slot 4 stays hidden while this slot is 0.
   */
  static final int WHERE_SRC_AVAIL= 3;
  /**
   * Slot holding the source description. It is formatted with a plain {4} element, so strings
   * print as-is and numbers go through the locale number format, and it is read only when slot 3
   * is positive.
   */
  static final int WHERE_SRC      = 4;
  /**
   * First slot for message-specific values, so a caller needs an array of WHERE_ARGS + n entries.
   * For example, K_CONVERT uses slots 5 and 6 and needs length 7.
   */
  static final int WHERE_ARGS     = 5;

  /**
   * ListResourceBundle calls this when it first builds its lookup map and copies every pair into
   * that map. The method hands out the field's own array, so edits to its rows after the map is
   * built are not seen by lookups.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and a null key or value makes ListResourceBundle throw
   * NullPointerException while building its map. The first row's key is a class name, not a RUL-
   * id, with an empty value and no K_ constant naming it. Every error row repeats the WHERE text
   * inline, so a change to the suffix must be made in each row.
   */
  static private final Object[][] contents = {
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
  {"RUL-00000", "internal error during typechecking ''{5}''{0}{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00001", "invalid assignment target{0}{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00002", "operator ''+'' accepts only numeric and String operands{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00003", "operator ''{5}'' accepts only boolean and fact set operands{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00004", "operator ''{5}'' accepts only numeric operands{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00005", "operator ''{5}'' accepts only integer operands{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00006", "operator ''{5}'' accepts only String, numeric, boolean, or Object operands{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00007", "operator ''{5}'' accepts only String or numeric operands{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00008", "operator ''exists'' accepts only fact set operands{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00009", "operator ''instanceof'' accepts only Object operands{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00010", "cannot convert from type ''{5}'' to type ''{6}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00011", "wrong number of arguments in function or method invocation{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00012", "wrong argument type in function or method invocation{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00013", "nested arrays are not supported{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00015", "cannot use ''{5}'' in a rule condition{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00016", "cannot use ''{5}'' outside a rule condition{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00017", "a fact pattern cannot contain an expression{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00018", "a fact pattern cannot contain the ''new'' operator{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00019", "a fact pattern cannot contain a function or method call{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00020", "''{5}'' is undefined{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00021", "''{5}'' is not public{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00022", "fact class for ''{5}'' should be declared earlier in rule session{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00023", "fact class should be declared earlier{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00024", "fact class ''{5}'' cannot extend both ''{6}'' and ''{7}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00025", "fact class multiple inheritance not supported{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00026", "exception in invoked Java method{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00027", "''{5}'' is defined more than once{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00030", "class ''{5}'' has no member named ''{6}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00031", "class ''{5}'' has no static member named ''{6}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00032", "class ''{5}'' has no public member named ''{6}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00033", "fully qualified package or class name is required{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00040", "encountered ''{5}'' when expecting {6}{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00041", "encountered ''{5}'' when expecting one of:\n {6}{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00042", "XML identifier ''{5}'' is invalid{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00043", "cannot use both ''property'' and ''hide property''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00044", "class ''{6}'' cannot extend final class ''{5}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00045", "cannot hide exposed property ''{5}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00046", "cannot expose hidden property ''{5}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00050", "error invoking property getter when asserting fact{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00051", "error defining propery ''{5}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00052", "object cannot be null{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00054", "ruleset stack is empty{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00055", "ruleset ''{5}'' is already on the ruleset stack{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00056", "ruleset ''{5}'' is undefined{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00057", "package ''{5}'' is undefined{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00058", "cannot convert xpath test type ''{5}'' to ''{6}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00059", "xpath test operator ''{5}'' is not supported{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00060", "xpath test constant ''{5}'' is not supported{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00061", "xpath ''/'' is not supported{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00062", "xpath cannot begin with ''{5}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00063", "bad xpath syntax ''{5}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00064", "property ''{5}'' is undefined{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00065", "property ''{5}'' must be public in a class that supports xpath{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00067", "missing XML identifier{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00068", "unexpected ''@'' in XML name{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00069", "unexpected ''/'' in XML name{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00070", "array index ''{5,number,integer}'' is out of bounds{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00071", "array size cannot be negative{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00072", "array element type mismatch{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00073", "cannot store object of type ''{5}'' in array of type ''{6}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00074", "RL object is not an array{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00075", "subscript must be applied to an array{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00076", "subscript must be an integer type{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00080", "class ''{5}'' does not support cloning{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00081", "cannot cast to class ''{5}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00082", "illegal argument ''{5}'' passed to ''{6}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00083", "RL class ''{5}'' cannot extend a Java class{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00084", "cannot find constructor for class ''{5}''{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00085", "cannot include ''{5}'' because {6}{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00086", "missing return value from function{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00087", "''return'' must be used in a function or a rule action{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00088", "''catch'' or ''finally'' must be specified{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00089", "{5}{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00090", "Internal error: {5}{0}" +
                              "{1,choice,0#|0<at line {1,number,integer}}" +
                              "{2,choice,0#|0< column {2,number,integer}}" +
                              "{1,choice,0#|0< }{3,choice,0#|0<in {4}}"},
  {"RUL-00500", "Aktivering"},
  {"RUL-00501", "Fokus"},
  {"RUL-00502", "Regelsæt-stack"},
  {"RUL-00503", "FIRE"},
  {"RUL-00504", "For en total på {0,number,integer} {0,choice,0#activations.|1#activation.|1<activations.}"},
  {"RUL-00505", "For en total på {0,number,integer} {0,choice,0#facts.|1#fact.|1<facts.}"}
    };
}
