/*
 * Supplies Brazilian Portuguese texts for rule-language error and trace messages, each looked up
 * by a RUL-nnnnn code held in one of the K_ constants. Because the class extends
 * ListResourceBundle and carries the _pt_BR suffix, ResourceBundle.getBundle can select it for
 * that locale and read its key/value rows through getContents. Most texts are
 * java.text.MessageFormat patterns ending in a shared location suffix. They are filled from one
 * argument array: slots 0 to 4 describe where the problem is, and slots from 5 on carry values
 * specific to the message. The WHERE_ index constants name those slots, while the watch and show
 * entries take no location suffix.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * Answers lookups for the keys listed in contents; by ResourceBundle rules, a key not found here
 * is resolved in the parent bundle if one is set.
 */
public class Messages_pt_BR extends ListResourceBundle 
{
  /**
   * The key constants are package-visible so other classes in this package can name a message by
   * constant; the string value, not the field name, is what contents is keyed by, so changing a
   * value breaks the match with any stored or logged code.
   */
  static final String K_INTERNALT	= "RUL-00000";
  static final String K_ASSIGN		= "RUL-00001";
  static final String K_ADD_OP		= "RUL-00002";
  static final String K_BOOL_OP		= "RUL-00003";
  static final String K_NUM_OP		= "RUL-00004";
  static final String K_INT_OP		= "RUL-00005";
  static final String K_EQ_OP		= "RUL-00006";
  static final String K_INEQ_OP		= "RUL-00007";
  static final String K_EXISTS_OP	= "RUL-00008";
  static final String K_INSTOF_OP	= "RUL-00009";
  static final String K_CONVERT		= "RUL-00010";
  static final String K_ARGCOUNT	= "RUL-00011";
  static final String K_ARGTYPE		= "RUL-00012";
  static final String K_NESTARRAY	= "RUL-00013";
  /**
   * The count in {5} is formatted as an integer, so an argument of 3 yields "essa regra tem apenas
   * 3 expressões lógicas de suporte" before the location suffix.
   */
  static final String K_LOG_CNT		= "RUL-00014";
  static final String K_IN_COND		= "RUL-00015";
  static final String K_OUT_COND	= "RUL-00016";
  static final String K_PAT_EXPR	= "RUL-00017";
  static final String K_PAT_NEW		= "RUL-00018";
  static final String K_PAT_CALL	= "RUL-00019";
  static final String K_UNDEF   	= "RUL-00020";
  static final String K_VISIBLE		= "RUL-00021";
  static final String K_FACTCLASS	= "RUL-00022";
  static final String K_FACTCLWRP	= "RUL-00023";
  /**
   * This message takes three values: the fact class in {5} and the two classes it tries to extend
   * in {6} and {7}.
   */
  static final String K_MULTINHRT	= "RUL-00024";
  static final String K_MULTINWRP	= "RUL-00025";
  static final String K_JAVA    	= "RUL-00026";
  static final String K_MULTIPLE	= "RUL-00027";
  /**
   * Codes jump from RUL-00027 to RUL-00030 here; each code is a fixed string rather than being
   * derived from position, so gaps never shift another key.
   */
  static final String K_MEMBER 		= "RUL-00030";
  static final String K_SMEMBER	 	= "RUL-00031";
  static final String K_PMEMBER		= "RUL-00032";
  static final String K_FQNAME 		= "RUL-00033";
  static final String K_PARSE1 		= "RUL-00040";
  /**
   * In the text for this key, {6} follows a line break, so the list of expected tokens starts on
   * its own line.
   */
  static final String K_PARSE2		= "RUL-00041";
  static final String K_XMLPARSE	= "RUL-00042";
  static final String K_HIDEPROP	= "RUL-00043";
  /**
   * The arguments appear in reverse order in the text: {6} is the extending class and {5} the
   * final one, so args[5]="A" and args[6]="B" read "classe 'B' não pode estender a classe final
   * 'A'".
   */
  static final String K_FINAL		= "RUL-00044";
  static final String K_HIDE    	= "RUL-00045";
  static final String K_EXPOSE		= "RUL-00046";
  static final String K_GETPROP		= "RUL-00050";
  static final String K_DEFPROP		= "RUL-00051";
  static final String K_NULLPTR		= "RUL-00052";
  static final String K_RSS_EMPTY	= "RUL-00054";
  static final String K_RSS_DUP		= "RUL-00055";
  static final String K_RS_UNDEF	= "RUL-00056";
  static final String K_PKG_UNDEF	= "RUL-00057";
  /**
   * The xpath messages from here to K_XP_PUBPRP take the offending test, operator or property in
   * {5}; K_XP_TYPE also takes the target type in {6}.
   */
  static final String K_XP_TYPE		= "RUL-00058";
  static final String K_XP_RELOP	= "RUL-00059";
  static final String K_XP_CONST	= "RUL-00060";
  static final String K_XP_SLASH	= "RUL-00061";
  static final String K_XP_BEGIN	= "RUL-00062";
  static final String K_XP_SYNTAX	= "RUL-00063";
  static final String K_XP_PROP		= "RUL-00064";
  static final String K_XP_PUBPRP	= "RUL-00065";
  /**
   * The XML-name messages from here to K_XID_SLASH take no message-specific values, only the
   * location slots.
   */
  static final String K_XID_NONE	= "RUL-00067";
  static final String K_XID_ATTR	= "RUL-00068";
  static final String K_XID_SLASH	= "RUL-00069";
  /**
   * The index in {5} is formatted as an integer, so args[5]=7 prints "índice de array '7' está
   * fora dos limites".
   */
  static final String K_AR_INDEX	= "RUL-00070";
  static final String K_AR_NEG		= "RUL-00071";
  static final String K_AR_STORE	= "RUL-00072";
  static final String K_AR_STOR2	= "RUL-00073";
  static final String K_AR_NOT		= "RUL-00074";
  static final String K_AR_TARG		= "RUL-00075";
  static final String K_AR_ITYPE	= "RUL-00076";
  static final String K_CLONE		= "RUL-00080";
  static final String K_CAST		= "RUL-00081";
  static final String K_BADARG		= "RUL-00082";
  static final String K_RLXJAVA		= "RUL-00083";
  static final String K_CTOR		= "RUL-00084";
  static final String K_INCLUDE		= "RUL-00085";
  static final String K_FCNRET		= "RUL-00086";
  static final String K_RETURN		= "RUL-00087";
  static final String K_CATCH		= "RUL-00088";
  /**
   * The whole message body for this key is args[5] followed by the location, so the caller
   * supplies the finished description text in that slot.
   */
  static final String K_ARITH		= "RUL-00089";
  static final String K_INTERNALE	= "RUL-00090";
  /**
   * Codes from RUL-00500 on label trace output; their texts are bare words with no placeholders
   * and no location suffix.
   */
  static final String K_WATCH_ACT	= "RUL-00500";
  static final String K_WATCH_FOC	= "RUL-00501";
  static final String K_WATCH_RSS	= "RUL-00502";
  static final String K_WATCH_FIR	= "RUL-00503";
  /**
   * Unlike the error messages, these two use slot {0} as a count rather than as the start of a
   * location. The choice part yields "activation." for exactly 1 and "activations." for 0 or more
   * than 1, so a count of 3 gives "Para um total de 3 activations.".
   */
  static final String K_SHOW_ACT	= "RUL-00504";
  static final String K_SHOW_FCT	= "RUL-00505";

