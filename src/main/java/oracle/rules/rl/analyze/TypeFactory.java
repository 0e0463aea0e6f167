/*
 * Builds, caches and classifies TypeType descriptors through the given RLFactory. A primitive type
 * is a descriptor holding a name string such as "int" or "non-negative byte", an object type holds
 * a Java-flagged ClassNameType whose parts come from a dotted name, and an array is either kind
 * with its array flag set. Each no-argument accessor builds its descriptor on first call and keeps
 * it in a field, so later calls on the same instance return the identical object. Array accessors
 * copy the cached element descriptor before setting the flag, so the cached scalar never turns
 * into an array. The static predicates intern primitive names and compare them by reference
 * against literals, and they reject arrays.
 */
package oracle.rules.rl.analyze;

import java.io.Serializable;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.xml.ClassNameType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.TypeType;

public class TypeFactory
implements Serializable
{
	/**
	 * Every descriptor this instance hands out comes from this factory.
	 */
	public TypeFactory( RLFactory factory )
	{
		this.factory = factory;
	}
	
	TypeType create()
	{
		return factory.createTypeType();
	}

	RLFactory factory;
	
	/**
	 * Lazily built scalar descriptors; null means the matching accessor has not run yet, and once
	 * set a field is never cleared.
	 */
	private TypeType
		BOOLEAN_TYPE = null,
		DOUBLE_TYPE = null,
		FLOAT_TYPE = null,
		LONG_TYPE = null,
		INT_TYPE = null,
		SHORT_TYPE = null,
		BYTE_TYPE = null,
		CHAR_TYPE = null,
		UNSIGNED_SHORT_TYPE = null,
		NON_NEGATIVE_BYTE_TYPE = null,
		NON_NEGATIVE_SHORT_TYPE = null,
		CHAR_NON_NEGATIVE_BYTE_TYPE = null,
		CHAR_NON_NEGATIVE_SHORT_TYPE = null,
		NULL_TYPE = null,
		VOID_TYPE = null,
		STRING_TYPE = null,
		OBJECT_TYPE = null,
		RL_OBJECT_TYPE = null;

	/**
	 * Lazily built array descriptors, each a flagged copy of the matching scalar cache.
	 */
	private TypeType
		STRING_ARRAY_TYPE = null,
		BOOLEAN_ARRAY_TYPE = null,
		DOUBLE_ARRAY_TYPE = null,
		FLOAT_ARRAY_TYPE = null,
		LONG_ARRAY_TYPE = null,
		INT_ARRAY_TYPE = null,
		SHORT_ARRAY_TYPE = null,
		BYTE_ARRAY_TYPE = null,
		CHAR_ARRAY_TYPE = null,
		OBJECT_ARRAY_TYPE = null;

	public TypeType booleanType()
	{
		if ( BOOLEAN_TYPE == null )
			BOOLEAN_TYPE = primitiveType( "boolean" );
		
		return BOOLEAN_TYPE;
	}

	public TypeType doubleType()
	{
		if ( DOUBLE_TYPE == null )
			DOUBLE_TYPE = primitiveType( "double" );
			
		return DOUBLE_TYPE;
	}

	public TypeType floatType()
	{
		if ( FLOAT_TYPE == null )
			FLOAT_TYPE = primitiveType( "float" );
			
		return FLOAT_TYPE;
	}

	public TypeType longType()
	{
		if ( LONG_TYPE == null )
			LONG_TYPE = primitiveType( "long" );
		
		return LONG_TYPE;
	}

	public TypeType intType()
	{
		if ( INT_TYPE == null )
			INT_TYPE = primitiveType( "int" );

		return INT_TYPE;
	}

	/**
	 * Picks the narrowest range-tagged type for a literal, testing ranges in order so the first
	 * match wins: 0..127 gives non-negative byte, -128..-1 byte, 128..32767 non-negative short,
	 * -32768..-129 short, 32768..65535 unsigned short, anything else int. For example, 200 fails
	 * both byte tests and lands in non-negative short, -200 gives short, 40000 gives unsigned
	 * short and 70000 gives int.
	 */
	public TypeType intType( int i )
	{
		if ( (i >= 0) && (i <= Byte.MAX_VALUE) )
		{
			return nonNegativeByteType();
		}
		else if ( (i >= Byte.MIN_VALUE) && (i <= Byte.MAX_VALUE) )
		{
			return byteType();
		}
		else if ( (i >= 0) && (i <= Short.MAX_VALUE) )
		{
			return nonNegativeShortType();
		}
		else if ( (i >= Short.MIN_VALUE) && (i <= Short.MAX_VALUE) )
		{
			return shortType();
		}
		else if ( (i >= 0) && (i <= Character.MAX_VALUE) )
		{
			return unsignedShortType();
		}
		else
			return intType();
	}

	/**
	 * Char literals get their own tagged names so later checks can still see they were chars:
	 * 0..127 gives char non-negative byte, 128..32767 char non-negative short, and every other
	 * value, negatives included, plain char. For example, 65 gives char non-negative byte and
	 * 40000 gives char.
	 */
	public TypeType charType(int i)
	{
		if ( (i >= 0) && (i <= Byte.MAX_VALUE) )
		{
			return charNonNegativeByteType();
		}
		else if ( (i >= 0) && (i <= Short.MAX_VALUE) )
		{
			return charNonNegativeShortType();
		}
		else
		{
			return charType();
		}
	}

	public TypeType shortType()
	{
		if ( SHORT_TYPE == null )
			SHORT_TYPE = primitiveType( "short" );
			
		return SHORT_TYPE;
	}

	public TypeType unsignedShortType()
	{
		if ( UNSIGNED_SHORT_TYPE == null )
			UNSIGNED_SHORT_TYPE = primitiveType( "unsigned short" );
			
		return UNSIGNED_SHORT_TYPE;
	}

	public TypeType byteType()
	{
		if ( BYTE_TYPE == null )
			BYTE_TYPE = primitiveType( "byte" );
			
		return BYTE_TYPE;
	}

	public TypeType nonNegativeByteType()
	{
		if ( NON_NEGATIVE_BYTE_TYPE == null )
			NON_NEGATIVE_BYTE_TYPE = primitiveType( "non-negative byte" );
			
		return NON_NEGATIVE_BYTE_TYPE;
	}

	public TypeType nonNegativeShortType()
	{
		if ( NON_NEGATIVE_SHORT_TYPE == null )
			NON_NEGATIVE_SHORT_TYPE = primitiveType( "non-negative short" );
			
		return NON_NEGATIVE_SHORT_TYPE;
	}

	public TypeType charNonNegativeByteType()
	{
		if ( CHAR_NON_NEGATIVE_BYTE_TYPE == null )
			CHAR_NON_NEGATIVE_BYTE_TYPE = primitiveType( "char non-negative byte" );
			
		return CHAR_NON_NEGATIVE_BYTE_TYPE;
	}

	public TypeType charNonNegativeShortType()
	{
		if ( CHAR_NON_NEGATIVE_SHORT_TYPE == null )
			CHAR_NON_NEGATIVE_SHORT_TYPE = primitiveType( "char non-negative short" );
			
		return CHAR_NON_NEGATIVE_SHORT_TYPE;
	}

	public TypeType charType()
	{
		if ( CHAR_TYPE == null )
			CHAR_TYPE = primitiveType( "char" );
			
		return CHAR_TYPE;
	}

	/**
	 * Null is modeled as a primitive name, so isNull and the comparability checks recognize it
	 * through isA like any other primitive.
	 */
	public TypeType nullType()
	{
		if ( NULL_TYPE == null )
			NULL_TYPE = primitiveType( "null" );
			
		return NULL_TYPE;
	}

	public TypeType voidType()
	{
		if ( VOID_TYPE == null )
			VOID_TYPE = primitiveType( "void" );
			
		return VOID_TYPE;
	}

	/**
	 * Unlike objectType(String), which builds a fresh descriptor on every call, this result is
	 * cached.
	 */
	public TypeType stringType()
	{
		if ( STRING_TYPE == null )
			STRING_TYPE = objectType( "java.lang.String" );
			
		return STRING_TYPE;		
	}

	public TypeType objectType()
	{
		if ( OBJECT_TYPE == null )
			OBJECT_TYPE = objectType( "java.lang.Object" );
			
		return OBJECT_TYPE;		
	}

	public TypeType rlObjectType()
	{
		if ( RL_OBJECT_TYPE == null )
			RL_OBJECT_TYPE = objectType( "oracle.rules.rl.RLObject" );
			
		return RL_OBJECT_TYPE;		
	}

	/**
	 * Never cached, so every call returns a new descriptor that the caller may change. The name is
	 * split by parseQname, so "java.lang.String" becomes the parts "java", "lang", "String". The
	 * class is always flagged as Java.
	 */
	public TypeType objectType(String qname)
	{
		TypeType result = factory.createTypeType();
		
		result.setArray(false);
		
		ClassNameType className = factory.createClassNameType();
		
		className.setJava(true);
		
		className.getName().addAll(parseQname(qname).getName());
		
		result.setClassName(className);
		
		return result;
	}

	public TypeType longArrayType()
	{
		if ( LONG_ARRAY_TYPE == null )
		{
			// The copy is required because setting the flag on the cached longType() itself would
			// make every later long descriptor an array.
			LONG_ARRAY_TYPE = copy( longType() );
			LONG_ARRAY_TYPE.setArray( true );
		}
		
		return LONG_ARRAY_TYPE;		
	}

	public TypeType intArrayType()
	{
		if ( INT_ARRAY_TYPE == null )
		{
			INT_ARRAY_TYPE = copy( intType() );
			INT_ARRAY_TYPE.setArray( true );
		}
		
		return INT_ARRAY_TYPE;		
	}

	public TypeType charArrayType()
	{
		if ( CHAR_ARRAY_TYPE == null )
		{
			CHAR_ARRAY_TYPE = copy( charType() );
			CHAR_ARRAY_TYPE.setArray( true );
		}
		
		return CHAR_ARRAY_TYPE;		
	}

	public TypeType shortArrayType()
	{
		if ( SHORT_ARRAY_TYPE == null )
		{
			SHORT_ARRAY_TYPE = copy( shortType() );
			SHORT_ARRAY_TYPE.setArray( true );
		}
		
		return SHORT_ARRAY_TYPE;		
	}

	public TypeType byteArrayType()
	{
		if ( BYTE_ARRAY_TYPE == null )
		{
			BYTE_ARRAY_TYPE = copy( byteType() );
			BYTE_ARRAY_TYPE.setArray( true );
		}
		
		return BYTE_ARRAY_TYPE;		
	}

	public TypeType doubleArrayType()
	{
		if ( DOUBLE_ARRAY_TYPE == null )
		{
			DOUBLE_ARRAY_TYPE = copy( doubleType() );
			DOUBLE_ARRAY_TYPE.setArray( true );
		}
		
		return DOUBLE_ARRAY_TYPE;		
	}

	public TypeType floatArrayType()
	{
		if ( FLOAT_ARRAY_TYPE == null )
		{
			FLOAT_ARRAY_TYPE = copy( floatType() );
			FLOAT_ARRAY_TYPE.setArray( true );
		}
		
		return FLOAT_ARRAY_TYPE;		
	}

	public TypeType booleanArrayType()
	{
		if ( BOOLEAN_ARRAY_TYPE == null )
		{
			BOOLEAN_ARRAY_TYPE = copy( booleanType() );
			BOOLEAN_ARRAY_TYPE.setArray( true );
		}
		
		return BOOLEAN_ARRAY_TYPE;		
	}

	public TypeType objectArrayType()
	{
		if ( OBJECT_ARRAY_TYPE == null )
		{
			OBJECT_ARRAY_TYPE = copy( objectType() );
			OBJECT_ARRAY_TYPE.setArray( true );
		}
		
		return OBJECT_ARRAY_TYPE;		
	}

	public TypeType stringArrayType()
	{
		if ( STRING_ARRAY_TYPE == null )
		{
			STRING_ARRAY_TYPE = copy( stringType() );
			STRING_ARRAY_TYPE.setArray( true );
		}
		
		return STRING_ARRAY_TYPE;		
	}

	/**
	 * The fresh descriptor from objectType(String) can be flagged directly without touching any
	 * cache.
	 */
	public TypeType objectArrayType(String qname)
	{
		TypeType result = objectType(qname);
		result.setArray(true);
		
		return result;
	}

	/**
	 * Returns the element type of a one-level array. A non-array is returned as the same instance.
	 * An array is copied and unflagged, so the caller's descriptor keeps its flag.
	 */
	TypeType arrayBaseType(TypeType orig)
	{
		TypeType result;
		
		if (orig.isArray())
		{
			result = copy(orig);
			result.setArray(false);
		}
		else
		{
			result = orig;
		}

		return result;
	}

	/**
	 * Builds a new descriptor carrying orig's primitive name, class name and array flag.
	 */
	TypeType copy(TypeType orig)
	{
		TypeType result = factory.createTypeType();
		result.setPrimitive(orig.getPrimitive());
		result.setClassName(orig.getClassName());
		result.setArray(orig.isArray());
		
		return result;
	}

	/**
	 * The identity shortcut pays off for cached descriptors. Interning makes the reference test on
	 * primitive names a content test, and two absent names also match. When a has no class name,
	 * only the array flag and primitive name decide; otherwise the Java flags and the qualified
	 * names must also agree.
	 */
	boolean equals(TypeType a,TypeType b)
	{
		if ( a == b )
			return true;
		
		boolean result;
		
		ClassNameType aClass = a.getClassName();
		ClassNameType bClass = b.getClassName();

		String aPrim = a.getPrimitive();
		String bPrim = b.getPrimitive();

		if (aPrim != null)
			aPrim = aPrim.intern();

		if (bPrim != null)
			bPrim = bPrim.intern();

		result =  (a.isArray() == b.isArray())
			&&
			(aPrim == bPrim)
			&&
			(
				aClass == null
				||
				(
					(aClass.isJava() == bClass.isJava()) && QNameHelper.equals(aClass,bClass)
				)
			);

		return result;
	}

	/**
	 * Interning both sides lets == compare the contents. Arrays and descriptors without a
	 * primitive name never match, so isA(int[], "int") is false.
	 */
	static boolean isA(TypeType t,String ptype)
	{
		String prim = t.getPrimitive();
		if (prim != null)
			prim = prim.intern();
		
		if (ptype != null)
			ptype = ptype.intern();
		
		return (!t.isArray()) && (prim != null) && (prim == ptype);
	}

	static boolean isInt(TypeType t)
	{
		return isA(t,"int");
	}

	static boolean isLong(TypeType t)
	{
		return isA(t,"long");
	}

	static boolean isShort(TypeType t)
	{
		return isA(t,"short");
	}
	
	static boolean isByte(TypeType t)
	{
		return isA(t,"byte");
	}

	/**
	 * The char-tagged range also counts, because a small char literal fits the same range.
	 */
	static boolean isNonNegativeShort(TypeType t)
	{
		return (isA(t,"non-negative short") || isA(t,"char non-negative short"));
	}

	static boolean isNonNegativeByte(TypeType t)
	{
		return (isA(t,"non-negative byte") || isA(t,"char non-negative byte"));
	}

	/**
	 * Unsigned short counts as char, since intType(int) gives that name to values 32768..65535,
	 * which fit char.
	 */
	static boolean isChar(TypeType t)
	{
		return (isA(t,"char") || isA(t,"unsigned short"));
	}

	static boolean isDouble(TypeType t)
	{
		return isA(t,"double");
	}

	static boolean isFloat(TypeType t)
	{
		return isA(t,"float");
	}

	static boolean isBoolean(TypeType t)
	{
		return isA(t,"boolean");
	}

	static boolean isResultset(TypeType t)
	{
		return isA(t,"resultset");
	}

	static boolean isNull(TypeType t)
	{
		return isA(t,"null");
	}

	static boolean isVoid(TypeType t)
	{
		return isA(t,"void");
	}

	/**
	 * All twelve integer and floating names count, including the range-tagged and char-tagged
	 * ones. Boolean, null, void, resultset, class types and any array do not.
	 */
	static boolean isNumeric(TypeType t)
	{
		String prim = t.getPrimitive();
		if (prim != null)
			prim = prim.intern();

		return (!t.isArray()) &&
				(prim != null) &&
				(	(prim == "int") || (prim == "long") || (prim == "short") ||
					(prim == "byte") || (prim == "char") || (prim == "unsigned short") ||
					(prim == "double") || (prim == "float") || (prim == "non-negative byte") ||
					(prim == "non-negative short") || (prim == "char non-negative byte") || (prim == "char non-negative short")
				);
	}

	/**
	 * Same list as isNumeric minus long, double and float.
	 */
	static boolean isIntOrLess(TypeType t)
	{
		String prim = t.getPrimitive();
		if (prim != null)
			prim = prim.intern();

		return (!t.isArray()) &&
			(prim != null) &&
			(
			(prim == "int") || (prim == "short") || (prim == "unsigned short") ||
				(prim == "byte") || (prim == "char") || (prim == "non-negative byte") ||
				(prim == "non-negative short") || (prim == "char non-negative byte") || (prim == "char non-negative short")
			);
	}

	/**
	 * Any array counts as an object, even one with a primitive element such as int[].
	 */
	static boolean isObject(TypeType t)
	{
		return t.isArray() || (t.getClassName() != null);
	}

	/**
	 * Compares the full dotted key QNameHelper builds, so a class named String in another package
	 * does not match.
	 */
	static boolean isString(TypeType t)
	{
		return (t.getClassName() != null) && QNameHelper.key(t.getClassName()).equals( "java.lang.String" );
	}

	/**
	 * Shared by every primitive accessor: a non-array descriptor with only the name set.
	 */
	private TypeType primitiveType(String name)
	{
		TypeType result = factory.createTypeType();
		result.setArray(false);
		result.setPrimitive(name);
		
		return result;
	}
	
	/**
	 * Same output as toString: the primitive name, or the class key when there is none, with "[]"
	 * added for arrays, e.g. "int[]".
	 */
	public static String name(TypeType type)
	{
		String n = type.getPrimitive();
		
		if (n == null)
		{
			n = QNameHelper.key(type.getClassName());
		}
		
		if (type.isArray())
			n += "[]";
		
		return n;
	}
	
	/**
	 * Splits at every dot, in order. "a.b.C" adds "a", "b", then the remainder "C" after the loop.
	 * A name without a dot yields a single part.
	 */
	public QName parseQname( String qname )
	{
		QName result = factory.createQName();
		
		int pos = 0;
		
		while (true)
		{
			int start = pos;
			int end = qname.indexOf('.',start);
			
			if (end == -1)
				break;
			
			result.getName().add(qname.substring(start,end));
			
			pos = end + 1;
		}
		
		result.getName().add(qname.substring(pos));
		
		return result;
	}
	
	/**
	 * Adds exactly two parts and does not split either argument at dots.
	 */
	QName qname( String a,String b )
	{
		QName result = factory.createQName();
		
		result.getName().add(a);
		result.getName().add(b);
		
		return result;
	}

	/**
	 * The Java flag is set only when the symbol has no rule class definition. The name parts come
	 * from splitting the key that Symbols.makeKey builds from the symbol's ruleset and name.
	 */
	TypeType classRef( ClassSymbol cs )
	{
		ClassNameType classNameType = factory.createClassNameType();
		classNameType.setJava( cs.getClassDef() == null );
		classNameType.getName().addAll(parseQname( Symbols.makeKey(cs.getRuleset(),cs.getName()) ).getName());
		
		TypeType result = factory.createTypeType();
		result.setClassName( classNameType );
		result.setArray( false );
		
		return result;
	}

	public static String toString(TypeType t)
	{
		String result = t.getPrimitive();
		
		if (result == null)
		{
			result = QNameHelper.key(t.getClassName());
		}

		if (t.isArray())
			result += "[]";
		
		return result;
	}
}
