package oracle.rules.rl.exceptions;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <code>ExceptionFactory</code> is used for creation
 * of exceptions thrown by RL engine.
 *
 */

public final class ExceptionFactory implements Serializable
{
    public ExceptionFactory(Locale l, String src, int lin, int col)
    {
        locale = l;
        // The Messages class is looked up once and cached in the static messagesClass. The field
        // is not synchronized, so a first call racing on two threads may run Class.forName twice.
        // getBundle throws MissingResourceException if no bundle exists for that base name.
        messages = ResourceBundle.getBundle((messagesClass == null ?
                                            (messagesClass = loadClass("oracle.rules.rl.exceptions.Messages")) :
                                            messagesClass).getName(),
                                            locale);
        source = src;
        line = lin;
        column = col;
    }

    public ExceptionFactory(Locale l)
    {
        // No position is known: source is null, and line and column are 0.
        this(l, null, 0, 0);
    }

    /**
     * Shares the locale and bundle of x instead of loading them again, and takes a new source and
     * position.
     */
    public ExceptionFactory(ExceptionFactory x, String src, int lin, int col)
    {
        locale = x.locale;
        messages = x.messages;
        source = src;
        line = lin;
        column = col;
    }

    /**
     * Keeps the source of x and replaces only line and column.
     */
    public ExceptionFactory(ExceptionFactory x, int lin, int col)
    {
        locale = x.locale;
        messages = x.messages;
        source = x.source;
        line = lin;
        column = col;
    }

    /**
     * Copies locale, bundle, source and position from x unchanged.
     */
    public ExceptionFactory(ExceptionFactory x)
    {
        locale = x.locale;
        messages = x.messages;
        source = x.source;
        line = x.line;
        column = x.column;
    }

    /**
     * Restore the state of this object from the stream.
     *
     * @param	 stream  the ObjectInputStream from which data is read
     * @exception  IOException a serious I/O exception has occurred
     * @exception  ClassNotFoundException a class needed by the object
     *             cannot be loaded
     * @see        java.io.ObjectInputStream#readObject
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Must run before the bundle lookup below, because that lookup needs the locale restored
        // from the stream.
        stream.defaultReadObject();
        // The bundle is transient, so it is looked up again from the restored locale instead of
        // being read from the stream.
        messages = ResourceBundle.getBundle((messagesClass == null ?
                                            (messagesClass = loadClass("oracle.rules.rl.exceptions.Messages")) :
                                            messagesClass).getName(),
                                            locale);
    }

    public String getSource()
    {
        return source;
    }

    public int getLine()
    {
        return line;
    }

    public int getColumn()
    {
        return column;
    }

    /**
     * Each create method below allocates room for its own arguments, stores them from index 5,
     * looks up the text by message code and passes text, code and arguments to the exception along
     * with this factory's position. getString throws MissingResourceException when the code has no
     * entry in the bundle.
     */
    public TypeCheckException createInternalTypeCheckException(String construct)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = construct;

        String message_text = messages.getString("RUL-00000");

