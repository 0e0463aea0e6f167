/*
 * Supplies the French text for the rule language's error codes and debugger labels as a
 * ListResourceBundle that is looked up by code. Each error key is a "RUL-" code constant whose
 * value is a MessageFormat pattern. In those patterns, arguments 0 to 4 build a location suffix
 * and arguments from 5 up carry values specific to the message, as the WHERE_* index constants
 * describe. getContents hands the static key/value table to ListResourceBundle, which serves each
 * lookup from it. The debugger keys at the end use argument 0 as a count and have no location
 * suffix.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**

 * Messages d'erreur et de trace en fran\u00E7ais.

 *

 */

public class Messages_fr extends ListResourceBundle

{

  /**
   * Internal type-check error whose detail is argument 5, shown in quotes. This pattern, like each
   * error pattern in the table, ends with the location suffix built from arguments 0 to 4.
   */
  static final String K_INTERNALT = "RUL-00000";

  /**
   * Invalid assignment target. The message takes no argument beyond the location suffix.
   */
  static final String K_ASSIGN    = "RUL-00001";

  /**
   * The '+' operator is written into the text, so unlike the next four operator keys this message
   * has no argument 5.
   */
  static final String K_ADD_OP    = "RUL-00002";

  /**
   * Argument 5 is the operator symbol, quoted in the text. The message says the operator accepts
   * only boolean or fact-set operands.
   */
  static final String K_BOOL_OP   = "RUL-00003";

  /**
   * Same shape as the boolean-operator message, with argument 5 as the operator, for operators
   * that accept only numeric operands.
   */
  static final String K_NUM_OP    = "RUL-00004";

  /**
   * Argument 5 is the operator. The message is for operators that accept only integer operands.
   */
  static final String K_INT_OP    = "RUL-00005";

  /**
   * Argument 5 is the operator. The message lists string, numeric, boolean or object operands as
   * allowed.
   */
  static final String K_EQ_OP     = "RUL-00006";

  /**
   * Argument 5 is the operator. The message allows only string or numeric operands, which is
   * narrower than the equality message because objects and booleans are excluded.
   */
  static final String K_INEQ_OP   = "RUL-00007";

  /**
   * The operator name 'exists' is fixed in the text, so the message takes no operator argument.
   */
  static final String K_EXISTS_OP = "RUL-00008";

  static final String K_INSTOF_OP = "RUL-00009";

  /**
   * Argument 5 is the source type and argument 6 the target type. Unlike most entries, the text
   * has no colon before the location suffix, so the suffix follows the quoted target type
   * directly.
   */
  static final String K_CONVERT   = "RUL-00010";

  /**
   * Wrong argument count in a function or method call. Its companion, the next key, reports a
   * wrong argument type, and neither takes an argument past index 4.
   */
  static final String K_ARGCOUNT  = "RUL-00011";

  static final String K_ARGTYPE   = "RUL-00012";

  static final String K_NESTARRAY = "RUL-00013";

  /**
   * Argument 5 uses an integer number format, so it must be a Number or MessageFormat throws
   * IllegalArgumentException. For example, 2 gives "cette règle ne comporte que 2 expressions".
   */
  static final String K_LOG_CNT   = "RUL-00014";

  /**
   * Argument 5 names a construct that is forbidden inside a rule condition. The next key is its
   * opposite: a construct allowed only inside one.
   */
  static final String K_IN_COND   = "RUL-00015";

  static final String K_OUT_COND   = "RUL-00016";

  /**
   * First of three fact-selection-pattern restrictions: no expression here, then no 'new', then no
   * function or method call. None of them takes an extra argument.
   */
  static final String K_PAT_EXPR   = "RUL-00017";

  static final String K_PAT_NEW   = "RUL-00018";

  static final String K_PAT_CALL   = "RUL-00019";

  /**
   * Argument 5 is the undefined name. The next key reuses the same slot for a name that is not
   * public.
   */
  static final String K_UNDEF     = "RUL-00020";

  static final String K_VISIBLE   = "RUL-00021";

  /**
   * Argument 5 names what needs the fact class. The next key is the same error without a name.
   */
  static final String K_FACTCLASS = "RUL-00022";

  static final String K_FACTCLWRP = "RUL-00023";

  /**
   * Argument 5 is the fact class, and arguments 6 and 7 are the two classes it tries to extend.
   * The next key is the same error without names.
   */
  static final String K_MULTINHRT = "RUL-00024";

  static final String K_MULTINWRP = "RUL-00025";

