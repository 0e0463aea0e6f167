/*
 * Registers the rule language's built-in functions and default imports. The constructor keeps the
 * symbol table, the XML factory and the scope, and builds a TypeFactory from the factory.
 * initialize adds three packages to the scope's imports and enters each built-in function into the
 * symbol table under the "main" ruleset. Each built-in is declared as a name, a return type and
 * one parameter-type row per overload, and function turns every row into a FunctionType grouped
 * under one FunctionSymbol.
 */
package oracle.rules.rl.analyze;

import java.util.List;

import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.TypeType;

public class BuiltIn {

    /**
     * Symbol table that function adds every built-in FunctionSymbol to, keyed by ruleset "main"
     * and the function name.
     */
    Symbols symbols;
    RLFactory factory;
    Scope scope;

    /**
     * Built from factory in the constructor; it supplies every TypeType used by functions and the
     * qualified package names used by imports.
     */
    TypeFactory tfac;

    BuiltIn(Symbols symbols, RLFactory factory, Scope scope) {
        this.symbols = symbols;
        this.factory = factory;
        this.scope = scope;
        this.tfac = new TypeFactory(factory);
    }

    /**
     * The symbols and scope hold no built-ins until this runs once after construction.
     */
    void initialize() throws TypeCheckException {
        imports();
        functions();
        types();
    }

    private void functions() throws TypeCheckException {
        final int NUM_OVERLOADS = 8;
        // One row per overload, each with a single parameter; row i becomes overload i, so println
        // gets eight overloads named main.println.0 through main.println.7.
        TypeType[][] prms = new TypeType[NUM_OVERLOADS][1];

        TypeType VOID = tfac.voidType();

        prms[0][0] = tfac.charType();
        prms[1][0] = tfac.charArrayType();
        prms[2][0] = tfac.intType();
        prms[3][0] = tfac.longType();
        prms[4][0] = tfac.floatType();
        prms[5][0] = tfac.doubleType();
        prms[6][0] = tfac.booleanType();
        prms[7][0] = tfac.objectType();
        function("println", VOID, prms);

        // Rows of different lengths: step gets overload 0 taking (int) and overload 1 taking (int,
        // String), both returning int, with the same INT object in both first slots.
        prms = new TypeType[2][];
        prms[0] = new TypeType[1];
        prms[1] = new TypeType[2];
        TypeType INT = tfac.intType();
        prms[1][0] = prms[0][0] = INT;
        prms[1][1] = tfac.stringType();
        function("step", INT, prms);

        prms = new TypeType[2][];
        prms[0] = new TypeType[0];
        // Row 0 is empty, so run and runUntilHalt each get a no-argument overload 0 and a (String)
        // overload 1.
        prms[1] = new TypeType[1]; prms[1][0] = tfac.stringType();
        function("run", INT, prms);
        function("runUntilHalt", INT, prms);
        prms = new TypeType[][] { prms[0] };  // the functions below have no String overload
        TypeType STRING = tfac.stringType();
        function("popRuleset", STRING, prms);
        function("getStrategy", STRING, prms);
        VOID = tfac.voidType();
        function("halt", VOID, prms);
        function("reset", VOID, prms);
        function("clearRulesetStack", VOID, prms);
        function("getRuleSession", tfac.objectType("oracle.rules.rl.RuleSession"), prms);
        function("getRulesetStack", tfac.stringArrayType(), prms);
        VOID = tfac.voidType();
        function("watchRules", VOID, prms);
        function("watchActivations", VOID, prms);
        function("watchFacts", VOID, prms);
        function("watchFocus", VOID, prms);
        function("watchCompilations", VOID, prms);
        function("watchAll", VOID, prms);
        function("clearWatchRules", VOID, prms);
        function("clearWatchActivations", VOID, prms);
        function("clearWatchFacts", VOID, prms);
        function("clearWatchFocus", VOID, prms);
        function("clearWatchCompilations", VOID, prms);
        function("clearWatchAll", VOID, prms);
        function("showFacts", VOID, prms);
        function("showActivations", VOID, prms);

        // From here a single row is reused; function copies each element into its own
        // ParameterType, so replacing prms[0][0] before the next call leaves the functions already
        // registered unchanged.
        prms = new TypeType[1][1];
        prms[0][0] = tfac.stringType();
        function("clearRule", VOID, prms);
        function("pushRuleset", VOID, prms);
        function("setStrategy", VOID, prms);

        VOID = tfac.voidType();
        prms[0][0] = tfac.stringArrayType();
        function("setRulesetStack", VOID, prms);
        prms[0][0] = tfac.objectType();
        function("assert", VOID, prms);
        function("retract", VOID, prms);
        prms[0][0] = tfac.objectType();
        function("id", tfac.intType(), prms);
        prms[0][0] = tfac.intType();
        function("object", tfac.objectType(), prms);

        // assertXPath has one overload whose parameters are p0 String, p1 Object and p2 String.
        prms = new TypeType[1][3];
        prms[0][0] = tfac.stringType();
        prms[0][1] = tfac.objectType();
        prms[0][2] = tfac.stringType();
        function("assertXPath", tfac.voidType(), prms);
    }

    /**
     * Builds one FunctionType per row of paramTypes, all sharing returnType, each with the
     * qualified name main, name, row index and parameters named p0, p1 and so on; a null row gives
     * an overload with no parameters. The first row creates the FunctionSymbol and later rows are
     * added to it, so every caller here passes at least one row.
     */
    private void function(String name, TypeType returnType, TypeType[][] paramTypes) throws TypeCheckException {
        FunctionSymbol functionSymbol = null;
        for (int i = 0; i < paramTypes.length; i++) {
            FunctionType functionType = factory.createFunctionType();
            QName qname = factory.createQName();
            List qnameName = qname.getName();
            qnameName.add("main");
            qnameName.add(name);
            qnameName.add(String.valueOf(i));
            functionType.setReturns(returnType);
            functionType.setQname(qname);
            if (paramTypes[i] != null) {
                for (int j = 0; j < paramTypes[i].length; j++) {
                    ParameterType parameterType = factory.createParameterType();
                    parameterType.setName("p" + j);
                    parameterType.setType(paramTypes[i][j]);
                    functionType.getParameter().add(parameterType);
                }
            }
            if (i == 0) {
                functionSymbol = new FunctionSymbol("main", name, functionType);
            }
            else {
                functionSymbol.addFunction(functionType);
            }
        }
        symbols.addFunction("main", name, functionSymbol);
    }

    private void types() throws TypeCheckException {
    }

    /**
     * Each package name is parsed into a qualified name by tfac before being added as an import of
     * the scope.
     */
    void imports() throws TypeCheckException {
        scope.addImportedPackage(tfac.parseQname("java.lang"));
        scope.addImportedPackage(tfac.parseQname("oracle.rules.rl"));
        scope.addImportedPackage(tfac.parseQname("oracle.rules.rl.exceptions"));
    }

}
