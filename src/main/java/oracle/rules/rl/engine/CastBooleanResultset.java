/*
 * Wraps an expression in "(test ...)". On the LHS, a plain boolean value that is not an invocation
 * becomes "(test (eq x true)) ".
 */
package oracle.rules.rl.engine;

class CastBooleanResultset implements Cast {
	public String getKey() {
		return "resultset";
	}

	public ExprResult cast(ExprResult expr, TypeInfo source, Context context) {
		ExprResult newExpr = new ExprResult();
		
		newExpr.addCode("(test ");

		// Every condition must hold; any invocation, non-boolean type or RHS context takes the
		// else branch.
		if (context.isLHS() && expr.isPrimary() && !expr.isInvocation() &&
			expr.getTypeInfo().isBuiltin() && 
			expr.getTypeInfo().getBuiltin().equals("boolean")) {
			
			// A plain boolean value on the LHS is compared against true
			newExpr.addCode("(eq ");
			newExpr.addCode(expr);
			newExpr.addCode(" true)");
		}
		else {
			newExpr.addCode(expr);
		}
		
		newExpr.addCode(") ");
		
		return newExpr;
	}
}
