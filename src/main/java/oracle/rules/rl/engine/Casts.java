/*
 * A registry of casts keyed by each cast's getKey. getCastKey picks the lookup key: "Object" for
 * user-defined or array types, otherwise the builtin type name.
 */
package oracle.rules.rl.engine;

import java.util.HashMap;

class Casts {
	static Cast getCast(String key) {
		return (Cast) casts.get(key);
	}

	static String getCastKey(TypeInfo type) {
		return getTypeForCast(type);
	}

	private static String getTypeForCast(TypeInfo type) {
		return (type.isUserDefined() || type.isArray()) ? 
				"Object" : type.getBuiltin();
	}

	/**
	 * A second cast with the same key replaces the first; getCast returns null for an unknown key.
	 */
	private static void addCast(Cast cast) {
		casts.put(cast.getKey(), cast);
	}

	static HashMap casts;

	static {
		casts = new HashMap();

		addCast(new CastObjectObject());
		addCast(new CastBooleanResultset());
		addCast(new CastNumeric(CastNumeric.TO_INT));
		addCast(new CastNumeric(CastNumeric.TO_LONG));
		addCast(new CastNumeric(CastNumeric.TO_SHORT));
		addCast(new CastNumeric(CastNumeric.TO_FLOAT));
		addCast(new CastNumeric(CastNumeric.TO_BYTE));
		addCast(new CastNumeric(CastNumeric.TO_CHAR));
		addCast(new CastNumeric(CastNumeric.TO_DOUBLE));
	}
}
