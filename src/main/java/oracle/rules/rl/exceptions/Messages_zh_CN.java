package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese message bundle for rule language errors and
 * rule session watch output.
 * <pre>
 * Every error message ends with the WHERE suffix, which takes the
 * arguments 0 to 4 (end of line, line number, column number, source
 * available flag, source). Message specific arguments start at 5.
 * </pre> */
public class Messages_zh_CN extends ListResourceBundle
{
  // =========================== public methods ===========================
  /**
   * Returns the content of resource bundle.
   *
   * @return The content of the resource bundle
   */
  public Object[][] getContents()
  {
    return contents;
  }

  // ================================ fields ================================
  // START localizable areas

  // ****************** guaranteed immutable data ******************
  /** Internal error during type checking */
  final static String K_INTERNALT = "RUL-00000";

  /** Assignment target invalid */
  final static String K_ASSIGN = "RUL-00001";
  /** Add operation argument types invalid */
  final static String K_ADD_OP = "RUL-00002";
  /** Logical operation argument types invalid */
  final static String K_BOOL_OP = "RUL-00003";
  /** Arithmetic operation argument types invalid */
  final static String K_NUM_OP = "RUL-00004";
  /** Integer operation argument types invalid */
  final static String K_INT_OP = "RUL-00005";
  /** Equivalence operation argument types invalid */
  final static String K_EQ_OP = "RUL-00006";
  /** Inequivalence operation argument types invalid */
  final static String K_INEQ_OP = "RUL-00007";
  /** Exists operation argument types invalid */
  final static String K_EXISTS_OP = "RUL-00008";
  /** Instanceof argument type invalid */
  final static String K_INSTOF_OP = "RUL-00009";
  /** Cannot convert between data types */
  final static String K_CONVERT = "RUL-00010";
  /** Incorrect number of arguments */
  final static String K_ARGCOUNT = "RUL-00011";
  /** Argument types invalid */
  final static String K_ARGTYPE = "RUL-00012";
  /** Nested arrays not supported */
  final static String K_NESTARRAY = "RUL-00013";
  /** Too many logical operators in rule condition */
  final static String K_LOG_CNT = "RUL-00014";
  /** Expression not allowed in rule condition */
  final static String K_IN_COND = "RUL-00015";
  /** Expression not allowed outside rule condition */
  final static String K_OUT_COND = "RUL-00016";
  /** A fact pattern can not contain an expression */
  final static String K_PAT_EXPR = "RUL-00017";
  /** A fact pattern can not contain 'new' */
  final static String K_PAT_NEW = "RUL-00018";
  /** A fact pattern can not contain a function or method call */
  final static String K_PAT_CALL = "RUL-00019";
  /** Undefined */
  final static String K_UNDEF = "RUL-00020";
  /** Not public */
  final static String K_VISIBLE = "RUL-00021";
  /** Fact class not declared */
  final static String K_FACTCLASS = "RUL-00022";
  /** Fact class not declared, simple wrap case */
  final static String K_FACTCLWRP = "RUL-00023";
  /** Multiple inheritance disallowed */
  final static String K_MULTINHRT = "RUL-00024";
  /** Multiple inheritance disallowed, simple wrap case */
  final static String K_MULTINWRP = "RUL-00025";
  /** Exception thrown in Java method invoked from rules code */
  final static String K_JAVA = "RUL-00026";
  /** Multiple definition */
  final static String K_MULTIPLE = "RUL-00027";
  /** No such member */
  final static String K_MEMBER = "RUL-00030";
  /** No such static member */
  final static String K_SMEMBER = "RUL-00031";
  /** Not a public member */
  final static String K_PMEMBER = "RUL-00032";
  /** Qualified package or class name expected */
  final static String K_FQNAME = "RUL-00033";
  /** Syntax error */
  final static String K_PARSE1 = "RUL-00040";
  /** Syntax error (multiple choice case) */
  final static String K_PARSE2 = "RUL-00041";
  /** XML identifier string has invalid syntax */
  final static String K_XMLPARSE = "RUL-00042";
  /** Both property and hide property were used */
  final static String K_HIDEPROP = "RUL-00043";
  /** Finality illegal */
  final static String K_FINAL = "RUL-00044";
  /** Property cannot be hidden because already public */
  final static String K_HIDE = "RUL-00045";
  /** Property cannot be exposed because already hidden */
  final static String K_EXPOSE = "RUL-00046";
  /** Can't invoke property getter for asserted fact */
  final static String K_GETPROP = "RUL-00050";
  /** Can't define property */
  final static String K_DEFPROP = "RUL-00051";
  /** Object can't be null */
  final static String K_NULLPTR = "RUL-00052";
  /** Ruleset stack empty */
  final static String K_RSS_EMPTY = "RUL-00054";
  /** Ruleset already on ruleset stack */
  final static String K_RSS_DUP = "RUL-00055";
  /** Ruleset undefined */
  final static String K_RS_UNDEF = "RUL-00056";
  /** Package undefined */
  final static String K_PKG_UNDEF = "RUL-00057";
  /** An xpath test of such types is meaningless */
  final static String K_XP_TYPE = "RUL-00058";
  /** That xpath test operator is not supported */
  final static String K_XP_RELOP = "RUL-00059";
  /** That xpath test constant is not supported */
  final static String K_XP_CONST = "RUL-00060";
  /** That xpath is not supported */
  final static String K_XP_SLASH = "RUL-00061";
  /** An xpath can not start with this characters */
  final static String K_XP_BEGIN = "RUL-00062";
  /** XPath with incorrect syntax */
  final static String K_XP_SYNTAX = "RUL-00063";
  /** Property undefined */
  final static String K_XP_PROP = "RUL-00064";
  /** Property not public */
  final static String K_XP_PUBPRP = "RUL-00065";
  /** XML identifier missing */
  final static String K_XID_NONE = "RUL-00067";
  /** Unexpected '@' in XML identifier */
  final static String K_XID_ATTR = "RUL-00068";
  /** Unexpected '/' in XML identifier */
  final static String K_XID_SLASH = "RUL-00069";
  /** Array index out of range */
  final static String K_AR_INDEX = "RUL-00070";
  /** Array may not be of negative size */
  final static String K_AR_NEG = "RUL-00071";
  /** Mismatched array element type */
  final static String K_AR_STORE = "RUL-00072";
  /** Can't store object in an array of another type */
  final static String K_AR_STOR2 = "RUL-00073";
  /** RL object is not an array */
  final static String K_AR_NOT = "RUL-00074";
  /** Subscripts must apply to an array */
  final static String K_AR_TARG = "RUL-00075";
  /** Subscript must be integer type */
  final static String K_AR_ITYPE = "RUL-00076";
  /** class does not support cloning */
  final static String K_CLONE = "RUL-00080";
  /** Cannot cast to class */
  final static String K_CAST = "RUL-00081";
  /** Argument passed to method or function is invalid */
  final static String K_BADARG = "RUL-00082";
  /** RL class cannot extend a Java class */
  final static String K_RLXJAVA = "RUL-00083";
  /** constructor not found for class */
  final static String K_CTOR = "RUL-00084";
  /** cannot include */
  final static String K_INCLUDE = "RUL-00085";
  /** missing return value */
  final static String K_FCNRET = "RUL-00086";
  /** return required */
  final static String K_RETURN = "RUL-00087";
  /** 'catch' or 'finally' is required */
  final static String K_CATCH = "RUL-00088";
  /** arithmetic error */
  final static String K_ARITH = "RUL-00089";
  /** internal error */
  final static String K_INTERNALE = "RUL-00090";