  /**
   * Wraps an exception raised by a called Java method. The text carries no detail of that
   * exception.
   */
  static final String K_JAVA      = "RUL-00026";

  /**
   * Argument 5 is the name defined more than once. The code values are not consecutive: the next
   * key jumps from 00027 to 00030.
   */
  static final String K_MULTIPLE  = "RUL-00027";

  /**
   * Argument 5 is the class and argument 6 the member name. The two keys after it narrow the
   * lookup to static members and public members, using the same argument slots.
   */
  static final String K_MEMBER    = "RUL-00030";

  static final String K_SMEMBER   = "RUL-00031";

  static final String K_PMEMBER   = "RUL-00032";

  static final String K_FQNAME    = "RUL-00033";

  /**
   * Argument 5 is the token found and argument 6 what was expected.
   */
  static final String K_PARSE1    = "RUL-00040";

  /**
   * Same as the previous key, except that "\n " is inserted before argument 6. This puts the list
   * of expected alternatives on its own indented line.
   */
  static final String K_PARSE2    = "RUL-00041";

  static final String K_XMLPARSE  = "RUL-00042";

  /**
   * Using 'property' and 'hide property' together. The two keys after it report hiding an exposed
   * property and exposing a hidden one, with argument 5 as the property.
   */
  static final String K_HIDEPROP  = "RUL-00043";

  /**
   * The argument order is reversed against the text: argument 6 is the extending class and
   * argument 5 the final class it cannot extend.
   */
  static final String K_FINAL     = "RUL-00044";

  static final String K_HIDE      = "RUL-00045";

  static final String K_EXPOSE    = "RUL-00046";

  /**
   * Failure while calling a property getter during fact assertion. The next key reports a failure
   * setting the property named by argument 5.
   */
  static final String K_GETPROP   = "RUL-00050";

  static final String K_DEFPROP   = "RUL-00051";

  /**
   * The object cannot be null. The message takes no argument beyond the location.
   */
  static final String K_NULLPTR   = "RUL-00052";

  /**
   * Rule-set stack errors: the stack is empty, or the rule set named by argument 5 is already on
   * it.
   */
  static final String K_RSS_EMPTY = "RUL-00054";

  static final String K_RSS_DUP   = "RUL-00055";

  /**
   * Argument 5 is the undefined rule set. The next key uses the same slot for an undefined
   * package.
   */
  static final String K_RS_UNDEF  = "RUL-00056";

  static final String K_PKG_UNDEF = "RUL-00057";

  /**
   * XPath test type conversion. Argument 5 is the test type and argument 6 the target.
   */
  static final String K_XP_TYPE   = "RUL-00058";

  static final String K_XP_RELOP  = "RUL-00059";

  static final String K_XP_CONST  = "RUL-00060";

  /**
   * The '/' is fixed in the text. The next key takes the disallowed leading token as argument 5,
   * and the syntax key after it takes the offending XPath text.
   */
  static final String K_XP_SLASH  = "RUL-00061";

  static final String K_XP_BEGIN  = "RUL-00062";

  static final String K_XP_SYNTAX = "RUL-00063";

  /**
   * Argument 5 is a property. This key reports it as undefined, and the next key says it must be
   * public in an XPath-enabled class.
   */
  static final String K_XP_PROP   = "RUL-00064";

  static final String K_XP_PUBPRP = "RUL-00065";

  /**
   * XML identifier errors: the identifier is absent, or it contains an unexpected '@' or '/'. None
   * of them takes an extra argument.
   */
  static final String K_XID_NONE  = "RUL-00067";

  static final String K_XID_ATTR  = "RUL-00068";

  static final String K_XID_SLASH = "RUL-00069";

  /**
   * Argument 5 is an integer-formatted Number. The surrounding doubled apostrophes print literal
   * quotes, so an index of 7 appears as '7'.
   */
  static final String K_AR_INDEX  = "RUL-00070";

  /**
   * Negative array size. The next key is a general element-type mismatch with no detail.
   */
  static final String K_AR_NEG    = "RUL-00071";

  static final String K_AR_STORE  = "RUL-00072";

  /**
   * Argument 5 is the stored object's type and argument 6 the array's type.
   */
  static final String K_AR_STOR2  = "RUL-00073";

  /**
   * An RL object that is not an array. The next two keys require that a subscript be applied to an
   * array and be an integer type.
   */
  static final String K_AR_NOT    = "RUL-00074";

  static final String K_AR_TARG   = "RUL-00075";

  static final String K_AR_ITYPE  = "RUL-00076";