  static final String WHERE		=
   "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";

  // Localized location suffix appended to the messages of this bundle
  private static final String WHERE_PT_BR	=
   "{0}{1,choice,0#|0<na linha {1,number,integer}}{2,choice,0#|0< coluna {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<em {4}}";

  /**
   * Slot 0 is inserted directly after the message text, before any location words, so any
   * separator between the message and the location must come from this argument.
   */
  static final int WHERE_EOL	= 0;
  /**
   * The line number; 0 or less suppresses both the line clause and the space that separates it
   * from the source clause.
   */
  static final int WHERE_LINENO	= 1;
  /**
   * The column number; 0 or less suppresses the column clause, even when a line number is shown.
   */
  static final int WHERE_COLNO	= 2;
  /**
   * A value above 0 turns on the "em {4}" clause; 0 leaves the source out even if slot 4 holds a
   * value.
   */
  static final int WHERE_SRC_AVAIL= 3;
  /**
   * The source name, printed only when slot 3 is above 0.
   */
  static final int WHERE_SRC	= 4;
  /**
   * Index of the first message-specific argument, matching the {5}, {6} and {7} placeholders in
   * the texts; an argument array shorter than the highest placeholder leaves that placeholder
   * unfilled.
   */
  static final int WHERE_ARGS	= 5;

