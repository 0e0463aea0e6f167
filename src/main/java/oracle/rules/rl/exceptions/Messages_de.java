/*
 * Supplies German text for the rule-language error and watch messages as a ListResourceBundle,
 * keyed by RUL- codes. The key constants name each code, the contents table pairs each key with a
 * MessageFormat pattern, and most patterns end with the shared WHERE location suffix. Callers
 * format a pattern with one argument array: slots 0 to 4 fill WHERE and message-specific values
 * start at slot 5. The slot constants and the {5}, {6} and {7} placeholders must therefore stay in
 * step.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

public class Messages_de extends ListResourceBundle {

  /**
   * Each key constant is package-private and holds the exact string the bundle is searched with,
   * so its value must match the key used for it in the contents table below.
   */
  static final String K_INTERNALT  = "RUL-00000";
  static final String K_ASSIGN     = "RUL-00001";
  static final String K_ADD_OP     = "RUL-00002";
  static final String K_BOOL_OP    = "RUL-00003";
  static final String K_NUM_OP     = "RUL-00004";
  static final String K_INT_OP     = "RUL-00005";
  static final String K_EQ_OP      = "RUL-00006";
  static final String K_INEQ_OP    = "RUL-00007";
  static final String K_EXISTS_OP  = "RUL-00008";
  static final String K_INSTOF_OP  = "RUL-00009";
  static final String K_CONVERT    = "RUL-00010";
  static final String K_ARGCOUNT   = "RUL-00011";
  static final String K_ARGTYPE    = "RUL-00012";
  static final String K_NESTARRAY  = "RUL-00013";
  /**
   * K_LOG_CNT formats slot 5 with number,integer, so a caller passing 3 gets "3" in the locale's
   * number style, and a non-numeric value in that slot makes MessageFormat throw
   * IllegalArgumentException.
   */
  static final String K_LOG_CNT    = "RUL-00014";
  static final String K_IN_COND    = "RUL-00015";
  static final String K_OUT_COND   = "RUL-00016";
  static final String K_PAT_EXPR   = "RUL-00017";
  static final String K_PAT_NEW    = "RUL-00018";
  static final String K_PAT_CALL   = "RUL-00019";
  static final String K_UNDEF      = "RUL-00020";
  static final String K_VISIBLE    = "RUL-00021";
  static final String K_FACTCLASS  = "RUL-00022";
  static final String K_FACTCLWRP  = "RUL-00023";
  static final String K_MULTINHRT  = "RUL-00024";
  static final String K_MULTINWRP  = "RUL-00025";
  static final String K_JAVA       = "RUL-00026";
  static final String K_MULTIPLE   = "RUL-00027";
  static final String K_MEMBER     = "RUL-00030";
  static final String K_SMEMBER    = "RUL-00031";
  static final String K_PMEMBER    = "RUL-00032";
  static final String K_FQNAME     = "RUL-00033";

  static final String K_PARSE1     = "RUL-00040";
  /**
   * K_PARSE2 has a newline before {6}, so the list of expected tokens from slot 6 is printed on
   * its own line, indented by one space.
   */
  static final String K_PARSE2     = "RUL-00041";
  static final String K_XMLPARSE   = "RUL-00042";
  static final String K_HIDEPROP   = "RUL-00043";
  /**
   * K_FINAL prints slot 6 before slot 5: slot 5 is the final class being extended and slot 6 the
   * class that tries to extend it.
   */
  static final String K_FINAL      = "RUL-00044";
  static final String K_HIDE       = "RUL-00045";
  static final String K_EXPOSE     = "RUL-00046";
  static final String K_GETPROP    = "RUL-00050";
  static final String K_DEFPROP    = "RUL-00051";
  static final String K_NULLPTR    = "RUL-00052";

  static final String K_RSS_EMPTY  = "RUL-00054";
  static final String K_RSS_DUP    = "RUL-00055";
  static final String K_RS_UNDEF   = "RUL-00056";
  static final String K_PKG_UNDEF  = "RUL-00057";
  static final String K_XP_TYPE    = "RUL-00058";
  static final String K_XP_RELOP   = "RUL-00059";
  static final String K_XP_CONST   = "RUL-00060";
  static final String K_XP_SLASH   = "RUL-00061";
  static final String K_XP_BEGIN   = "RUL-00062";
  static final String K_XP_SYNTAX  = "RUL-00063";
  static final String K_XP_PROP    = "RUL-00064";
  static final String K_XP_PUBPRP  = "RUL-00065";

  static final String K_XID_NONE   = "RUL-00067";
  static final String K_XID_ATTR   = "RUL-00068";
  static final String K_XID_SLASH  = "RUL-00069";

  /**
   * K_AR_INDEX formats the bad index from slot 5 as an integer, while the other array codes carry
   * at most two type names in slots 5 and 6.
   */
  static final String K_AR_INDEX   = "RUL-00070";
  static final String K_AR_NEG     = "RUL-00071";
  static final String K_AR_STORE   = "RUL-00072";
  static final String K_AR_STOR2   = "RUL-00073";
  static final String K_AR_NOT     = "RUL-00074";
  static final String K_AR_TARG    = "RUL-00075";
  static final String K_AR_ITYPE   = "RUL-00076";

  static final String K_CLONE      = "RUL-00080";
  static final String K_CAST       = "RUL-00081";
  static final String K_BADARG     = "RUL-00082";
  static final String K_RLXJAVA    = "RUL-00083";
  static final String K_CTOR       = "RUL-00084";
  static final String K_INCLUDE    = "RUL-00085";

  static final String K_FCNRET     = "RUL-00086";
  static final String K_RETURN     = "RUL-00087";
  static final String K_CATCH      = "RUL-00088";
  /**
   * K_ARITH has no fixed text: slot 5 is the whole message, so a caller passing "Division durch
   * null" gets exactly that string followed by the location suffix.
   */
  static final String K_ARITH      = "RUL-00089";
  static final String K_INTERNALE  = "RUL-00090";

  /**
   * The watch and show codes have no WHERE suffix, so their patterns take their own arguments from
   * slot 0 instead of slot 5.
   */
  static final String K_WATCH_ACT  = "RUL-00500";
  static final String K_WATCH_FOC  = "RUL-00501";
  static final String K_WATCH_RSS  = "RUL-00502";
  static final String K_WATCH_FIR  = "RUL-00503";
  /**
   * The choice picks the noun by count, and the same slot 0 is used once as the printed number and
   * once to drive the choice. A count of 0 gives "Für insgesamt 0 Aktivierungen.", 1 gives "Für
   * insgesamt 1 Aktivierung." and 2 or more use the plural again.
   */
  static final String K_SHOW_ACT   = "RUL-00504";
  /**
   * K_SHOW_FCT uses the same count-driven choice with the fact noun: exactly 1 selects "Fact." and
   * 0 or any count above 1 selects the plural text.
   */
  static final String K_SHOW_FCT   = "RUL-00505";

  static final String WHERE        = "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";
  /**
   * Each constant is the index in the argument array for one WHERE placeholder, and callers fill
   * these positions before formatting.
   */
  static final int    WHERE_EOL    = 0;
  static final int    WHERE_LINENO = 1;
  static final int    WHERE_COLNO  = 2;
  /**
   * Slot 3 acts as a flag: any value above 0 prints slot 4. The {4} placeholder sits inside the
   * choice text and still gets filled, because MessageFormat formats a choice result that contains
   * braces again with the same argument array.
   */
  static final int    WHERE_SRC_AVAIL = 3;
  static final int    WHERE_SRC    = 4;
  /**
   * First slot free for message-specific values, matching {5} in the patterns. If the array is too
   * short for the placeholders a message uses, MessageFormat prints each missing one as its
   * literal {n} text.
   */
  static final int    WHERE_ARGS   = 5;


  /**
   * Returns the static table itself, not a copy. ListResourceBundle reads it to build its key
   * lookup on first use.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row pairs a key with its German pattern. Two single quotes in a pattern print one quote,
   * so ''{5}'' with "x" gives 'x'. Umlauts are written as Unicode escapes, which the compiler
   * turns into the characters. The first row uses a class name as key, with an empty value and no
   * WHERE suffix, unlike the RUL- rows.
   */
  private static final Object[][] contents =
                                            {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

    { K_INTERNALT, "interner Fehler bei Typpr\u00fcfung ''{5}''" + WHERE },
    { K_ASSIGN,    "ung\u00fcltiges Zuweisungsziel" + WHERE },
    { K_ADD_OP,    "Operator ''+'' akzeptiert nur numerische und Zeichenfolgenoperanden" + WHERE },
    { K_BOOL_OP,   "Operator ''{5}'' akzeptiert nur boolesche und Fact-Set-Operanden" + WHERE },
    { K_NUM_OP,    "Operator ''{5}'' akzeptiert nur numerische Operanden" + WHERE },
    { K_INT_OP,    "Operator ''{5}'' akzeptiert nur Ganzzahloperanden" + WHERE },
    { K_EQ_OP,     "Operator ''{5}'' akzeptiert nur Zeichenfolgen-, numerische, boolesche oder Objektoperanden" + WHERE },
    { K_INEQ_OP,   "Operator ''{5}'' akzeptiert nur Zeichenfolgen- oder numerische Operanden" + WHERE },
    { K_EXISTS_OP, "Operator ''exists'' akzeptiert nur Fact-Set-Operanden" + WHERE },
    { K_INSTOF_OP, "Operator ''instanceof'' akzeptiert nur Objektoperanden" + WHERE },
    { K_CONVERT,   "Konvertierung von Typ ''{5}'' in folgenden Typ nicht m\u00f6glich: ''{6}''" + WHERE },
    { K_ARGCOUNT,  "falsche Anzahl von Argumenten in Funktions- oder Methodenaufruf" + WHERE },
    { K_ARGTYPE,   "falscher Argumenttyp in Funktions- oder Methodenaufruf" + WHERE },
    { K_NESTARRAY, "verschachtelte Arrays werden nicht unterst\u00fctzt" + WHERE },
    { K_LOG_CNT,   "diese Regel verf\u00fcgt nur \u00fcber {5,number,integer} logische Unterst\u00fctzungsausdr\u00fccke" + WHERE },
    { K_IN_COND,   "''{5}'' kann nicht in einer Regelbedingung verwendet werden" + WHERE },
    { K_OUT_COND,  "''{5}'' kann nicht au\u00dferhalb einer Regelbedingung verwendet werden" + WHERE },
    { K_PAT_EXPR,  "ein Fact-Muster kann keinen Ausdruck enthalten" + WHERE },
    { K_PAT_NEW,   "ein Fact-Muster kann nicht den Operator ''new'' enthalten" + WHERE },
    { K_PAT_CALL,  "ein Fact-Muster kann keinen Funktions- und keinen Methodenaufruf enthalten" + WHERE },
    { K_UNDEF,     "''{5}'' ist undefiniert" + WHERE },
    { K_VISIBLE,   "''{5}'' ist nicht \u00f6ffentlich" + WHERE },
    { K_FACTCLASS, "Fact-Klasse f\u00fcr ''{5}'' sollte fr\u00fcher in der Regel-Session deklariert werden" + WHERE },
    { K_FACTCLWRP, "Fact-Klasse sollte fr\u00fcher deklariert werden" + WHERE },
    { K_MULTINHRT, "Fact-Klasse ''{5}'' kann nicht sowohl ''{6}'' als auch ''{7}'' erweitern" + WHERE },
    { K_MULTINWRP, "Mehrfachvererbung wird f\u00fcr Fact-Klasse nicht unterst\u00fctzt" + WHERE },
    { K_JAVA,      "Exception in aufgerufener Java-Methode" + WHERE },
    { K_MULTIPLE,  "''{5}'' ist mehr als einmal definiert" + WHERE },
    { K_MEMBER,    "Klasse ''{5}'' hat keinen Member mit dem Namen ''{6}''" + WHERE },
    { K_SMEMBER,   "Klasse ''{5}'' hat keinen statischen Member mit dem Namen ''{6}''" + WHERE },
    { K_PMEMBER,   "Klasse ''{5}'' hat keinen \u00f6ffentlichen Member mit dem Namen ''{6}''" + WHERE },
    { K_FQNAME,    "vollst\u00e4ndig angegebener Package- oder Klassenname ist erforderlich" + WHERE },

    { K_PARSE1,    "''{5}'' gefunden. Erwartet wurde {6}" + WHERE },
    { K_PARSE2,    "''{5}'' gefunden. Erwartet wurde einer der folgenden:\n {6}" + WHERE },
    { K_XMLPARSE,  "XML Identifier ''{5}'' ist ung\u00fcltig" + WHERE },
    { K_HIDEPROP,  "''property'' und ''hide property'' k\u00f6nnen nicht gleichzeitig verwendet werden" + WHERE },
    { K_FINAL,     "Klasse ''{6}'' kann die endg\u00fcltige Klasse ''{5}'' nicht erweitern" + WHERE },
    { K_HIDE,      "angegebene Eigenschaft ''{5}'' kann nicht verborgen werden" + WHERE },
    { K_EXPOSE,    "verborgene Eigenschaft ''{5}'' kann nicht angegeben werden" + WHERE },
    { K_GETPROP,   "Fehler beim Aufruf des Eigenschaften-Getters bei der Assertion von Fact" + WHERE },
    { K_DEFPROP,   "Fehler beim Definieren der Eigenschaft ''{5}''" + WHERE },
    { K_NULLPTR,   "Objekt darf nicht Null sein" + WHERE },

    { K_RSS_EMPTY, "Regelgruppen-Stack ist leer" + WHERE },
    { K_RSS_DUP,   "Regelgruppe ''{5}'' ist bereits im Regelgruppen-Stack enthalten" + WHERE },
    { K_RS_UNDEF,  "Regelgruppe ''{5}'' ist undefiniert" + WHERE },
    { K_PKG_UNDEF, "Package ''{5}'' ist undefiniert" + WHERE },
    { K_XP_TYPE,   "Konvertierung von XPath-Testtyp ''{5}'' in ''{6}'' nicht m\u00f6glich" + WHERE },
    { K_XP_RELOP,  "XPath-Testoperator ''{5}'' wird nicht unterst\u00fctzt" + WHERE },
    { K_XP_CONST,  "XPath-Testkonstante ''{5}'' wird nicht unterst\u00fctzt" + WHERE },
    { K_XP_SLASH,  "XPath ''/'' wird nicht unterst\u00fctzt" + WHERE },
    { K_XP_BEGIN,  "XPath darf nicht mit ''{5}'' beginnen" + WHERE },
    { K_XP_SYNTAX, "fehlerhafte XPath-Syntax ''{5}''" + WHERE },
    { K_XP_PROP,   "Eigenschaft ''{5}'' ist undefiniert" + WHERE },
    { K_XP_PUBPRP, "Eigenschaft ''{5}'' muss in einer Klasse, die XPath unterst\u00fctzt, \u00f6ffentlich sein" + WHERE },

    { K_XID_NONE,  "fehlender XML-Identifier" + WHERE },
    { K_XID_ATTR,  "unerwartetes ''@'' in XML-Name" + WHERE },
    { K_XID_SLASH, "unerwartetes ''/'' in XML-Name" + WHERE },

    { K_AR_INDEX,  "Array-Index ''{5,number,integer}'' liegt au\u00dferhalb der zul\u00e4ssigen Grenzen" + WHERE },
    { K_AR_NEG,    "Array-Gr\u00f6\u00dfe darf nicht negativ sein" + WHERE },
    { K_AR_STORE,  "Nicht \u00fcbereinstimmende Array-Elementtypen" + WHERE },
    { K_AR_STOR2,  "Objekt vom Typ ''{5}'' kann nicht in Array vom Typ ''{6}'' gespeichert werden" + WHERE },
    { K_AR_NOT,    "RL-Objekt ist kein Array" + WHERE },
    { K_AR_TARG,   "auf ein Array muss ein Index angewendet werden" + WHERE },
    { K_AR_ITYPE,  "Index muss einem Integer-Typ entsprechen" + WHERE },
    { K_CLONE,     "Klasse ''{5}'' unterst\u00fctzt kein Clonen" + WHERE },
    { K_CAST,      "Konvertierung in Klasse ''{5}'' nicht m\u00f6glich" + WHERE },
    { K_BADARG,    "unzul\u00e4ssiges Argument ''{5}'' wurde an ''{6}'' \u00fcbergeben" + WHERE },
    { K_RLXJAVA,   "RL-Klasse ''{5}'' kann keine Java-Klasse erweitern" + WHERE },
    { K_CTOR,      "kein Konstruktor f\u00fcr Klasse ''{5}'' gefunden" + WHERE },
    { K_INCLUDE,   "''{5}'' kann nicht eingeschlossen werden. Grund: {6}" + WHERE },

    { K_FCNRET,    "fehlender R\u00fcckgabewert von Funktion" + WHERE },
    { K_RETURN,    "''return'' muss in einer Funktion oder Regelaktion verwendet werden" + WHERE },
    { K_CATCH,     "''catch'' oder ''finally'' muss angegeben werden" + WHERE },
    { K_ARITH,     "{5}" + WHERE },
    { K_INTERNALE, "Interner Fehler: {5}" + WHERE },

    { K_WATCH_ACT,  "Aktivierung" },
    { K_WATCH_FOC,  "Fokus" },
    { K_WATCH_RSS,  "Regelgruppen-Stack" },
    { K_WATCH_FIR,  "Ausl\u00f6sen" },
    { K_SHOW_ACT,   "F\u00fcr insgesamt {0,number,integer} {0,choice,0#Aktivierungen.|1#Aktivierung.|1<Aktivierungen.}" },
    { K_SHOW_FCT,   "F\u00fcr insgesamt {0,number,integer} {0,choice,0#Facts.|1#Fact.|1<facts.}" }

  };
}