  /**
   * Argument 5 is the class that cannot be cloned. The next key uses argument 5 for the cast
   * target class.
   */
  static final String K_CLONE     = "RUL-00080";

  static final String K_CAST      = "RUL-00081";

  /**
   * Argument 5 is the illegal argument and argument 6 what it was passed to.
   */
  static final String K_BADARG    = "RUL-00082";

  /**
   * Argument 5 is the RL class that cannot extend a Java class. The key after it uses argument 5
   * for the class whose constructor was not found.
   */
  static final String K_RLXJAVA   = "RUL-00083";

  static final String K_CTOR      = "RUL-00084";

  /**
   * Argument 5 is the item being included and argument 6 the reason. The reason is inserted after
   * "à cause de" without quotes.
   */
  static final String K_INCLUDE   = "RUL-00085";

  /**
   * A function ended without a return value. The next two keys require 'return' to be inside a
   * function or rule action, and 'try' to have 'catch' or 'finally'.
   */
  static final String K_FCNRET    = "RUL-00086";

  static final String K_RETURN    = "RUL-00087";

  static final String K_CATCH     = "RUL-00088";

  /**
   * The whole message is argument 5 followed by the location. The caller therefore supplies the
   * full arithmetic error text.
   */
  static final String K_ARITH     = "RUL-00089";

  /**
   * General internal error, with argument 5 as the detail. It is distinct from the type-checking
   * variant at code 00000.
   */
  static final String K_INTERNALE = "RUL-00090";

  /**
   * The debugger keys start at code 00500. These four are plain labels with no placeholders and no
   * location suffix.
   */
  static final String K_WATCH_ACT= "RUL-00500";

  static final String K_WATCH_FOC= "RUL-00501";

  static final String K_WATCH_RSS= "RUL-00502";

  static final String K_WATCH_FIR= "RUL-00503";

  /**
   * Argument 0 is a count, not the location argument. It is printed as an integer, then a choice
   * picks the plural form: 0 gives "activations.", 1 gives "activation." and 3 gives "Pour un
   * total de 3 activations.".
   */
  static final String K_SHOW_ACT= "RUL-00504";

  /**
   * Same count-and-choice scheme as the activation total, counting facts. For example, 1 gives
   * "Pour un total de 1 fait.".
   */
  static final String K_SHOW_FCT= "RUL-00505";

  static final String WHERE  = "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";



  /**
   * Index of argument 0, which is inserted verbatim at the start of the suffix, right after the
   * message text.
   */
  static final int WHERE_EOL        = 0;

  /**
   * Index of the line number. It shows only when greater than 0, and it also gates the space
   * before the source part.
   */
  static final int WHERE_LINENO     = 1;

  /**
   * Index of the column. It is tested independently of the line, so a positive column prints even
   * when the line is 0.
   */
  static final int WHERE_COLNO      = 2;

  /**
   * Index of the flag that decides whether the source part is printed. It must be greater than 0
   * for argument 4 to appear.
   */
  static final int WHERE_SRC_AVAIL  = 3;

  /**
   * Index of the source description, which is printed only when the flag at index 3 is positive.
   */
  static final int WHERE_SRC        = 4;

  /**
   * First index free for message-specific values, matching the {5}, {6} and {7} placeholders in
   * the patterns.
   */
  static final int WHERE_ARGS       = 5;



  /**
   * ResourceBundle.getBundle instantiates bundle classes through a public no-argument constructor.
   * It matches the _fr suffix of the class name against French locales.
   */
  public Messages_fr()

  {

    super();

  }



  /**
   * Called by ListResourceBundle, which builds its lookup map from the returned pairs the first
   * time a key is requested.
   */
  public Object[][] getContents()

  {

    // Returns the shared static array itself, so changes to it would affect every lookup through
    // this bundle.
    return contents;

  }



  /**
   * Pairs of code and pattern. The first pair is a non-code key with empty text. In the patterns,
   * a doubled apostrophe prints one quote, while a single apostrophe would start a quoted section
   * and stop placeholders from being replaced.
   */
  private static final Object[][] contents =

  {

    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},

    /* code  message text */