  // watch and show messages
  final static String K_WATCH_ACT = "RUL-00500";
  /**
   * The watch codes from 500 to 503 are plain labels with no placeholders and no WHERE suffix.
   * Their text comes out unchanged, and any arguments passed with them are ignored when they are
   * formatted with MessageFormat.
   */
  final static String K_WATCH_FOC = "RUL-00501";
  /**
   * Codes must be unique across the whole table. ListResourceBundle keeps one value per key, so a
   * reused code would make the later row replace the earlier one without any error.
   */
  final static String K_WATCH_RSS = "RUL-00502";
  /**
   * The watch and show codes start at 500, apart from the error range that ends at RUL-00090.
   * Error codes added later can then take numbers below 500 without clashing with them.
   */
  final static String K_WATCH_FIR = "RUL-00503";
  /**
   * Show messages do not append WHERE, so their {0} is the count itself. In error messages,
   * argument 0 is the end-of-line part of WHERE. For example, 12345 is formatted with the grouping
   * of the bundle's locale, which gives "12,345" where the grouping separator is a comma. A
   * fractional value is rounded to an integer rather than printed with decimals.
   */
  final static String K_SHOW_ACT = "RUL-00504";
  /**
   * This uses the same argument layout as K_SHOW_ACT, with the count in argument 0. With
   * {0,number,integer}, the argument must be a Number. Passing a String or another non-numeric
   * object makes MessageFormat throw IllegalArgumentException.
   */
  final static String K_SHOW_FCT = "RUL-00505";

