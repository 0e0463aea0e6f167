/*
 * A keyed conversion that wraps an ExprResult in code for a target type.
 */
package oracle.rules.rl.engine;

interface Cast {
	String getKey();

	ExprResult cast(ExprResult expr, TypeInfo source, Context context);
}
