/*
 * Supplies Spanish message templates for rule-language diagnostics, each keyed by an "RUL-nnnnn"
 * code, through the standard ListResourceBundle lookup. Each K_ constant is the key of one row in
 * the contents table, and getContents hands that table to the ListResourceBundle base, which
 * builds its key lookup from it. Error templates use MessageFormat syntax and mostly end with the
 * shared WHERE suffix. Arguments 0 to 4 therefore carry location data, and message-specific values
 * start at index 5. The watch and show entries at the end omit WHERE and number their own
 * arguments from 0.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Spanish locales because of its _es name suffix.
 * Lookups by a key it lacks fall back to the parent bundle chain.
 */
public class Messages_es extends ListResourceBundle {
    
    /**
     * Codes are grouped in numeric bands with gaps where this class declares no key: 00028-00029,
     * 00034-00039, 00047-00049, 00053, 00066, 00077-00079 and 00091-00499.
     */
    static final String K_INTERNALT = "RUL-00000";
    static final String K_ASSIGN = "RUL-00001";
    
    /**
     * K_ADD_OP, K_EXISTS_OP and K_INSTOF_OP write their operator into the text. The other five
     * keys in this group take the operator symbol as argument 5.
     */
    static final String K_ADD_OP = "RUL-00002";
    static final String K_BOOL_OP = "RUL-00003";
    static final String K_NUM_OP = "RUL-00004";
    static final String K_INT_OP = "RUL-00005";
    static final String K_EQ_OP = "RUL-00006";
    static final String K_INEQ_OP = "RUL-00007";
    static final String K_EXISTS_OP = "RUL-00008";
    static final String K_INSTOF_OP = "RUL-00009";
    
    /**
     * K_CONVERT needs two values, the source type as argument 5 and the target type as argument 6.
     */
    static final String K_CONVERT = "RUL-00010";
    static final String K_ARGCOUNT = "RUL-00011";
    static final String K_ARGTYPE = "RUL-00012";
    static final String K_NESTARRAY = "RUL-00013";
    /**
     * K_LOG_CNT formats argument 5 with an integer number format, so the caller must pass a
     * Number. Any other object makes MessageFormat throw IllegalArgumentException.
     */
    static final String K_LOG_CNT = "RUL-00014";
    static final String K_IN_COND = "RUL-00015";
    static final String K_OUT_COND = "RUL-00016";
    
    static final String K_PAT_EXPR = "RUL-00017";
    static final String K_PAT_NEW = "RUL-00018";
    static final String K_PAT_CALL = "RUL-00019";
    static final String K_UNDEF = "RUL-00020";
    static final String K_VISIBLE = "RUL-00021";
    
    static final String K_FACTCLASS = "RUL-00022";
    static final String K_FACTCLWRP = "RUL-00023";
    /**
     * K_MULTINHRT names the fact class and both parents in arguments 5, 6 and 7. K_MULTINWRP
     * states the same rule with no arguments beyond the location.
     */
    static final String K_MULTINHRT = "RUL-00024";
    static final String K_MULTINWRP = "RUL-00025";
    static final String K_JAVA = "RUL-00026";
    static final String K_MULTIPLE = "RUL-00027";
    
    /**
     * These three member keys take the class name as argument 5 and the missing member name as
     * argument 6.
     */
    static final String K_MEMBER = "RUL-00030";
    static final String K_SMEMBER = "RUL-00031";
    static final String K_PMEMBER = "RUL-00032";
    static final String K_FQNAME = "RUL-00033";
    
    /**
     * For both parse keys, argument 5 is the token found and argument 6 the expected text.
     * K_PARSE2 puts a newline before the expected list.
     */
    static final String K_PARSE1 = "RUL-00040";
    static final String K_PARSE2 = "RUL-00041";
    static final String K_XMLPARSE = "RUL-00042";
    static final String K_HIDEPROP = "RUL-00043";
    
    /**
     * K_FINAL prints argument 6 before argument 5. Argument 5 is the final class being extended
     * and argument 6 the extending class.
     */
    static final String K_FINAL = "RUL-00044";
    static final String K_HIDE = "RUL-00045";
    static final String K_EXPOSE = "RUL-00046";
    
    static final String K_GETPROP = "RUL-00050";
    static final String K_DEFPROP = "RUL-00051";
    static final String K_NULLPTR = "RUL-00052";
    
    /**
     * K_RSS_EMPTY takes no message argument. K_RSS_DUP and K_RS_UNDEF take the rule set name as
     * argument 5, and K_PKG_UNDEF takes the package name.
     */
    static final String K_RSS_EMPTY = "RUL-00054";
    static final String K_RSS_DUP = "RUL-00055";
    static final String K_RS_UNDEF = "RUL-00056";
    static final String K_PKG_UNDEF = "RUL-00057";

