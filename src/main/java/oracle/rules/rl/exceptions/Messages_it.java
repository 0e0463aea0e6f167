/*
 * Holds the Italian texts of the rule language's error messages and trace labels as a
 * ListResourceBundle, which maps each RUL-nnnnn key to a java.text.MessageFormat pattern. Nearly
 * every error pattern ends with the shared WHERE suffix. WHERE takes format arguments 0 to 4 for
 * the source location, so message-specific values start at index 5 ({5}, {6}, {7}). Inside the
 * patterns, a doubled single quote is how MessageFormat prints one apostrophe, because a lone
 * quote starts a quoted literal. The trace and summary entries at the end take only argument {0}
 * and have no location suffix.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/***************************************************************************
 *
 *  Italian error messages for the rule language
 *
 *  Note: each entry in the contents array needs to be separated by a comma,
 *        so please remember to add a comma when adding a new entry!
 *
 ***************************************************************************/

public class Messages_it
   extends ListResourceBundle
{
   /*
    *   The main content table.
    */
   public Object[][] getContents()
   {
      // Returns the shared static table without copying it. ListResourceBundle builds its
      // key-to-value lookup from this array, so each row must be a key followed by its text, and
      // neither may be null.
      return contents;
   }

   /*
    *   Message keys for this bundle.
    */
   static final String K_INTERNALT = "RUL-00000";
   /**
    * The string value, not the field name, is the key that lookups use. Keys should stay distinct
    * because the bundle keeps only one text per key. Each error key's pattern uses argument 5 and
    * up for the offending operator, type or name, as in the ''{5}'' of K_BOOL_OP.
    */
   static final String K_ASSIGN    = "RUL-00001";
   static final String K_ADD_OP    = "RUL-00002";
   static final String K_BOOL_OP   = "RUL-00003";
   static final String K_NUM_OP    = "RUL-00004";
   static final String K_INT_OP    = "RUL-00005";
   static final String K_EQ_OP     = "RUL-00006";
   static final String K_INEQ_OP   = "RUL-00007";
   static final String K_EXISTS_OP = "RUL-00008";
   static final String K_INSTOF_OP = "RUL-00009";
   /**
    * The source type goes in argument 5 and the target type in argument 6.
    */
   static final String K_CONVERT   = "RUL-00010";
   static final String K_ARGCOUNT  = "RUL-00011";
   static final String K_ARGTYPE   = "RUL-00012";
   static final String K_NESTARRAY = "RUL-00013";
   /**
    * The pattern formats argument 5 as an integer, so that argument must be a Number, or
    * MessageFormat throws IllegalArgumentException.
    */
   static final String K_LOG_CNT   = "RUL-00014";
   static final String K_IN_COND   = "RUL-00015";
   static final String K_OUT_COND  = "RUL-00016";
   static final String K_PAT_EXPR  = "RUL-00017";
   static final String K_PAT_NEW   = "RUL-00018";
   static final String K_PAT_CALL  = "RUL-00019";
   static final String K_UNDEF     = "RUL-00020";
   static final String K_VISIBLE   = "RUL-00021";
   static final String K_FACTCLASS = "RUL-00022";
   static final String K_FACTCLWRP = "RUL-00023";
   /**
    * Takes three values: the fact class in 5 and the two parents it cannot both extend in 6 and 7.
    */
   static final String K_MULTINHRT = "RUL-00024";
   static final String K_MULTINWRP = "RUL-00025";
   static final String K_JAVA      = "RUL-00026";
   static final String K_MULTIPLE  = "RUL-00027";
   static final String K_MEMBER    = "RUL-00030";
   static final String K_SMEMBER   = "RUL-00031";
   static final String K_PMEMBER   = "RUL-00032";
   static final String K_FQNAME    = "RUL-00033";
   /**
    * Argument 5 is the token found and argument 6 is what was expected. K_PARSE2 puts a newline
    * before argument 6 so the list of alternatives starts on its own line.
    */
   static final String K_PARSE1    = "RUL-00040";
   static final String K_PARSE2    = "RUL-00041";
   static final String K_XMLPARSE  = "RUL-00042";
   static final String K_HIDEPROP  = "RUL-00043";
   /**
    * The argument order is reversed here: argument 6 is the extending class and argument 5 is the
    * final class it tries to extend.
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
    * As with K_LOG_CNT, the index in argument 5 is formatted as an integer, so it must be passed
    * as a Number.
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
   /**
    * Argument 5 is the RL class that tries to extend a Java class.
    */
   static final String K_RLXJAVA   = "RUL-00083";
   static final String K_CTOR      = "RUL-00084";
   /**
    * Argument 5 is what could not be included and argument 6 is the reason, placed after "a causa
    * di".
    */
   static final String K_INCLUDE   = "RUL-00085";
   static final String K_FCNRET    = "RUL-00086";
   static final String K_RETURN    = "RUL-00087";
   static final String K_CATCH     = "RUL-00088";
   /**
    * The whole message text is the caller's argument 5, with only the location appended.
    * K_INTERNALE adds a fixed prefix before the same argument.
    */
   static final String K_ARITH     = "RUL-00089";
   static final String K_INTERNALE = "RUL-00090";

   /**
    * These keys label trace output and carry no location arguments. K_SHOW_ACT and K_SHOW_FCT
    * format the count in argument 0.
    */
   static final String K_WATCH_ACT = "RUL-00500";
   static final String K_WATCH_FOC = "RUL-00501";
   static final String K_WATCH_RSS = "RUL-00502";
   static final String K_WATCH_FIR = "RUL-00503";
   /**
    * The choice picks the noun by count: 0 gives "attivazioni.", 1 gives "attivazione." and
    * anything above 1 gives the plural. For example, 3 yields "Per un totale di 3 attivazioni.".
    * K_SHOW_FCT keeps the same three branches, but each branch prints "fact.".
    */
   static final String K_SHOW_ACT  = "RUL-00504";
   static final String K_SHOW_FCT  = "RUL-00505";

   static final String WHERE = "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";
   
   /**
    * These constants are the argument positions read by WHERE. Callers that fill an argument array
    * by these indexes stay in step with the pattern.
    */
   static final int WHERE_EOL         = 0;
   static final int WHERE_LINENO      = 1;
   static final int WHERE_COLNO       = 2;
   /**
    * A numeric flag rather than text: only a value above 0 makes WHERE print the source name held
    * at WHERE_SRC.
    */
   static final int WHERE_SRC_AVAIL   = 3;
   static final int WHERE_SRC         = 4;
   /**
    * Counts the location slots 0 to 4, and so is also the index of the first message-specific
    * argument, the {5} in the texts.
    */
   static final int WHERE_ARGS        = 5;

   /*
    *   The messages for this bundle.  Each array entry consists of a
    *   message key, the first element, and the associated text, the
    *   second element.
    */
   private static final Object[][] contents =
   {
      // Marker entry for the ojdl logging framework.
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
  
      {K_INTERNALT, "errore interno durante il controllo del tipo ''{5}''" + WHERE},
      {K_ASSIGN   , "destinazione di assegnazione non valida " + WHERE},
      {K_ADD_OP   , "l''operatore ''+'' accetta solo operandi numerici o stringa " + WHERE},
      {K_BOOL_OP  , "l''operatore ''{5}'' accetta solo operandi booleani e set di fact " + WHERE},
      {K_NUM_OP   , "l''operatore ''{5}'' accetta solo operandi numerici " + WHERE},
      {K_INT_OP   , "l''operatore ''{5}'' accetta solo operandi con numeri interi " + WHERE},
      {K_EQ_OP    , "l''operatore ''{5}'' accetta solo operandi stringa, numerici, booleani o oggetto " + WHERE},
      {K_INEQ_OP  , "l''operatore ''{5}'' accetta solo operandi stringa o numerici " + WHERE},
      {K_EXISTS_OP, "l''operatore ''exists'' accetta solo operandi set di fact " + WHERE},
      {K_INSTOF_OP, "l''operatore ''instanceof'' accetta solo operandi oggetto " + WHERE},
      {K_CONVERT  , "impossibile convertire il tipo ''{5}'' nel tipo ''{6}'' " + WHERE},
      {K_ARGCOUNT , "numero errato di argomenti nel richiamo della funzione o del metodo " + WHERE},
      {K_ARGTYPE  , "tipo di argomento errato nel richiamo della funzione o del metodo " + WHERE},
      {K_NESTARRAY, "gli array nidificati non sono supportati " + WHERE},
      {K_LOG_CNT  , "questa regola ha solo {5,number,integer} espressioni di supporto logico " + WHERE},
      {K_IN_COND  , "impossibile utilizzare ''{5}'' in una condizione di regola " + WHERE},
      {K_OUT_COND , "impossibile utilizzare ''{5}'' al di fuori di una condizione di regola " + WHERE},
      {K_PAT_EXPR , "un pattern di fact non pu\u00f2 contenere un''espressione " + WHERE},
      {K_PAT_NEW  , "un pattern di fact non pu\u00f2 contenere l''operatore ''new'' " + WHERE},
      {K_PAT_CALL , "un pattern di fact non pu\u00f2 contenere una chiamata di funzione o di metodo " + WHERE},
      {K_UNDEF    , "''{5}'' non \u00e8 definito " + WHERE},
      {K_VISIBLE  , "''{5}'' non \u00e8 pubblico " + WHERE},
      {K_FACTCLASS, "la classe fact per ''{5}'' deve essere dichiarata in precedenza nella sessione della regola " + WHERE},
      {K_FACTCLWRP, "la classe fact deve essere dichiarata in precedenza " + WHERE},
      {K_MULTINHRT, "la classe fact ''{5}'' non pu\u00f2 estendere sia ''{6}'' che ''{7}'' " + WHERE},
      {K_MULTINWRP, "eredit\u00e0 multipla di classi fact non supportata " + WHERE},
      {K_JAVA     , "eccezione nel metodo Java richiamato " + WHERE},
      {K_MULTIPLE , "''{5}'' \u00e8 definito pi\u00f9 volte " + WHERE},
      {K_MEMBER   , "la classe ''{5}'' non contiene un membro denominato ''{6}'' " + WHERE},
      {K_SMEMBER  , "la classe ''{5}'' non contiene un membro statico denominato ''{6}'' " + WHERE},
      {K_PMEMBER  , "la classe ''{5}'' non contiene un membro pubblico denominato ''{6}'' " + WHERE},
      {K_FQNAME   , "il nome completamente qualificato del package o della classe \u00e8 obbligatorio " + WHERE},
      {K_PARSE1   , "\u00e8 stato rilevato ''{5}'', ma era previsto {6} " + WHERE},
      {K_PARSE2   , "\u00e8 stato rilevato ''{5}'', ma era previsto uno dei seguenti elementi:\n {6}" + WHERE},
      {K_XMLPARSE , "l''identificativo XML ''{5}'' non \u00e8 valido " + WHERE},
      {K_HIDEPROP , "impossibile utilizzare sia ''property'' che ''hide property'' " + WHERE},
      {K_FINAL    , "la classe ''{6}'' non pu\u00f2 estendere la classe finale ''{5}''" + WHERE},
      {K_HIDE     , "impossibile nascondere la propriet\u00e0 esposta ''{5}'' " + WHERE},
      {K_EXPOSE   , "impossibile esporre la propriet\u00e0 nascosta ''{5}'' " + WHERE},
      {K_GETPROP  , "errore durante il richiamo del getter delle propriet\u00e0 al momento dell''asserzione del fact " + WHERE},
      {K_DEFPROP  , "errore durante la definizione della propriet\u00e0 ''{5}'' " + WHERE},
      {K_NULLPTR  , "l''oggetto non pu\u00f2 essere nullo " + WHERE},
      {K_RSS_EMPTY, "lo stack del set di regole \u00e8 vuoto " + WHERE},
      {K_RSS_DUP  , "il set di regole ''{5}'' si trova gi\u00e0 nello stack del set di regole " + WHERE},
      {K_RS_UNDEF , "il set di regole ''{5}'' non \u00e8 definito " + WHERE},
      {K_PKG_UNDEF, "il package ''{5}'' non \u00e8 definito " + WHERE},
      {K_XP_TYPE  , "impossibile convertire il tipo di test xpath ''{5}'' in ''{6}'' " + WHERE},
      {K_XP_RELOP , "l''operatore del test xpath ''{5}'' non \u00e8 supportato " + WHERE},
      {K_XP_CONST , "la costante del test xpath ''{5}'' non \u00e8 supportata " + WHERE},
      {K_XP_SLASH , "l''xpath ''/'' non \u00e8 supportato " + WHERE},
      {K_XP_BEGIN , "l''xpath non pu\u00f2 iniziare con ''{5}'' " + WHERE},
      {K_XP_SYNTAX, "la sintassi ''{5}'' dell''xpath \u00e8 errata " + WHERE},
      {K_XP_PROP  , "la propriet\u00e0 ''{5}'' non \u00e8 definita " + WHERE},
      {K_XP_PUBPRP, "la propriet\u00e0 ''{5}'' deve essere pubblica in una classe che supporti xpath " + WHERE},
      {K_XID_NONE , "identificativo XML mancante " + WHERE},
      {K_XID_ATTR , "simbolo ''@'' imprevisto nel nome XML " + WHERE},
      {K_XID_SLASH, "simbolo ''/'' imprevisto nel nome XML " + WHERE},
      {K_AR_INDEX , "l''indice di array ''{5,number,integer}'' \u00e8 oltre i limiti " + WHERE},
      {K_AR_NEG   , "la dimensione dell''array non pu\u00f2 essere negativa " + WHERE},
      {K_AR_STORE , "mancata corrispondenza del tipo di elemento di array " + WHERE},
      {K_AR_STOR2 , "impossibile memorizzare l''oggetto di tipo ''{5}'' nell''array di tipo ''{6}'' " + WHERE},
      {K_AR_NOT   , "l''oggetto RL non \u00e8 un array " + WHERE},
      {K_AR_TARG  , "\u00e8 necessario applicare una sottoscrizione a un array " + WHERE},
      {K_AR_ITYPE , "la sottoscrizione deve essere di tipo numero intero " + WHERE},
      {K_CLONE    , "la classe ''{5}'' non supporta la copia " + WHERE},
      {K_CAST     , "impossibile eseguire il casting sulla classe ''{5}'' " + WHERE},
      {K_BADARG   , "argomento ''{5}'' non valido passato a ''{6}'' " + WHERE},
      {K_RLXJAVA  , "la classe RL ''{5}'' non pu\u00f2 estendere una classe Java " + WHERE},
      {K_CTOR     , "impossibile trovare il constructor per la classe ''{5}'' " + WHERE},
      {K_INCLUDE  , "impossibile includere ''{5}'' a causa di {6} " + WHERE},
      {K_FCNRET   , "valore restituito mancante dalla funzione " + WHERE},
      {K_RETURN   , "utilizzare ''return'' in una funzione o in un''azione di regola " + WHERE},
      {K_CATCH    , "specificare ''catch'' o ''finally'' " + WHERE},
      {K_ARITH    , "{5}" + WHERE},
      {K_INTERNALE, "Errore interno: {5}" + WHERE},

      {K_WATCH_ACT, "Attivazione", },
      {K_WATCH_FOC, "Elemento attivo", },
      {K_WATCH_RSS, "Stack del set di regole", },
      {K_WATCH_FIR, "Avvio", },
      {K_SHOW_ACT , "Per un totale di {0,number,integer} {0,choice,0#attivazioni.|1#attivazione.|1<attivazioni.}", },
      {K_SHOW_FCT , "Per un totale di {0,number,integer} {0,choice,0#fact.|1#fact.|1<fact.}", },
   };
}