  /**
   * Returns the shared static table that ListResourceBundle reads to answer getString and
   * getObject calls. Every row must be a two-element array holding a String key and its value.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * The first row is keyed by a logging class name with an empty value rather than by a RUL code.
   * Each error row is its message text joined with the pt_BR suffix, which is why the message's
   * own placeholders start at {5} and never collide with the location slots. In MessageFormat a
   * doubled apostrophe prints as one, so ''{5}'' with args[5]="x" prints 'x'.
   */
  private static final Object[][] contents = 
  {
    {
      "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""
    },
    {
      K_INTERNALT,
      "erro interno durante a verifica\u00e7\u00e3o de tipo ''{5}''" +
       WHERE_PT_BR
    },
    {
      K_ASSIGN,
      "destino de atribui\u00e7\u00e3o inv\u00e1lido" + WHERE_PT_BR
    },
    {
      K_ADD_OP,
      "operador ''+'' aceita apenas os operandos num\u00e9rico e String" +
       WHERE_PT_BR
    },
    {
      K_BOOL_OP,
      "operador ''{5}'' aceita apenas booleanos e operandos de conjunto de " +
       "fatos" + WHERE_PT_BR
    },
    {
      K_NUM_OP,
      "operador ''{5}'' aceita apenas operandos num\u00e9ricos" + WHERE_PT_BR
    },
    {
      K_INT_OP,
      "operador ''{5}'' aceita apenas operandos inteiros" + WHERE_PT_BR
    },
    {
      K_EQ_OP,
      "operador ''{5}'' aceita apenas os operandos String, num\u00e9rico, "+
       "booleano ou Objeto" + WHERE_PT_BR
    },
    {
      K_INEQ_OP,
      "operador ''{5}'' aceita apenas os operandos String ou num\u00e9rico" +
       WHERE_PT_BR
    },
    {
      K_EXISTS_OP,
      "operador ''exists'' aceita apenas os operandos do conjunto de fatos" +
       WHERE_PT_BR
    },
    {
      K_INSTOF_OP,
      "operador ''instanceof'' aceita apenas os operandos Objeto" + WHERE_PT_BR
    },
    {
      K_CONVERT,
      "n\u00e3o \u00e9 poss\u00edvel converter do tipo ''{5}'' para o tipo " +
       "''{6}''" + WHERE_PT_BR
    },
    {
      K_ARGCOUNT,
      "n\u00famero de argumentos incorreto na chamada de fun\u00e7\u00e3o ou " +
      "m\u00e9todo" + WHERE_PT_BR
    },
    {
      K_ARGTYPE,
      "tipo de argumento incorreto na chamada de fun\u00e7\u00e3o ou " +
       "m\u00e9todo" + WHERE_PT_BR
    },
    {
      K_NESTARRAY,
      "arrays aninhadas n\u00e3o s\u00e3o suportadas" + WHERE_PT_BR
    },
    {
      K_LOG_CNT,
      "essa regra tem apenas {5,number,integer} express\u00f5es l\u00f3gicas de" +
       " suporte" + WHERE_PT_BR
    },
    {
      K_IN_COND,
      "n\u00e3o \u00e9 poss\u00edvel usar ''{5}'' dentro de uma condi\u00e7\u00e3o de "+
       "regra" + WHERE_PT_BR
    },
    {
      K_OUT_COND,
      "n\u00e3o \u00e9 poss\u00edvel usar ''{5}'' fora de uma condi\u00e7\u00e3o "+
       "de regra" + WHERE_PT_BR
    },
    {
      K_PAT_EXPR,
      "um padr\u00e3o de fatos n\u00e3o pode conter uma express\u00e3o" + WHERE_PT_BR
    },
    {
      K_PAT_NEW,
      "um padr\u00e3o de fatos n\u00e3o pode conter o operador ''new''" + WHERE_PT_BR
    },
    {
      K_PAT_CALL,
      "um padr\u00e3o de fatos n\u00e3o pode conter uma chamada de fun\u00e7\u00e3o " +
       "ou m\u00e9todo" + WHERE_PT_BR
    },
    {
      K_UNDEF,
      "''{5}'' n\u00e3o est\u00e1 definido" + WHERE_PT_BR
    },
    {
      K_VISIBLE,
      "''{5}'' n\u00e3o \u00e9 p\u00fablico" + WHERE_PT_BR
    },
    {
      K_FACTCLASS,
      "classe de fatos ''{5}'' deve ser declarada primeiro na sess\u00e3o de " +
       "regra" + WHERE_PT_BR
    },
    {
      K_FACTCLWRP,
      "classe de fatos deve ser declarada primeiro" + WHERE_PT_BR
    },
    {
      K_MULTINHRT,
      "classe de fatos ''{5}'' n\u00e3o pode estender a ''{6}'' e ''{7}''" +
       WHERE_PT_BR
    },
    {
      K_MULTINWRP,
      "diversas heran\u00e7as da classe de fatos n\u00e3o suportadas" + WHERE_PT_BR
    },
    {
      K_JAVA,
      "exce\u00e7\u00e3o na chamada do m\u00e9todo Java" + WHERE_PT_BR
    },
    {
      K_MULTIPLE,
      "''{5}'' est\u00e1 definido mais de uma vez" + WHERE_PT_BR
    },
    {
      K_MEMBER,
      "classe ''{5}'' n\u00e3o tem um membro com nome''{6}''" + WHERE_PT_BR
    },
    {
      K_SMEMBER,
      "classe ''{5}'' n\u00e3o tem membro est\u00e1tico com nome''{6}''" +
       WHERE_PT_BR
    },
    {
      K_PMEMBER,
      "classe ''{5}'' n\u00e3o tem membro p\u00fablico com nome''{6}''" +
       WHERE_PT_BR
    },
    {
      K_FQNAME,
      "\u00e9 necess\u00e1rio package totalmente qualificado ou nome da classe" +
       WHERE_PT_BR
    },
    {
      K_PARSE1,
      "encontrado ''{5}'' na espera por {6}" + WHERE_PT_BR
    },
    {
      K_PARSE2,
      "encontrado ''{5}'' na espera por um dos:\n {6}" + WHERE_PT_BR
    },
    {
      K_XMLPARSE,
      "identificador XML ''{5}'' inv\u00e1lido" + WHERE_PT_BR
    },
    {
      K_HIDEPROP,
      "n\u00e3o \u00e9 poss\u00edvel usar ''property'' e ''hide property''" + WHERE_PT_BR
    },
    {
      K_FINAL,
      "classe ''{6}'' n\u00e3o pode estender a classe final ''{5}''" + WHERE_PT_BR,
    },
    {
      K_HIDE,
      "n\u00e3o \u00e9 poss\u00edvel ocultar a propriedade exposta ''{5}''" +
       WHERE_PT_BR
    },
    {
      K_EXPOSE,
      "n\u00e3o \u00e9 poss\u00edvel expor a propriedade oculta ''{5}''" +
       WHERE_PT_BR
    },
    {
      K_GETPROP,
      "erro ao chamar a propriedade getter ao fazer a assertiva de fato" +
       WHERE_PT_BR
    },
    {
      K_DEFPROP,
      "erro ao definir a propriedade ''{5}''" + WHERE_PT_BR
    },
    {
      K_NULLPTR,
      "objeto n\u00e3o pode ser nulo" + WHERE_PT_BR
    },
    {
      K_RSS_EMPTY,
      "pilha de conjunto de regras vazia" + WHERE_PT_BR
    },
    {
      K_RSS_DUP,
      "conjunto de regras ''{5}'' j\u00e1 est\u00e1 na pilha de conjuntos " +
       "de regras" + WHERE_PT_BR
    },
    {
      K_RS_UNDEF,
      "conjunto de regras ''{5}'' n\u00e3o est\u00e1 definido" + WHERE_PT_BR
    },
    {
      K_PKG_UNDEF,
      "package ''{5}'' n\u00e3o est\u00e1 definido" + WHERE_PT_BR
    },
    {
      K_XP_TYPE,
      "n\u00e3o \u00e9 poss\u00edvel converter o tipo de teste xpath ''{5}'' "+
       "para ''{6}''" + WHERE_PT_BR
    },
    {
      K_XP_RELOP,
      "operador de teste xpath ''{5}'' n\u00e3o suportado" + WHERE_PT_BR
    },
    {
      K_XP_CONST,
      "constante de teste xpath ''{5}'' n\u00e3o suportada" + WHERE_PT_BR
    },
    {
      K_XP_SLASH,
      "xpath ''/'' n\u00e3o \u00e9 suportado" + WHERE_PT_BR
    },
    {
      K_XP_BEGIN,
      "xpath n\u00e3o pode come\u00e7ar com ''{5}''" + WHERE_PT_BR
    },
    {
      K_XP_SYNTAX,
      "sintaxe xpath inv\u00e1lida ''{5}''" + WHERE_PT_BR
    },
    {
      K_XP_PROP,
      "propriedade ''{5}'' n\u00e3o definida" + WHERE_PT_BR
    },
    {
      K_XP_PUBPRP,
      "propriedade ''{5}'' deve ser p\u00fablica em uma classe que ofere\u00e7a "+
       "suporte a xpath" + WHERE_PT_BR
    },
    {
      K_XID_NONE,
      "identificador XML n\u00e3o encontrado" + WHERE_PT_BR
    },
    {
      K_XID_ATTR,
      "''@'' inesperado no nome XML" + WHERE_PT_BR
    },
    {
      K_XID_SLASH,
      "''/'' inesperado no nome XML" + WHERE_PT_BR
    },
    {
      K_AR_INDEX,
      "\u00edndice de array ''{5,number,integer}'' est\u00e1 fora dos limites" +
       WHERE_PT_BR
    },
    {
      K_AR_NEG,
      "tamanho de array n\u00e3o pode ser negativo" + WHERE_PT_BR
    },
    {
      K_AR_STORE,
      "tipo de elemento de array n\u00e3o corresponde" + WHERE_PT_BR
    },
    {
      K_AR_STOR2,
      "n\u00e3o \u00e9 poss\u00edvel armazenar objeto do tipo ''{5}'' em array " +
       "do tipo ''{6}''" + WHERE_PT_BR
    },
    {
      K_AR_NOT,
      "objeto RL n\u00e3o \u00e9 um array" + WHERE_PT_BR
    },
    {
      K_AR_TARG,
      "subscrito deve ser aplicado a um array" + WHERE_PT_BR
    },
    {
      K_AR_ITYPE,
      "subscrito deve ser um d\u00edgito inteiro" + WHERE_PT_BR
    },
    {
      K_CLONE,
      "classe ''{5}'' n\u00e3o suporta clonagem" + WHERE_PT_BR
    },
    {
      K_CAST,
      "n\u00e3o \u00e9 poss\u00edvel dispor para classe ''{5}''" + WHERE_PT_BR
    },
    {
      K_BADARG,
      "argumento inv\u00e1lido ''{5}'' passou para ''{6}''" + WHERE_PT_BR
    },
    {
      K_RLXJAVA,
      "classe RL ''{5}'' n\u00e3o pode estender para classe Java" + WHERE_PT_BR
    },
    {
      K_CTOR,
      "n\u00e3o \u00e9 poss\u00edvel localizar construtor da classe ''{5}''"+
       WHERE_PT_BR
    },
    {
      K_INCLUDE,
      "n\u00e3o \u00e9 poss\u00edvel incluir ''{5}'' por causa de {6}" + WHERE_PT_BR
    },
    {
      K_FCNRET,
      "n\u00e3o foi poss\u00edvel localizar o valor de retorno da fun\u00e7\u00e3o" + WHERE_PT_BR
    },
    {
      K_RETURN,
      "''return'' deve ser usado em a\u00e7\u00e3o de regra ou fun\u00e7\u00e3o" + WHERE_PT_BR
    },
    {
      K_CATCH,
      "''catch'' ou ''finally'' deve ser especificado" + WHERE_PT_BR
    },
    {
      K_ARITH,
      "{5}" + WHERE_PT_BR
    },
    {
      K_INTERNALE,
      "Erro interno: {5}" + WHERE_PT_BR
    },
    {
      K_WATCH_ACT,
      "Ativa\u00e7\u00e3o"
    },
    {
      K_WATCH_FOC,
      "Foco"
    },
    {
      K_WATCH_RSS,
      "Pilha de conjunto de regras"
    },
    {
      K_WATCH_FIR,
      "Acionar"
    },
    {
      K_SHOW_ACT,
      "Para um total de {0,number,integer} {0,choice,0#activations.|1#activation.|1<activations.}"
    },
    {
      K_SHOW_FCT,
      "Para um total de {0,number,integer} {0,choice,0#facts.|1#fact.|1<facts.}"
    }
  };

}