    /**
     * XPath keys quote argument 5, the offending type, operator, constant, step or property.
     * K_XP_TYPE adds argument 6 as the target type.
     */
    static final String K_XP_TYPE = "RUL-00058";
    static final String K_XP_RELOP = "RUL-00059";
    static final String K_XP_CONST = "RUL-00060";
    static final String K_XP_SLASH = "RUL-00061";
    static final String K_XP_BEGIN = "RUL-00062";
    static final String K_XP_SYNTAX = "RUL-00063";
    static final String K_XP_PROP = "RUL-00064";
    static final String K_XP_PUBPRP = "RUL-00065";

    static final String K_XID_NONE = "RUL-00067";
    static final String K_XID_ATTR = "RUL-00068";
    static final String K_XID_SLASH = "RUL-00069";
    
    /**
     * K_AR_INDEX formats the bad index as an integer number inside quotes, so argument 5 must be a
     * Number. K_AR_STOR2 takes the element type and the array type as arguments 5 and 6.
     */
    static final String K_AR_INDEX = "RUL-00070";
    static final String K_AR_NEG = "RUL-00071";
    static final String K_AR_STORE = "RUL-00072";
    static final String K_AR_STOR2 = "RUL-00073";
    static final String K_AR_NOT = "RUL-00074";
    static final String K_AR_TARG = "RUL-00075";
    static final String K_AR_ITYPE = "RUL-00076";
    
    /**
     * K_CLONE, K_CAST and K_CTOR take a class name as argument 5. K_BADARG takes the rejected
     * argument as 5 and its receiver as 6.
     */
    static final String K_CLONE = "RUL-00080";
    static final String K_CAST = "RUL-00081";
    static final String K_BADARG = "RUL-00082";
    static final String K_RLXJAVA = "RUL-00083";
    static final String K_CTOR = "RUL-00084";
    
    /**
     * K_INCLUDE puts argument 6 after "porque", so the caller supplies the whole reason clause.
     */
    static final String K_INCLUDE = "RUL-00085";
    static final String K_FCNRET = "RUL-00086";
    static final String K_RETURN = "RUL-00087";
    static final String K_CATCH = "RUL-00088";
    /**
     * K_ARITH is argument 5 alone followed by the location, so all of its wording comes from the
     * caller. K_INTERNALE wraps the same argument in a fixed prefix.
     */
    static final String K_ARITH = "RUL-00089";
    static final String K_INTERNALE = "RUL-00090";
    
    /**
     * These labels and counts carry no WHERE suffix, and their only argument, where present, is
     * index 0.
     */
    static final String K_WATCH_ACT = "RUL-00500";
    static final String K_WATCH_FOC = "RUL-00501";
    static final String K_WATCH_RSS = "RUL-00502";
    static final String K_WATCH_FIR = "RUL-00503";
    /**
     * The choice pattern picks the singular word only for exactly 1. For example, 0 gives "Para un
     * total de 0 activations.", 1 gives "... 1 activation." and 3 gives "... 3 activations.".
     */
    static final String K_SHOW_ACT = "RUL-00504";
    static final String K_SHOW_FCT = "RUL-00505";
    
    // Location suffix appended to messages; the WHERE_* values are its argument indices.
    static final String WHERE = "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";
    static final int WHERE_EOL = 0;
    static final int WHERE_LINENO = 1;
    static final int WHERE_COLNO = 2;
    static final int WHERE_SRC_AVAIL = 3;
    static final int WHERE_SRC = 4;
    /**
     * Callers build argument arrays with WHERE_ARGS location slots first, so the first message
     * value such as a type or operator name sits at index 5, matching the {5}, {6} and {7}
     * placeholders in the templates.
     */
    static final int WHERE_ARGS = 5;

    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it when it first needs
     * a lookup, and a null key or value there causes a NullPointerException.
     */
    public Object[][] getContents() {return contents;}

    private static final Object[][] contents =
    {

        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},

        {K_INTERNALT,
            "se ha producido un error interno durante el control de tipo "
            + "''{5}''" + WHERE},
            
        {K_ASSIGN,
            "destino de asignaci\u00f3n no v\u00e1lido " + WHERE},
            