    {K_INTERNALT,  "erreur interne lors de la v\u00E9rification de type : ''{5}''" +

     "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_ASSIGN,      "cible d''affectation non valide : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_ADD_OP,     "l''op\u00E9rateur ''+'' accepte uniquement des op\u00E9randes " +

                   "num\u00E9riques et des op\u00E9randes de cha\u00EEne : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_BOOL_OP,    "l''op\u00E9rateur ''{5}'' accepte uniquement des op\u00E9randes " +

                   "bool\u00E9ens et des op\u00E9randes d''ensemble de faits : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_NUM_OP,     "l''op\u00E9rateur ''{5}'' n''accepte que des op\u00E9randes " +

                   "num\u00E9riques : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_INT_OP,     "l''op\u00E9rateur ''{5}'' accepte uniquement des op\u00E9randes " +

                   "d''entier : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_EQ_OP,      "l''op\u00E9rateur ''{5}'' accepte uniquement des op\u00E9randes " +

                   "de cha\u00EEne, des op\u00E9randes num\u00E9riques, des op\u00E9randes " +

                   "bool\u00E9ens ou des op\u00E9randes d''objet : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_INEQ_OP,    "l''op\u00E9rateur ''{5}'' accepte uniquement des op\u00E9randes " +

                   "de cha\u00EEne ou des op\u00E9randes num\u00E9riques : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_EXISTS_OP,  "l''op\u00E9rateur ''exists'' accepte uniquement des op\u00E9randes " +

                   "d''ensemble de faits : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_INSTOF_OP,  "l''op\u00E9rateur ''instanceof'' accepte uniquement des " +

                   "op\u00E9randes d''objet : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_CONVERT,    "impossible de convertir le type ''{5}'' en type " +

                   "''{6}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_ARGCOUNT,   "nombre erron\u00E9 d''arguments dans l''appel de fonction ou de " +

                   "m\u00E9thode : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_ARGTYPE,    "type d''argument erron\u00E9 dans l''appel de fonction ou de " +

                   "m\u00E9thode : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_NESTARRAY,  "les tableaux imbriqu\u00E9s ne sont pas pris en charge : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_LOG_CNT,    "cette r\u00E8gle ne comporte que {5,number,integer} expressions de " +

                   "support logique : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_IN_COND,    "impossible d''utiliser ''{5}'' dans une " +

                   "condition de r\u00E8gle : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_OUT_COND,   "impossible d''utiliser ''{5}'', sauf pour une " +

                   "condition de r\u00E8gle : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_PAT_EXPR,   "un mod\u00E8le de s\u00E9lection de fait ne peut pas " +

                   "contenir une expression : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_PAT_NEW,    "un mod\u00E8le de s\u00E9lection de fait ne peut pas " +

                   "contenir l''op\u00E9rateur ''new'' : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_PAT_CALL,   "un mod\u00E8le de s\u00E9lection de fait ne peut pas " +

                   "contenir d''appel de fonction ou de m\u00E9thode : " +  "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_UNDEF,      "''{5}'' n''est pas d\u00E9fini : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_VISIBLE,    "''{5}'' n''est pas public : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_FACTCLASS,  "la classe de fait pour ''{5}'' doit \u00EAtre d\u00E9clar\u00E9e " +

                   "avant dans la session de r\u00E8gle : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_FACTCLWRP,  "la classe de fait doit \u00EAtre d\u00E9clar\u00E9e avant : "

                   + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_MULTINHRT,  "la classe de fait ''{5}'' ne peut pas \u00E9tendre \u00E0 la " +

                   "fois ''{6}'' et ''{7}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_MULTINWRP,  "l''h\u00E9ritage multiple de classe de fait n''est pas pris " +

                   "en charge : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_JAVA,       "exception dans la m\u00E9thode Java appel\u00E9e : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_MULTIPLE,   "''{5}'' est d\u00E9fini plusieurs fois : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_MEMBER,     "la classe ''{5}'' n''a aucun membre nomm\u00E9 ''{6}''" +  "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_SMEMBER,    "la classe ''{5}'' n''a aucun membre statique nomm\u00E9 ''{6}''" +  "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_PMEMBER,    "la classe ''{5}'' n''a aucun  membre public nomm\u00E9 ''{6}''" +  "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_FQNAME,     "le nom de package ou de classe qualifi\u00E9 complet est " +

                   "obligatoire : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_PARSE1,     "''{5}'' d\u00E9tect\u00E9 ; attendu : {6}" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_PARSE2,     "''{5}'' d\u00E9tect\u00E9 ; attendu : " +

                   "un de \n {6}" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XMLPARSE,   "l''identificateur XML ''{5}'' n''est pas valide : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_HIDEPROP,   "impossible d''utiliser \u00E0 la fois ''property'' " +

                   "et ''hide property'' : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_FINAL,     "la classe ''{6}'' ne peut pas \u00E9tendre une classe finale : "

                   +"''{5}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_HIDE,    "impossible de masquer la propri\u00E9t\u00E9 expos\u00E9e : ''{5}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_EXPOSE,     "impossible d''exposer la propri\u00E9t\u00E9 masqu\u00E9e : ''{5}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_GETPROP,    "erreur lors de l''appel de la m\u00E9thode d''obtention " +

                   "(getter) de propri\u00E9t\u00E9 avec assertion de fait : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_DEFPROP,    "erreur lors de la d\u00E9finition de la propri\u00E9t\u00E9 : ''{5}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_NULLPTR,    "l''objet ne peut pas \u00EAtre Null : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_RSS_EMPTY,  "la pile de jeux de r\u00E8gles est vide : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_RSS_DUP,    "le jeu de r\u00E8gles ''{5}'' existe d\u00E9j\u00E0 dans la pile de " +

                   "jeux de r\u00E8gles : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_RS_UNDEF,   "le jeu de r\u00E8gles ''{5}'' n''est pas d\u00E9fini : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_PKG_UNDEF,  "le package ''{5}'' n''est pas d\u00E9fini : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XP_TYPE,    "impossible de convertir le type de test XPath ''{5}'' " +

                   "en ''{6}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XP_RELOP,   "l''op\u00E9rateur de test XPath ''{5}'' n''est pas pris " +

                   "en charge : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XP_CONST,   "la constante de test XPath ''{5}'' n''est pas prise en " +

                   "charge : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XP_SLASH,   "XPath ''/'' n''est pas pris en charge : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XP_BEGIN,   "XPath ne peut pas commencer par ''{5}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XP_SYNTAX,  "syntaxe XPath erron\u00E9e : ''{5}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XP_PROP,    "la propri\u00E9t\u00E9 ''{5}'' n''est pas d\u00E9finie : " +

                   "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XP_PUBPRP,  "la propri\u00E9t\u00E9 ''{5}'' doit \u00EAtre publique dans une " +

                   "classe supportant XPath : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XID_NONE,   "identificateur XML absent : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XID_ATTR,   "caract\u00E8re ''@'' inattendu dans le nom XML : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_XID_SLASH,  "caract\u00E8re ''/'' inattendu dans le nom XML : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_AR_INDEX,   "l''index de tableau ''{5,number,integer}'' est hors " +

                   "limites : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_AR_NEG,     "la taille du tableau ne peut pas \u00EAtre n\u00E9gative : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_AR_STORE,   "non-concordance de type d''\u00E9l\u00E9ment de tableau : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_AR_STOR2,   "impossible de stocker un objet de type ''{5}'' dans un " +

                   "tableau de type ''{6}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_AR_NOT,     "L''objet RL n''est pas un tableau : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_AR_TARG,    "le sous-script doit \u00EAtre appliqu\u00E9 \u00E0 un tableau : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_AR_ITYPE,   "le sous-script doit \u00EAtre un type entier : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_CLONE,      "la classe ''{5}'' ne prend pas en charge le clonage : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_CAST,"impossible d''effectuer une conversion en classe ''{5}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_BADARG,     "l''argument interdit ''{5}'' a \u00E9t\u00E9 transmis \u00E0 ''{6}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_RLXJAVA,    "la classe RL ''{5}'' ne peut pas \u00E9tendre une classe Java : " +

                   "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_CTOR,       "constructeur introuvable pour la classe ''{5}''" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_INCLUDE,    "impossible d''inclure ''{5}'' \u00E0 cause de {6}" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_FCNRET,     "valeur renvoy\u00E9e absente de la fonction : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_RETURN,  "''return'' doit \u00EAtre utilis\u00E9 dans une fonction ou une " +

                   "action de r\u00E8gle : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_CATCH,   "''catch'' ou ''finally'' doit \u00EAtre indiqu\u00E9 : " + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},



    {K_ARITH,   "{5}" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},

    {K_INTERNALE,     "erreur interne : {5}" + "{0}{1,choice,0#|0<\u00E0 la ligne {1,number,integer}}{2,choice,0#|0< colonne {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<dans {4}}"},



    /* assistants de d\u00E9bogage */



    {K_WATCH_ACT,   "Activation"},

    {K_WATCH_FOC,   "Focus"},

    {K_WATCH_RSS,   "Pile de jeux de r\u00E8gles"},

    {K_WATCH_FIR,   "D\u00E9clenchement"},

    {K_SHOW_ACT,    "Pour un total de {0,number,integer} " +

                    "{0,choice,0#activations.|1#activation.|1<activations.}"},

    {K_SHOW_FCT,    "Pour un total de {0,number,integer} " +

                    "{0,choice,0#faits.|1#fait.|1<faits.}"},



  };

}
