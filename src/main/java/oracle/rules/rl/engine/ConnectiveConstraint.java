/*
 * Wraps another constraint and passes the type char to Constraint. When negated, it prefixes '~',
 * so inner text x becomes ~x.
 */
package oracle.rules.rl.engine;

class ConnectiveConstraint extends Constraint {
	Constraint constraint;
	boolean isNot;

	ConnectiveConstraint(Constraint constraint, char type, boolean isNot) {
		super(type);
		this.constraint = constraint;
		this.isNot = isNot;
	}

	String getConstraintText() {
		StringBuffer buf = new StringBuffer();

		if (isNot)
			buf.append('~');

		buf.append(constraint.getConstraintText());

		return buf.toString();
	}

	boolean isNot() {
		return isNot;
	}
}