        {K_ADD_OP,
            "el operador ''+'' s\u00f3lo acepta operandos de cadena y "
            + "num\u00e9ricos " + WHERE},
        {K_BOOL_OP,
            "el operador ''{5}'' s\u00f3lo acepta operandos de juego de hechos "
            + "y booleanos " + WHERE},
        {K_NUM_OP,
            "el operador ''{5}'' s\u00f3lo acepta operandos num\u00e9ricos "
            + WHERE},
        {K_INT_OP,
			"el operador ''{5}'' s\u00f3lo acepta operandos de entero "
			+ WHERE},
        {K_EQ_OP,
            "el operador ''{5}'' s\u00f3lo acepta operandos de objeto, "
            + "booleanos, num\u00e9ricos o de cadena " + WHERE},
        {K_INEQ_OP,
            "el operador ''{5}'' s\u00f3lo acepta operandos num\u00e9ricos "
            + "o de cadena " + WHERE},
        {K_EXISTS_OP,
            "el operador ''exists'' s\u00f3lo acepta operandos de juego de "
            + "hechos " + WHERE},
        {K_INSTOF_OP,
            "el operador ''instanceof'' s\u00f3lo acepta operandos de objeto "
            + WHERE},
            
        {K_CONVERT,
            "no se puede convertir del tipo ''{5}'' al tipo ''{6}''" + WHERE},
        {K_ARGCOUNT,
            "n\u00famero incorrecto de argumentos en la invocaci\u00f3n de "
            + "m\u00e9todo o funci\u00f3n " + WHERE},
        {K_ARGTYPE,
            "tipo de argumento incorrecto en la invocaci\u00f3n de m\u00e9todo "
            + "o funci\u00f3n " + WHERE},
        {K_NESTARRAY,
            "las matrices anidadas no est\u00e1n soportadas " + WHERE},
        {K_LOG_CNT,
            "esta regla s\u00f3lo tiene {5,number,integer} expresiones l\u00f3gicas "
            + "de soporte " + WHERE},
        {K_IN_COND,
            "no se puede utilizar ''{5}'' en una condici\u00f3n de regla " + WHERE},
        {K_OUT_COND,
            "no se puede utilizar ''{5}'' fuera de una condici\u00f3n de regla " + WHERE},
            
        {K_PAT_EXPR,
            "un patr\u00f3n de hechos no puede contener una expresi\u00f3n " + WHERE},
        {K_PAT_NEW,
            "un patr\u00f3n de hechos no puede contener el operador ''new'' " + WHERE},
        {K_PAT_CALL,
            "un patr\u00f3n de hechos no puede contener una llamada de m\u00e9todo o "
            + "funci\u00f3n " + WHERE},
        {K_UNDEF,
            "''{5}'' no est\u00e1 definido " + WHERE},
        {K_VISIBLE,
            "''{5}'' no es p\u00fablico " + WHERE},
            
        {K_FACTCLASS,
            "la clase de hecho para ''{5}'' se debe declarar antes "
            + "en la sesi\u00f3n de regla " + WHERE},
        {K_FACTCLWRP,
            "la clase de hecho se debe declarar antes " + WHERE},
        {K_MULTINHRT,
            "la clase de hecho ''{5}'' no puede ampliar ''{6}'' ni ''{7}''"
            + WHERE},
        {K_MULTINWRP,
            "la herencia m\u00faltiple de clases de hechos no est\u00e1 soportada "
            + WHERE},
        {K_JAVA,
            "excepci\u00f3n al llamar al m\u00e9todo Java " + WHERE},
        {K_MULTIPLE,
            "''{5}'' est\u00e1 definido m\u00e1s de una vez " + WHERE},
            
        {K_MEMBER,
            "la clase ''{5}'' no tiene un miembro denominado ''{6}''" + WHERE},
        {K_SMEMBER,
            "la clase''{5}'' no tiene un miembro est\u00e1tico denominado ''{6}''"
            + WHERE},
        {K_PMEMBER,
            "la clase ''{5}'' no tiene un miembro p\u00fablico denominado ''{6}''"
            + WHERE},
        {K_FQNAME,
            "se necesita un nombre de clase o paquete totalmente cualificado "
            + WHERE},
            
        {K_PARSE1,
            "se ha encontrado ''{5}'' cuando se esperaba {6}" + WHERE},
        {K_PARSE2,
            "se ha encontrado''{5}'' cuando se esperaba uno de:\n {6}" + WHERE},
        {K_XMLPARSE,
            "el identificador de XML ''{5}'' no es v\u00e1lido "
            + WHERE},
        {K_HIDEPROP,
            "no se pueden utilizar ''property'' y ''hide property'' "
            + WHERE},
        {K_FINAL,
            "la clase ''{6}'' no puede ampliar la clase final ''{5}''" + WHERE},
        {K_HIDE,
            "no se puede ocultar la propiedad expuesta ''{5}''" + WHERE},
        {K_EXPOSE,
            "no se puede exponer la propiedad oculta ''{5}''" + WHERE},
            
        {K_GETPROP,
            "se ha producido un error al llamar al valor getter de la propiedad "
            + "al afirmar el hecho " + WHERE},
        {K_DEFPROP,
            "se ha producido un error al definir la propiedad ''{5}''" + WHERE},
        {K_NULLPTR,
            "el objeto no puede ser nulo " + WHERE},
            