  /** "at line X column Y in F" */
  final static String WHERE =
  "{0}{1,choice,0#|0<at line {1,number,integer}}{2,choice,0#|0< column {2,number,integer}}{1,choice,0#|0< }{3,choice,0#|0<in {4}}";

  // argument indexes of the WHERE elements
  /** Internal definition for WHERE */
  final static int WHERE_EOL	= 0;
  /** Internal definition for WHERE */
  final static int WHERE_LINENO	= 1;
  /** Internal definition for WHERE */
  final static int WHERE_COLNO	= 2;
  /** Internal definition for WHERE */
  final static int WHERE_SRC_AVAIL	= 3;
  /** Internal definition for WHERE */
  final static int WHERE_SRC	= 4;
  /** Internal definition for WHERE */
  final static int WHERE_ARGS	= 5;

  // ************************** definitions *****************************
  /**
   * Actual data
   */
  private static final Object [][] contents = 
  {
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},

    { K_INTERNALT,
      "\u5bf9 ''{5}'' \u8fdb\u884c\u7c7b\u578b\u68c0\u67e5\u671f\u95f4\u51fa\u73b0\u5185\u90e8\u9519\u8bef" +
      WHERE
      // arg 0, String, WHERE
      // arg 1, Integer, line number 
	  // arg 2, Integer, column number
	  // arg 3, Integer, source available flag
      // arg 4, String, source name
	  // arg 5, String, construct being type checked
     },
    { K_ASSIGN,
      "\u5206\u914d\u76ee\u6807\u65e0\u6548" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_ADD_OP,
      "\u8fd0\u7b97\u7b26 ''+'' \u53ea\u63a5\u53d7\u6570\u5b57\u548c\u5b57\u7b26\u4e32\u64cd\u4f5c\u6570" +
      WHERE
      // arg 0, String, WHERE string
     },
      { K_BOOL_OP,
        "\u8fd0\u7b97\u7b26 ''{5}'' \u53ea\u63a5\u53d7\u5e03\u5c14\u503c\u548c\u4e8b\u5b9e\u96c6\u64cd\u4f5c\u6570" +
        WHERE
      // arg 0, String, WHERE string
      // arg 5, String, operator name
     },
      { K_NUM_OP,
        "\u8fd0\u7b97\u7b26 ''{5}'' \u53ea\u63a5\u53d7\u6570\u5b57\u64cd\u4f5c\u6570" +
        WHERE
      // arg 0, String, WHERE string
      // arg 5, String, operator name
     },
    { K_INT_OP,
      "\u8fd0\u7b97\u7b26 ''{5}'' \u53ea\u63a5\u53d7\u6574\u6570\u64cd\u4f5c\u6570" +
        WHERE
      // arg 0, String, WHERE string
      // arg 5, String, operator name
	 },
    { K_EQ_OP,
      "\u8fd0\u7b97\u7b26 ''{5}'' \u53ea\u63a5\u53d7\u5b57\u7b26\u4e32, \u6570\u5b57, \u5e03\u5c14\u503c\u6216\u5bf9\u8c61\u64cd\u4f5c\u6570" +
      WHERE
	  // arg 0, String, WHERE portion
	  // arg 5, String, equivalence operation symbol
	},
      { K_INEQ_OP,
        "\u8fd0\u7b97\u7b26 ''{5}'' \u53ea\u63a5\u53d7\u5b57\u7b26\u4e32\u6216\u6570\u5b57\u64cd\u4f5c\u6570" +
        WHERE
        // arg 0, String, WHERE string
        // arg 5, String, operator name
     },
    { K_EXISTS_OP,
        "\u8fd0\u7b97\u7b26 ''exists'' \u53ea\u63a5\u53d7\u4e8b\u5b9e\u96c6\u64cd\u4f5c\u6570" +
      WHERE
      // arg 0, String, WHERE string
         },
    { K_INSTOF_OP,
        "\u8fd0\u7b97\u7b26 ''instanceof'' \u53ea\u63a5\u53d7\u5bf9\u8c61\u64cd\u4f5c\u6570" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_CONVERT,
        "\u65e0\u6cd5\u4ece\u7c7b\u578b ''{5}'' \u8f6c\u6362\u4e3a\u7c7b\u578b ''{6}''" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, String, Source Type
      // arg 6, String, Expected Type
     },
    { K_ARGCOUNT,
        "\u51fd\u6570\u6216\u65b9\u6cd5\u8c03\u7528\u4e2d\u7684\u53c2\u6570\u6570\u76ee\u4e0d\u6b63\u786e" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_ARGTYPE,
      "\u51fd\u6570\u6216\u65b9\u6cd5\u8c03\u7528\u4e2d\u7684\u53c2\u6570\u7c7b\u578b\u4e0d\u6b63\u786e" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_NESTARRAY,
      "\u4e0d\u652f\u6301\u5d4c\u5957\u6570\u7ec4" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_LOG_CNT,
      "\u6b64\u89c4\u5219\u53ea\u6709 {5,number,integer} \u4e2a\u903b\u8f91\u652f\u6301\u8868\u8fbe\u5f0f" +
      WHERE
	  // arg 0, WHERE portion
          // arg 5, Number, maximum number of logical operator arguments supported
     },
    { K_IN_COND,
      "\u5728\u89c4\u5219\u6761\u4ef6\u4e2d\u4e0d\u80fd\u4f7f\u7528 ''{5}''" +
      WHERE
      // arg 0, WHERE string
      // arg 5, Operator name string
     },
    { K_OUT_COND,
      "\u5728\u89c4\u5219\u6761\u4ef6\u4e4b\u5916\u4e0d\u80fd\u4f7f\u7528 ''{5}''" +
      WHERE
      // arg 0, WHERE portion
      // arg 5, Operator name string
     },
    { K_PAT_EXPR,
      "\u4e8b\u5b9e\u6a21\u5f0f\u4e0d\u80fd\u5305\u542b\u8868\u8fbe\u5f0f" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_PAT_NEW,
      "\u4e8b\u5b9e\u6a21\u5f0f\u4e0d\u80fd\u5305\u542b ''new'' \u8fd0\u7b97\u7b26" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_PAT_CALL,
      "\u4e8b\u5b9e\u6a21\u5f0f\u4e0d\u80fd\u5305\u542b\u51fd\u6570\u6216\u65b9\u6cd5\u8c03\u7528" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_UNDEF,
      "''{5}'' \u672a\u5b9a\u4e49" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, Undefined module name
     },
    { K_VISIBLE,
      "''{5}'' \u4e0d\u662f\u516c\u5171\u7684" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, name of module that is not public
     },
      { K_FACTCLASS,
        "''{5}'' \u7684\u4e8b\u5b9e\u7c7b\u5e94\u5728\u89c4\u5219\u4f1a\u8bdd\u524d\u671f\u58f0\u660e" +
         WHERE
         // arg 0, String, WHERE string
      // arg 5, class name
      },
      { K_FACTCLWRP,
        "\u4e8b\u5b9e\u7c7b\u5e94\u5728\u524d\u671f\u58f0\u660e" +
         WHERE
         // arg 0, String, WHERE string
      },
    { K_MULTINHRT,
        "\u4e8b\u5b9e\u7c7b ''{5}'' \u4e0d\u80fd\u540c\u65f6\u6269\u5c55 ''{6}'' \u548c ''{7}''" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, String, name of the class that multiply inherits
            // arg 6, class that is multiply inherited
            // arg 7, class that is multiply inherited
     },
    { K_MULTINWRP,
        "\u4e0d\u652f\u6301\u591a\u6b21\u7ee7\u627f\u4e8b\u5b9e\u7c7b" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_JAVA,
      "\u8c03\u7528\u7684 Java \u65b9\u6cd5\u4e2d\u51fa\u73b0\u5f02\u5e38\u9519\u8bef" +
      WHERE
      // arg 0, String, WHERE string
     },
   { K_MULTIPLE,
      "''{5}'' \u5b9a\u4e49\u4e86\u591a\u6b21" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, What was defined multiple times? (function, ruleset, etc.)
     },
    { K_MEMBER,
      "\u7c7b ''{5}'' \u6ca1\u6709\u540d\u4e3a ''{6}'' \u7684\u6210\u5458" +
      WHERE
      // arg 0, WHERE string
	  // arg 5, Class name
	  // arg 6, Member name expected but not found
     },
    { K_SMEMBER,
      "\u7c7b ''{5}'' \u6ca1\u6709\u540d\u4e3a ''{6}'' \u7684\u9759\u6001\u6210\u5458" +
      WHERE
      // arg 0, WHERE string
	  // arg 5, Class name
	  // arg 6, Static member name expected but not found
     },
    { K_PMEMBER,
      "\u7c7b ''{5}'' \u6ca1\u6709\u540d\u4e3a ''{6}'' \u7684\u516c\u5171\u6210\u5458" +
      WHERE
      // arg 0, WHERE string
      // arg 5, Class name
      // arg 6, Member name
    },
    { K_FQNAME,
      "\u9700\u8981\u5168\u9650\u5b9a\u7684\u5305\u540d\u6216\u7c7b\u540d" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_PARSE1,
        "\u51fa\u73b0 ''{5}'', \u800c\u9884\u671f\u4e3a {6}" +
      WHERE
	  // arg 0, WHERE
      // arg 5, String, invalid token string
      // arg 6, String, expected token
     },
      { K_PARSE2,
        "\u51fa\u73b0 ''{5}'', \u800c\u9884\u671f\u4e3a\u4ee5\u4e0b\u9879\u4e4b\u4e00:\n {6}" +
         WHERE
      // arg 0, String, WHERE string
      // arg 5, String, invalid token string
      // arg 6, String, list of expected tokens
	},
      { K_XMLPARSE,
        "XML \u6807\u8bc6\u7b26 ''{5}'' \u65e0\u6548" +
         WHERE
         // arg 0, String, WHERE string
      // arg 5, String, invalid XML identifier
      },
    { K_HIDEPROP,
      "\u4e0d\u80fd\u540c\u65f6\u4f7f\u7528 ''property'' \u548c ''hide property''" +
      WHERE
      // arg 0, WHERE string
     },
    { K_FINAL,
        "\u7c7b ''{6}'' \u4e0d\u80fd\u6269\u5c55\u6700\u7ec8\u7c7b ''{5}''" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, String, name of final class
      // arg 6, String, name of class extending it
     },
      { K_HIDE,
        "\u4e0d\u80fd\u9690\u85cf\u516c\u5f00\u7684\u5c5e\u6027 ''{5}''" +
         WHERE
      // arg 0, String, WHERE string
      // arg 5, Name of hidden property
	 },
      { K_EXPOSE,
        "\u4e0d\u80fd\u516c\u5f00\u9690\u85cf\u7684\u5c5e\u6027 ''{5}''" +
         WHERE
      // arg 0, String, WHERE string
      // arg 5, Name of exposed property
     },
    { K_GETPROP,
      "\u65ad\u8a00\u4e8b\u5b9e\u65f6\u8c03\u7528\u5c5e\u6027 getter \u51fa\u9519" +
      WHERE
      // arg 0, WHERE string
     },
      { K_DEFPROP,
        "\u5b9a\u4e49\u5c5e\u6027 ''{5}'' \u65f6\u51fa\u9519" +
         WHERE
      // arg 0, WHERE
      // arg 5, Property name
     },
    { K_NULLPTR,
      "\u5bf9\u8c61\u4e0d\u80fd\u4e3a\u7a7a\u503c" +
      WHERE
      // arg 0, String, WHERE string
     },
   { K_RSS_EMPTY,
      "\u89c4\u5219\u96c6\u5806\u6808\u4e3a\u7a7a" +
      WHERE
     },
      { K_RSS_DUP,
        "\u89c4\u5219\u96c6 ''{5}'' \u5df2\u5b58\u5728\u4e8e\u89c4\u5219\u96c6\u5806\u6808\u4e0a" +
         WHERE
      // arg 0, String, WHERE string
      // arg 5, Name of ruleset being added to stack
     },
      { K_RS_UNDEF,
        "\u89c4\u5219\u96c6 ''{5}'' \u672a\u5b9a\u4e49" +
         WHERE
      // arg 0, WHERE string
      // arg 5, Name of ruleset argument
    },
      { K_PKG_UNDEF,
        "\u5305 ''{5}'' \u672a\u5b9a\u4e49" +
         WHERE
      // arg 0, WHERE string
      // arg 5, Missing package name
	 },
    { K_XP_TYPE,
      "\u4e0d\u80fd\u5c06 xpath \u6d4b\u8bd5\u7c7b\u578b ''{5}'' \u8f6c\u6362\u4e3a ''{6}''" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, String, xpath test type found in an xpath test
      // arg 6, String, comparand type
     },
    { K_XP_RELOP,
      "\u4e0d\u652f\u6301 xpath \u6d4b\u8bd5\u8fd0\u7b97\u7b26 ''{5}''" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, String, relational operator name
     },
    { K_XP_CONST,
      "\u4e0d\u652f\u6301 xpath \u6d4b\u8bd5\u5e38\u91cf ''{5}''" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, String, attempted test constant
     },
    { K_XP_SLASH,
      "\u4e0d\u652f\u6301 xpath ''/''" +
      WHERE
      // arg0 , String, WHERE String
     },
    { K_XP_BEGIN,
      "xpath \u4e0d\u80fd\u4ee5 ''{5}'' \u5f00\u5934" +
      WHERE
        // arg 0, String, WHERE string
        // arg 5, String, beginning characters found in the path
      },
      { K_XP_SYNTAX,
        "xpath \u8bed\u6cd5 ''{5}'' \u9519\u8bef" +
         WHERE
        // arg 0, String, WHERE string
      // arg 5, String, erroneous path expression
      },
      { K_XP_PROP,
        "\u5c5e\u6027 ''{5}'' \u672a\u5b9a\u4e49" +
         WHERE
      // arg 0, String, WHERE
      // arg 5, String, property name that could not be defined
      },
      { K_XP_PUBPRP,
        "\u5c5e\u6027 ''{5}'' \u5728\u652f\u6301 xpath \u7684\u7c7b\u4e2d\u5fc5\u987b\u662f\u516c\u5171\u7684" +
         WHERE
      // arg 0, String, WHERE
      // arg 5, String, property name that should be public
      },
      { K_XID_NONE,
        "\u7f3a\u5931 XML \u6807\u8bc6\u7b26" +
         WHERE
      // arg 0, String, WHERE
      },
      { K_XID_ATTR,
        "XML \u540d\u79f0\u4e2d\u51fa\u73b0\u610f\u5916\u7684 ''@''" +
         WHERE
      // arg 0, String, WHERE
      },
      { K_XID_SLASH,
        "XML \u540d\u79f0\u4e2d\u51fa\u73b0\u610f\u5916\u7684 ''/''" +
         WHERE
      // arg 0, String, WHERE
    },
      { K_AR_INDEX,
        "\u6570\u7ec4\u7d22\u5f15 ''{5,number,integer}'' \u8d85\u51fa\u754c\u9650" +
         WHERE
      // arg 0, WHERE string
      // arg 5, Illegal index
     },
      { K_AR_NEG,
        "\u6570\u7ec4\u5927\u5c0f\u4e0d\u80fd\u4e3a\u8d1f\u503c" +
         WHERE
      // arg 0, WHERE string
    },
    { K_AR_STORE,
      "\u6570\u7ec4\u5143\u7d20\u7c7b\u578b\u4e0d\u5339\u914d" +
      WHERE
      // arg 0, WHERE string
    },
      { K_AR_STOR2,
        "\u4e0d\u80fd\u5c06\u7c7b\u578b\u4e3a ''{5}'' \u7684\u5bf9\u8c61\u5b58\u50a8\u5728\u7c7b\u578b\u4e3a ''{6}'' \u7684\u6570\u7ec4\u4e2d" +
         WHERE
      // arg 0, WHERE string
      // arg 5, Object type
      // arg 6, Array type
    },
      { K_AR_NOT,
        "RL \u5bf9\u8c61\u4e0d\u662f\u6570\u7ec4" +
         WHERE
      // arg 0, WHERE string
    },
      { K_AR_TARG,
        "\u4e0b\u6807\u5fc5\u987b\u5e94\u7528\u4e8e\u6570\u7ec4" +
         WHERE
      // arg 0, WHERE string
    },
      { K_AR_ITYPE,
        "\u4e0b\u6807\u5fc5\u987b\u662f\u6574\u6570\u7c7b\u578b" +
         WHERE
      // arg 0, String, WHERE string
    },
    { K_CLONE,
        "\u7c7b ''{5}'' \u4e0d\u652f\u6301\u514b\u9686" +
      WHERE
      // arg 0, String, WHERE string
      // arg 5, class in question
     },
    { K_CAST,
        "\u4e0d\u80fd\u8f6c\u6362\u4e3a\u7c7b ''{5}''" +
      WHERE
      // arg 0, String, WHERE string
        // arg 5, Name of class to cast to
     },
    { K_BADARG,
        "\u4f20\u9012\u5230 ''{6}'' \u7684\u53c2\u6570 ''{5}'' \u975e\u6cd5" +
      WHERE
      // arg 0, String, WHERE string
                                   // arg 5, Name of argument
      // arg 6, Name of method
     },
    { K_RLXJAVA,
        "RL \u7c7b ''{5}'' \u4e0d\u80fd\u6269\u5c55 Java \u7c7b" +
      WHERE
      // arg 0, String, WHERE string
        // arg 5, Name of RL class
     },
    { K_CTOR,
        "\u627e\u4e0d\u5230\u7c7b ''{5}'' \u7684\u6784\u9020\u5668" +
      WHERE
      // arg 0, String, WHERE string
        // arg 5, Name of offending class
     },
    { K_INCLUDE,
        "\u7531\u4e8e {6}, \u65e0\u6cd5\u5305\u542b ''{5}''" +
      WHERE
      // arg 0, String, WHERE string
        // arg 5, Name of what could not be included
        // arg 6, Reason
     },
    { K_FCNRET,
        "\u51fd\u6570\u7f3a\u5931\u8fd4\u56de\u503c" +
      WHERE
      // arg 0, String, WHERE string
     },
    { K_RETURN,
        "\u51fd\u6570\u6216\u89c4\u5219\u64cd\u4f5c\u4e2d\u5fc5\u987b\u4f7f\u7528 ''return''" +
      WHERE
     },
    { K_CATCH,
        "\u5fc5\u987b\u6307\u5b9a ''catch'' \u6216 ''finally''" +
      WHERE
     },
    { K_ARITH,
      "{5}" +
      WHERE
      // arg 0, WHERE string
      // arg 5, Arithmetic Exception message
     },
    { K_INTERNALE,
      "\u5185\u90e8\u9519\u8bef: {5}" +
      WHERE
      // arg 0, WHERE string
      // arg 5, error description
     },

    // watch and show messages, numbered from 500
    { K_WATCH_ACT,
		"\u6fc0\u6d3b"
    },
    { K_WATCH_FOC,
		"\u7126\u70b9"
    },
    { K_WATCH_RSS,
		"\u89c4\u5219\u96c6\u5806\u6808"
    },
    { K_WATCH_FIR,
		"\u89e6\u53d1"
    },
    { K_SHOW_ACT,
		"\u6fc0\u6d3b\u7684\u603b\u6570\u4e3a {0,number,integer}\u3002"
    },
    { K_SHOW_FCT,
		"\u4e8b\u5b9e\u7684\u603b\u6570\u4e3a {0,number,integer}\u3002"
    },
    // END localizable areas
  };
}
