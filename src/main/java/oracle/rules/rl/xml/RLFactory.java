/*
 * Creates empty instances of the rule-language node classes in this package, one no-argument
 * method per class, and reaches nested classes through their outer class names. Each call returns
 * a fresh object with default fields and empty lists. The factory holds no fields, so any instance
 * gives the same results and the calls can come in any order. Callers then fill each result
 * through its setters and its live list getters.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

public class RLFactory implements RLFactoryIf,Serializable
{
  public Action createAction()
  {return new Action();}

  public ActionType createActionType()
  {return new ActionType();}

  public ForUpdateType createForUpdateType()
  {return new ForUpdateType();}

  public  ExprType createExprType()
  {return new ExprType();}

  public  ExprType.CastType createExprTypeCastType()
  {return new ExprType.CastType();}

  public  IfType createIfType()
  {return new IfType();}

  public  ExprBlockType createExprBlockType()
  {return new ExprBlockType();}

  public  ForType createForType()
  {return new ForType();}

  public  OptValue createOptValue()
  {return new OptValue();}

  public  TryType createTryType()
  {return new TryType();}

  public  TryType.CatchType createTryTypeCatchType()
  {return new TryType.CatchType();}

  public  IncrDecrType createIncrDecrType()
  {return new IncrDecrType();}

  public  AssignType createAssignType()
  {return new AssignType();}

  public  PrimaryExprType createPrimaryExprType()
  {return new PrimaryExprType();}

  /**
   * The three suffix creators build the parts of a PrimaryExprType suffix; a SuffixType keeps its
   * member and subscript as separate fields that the caller sets after creating them here.
   */
  public  PrimaryExprType.SuffixType createPrimaryExprTypeSuffixType()
  {return new PrimaryExprType.SuffixType();}

  public  PrimaryExprType.SuffixType.SubscriptType createPrimaryExprTypeSuffixTypeSubscriptType()
  {return new PrimaryExprType.SuffixType.SubscriptType();}

  public  PrimaryExprType.SuffixType.MemberType createPrimaryExprTypeSuffixTypeMemberType()
  {return new PrimaryExprType.SuffixType.MemberType();}

  public  TypeType createTypeType()
  {return new TypeType();}

  public  BinPlusOp createBinPlusOp()
  {return new BinPlusOp();}

  public  BinaryOp createBinaryOp()
  {return new BinaryOp();}

  public  CompareType createCompareType()
  {return new CompareType();}

  public  UnaryOp createUnaryOp()
  {return new UnaryOp();}

  public  TernaryOp createTernaryOp()
  {return new TernaryOp();}

  public  InstanceOfType createInstanceOfType()
  {return new InstanceOfType();}

  public  PatternType createPatternType()
  {return new PatternType();}

  /**
   * PatternType.AttributeType is a separate class from ClassDefType.AttributeType and
   * NewType.AttributesType despite the similar names, so pick the creator that matches the owning
   * node.
   */
  public  PatternType.AttributeType createPatternTypeAttributeType()
  {return new PatternType.AttributeType();}

  public  ActionBlockType createActionBlockType()
  {return new ActionBlockType();}

  /**
   * ActionBlockType.VariableDcl is a nested class distinct from the top-level VariableDcl returned
   * by createVariableDcl.
   */
  public  ActionBlockType.VariableDcl createActionBlockTypeVariableDcl()
  {return new ActionBlockType.VariableDcl();}

  /**
   * VariableDclType carries a name, type, initializer and position directly, while
   * createVariableDcl returns a GlobalDclType subclass that is unrelated to it.
   */
  public  VariableDclType createVariableDclType()
  {return new VariableDclType();}

  public  LiteralType createLiteralType()
  {return new LiteralType();}

  public  LiteralType.LongType createLiteralTypeLongType()
  {return new LiteralType.LongType();}

  public  LiteralType.IntType createLiteralTypeIntType()
  {return new LiteralType.IntType();}

  public  LiteralType.DoubleType createLiteralTypeDoubleType()
  {return new LiteralType.DoubleType();}

  public  LiteralType.BooleanType createLiteralTypeBooleanType()
  {return new LiteralType.BooleanType();}

  public  NewType createNewType()
  {return new NewType();}

  public  NewType.AttributesType createNewTypeAttributesType()
  {return new NewType.AttributesType();}

  public  NewType.AttributesType.AttributeValueType createNewTypeAttributesTypeAttributeValueType()
  {return new NewType.AttributesType.AttributeValueType();}

  public  NewType.ArrayType createNewTypeArrayType()
  {return new NewType.ArrayType();}

  public  QName createQName()
  {return new QName();}

  public  ClassNameType createClassNameType()
  {return new ClassNameType();}

  public  Arguments createArguments()
  {return new Arguments();}

  public  Block createBlock()
  {return new Block();}

  public  ClassDef createClassDef()
  {return new ClassDef();}

  public  ClassDefType createClassDefType()
  {return new ClassDefType();}

  public  ClassDefType.AttributeType createClassDefTypeAttributeType()
  {return new ClassDefType.AttributeType();}

  public  DefinitionType createDefinitionType()
  {return new DefinitionType();}

   public DocumentableType createDocumentableType()
  {return new DocumentableType();}

  public  DocumentableType.DocumentationType createDocumentableTypeDocumentationType()
  {return new DocumentableType.DocumentationType();}

  public  DocumentableType.DocumentationType.Comment createDocumentableTypeDocumentationTypeComment()
  {return new DocumentableType.DocumentationType.Comment();}

  public  FactClassType createFactClassType()
  {return new FactClassType();}

  public  NameListType createNameListType()
  {return new NameListType();}

  public  Function createFunction()
  {return new Function();}

  public  FunctionType createFunctionType()
  {return new FunctionType();}

  public  GlobalDclType createGlobalDclType()
  {return new GlobalDclType();}

  public  Import createImport()
  {return new Import();}

  public  ImportType createImportType()
  {return new ImportType();}

  public  Include createInclude()
  {return new Include();}

  public  IncludeType createIncludeType()
  {return new IncludeType();}

  public  RulesetType createRulesetType()
  {return new RulesetType();}

  /**
   * RulesetType.FactClass extends FactClassType and adds nothing, so it holds the same data as the
   * instance from createFactClassType.
   */
  public  RulesetType.FactClass createRulesetTypeFactClass()
  {return new RulesetType.FactClass();}

  /**
   * createRule returns a Rule, which extends RuleType without adding members, so either object can
   * go wherever a RuleType is expected.
   */
  public  RuleType createRuleType()
  {return new RuleType();}

  /**
   * Ruleset relates to RulesetType the same way: it is a subclass with no added members.
   */
  public  Ruleset createRuleset()
  {return new Ruleset();}

  public  VarType createVarType()
  {return new VarType();}

  public  Rule createRule()
  {return new Rule();}

  public  ParameterType createParameterType()
  {return new ParameterType();}

  /**
   * The VariableDcl returned here extends GlobalDclType, not VariableDclType.
   */
  public  VariableDcl createVariableDcl()
  {return new VariableDcl();}
}