        {K_RSS_EMPTY,
            "la pila de juego de reglas est\u00e1 vac\u00eda " + WHERE},
        {K_RSS_DUP,
            "el juego de reglas ''{5}'' ya est\u00e1 en la pila de juego "
            + "de reglas " + WHERE},
        {K_RS_UNDEF,
            "el juego de reglas ''{5}'' no est\u00e1 definido " + WHERE},
        {K_PKG_UNDEF,
            "el paquete ''{5}'' no est\u00e1 definido " + WHERE},
            
        {K_XP_TYPE,
            "no se puede convertir el tipo de prueba de xpath ''{5}'' en "
            + "''{6}''" + WHERE},
        {K_XP_RELOP,
            "el operador de prueba de xpath ''{5}'' no est\u00e1 soportado "
            + WHERE},
        {K_XP_CONST,
            "la constante de prueba de xpath ''{5}'' no est\u00e1 soportada "
            + WHERE},
        {K_XP_SLASH,
            "la xpath ''/'' no est\u00e1 soportada "
            + WHERE},
        {K_XP_BEGIN,
            "la xpath no puede empezar por ''{5}''"
            + WHERE},
        {K_XP_SYNTAX,
            "sintaxis de xpath incorrecta ''{5}''"
            + WHERE},
        {K_XP_PROP,
            "la propiedad ''{5}'' no est\u00e1 definida "
            + WHERE},
        {K_XP_PUBPRP,
            "la propiedad ''{5}'' debe ser p\u00fablica en una clase que soporte "
            + "la xpath "
            + WHERE},
            
        {K_XID_NONE,
            "falta el identificador de XML "
            + WHERE},
        {K_XID_ATTR,
            "car\u00e1cter ''@'' inesperado en el nombre XML "
            + WHERE},
        {K_XID_SLASH,
            "car\u00e1cter ''/'' inesperado en el nombre XML "
            + WHERE},
            
        {K_AR_INDEX,
            "el \u00edndice de la matriz ''{5,number,integer}'' est\u00e1 fuera "
            + "de los l\u00edmites "
            + WHERE},
        {K_AR_NEG,
            "el tama\u00f1o de la matriz no puede ser negativo "
            + WHERE},
        {K_AR_STORE,
            "no coincide el tipo de elemento de la matriz "
            + WHERE},
        {K_AR_STOR2,
            "no se puede almacenar el objeto del tipo ''{5}'' en la matriz del "
            + "tipo ''{6}''"
            + WHERE},
        {K_AR_NOT,
            "el objeto RL no es una matriz "
            + WHERE},
        {K_AR_TARG,
            "se debe aplicar la suscripci\u00f3n a una matriz "
            + WHERE},
        {K_AR_ITYPE,
            "la suscripci\u00f3n debe ser de tipo entero "
            + WHERE},
            
        {K_CLONE,
            "la clase ''{5}'' no soporta la clonaci\u00f3n "
            + WHERE},
        {K_CAST,
			"no se puede convertir a la clase ''{5}''"
			+ WHERE},
        {K_BADARG,
            "se ha transferido el argumento no v\u00e1lido ''{5}'' a ''{6}''"
            + WHERE},
        {K_RLXJAVA,
            "la clase RL ''{5}'' no puede ampliar la clase Java "
            + WHERE},
        {K_CTOR,
            "no se ha encontrado un constructor para la clase ''{5}''"
            + WHERE},
        {K_INCLUDE,
            "no se puede incluir ''{5}'' porque {6}"
            + WHERE},
        {K_FCNRET,
            "falta el valor de retorno de la funci\u00f3n "
            + WHERE},
        {K_RETURN,
            "''return'' se debe utilizar en una funci\u00f3n o una acci\u00f3n de regla "
            + WHERE},
        {K_CATCH,
            "se deben especificar ''catch'' o ''finally'' "
            + WHERE},
        {K_ARITH,
            "{5}"
            + WHERE},
        {K_INTERNALE,
            "Error interno: {5}"
            + WHERE},

        {K_WATCH_ACT,
            "Activaci\u00f3n"
            },
        {K_WATCH_FOC,
            "Enfocar"
            },
        {K_WATCH_RSS,
            "Pila de juego de reglas"
            },
        {K_WATCH_FIR,
            "Arrancar"
            },
        {K_SHOW_ACT,
            "Para un total de {0,number,integer} {0,choice,0#activations.|1#activation.|1<activations.}"
            },
        {K_SHOW_FCT,
            "Para un total de {0,number,integer} {0,choice,0#facts.|1#fact.|1<facts.}"
            }

    };
}
