package oracle.rules.rl.engine;

class CastObjectObject implements Cast {
	public String getKey() {
		return "Object";
	}

	/**
	 * Produces " (castTo x T)". For an int array, T is "int[]"; for a user type, T is its
	 * qualified name as returned by Util.
	 */
	public ExprResult cast(ExprResult expr, TypeInfo source, Context context) {
		ExprResult newExpr = new ExprResult();
		String typeString;
		
		// The target type is either built-in or a fully qualified name.
		if (source.getTypeQName() == null) {
			typeString = source.getBuiltin();
		}
		else {
			typeString = Util.getQNameAsRLString(source.getTypeQName());
		}
		
		// Array target types get '[]' appended for the 'castTo' construct.
		if (source.isArray())
			typeString = typeString + "[]";
		
		newExpr.addCode(" (castTo ");
		newExpr.addCode(expr);
		newExpr.addCode(" " + typeString + ")");

		return newExpr;
	}
}
