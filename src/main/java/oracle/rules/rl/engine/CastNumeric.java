/*
 * Wraps an expression in a Jess numeric conversion call chosen by a TO_ constant. For example,
 * TO_LONG applied to x yields "(long x) ". getKey returns the matching type name.
 */
package oracle.rules.rl.engine;

class CastNumeric implements Cast {
	static final int TO_INT = 0;
	static final int TO_LONG = 1;
	static final int TO_SHORT = 2;
	static final int TO_FLOAT = 3;
	static final int TO_BYTE = 4;
	static final int TO_CHAR = 5;
	static final int TO_DOUBLE = 6;

	/**
	 * Indexed by the TO_ constants, so the order must match them: TO_FLOAT is 3 and keys[3] is
	 * "float".
	 */
	static final String[] keys = { "int", "long", "short", "float", "byte", "char", "double" };

	private int whichCast;

	CastNumeric(int which) {
		this.whichCast = which;
	}

	public String getKey() {
		return keys[whichCast];
	}

	public ExprResult cast(ExprResult expr, TypeInfo source, Context context) {
		ExprResult newExpr = new ExprResult();
		expr.getSymbol();
		
		switch (whichCast) {
		case TO_INT:
			newExpr.addCode("(integer ");
			break;
		case TO_LONG:
			newExpr.addCode("(long ");
			break;
		case TO_SHORT:
			newExpr.addCode("(short ");
			break;
		case TO_FLOAT:
			newExpr.addCode("(float ");
			break;
		case TO_BYTE:
			newExpr.addCode("(byte ");
			break;
		case TO_CHAR:
			newExpr.addCode("(char ");
			break;
		case TO_DOUBLE:
			newExpr.addCode("(double ");
			break;
		}
		newExpr.addCode(expr);
		newExpr.addCode(") ");

		return newExpr;
	}
}
