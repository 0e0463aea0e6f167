/*
 * Adds scope-dependent checks on top of the type factory: whether two descriptors may be compared,
 * whether one may be assigned from the other, and conversion between descriptors and Java classes.
 * isAssignableFrom first requires isComparableTo, then settles null, Object targets and array
 * mismatches. Next it strips the array flag and either walks the class chain through the scope or
 * applies a widening table over normalized primitive names. java2rl maps a Java class with at most
 * one array level to a descriptor, and rl2java maps back to a Class or to the class symbol's RL
 * class. The scope supplies the factory, class lookup, ruleset visibility and the locale for
 * exception messages.
 */
package oracle.rules.rl.analyze;

import java.lang.reflect.Array;
import java.util.List;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.MemberException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.ClassNameType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.TypeType;

public final class TypeHelper
	extends TypeFactory
{
	/**
	 * The scope must already have a rule session, since its locale is read here to build xf. Class
	 * lookups in isAssignableFrom report errors through xf.
	 */
	public TypeHelper(Scope scope)
	{
		super(scope.getFactory());
		
		this.scope = scope;
		xf = new ExceptionFactory(this.scope.getRuleSession().getLocale());
	}

	/**
	 * Null and an empty List count as unset. Any other object, including other empty collections,
	 * counts as set.
	 */
	static boolean isSet( Object o )
	{
		if (o == null)
			return false;
		
		if (   (o instanceof List) && ((List)o).isEmpty())
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * The xf parameter, not the field, creates the error. A missing attribute gives null, and a
	 * public one is always returned. A non-public one is returned only when the scope holds the
	 * class's ruleset; otherwise the error names "ruleset.name" and the key.
	 */
	ClassDefType.AttributeType attributeType(
		ClassSymbol cs,
		String key,
		ExceptionFactory xf
	)throws MemberException
	{
		ClassDefType.AttributeType result =
			(ClassDefType.AttributeType)cs.getProperties().get(key);
		
		if (result == null)
			return null;
		
		
		if (result.isPublic())
			return result;
		
		if (scope.hasRuleset(cs.getRuleset()))
			return result;
		else
			throw xf.createPublicMemberException(cs.getRuleset() + "." + cs.getName(),key);
		
	}
	
	/**
	 * The checks run in order and the first that applies decides. Example: int against double
	 * passes as both numeric; int[] against double[] fails because inside arrays only identical
	 * element names match; boolean against resultset passes.
	 */
	public boolean isComparableTo(TypeType target, TypeType source) 
	{
		// void is not comparable to anything
		//
		if (isVoid(target) || isVoid(source))
		{
			return false;
		}

		// null is comparable with anything but numbers or booleans
		//
		if (isNull(source))
		{
			return !isBoolean(target) && !isNumeric(target);
		}

		// apply same logic in reverse
		//
		if (isNull(target))
		{
			return !isBoolean(source) && !isNumeric(source);
		}

		// if null is not involved, and one is while the other isnt, the only common ancestor is object		
		//
		if (target.isArray() != source.isArray())
		{
			return equals(target, objectType()) || equals(source, objectType());
		}

		// now that if we are comparing two arrays, to check their base - otherwise we are comparing two primitives
		//
		boolean array = target.isArray();
		if (array)
		{
			target = arrayBaseType(target);
			source = arrayBaseType(source);
		}

		// null is comparable with everything
		//
		if (isNull(source))
		{
			return true;
		}

		String targetPrim = target.getPrimitive();
		String sourcePrim = source.getPrimitive();
		// Two class types are always comparable here. The class hierarchy is checked only in
		// isAssignableFrom.
		if ((targetPrim == null) || (sourcePrim == null))
		{
			ClassNameType ct1 = target.getClassName();
			ClassNameType ct2 = source.getClassName();

			return (ct1 != null) && (ct2 != null);
		}
		else
		{
			targetPrim = targetPrim.intern();
			sourcePrim = sourcePrim.intern();

			return (targetPrim == sourcePrim) ||
				(
					!array && 
					(
						(isNumeric(target) && isNumeric(source)) ||
						(
							(targetPrim == "boolean") && (sourcePrim == "resultset")
						) ||
						(
							(sourcePrim == "boolean") && (targetPrim == "resultset")
						)
					)
				);
		}
	}
	
	/**
	 * A TypeCheckException from a class lookup counts as not assignable.
	 */
	public boolean isAssignableFrom(TypeType target, TypeType source) 
	{
		try
		{
			if (!isComparableTo(target, source))
			{
				return false;
			}

			// if we assign null to anything, it's legal - IF the target isnt void, but we handled that in compatible
			//
			if (isNull(source))
			{
				return true;
			}

			// anything but booleans or numerics may be assigned to an object
			//
			if (equals(target, objectType()) && !isBoolean(source) && !isNumeric(source))
			{
				return true;
			}

			// if the arrays aren't equal, then no dice
			//
			if ((target.isArray() != source.isArray()) && !equals(target, objectType()))
			{
				return false;
			}

			// if we are comparing two arrays, to check their base - otherwise we are comparing two primitives
			//
			boolean array = target.isArray();
			if (array)
			{
				target = arrayBaseType(target);
				source = arrayBaseType(source);
			}

			// at this point, we're comparing two non array entities
			//
			if (isNull(source))
			{
				return true;
			}

			String targetPrim = target.getPrimitive();
			String sourcePrim = source.getPrimitive();
			if ((targetPrim == null) || (sourcePrim == null))
			{
				ClassNameType ct1 = target.getClassName();
				ClassNameType ct2 = source.getClassName();
				return isAssignableFrom(ct1, ct2);
			}
			else
			{
				targetPrim = targetPrim.intern();

				sourcePrim = sourcePrim.intern();

				// The char-tagged ranges collapse to the plain non-negative ranges and unsigned
				// short to char, so one table row covers both spellings. Example: a short target
				// with a "char non-negative byte" source becomes non-negative byte and passes the
				// short row.
				if (targetPrim == "char non-negative short")
				{
					targetPrim = "non-negative short";
				}
				else if (targetPrim == "char non-negative byte")
				{
					targetPrim = "non-negative byte";
				}
				else if (targetPrim == "unsigned short")
				{
					targetPrim = "char";
				}

				if (sourcePrim == "char non-negative short")
				{
					sourcePrim = "non-negative short";
				}
				else if (sourcePrim == "char non-negative byte")
				{
					sourcePrim = "non-negative byte";
				}
				else if (sourcePrim == "unsigned short")
				{
					sourcePrim = "char";
				}

				// The widening table, consulted only for non-arrays. long accepts int but int
				// rejects long; byte accepts only non-negative byte; char rejects byte and short,
				// which may be negative; resultset accepts boolean but not the reverse. Inside
				// arrays only identical names pass, so int[] rejects short[].
				return (targetPrim == sourcePrim) ||
					(
						!array && 
							(
							(
								(targetPrim == "double") &&
								(
									(sourcePrim == "int") ||
									(sourcePrim == "float") ||
									(sourcePrim == "short") ||
									(sourcePrim == "long") ||
									(sourcePrim == "char") ||
									(sourcePrim == "byte") ||
									(sourcePrim == "non-negative byte") ||
									(sourcePrim == "non-negative short")
								)
							) ||
							(
								(targetPrim == "float") &&
								(
									(sourcePrim == "int") ||
									(sourcePrim == "short") ||
									(sourcePrim == "long") ||
									(sourcePrim == "char") ||
									(sourcePrim == "byte") ||
									(sourcePrim == "non-negative byte") ||
									(sourcePrim == "non-negative short")
								)
							) ||
							(
								(targetPrim == "long") &&
									(
									(sourcePrim == "int") ||
									(sourcePrim == "short") ||
									(sourcePrim == "char") ||
									(sourcePrim == "byte") ||
									(sourcePrim == "non-negative byte") ||
									(sourcePrim == "non-negative short")
									)
							) ||
							(
								(targetPrim == "int") &&
									(
									(sourcePrim == "short") ||
									(sourcePrim == "char") ||
									(sourcePrim == "byte") ||
									(sourcePrim == "non-negative byte") ||
									(sourcePrim == "non-negative short")
									)
							) ||
							(
								(targetPrim == "short") &&
									(
									(sourcePrim == "byte") ||
									(sourcePrim == "non-negative byte") ||
									(sourcePrim == "non-negative short")
									)
							) ||
							(
								(targetPrim == "char") &&
									(
									(sourcePrim == "non-negative byte") ||
									(sourcePrim == "non-negative short")
									)
							) ||
							(
								(targetPrim == "non-negative short") &&
									(
									(sourcePrim == "non-negative byte")
									)
							) ||
							(
								(targetPrim == "byte") &&
									(
									(sourcePrim == "non-negative byte")
									)
							) ||
							(
								(targetPrim == "resultset") &&
									(
									(sourcePrim == "boolean")
									)
							)
							)
					);

			}
		}
		catch (TypeCheckException tcx)
		{
			return false;
		}
	}

	/**
	 * The target is looked up once. The source climbs its extends chain, and a rule class without
	 * a superclass climbs to the RL object type. Once the source is a Java class, the answer comes
	 * from Java's Class.isAssignableFrom if the target is also Java, and is false otherwise.
	 * Matches are by symbol identity.
	 */
	private boolean isAssignableFrom(ClassNameType target, ClassNameType source) throws TypeCheckException 
	{
		ClassSymbol targetClass = scope.getClass(target,false, xf);

		// walk up the source's superclass chain until a match or a java class is reached
		while (true)
		{
			ClassSymbol sourceClass = scope.getClass(source,false, xf);

			if (targetClass == sourceClass)
				return true;

			if (!source.isJava())
			{
				ClassDefType sourceDef = sourceClass.getClassDef();
				ClassNameType next = sourceDef.getExtends();
				if (next != null)
					source = next;
				else
				{
					source = rlObjectType().getClassName();
				}
			}
			else
			{
				if (target.isJava())
				{

					return ClassSymbolHelper.getClassType(targetClass).javaClass().isAssignableFrom(
						ClassSymbolHelper.getClassType(sourceClass).javaClass());
				}
				else
					return false;

			}
		}

	}

	/**
	 * Class names starting with "[[" are nested arrays and are refused. A one-level array is
	 * mapped through its component type and then copied with the flag set, so int[] becomes a
	 * flagged copy of intType(). Primitives map to the plain names, never the range-tagged ones.
	 */
	TypeType java2rl( Class clazz,ExceptionFactory xf )
		throws TypeCheckException
	{
		TypeType result = create();
		
		String className = clazz.getName();
		if (className.startsWith("[["))
			throw xf.createNoNestedArraysException();
		
		Class nextClass = clazz.getComponentType();

		if (nextClass != null)
		{
			clazz = nextClass;
			className = clazz.getName();
		}
		
		if (clazz.isPrimitive())
		{
			if ( clazz == boolean.class )
				result = booleanType();
			else if ( clazz == long.class )
				result = longType();
			else if ( clazz == int.class )
				result = intType();
			else if ( clazz == short.class )
				result = shortType();
			else if ( clazz == byte.class )
				result = byteType();
			else if ( clazz == char.class )
				result = charType();
			else if ( clazz == double.class )
				result = doubleType();
			else if ( clazz == float.class )
				result = floatType();
			else if ( clazz == void.class )
				result = voidType();
		}
		else
		{
			QName qname = parseQname(className);
			
			ClassSymbol cs = scope.getClass(qname,false,xf);

			result = classRef( cs );
		}
		
		// The copy keeps the cached scalar from becoming an array.
		if ((result != null) && (nextClass != null))
		{
			result = copy(result);
			result.setArray(true);
		}
		
		return result;
	}
	
	TypeType[] java2rl( Class[] classes,ExceptionFactory xf)
		throws TypeCheckException
	{
		TypeType[] result = new TypeType[ classes.length ];

		for (int i = 0; i < classes.length; i++)
		{
			result[i] = java2rl(classes[i],xf);
		}

		return result;
	}

	/**
	 * The order of the tests matters. "char" prefixes are checked before the "short" and "byte"
	 * suffixes, so "char non-negative short" maps to char.class while "non-negative short" maps to
	 * short.class. Null and resultset match no branch and leave the result null.
	 */
	Object rl2java( TypeType t, ExceptionFactory xf )
		throws TypeCheckException
	{
		Object result = null;

		ClassNameType classNameType = t.getClassName();
		if (classNameType == null)
		{
			String prim = t.getPrimitive().intern();

			if (prim == "boolean")
			{
				result = boolean.class;
			}
			else if (prim.startsWith("char") || (prim == "unsigned short"))
			{
				result = char.class;
			}
			else if (prim == "long")
			{
				result = long.class;
			}
			else if (prim == "int")
			{
				result = int.class;
			}
			else if (prim.endsWith("short"))
			{
				result = short.class;
			}
			else if (prim.endsWith("byte"))
			{
				result = byte.class;
			}
			else if (prim == "double")
			{
				result = double.class;
			}
			else if (prim == "float")
			{
				result = float.class;
			}
			else if (prim == "void")
			{
				result = void.class;
			}
		}
		else
		{
			ClassSymbol cs = scope.getClass(classNameType,false,xf);

			// An RL class on the symbol takes precedence over the Java class stored under
			// "ClassType".
			if ((cs.getRLClass() != null))
			{
				result = cs.getRLClass();
			}
			else
			{
				ClassType classType = (ClassType)cs.getRelated().get("ClassType");
				result = classType.javaClass();
			}

		}

		if (t.isArray())
		{
			if (result instanceof Class)
			{
				// A zero-length instance is the simplest way to get an array class, e.g. int.class
				// gives int[].class.
				result = Array.newInstance((Class)result,0).getClass();
			}
			else
			{
				result = ((ClassSymbolHelper.RLClassHelper)result).makeArray();
			}
		}
		
		return result;
	}

	/**
	 * Source of class lookups and of the ruleset visibility used by attributeType.
	 */
	private Scope scope;
	private ExceptionFactory xf;
}