        return new TypeCheckException(message_text, "RUL-00000", message_args,
                                      source, line, column);
    }

    public AssignmentException createAssignmentException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00001");

        return new AssignmentException(message_text, "RUL-00001",
                                       message_args, source, line, column);
    }

    /**
     * Uses the same code RUL-00001 as createAssignmentException but builds a ParseException. That
     * constructor takes only line and column, so the source is not passed.
     */
    public ParseException createAssignmentParseException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00001");

        return new ParseException(message_text, "RUL-00001", message_args, line, column);
    }

    public OperationException createAddOperationException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00002");

        return new OperationException(message_text, "RUL-00002",
                                      message_args, source, line, column);
    }

    public OperationException createBooleanOrFactSetOperationException(String operator)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = operator;

        String message_text = messages.getString("RUL-00003");

        return new OperationException(message_text, "RUL-00003", message_args,
                                      source, line, column);
    }

    public OperationException createExistsOperationException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00008");

        return new OperationException(message_text, "RUL-00008",
                                      message_args, source, line, column);
    }

    public OperationException createInstanceofOperationException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00009");

        return new OperationException(message_text, "RUL-00009",
                                      message_args, source, line, column);
    }

    public OperationException createNumericOperationException(String operator)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = operator;

        String message_text = messages.getString("RUL-00004");

        return new OperationException(message_text, "RUL-00004",
                                      message_args, source, line, column);
    }

    public OperationException createIntOperationException(String operator)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = operator;

        String message_text = messages.getString("RUL-00005");

        return new OperationException(message_text, "RUL-00005",
                                      message_args, source, line, column);
    }

    public OperationException createEqualityOperationException(String operator)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = operator;

        String message_text = messages.getString("RUL-00006");

        return new OperationException(message_text, "RUL-00006",
                                      message_args, source, line, column);
    }

    public OperationException createInequalityOperationException(String operator)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = operator;

        String message_text = messages.getString("RUL-00007");

        return new OperationException(message_text, "RUL-00007",
                                      message_args, source, line, column);
    }

    public ConversionException createConversionException(String from, String to)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = from;
        message_args[6] = to;

        String message_text = messages.getString("RUL-00010");

        return new ConversionException(message_text, "RUL-00010",
                                       message_args, source, line, column);
    }

    /**
     * The three member methods use the same layout, with the class name in slot 5 and the member
     * name in slot 6. They differ only in code: RUL-00030, RUL-00031 and RUL-00032.
     */
    public MemberException createMemberException(String class_name, String member_name)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = class_name;
        message_args[6] = member_name;

        String message_text = messages.getString("RUL-00030");

        return new MemberException(message_text, "RUL-00030",
                                   message_args, source, line, column);
    }

    public MemberException createStaticMemberException(String class_name, String member_name)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = class_name;
        message_args[6] = member_name;

        String message_text = messages.getString("RUL-00031");

        return new MemberException(message_text, "RUL-00031",
                                   message_args, source, line, column);
    }

    public MemberException createPublicMemberException(String class_name, String member_name)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = class_name;
        message_args[6] = member_name;

        String message_text = messages.getString("RUL-00032");

        return new MemberException(message_text, "RUL-00032",
                                   message_args, source, line, column);
    }

    public InvocationException createArgCountInvocationException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00011");

        return new InvocationException(message_text, "RUL-00011",
                                       message_args, source, line, column);
    }

    public InvocationException createArgTypeInvocationException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00012");

        return new InvocationException(message_text, "RUL-00012",
                                       message_args, source, line, column);
    }

    public ContextException createInConditionContextException(String construct)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = construct;

        String message_text = messages.getString("RUL-00015");

        return new ContextException(message_text, "RUL-00015",
                                    message_args, source, line, column);
    }

    public ContextException createNotInConditionContextException(String construct)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = construct;

        String message_text = messages.getString("RUL-00016");

        return new ContextException(message_text, "RUL-00016",
                                    message_args, source, line, column);
    }

    public ContextException createExprInPatternContextException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00017");

        return new ContextException(message_text, "RUL-00017",
                                    message_args, source, line, column);
    }

    public ContextException createNewInPatternContextException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00018");

        return new ContextException(message_text, "RUL-00018",
                                    message_args, source, line, column);
    }

    public ContextException createCallInPatternContextException()
    {
        Object[] message_args = initMessageArgs(1);

        String message_text = messages.getString("RUL-00019");

        return new ContextException(message_text, "RUL-00019",
                                    message_args, source, line, column);
    }

    public UndefinedException createUndefinedException(String name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = name;

        String message_text = messages.getString("RUL-00020");

        return new UndefinedException(message_text, "RUL-00020",
                                     message_args, source, line, column);
    }

    public VisibilityException createVisibilityException(String name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = name;

        String message_text = messages.getString("RUL-00021");

        return new VisibilityException(message_text, "RUL-00021",
                                      message_args, source, line, column);
    }

    public FactClassException createFactClassException(String class_name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = class_name;

        String message_text = messages.getString("RUL-00022");

        return new FactClassException(message_text, "RUL-00022",
                                      message_args, source, line, column);
    }

    /**
     * Shares code RUL-00023 with createRuntimeFactClassException. This form yields a
     * TypeCheckException and the other an RLRuntimeException; both keep e as the cause.
     */
    public TypeCheckException createTypeCheckFactClassException(FactClassException e)
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00023");

        return new TypeCheckException(message_text, "RUL-00023", message_args,
                                      source, line, column, e);
    }

    public RLRuntimeException createRuntimeFactClassException(FactClassException e)
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00023");

        return new RLRuntimeException(message_text, "RUL-00023", message_args,
                                      source, line, column, e);
    }

    /**
     * Three arguments: the class name goes in slot 5 and the two base names in slots 6 and 7.
     */
    public MultipleInheritanceException createMultipleInheritanceException(String class_name, String base1, String base2)
    {
        Object[] message_args = initMessageArgs(3);

        message_args[5] = class_name;
        message_args[6] = base1;
        message_args[7] = base2;

        String message_text = messages.getString("RUL-00024");

        return new MultipleInheritanceException(message_text, "RUL-00024",
                                                message_args, source, line, column);
    }

    /**
     * Shares code RUL-00025 with createRuntimeMultipleInheritanceException; only the exception
     * type differs, and e is kept as the cause.
     */
    public TypeCheckException createTypeCheckMultipleInheritanceException(MultipleInheritanceException e)
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00025");

        return new TypeCheckException(message_text, "RUL-00025", message_args,
                                      source, line, column, e);
    }

    public RLRuntimeException createRuntimeMultipleInheritanceException(MultipleInheritanceException e)
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00025");

        return new RLRuntimeException(message_text, "RUL-00025", message_args,
                                      source, line, column, e);
    }

    /**
     * Receives neither source nor position, only the text, code, arguments and the wrapped
     * Throwable.
     */
    public JavaException createJavaException(Throwable e)
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00026");

        return new JavaException(message_text, "RUL-00026", message_args, e);
    }

    public MultipleDefinitionException createMultipleDefinitionException(String name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = name;

        String message_text = messages.getString("RUL-00027");

        return new MultipleDefinitionException(message_text, "RUL-00027",
                                               message_args, source, line, column);
    }

    public TypeCheckException createFQNameTypeCheckException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00033");

        return new TypeCheckException(message_text, "RUL-00033",
                                      message_args, source, line, column);
    }

    /**
     * Like every ParseException made here, this one carries line and column but no source; e is
     * kept as the cause.
     */
    public ParseException createXmlNameParseException(String xml_name,
                                                      RLXmlNameException e)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = xml_name;

        String message_text = messages.getString("RUL-00042");

        return new ParseException(message_text, "RUL-00042",
                                  message_args, line, column, e);
    }

    /**
     * expect_one selects RUL-00040 and otherwise RUL-00041. Both messages get the encountered text
     * in slot 5 and the expected text in slot 6.
     */
    public ParseException createParseException(String encountered, String expected, boolean expect_one)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = encountered;
        message_args[6] = expected;

        String message_text;
        String message_id = expect_one ? "RUL-00040" : "RUL-00041";

        message_text = messages.getString(message_id);

        return new ParseException(message_text, message_id,
                                  message_args, line, column);
    }

    public ParseException createHidePropertyParseException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00043");

        return new ParseException(message_text, "RUL-00043",
                                  message_args, line, column);
    }

    public FinalClassException createFinalClassException(String base,
                                                         String derived)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = base;
        message_args[6] = derived;

        String message_text = messages.getString("RUL-00044");

        return new FinalClassException(message_text, "RUL-00044",
                                       message_args, source, line, column);
    }

    public HiddenPropertyException createHiddenPropertyException(String property_name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = property_name;

        String message_text = messages.getString("RUL-00045");

        return new HiddenPropertyException(message_text, "RUL-00045",
                                       message_args, source, line, column);
    }

    public HiddenPropertyException createExposeHiddenPropertyException(String property_name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = property_name;

        String message_text = messages.getString("RUL-00046");

        return new HiddenPropertyException(message_text, "RUL-00046",
                                           message_args, source, line, column);
    }

    public RLIllegalArgumentException createGetPropertyException(Exception e)
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00050");

        return new RLIllegalArgumentException(message_text, "RUL-00050",
                                              message_args,
                                              source, line, column, e);
    }

    public TypeCheckException createDefinePropertyException(String type_name, Exception e)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = type_name;

        String message_text = messages.getString("RUL-00051");

        return new TypeCheckException(message_text, "RUL-00051",
                                      message_args, source, line, column, e);
    }

    public RLNullPointerException createNullPointerException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00052");

        return new RLNullPointerException(message_text, "RUL-00052",
                                          message_args, source, line, column);
    }

    public RLRuntimeException createEmptyStackRuntimeException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00054");

        return new RLRuntimeException(message_text, "RUL-00054",
                                      message_args, source, line, column);
    }

    public RLIllegalArgumentException createRulesetOnStackException(String name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = name;

        String message_text = messages.getString("RUL-00055");

        return new RLIllegalArgumentException(message_text, "RUL-00055",
                                              message_args,
                                              source, line, column);
    }

    public RLIllegalArgumentException createUndefinedRulesetException(String name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = name;

        String message_text = messages.getString("RUL-00056");

        return new RLIllegalArgumentException(message_text, "RUL-00056",
                                              message_args,
                                              source, line, column);
    }

    public RLXPathException createUndefinedPackageException(String prefix)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = prefix;

        String message_text = messages.getString("RUL-00057");

        return new RLXPathException(message_text, "RUL-00057",
                                    message_args,
                                    source, line, column);
    }

    public RLXPathException createSlashXPathException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00061");

        return new RLXPathException(message_text, "RUL-00061",
                                    message_args, source, line, column);
    }

    public RLXPathException createBeginXPathException(String start)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = start;

        String message_text = messages.getString("RUL-00062");

        return new RLXPathException(message_text, "RUL-00062",
                                    message_args, source, line, column);
    }

    public RLXPathException createSyntaxXPathException(String term)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = term;

        String message_text = messages.getString("RUL-00063");

        return new RLXPathException(message_text, "RUL-00063",
                                    message_args, source, line, column);
    }

    public RLXPathException createUndefinedPropertyException(String name,
                                                             RLXmlNameException e)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = name;

        String message_text = messages.getString("RUL-00064");

        return new RLXPathException(message_text, "RUL-00064",
                                    message_args, source, line, column, e);
    }

    public RLXPathException createNonPublicPropertyException(String name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = name;

        String message_text = messages.getString("RUL-00065");

        return new RLXPathException(message_text, "RUL-00065",
                                    message_args, source, line, column);
    }

    public RLXmlNameException createMissingXmlNameException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00067");

        return new RLXmlNameException(message_text, "RUL-00067",
                                      message_args, source, line, column);
    }

    public RLXmlNameException createAttrXmlNameException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00068");

        return new RLXmlNameException(message_text, "RUL-00068",
                                      message_args, source, line, column);
    }

    public RLXmlNameException createSlashXmlNameException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00069");

        return new RLXmlNameException(message_text, "RUL-00069",
                                      message_args, source, line, column);
    }

    public TypeCheckException createNoNestedArraysException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00013");

        return new TypeCheckException(message_text, "RUL-00013",
                                      message_args, source, line, column);
    }

    /**
     * The text is always RUL-00090; the caller's err_txt only fills slot 5.
     */
    public EngineException createEngineException(String err_txt)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = err_txt;

        String message_text = messages.getString("RUL-00090");

        return new EngineException(message_text, "RUL-00090", message_args,
                                   source, line, column);
    }

    /**
     * Same code as the one-argument form, with t kept as the cause.
     */
    public EngineException createEngineException(String err_txt, Throwable t)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = err_txt;

        String message_text = messages.getString("RUL-00090");

        return new EngineException(message_text, "RUL-00090", message_args,
                                   source, line, column, t);
    }

    /**
     * e must not be null. Its message, which may itself be null, goes in slot 5, and e is kept as
     * the cause.
     */
    public RLArithmeticException createArithmeticException(ArithmeticException e)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = e.getMessage();

        String message_text = messages.getString("RUL-00089");

        return new RLArithmeticException(message_text, "RUL-00089",
                                         message_args,
                                         source, line, column, e);
    }

    /**
     * The index is boxed to an Integer so it can sit in the Object array.
     */
    public RLArrayIndexOutOfBoundsException createArrayIndexOutOfBoundsException(int i)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = new Integer(i);

        String message_text = messages.getString("RUL-00070");

        return new RLArrayIndexOutOfBoundsException(message_text, "RUL-00070",
                                                    message_args,
                                                    source, line, column);
    }

    /**
     * Same code RUL-00070 as the form without a cause, with e kept as the cause.
     */
    public RLArrayIndexOutOfBoundsException
    createArrayIndexOutOfBoundsException(int i, ArrayIndexOutOfBoundsException e)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = new Integer(i);

        String message_text = messages.getString("RUL-00070");

        return new RLArrayIndexOutOfBoundsException(message_text, "RUL-00070",
                                                    message_args,
                                                    source, line, column, e);
    }

    public RLNegativeArraySizeException createNegativeArraySizeException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00071");

        return new RLNegativeArraySizeException(message_text, "RUL-00071",
                                                message_args,
                                                source, line, column);
    }

    public RLArrayStoreException createArrayStoreException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00072");

        return new RLArrayStoreException(message_text, "RUL-00072",
                                         message_args,
                                         source, line, column);
    }

    /**
     * Unlike the no-argument form, this uses RUL-00073 and names the class in slot 5 and the array
     * type in slot 6.
     */
    public RLArrayStoreException createArrayStoreException(String class_name,
                                                           String arr_type)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = class_name;
        message_args[6] = arr_type;

        String message_text = messages.getString("RUL-00073");

        return new RLArrayStoreException(message_text, "RUL-00073",
                                         message_args,
                                         source, line, column);
    }

    public RLIllegalArgumentException createNotArrayException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00074");

        return new RLIllegalArgumentException(message_text, "RUL-00074",
                                              message_args,
                                              source, line, column);
    }

    /**
     * Same code RUL-00074 as the no-argument form, with e kept as the cause.
     */
    public RLIllegalArgumentException createNotArrayException(IllegalArgumentException e)
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00074");

        return new RLIllegalArgumentException(message_text, "RUL-00074",
                                              message_args,
                                              source, line, column, e);
    }

    public RLCloneNotSupportedException
    createCloneNotSupportedException(String class_name,
                                    Exception e)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = class_name;

        String message_text = messages.getString("RUL-00080");

        return new RLCloneNotSupportedException(message_text, "RUL-00080",
                                                message_args,
                                                source, line, column,
                                                e);
    }

    public RLClassCastException createClassCastException(String type_name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = type_name;

        String message_text = messages.getString("RUL-00081");

        return new RLClassCastException(message_text, "RUL-00081",
                                        message_args,
                                        source, line, column);
    }

    public RLIllegalArgumentException
    createIllegalArgumentException(String argument, String passed_to)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = argument;
        message_args[6] = passed_to;

        String message_text = messages.getString("RUL-00082");

        return new RLIllegalArgumentException(message_text, "RUL-00082",
                                              message_args,
                                              source, line, column);
    }

    public TypeCheckException
    createRLExtendJavaException(String class_name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = class_name;

        String message_text = messages.getString("RUL-00083");

        return new TypeCheckException(message_text, "RUL-00083",
                                      message_args,
                                      source, line, column);
    }

    public ArrayException
    createSubscriptTargetException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00075");

        return new ArrayException(message_text, "RUL-00075",
                                  message_args,
                                  source, line, column);
    }

    public ArrayException
    createSubscriptTypeException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00076");

        return new ArrayException(message_text, "RUL-00076",
                                  message_args,
                                  source, line, column);
    }

   public ConstructorException
    createConstructorException(String class_name)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = class_name;

        String message_text = messages.getString("RUL-00084");

        return new ConstructorException(message_text, "RUL-00084",
                                        message_args,
                                        source, line, column);
    }

     /**
      * exc must not be null, because its message goes in slot 6 and it is also kept as the cause.
      */
     public TypeCheckException
    createIncludeException(String name, Exception exc)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = name;
        message_args[6] = exc.getMessage();

        String message_text = messages.getString("RUL-00085");

        return new TypeCheckException(message_text, "RUL-00085",
                                      message_args, source, line, column, exc);
    }

    public ContextException createNoReturnInFunctionContextException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00086");

        return new ContextException(message_text, "RUL-00086",
                                    message_args,
                                    source, line, column);
    }

    public ContextException createReturnContextException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00087");

        return new ContextException(message_text, "RUL-00087",
                                    message_args,
                                    source, line, column);
    }

    public ContextException createCatchOrFinallyContextException()
    {
        Object[] message_args = initMessageArgs(0);

        String message_text = messages.getString("RUL-00088");

        return new ContextException(message_text, "RUL-00088",
                                    message_args,
                                    source, line, column);
    }

    public RLXPathException createTestXPathException(String term)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = term;

        String message_text = messages.getString("RUL-00059");

        return new RLXPathException(message_text, "RUL-00059",
                                    message_args, source, line, column);
    }

    public RLXPathException createLiteralXPathException(String term)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = term;

        String message_text = messages.getString("RUL-00060");

        return new RLXPathException(message_text, "RUL-00060",
                                    message_args, source, line, column);
    }

    /**
     * Same code RUL-00060 as the one-argument form, with t kept as the cause.
     */
    public RLXPathException createLiteralXPathException(String term, Throwable t)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = term;

        String message_text = messages.getString("RUL-00060");

        return new RLXPathException(message_text, "RUL-00060",
                                    message_args, source, line, column, t);
    }

    public RLXPathException createTypeXPathException(String exp_type, String act_type)
    {
        Object[] message_args = initMessageArgs(2);

        message_args[5] = exp_type;
        message_args[6] = act_type;

        String message_text = messages.getString("RUL-00058");

        return new RLXPathException(message_text, "RUL-00058",
                                    message_args, source, line, column);
    }

    /**
     * The index is boxed into slot 5 for message RUL-00014.
     */
    public LogicalOutOfBoundsException createLogicalOutOfBoundsException(int i)
    {
        Object[] message_args = initMessageArgs(1);

        message_args[5] = new Integer(i);

        String message_text = messages.getString("RUL-00014");

        return new LogicalOutOfBoundsException(message_text, "RUL-00014",
                                               message_args,
                                               source, line, column);
    }

    /**
     * Create messages parameters. The first five slots are reserved
     * for the arguments common to all messages.
     * @param count number of message-specific arguments
     * @return message parameters
     */
    private Object[] initMessageArgs(int count)
    {
        // The length is Messages.WHERE_ARGS plus count, and every caller writes its own arguments
        // from index 5 upward, so callers rely on WHERE_ARGS being 5. With count 2, indices 5 and
        // 6 are used, and the leading slots stay null here. Count must cover the highest index a
        // caller writes, or the store throws ArrayIndexOutOfBoundsException.
        return new Object [Messages.WHERE_ARGS+count];
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked, so the
     * constructors need no throws clause. Only the message of the original exception is kept, not
     * the exception itself as a cause.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Only locale, source, line and column go into the serialized form.
     */
    private Locale locale;
    /**
     * Derived from locale alone, so it is not serialized; readObject rebuilds it.
     */
    transient private ResourceBundle messages;
    private String source;
    private int line;
    private int column;

    /**
     * Cache for the Messages class, filled on first use by a constructor or by readObject.
     */
    static Class messagesClass;
}
