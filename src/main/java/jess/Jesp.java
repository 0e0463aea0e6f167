/*
 * Reads Jess text one character at a time into raw forms and evaluates each top-level form in the
 * engine's global context. read() builds nested ArrayLists of Values, Variables and connective
 * Characters, using a one-character lookahead and a line counter that error() puts into messages.
 * parse() loops over read() and passes each form to evaluate(), which sends deffunction,
 * defglobal, defmodule and defrule forms to their builders and otherwise turns the form into a
 * value and resolves it. Rule conditions go through parseCE and parseSlot into Defrule structures.
 * The input is consumed as it is read, so an instance can make one pass only.
 */
package jess;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * The reader of Jess text. It reads every top-level form of its input and
 * evaluates it in the engine's global context: the constructs
 * <code>deffunction</code>, <code>defglobal</code>, <code>defmodule</code>
 * and <code>defrule</code>, and any function call.
 * <p>
 * The text is first read into raw forms: an <code>ArrayList</code> for a
 * list, a {@link Value} (literal, symbol or {@link Variable}) for an atom,
 * and a <code>Character</code> for the connectives <code>&amp; | ~</code>.
 */
public class Jesp
{
	/**
	 * DOUBLE also matches plain integers, so atomValue must try INTEGER first; DOUBLE accepts
	 * forms like "1.", ".5", "2e10" and "-Infinity".
	 */
	private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");
	private static final Pattern DOUBLE =
		Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?|[-+]?(NaN|Infinity)");
	/** Marks the end of a list while reading. */
	private static final Object CLOSE = new Object();
	/** Marks the end of the input while reading. */
	private static final Object EOF = new Object();

	private Reader m_reader;
	private Rete m_engine;
	/**
	 * One buffered character from the reader; -2 means nothing is buffered, which keeps it apart
	 * from -1, the end of input.
	 */
	private int m_peek = -2;
	/**
	 * Counts the newlines consumed by next(), starting at 1, for error messages.
	 */
	private int m_line = 1;

	/**
	 * @param r the text to read
	 * @param engine the engine that runs it
	 */
	public Jesp(Reader r, Rete engine)
	{
		m_reader = r;
		m_engine = engine;
	}

	/**
	 * Reads and evaluates every form up to the end of the input.
	 *
	 * @param prompt ignored: there is no interactive mode
	 * @return the value of the last form
	 */
	public Value parse(boolean prompt) throws JessException
	{
		// Empty input returns TRUE.
		Value result = Funcall.TRUE;
		Context global = m_engine.getGlobalContext();
		while (true)
		{
			Object form = read();
			if (form == EOF)
				break;
			// Only the list loop in read() consumes CLOSE, so a stray ')' at top level reaches
			// this point.
			if (form == CLOSE)
				throw error("Unexpected ')'", "");
			try
			{
				result = evaluate(form, global);
			}
			finally
			{
				// Clears a pending return so that it does not carry over into the next top-level
				// form; it sits in finally so this also happens when the form throws.
				if (global.returning())
					global.clearReturnValue();
			}
		}
		return result;
	}

	// ------------------------------------------------------------------
	// top-level forms

	private Value evaluate(Object form, Context global) throws JessException
	{
		if (form instanceof ArrayList)
		{
			ArrayList list = (ArrayList) form;
			// head is null for an empty list or a list whose first element is not a symbol; such a
			// list falls through to toValue.
			String head = list.isEmpty() ? null : symbolName(list.get(0));
			if ("deffunction".equals(head))
				return parseDeffunction(list);
			if ("defglobal".equals(head))
				return parseDefglobal(list, global);
			if ("defmodule".equals(head))
			{
				if (list.size() < 2)
					throw error("Missing module name", "defmodule");
				m_engine.defmodule(atom(list.get(1), "defmodule"));
				return Funcall.TRUE;
			}
			if ("defrule".equals(head))
				return parseDefrule(list);
		}
		// Lists become FuncallValues, which run the call when resolved; an empty list fails in
		// toFuncall.
		return toValue(form).resolveValue(global);
	}

	private Value parseDeffunction(ArrayList list) throws JessException
	{
		// Needs a name and a parameter list; the body may be empty.
		if (list.size() < 3 || !(list.get(2) instanceof ArrayList))
			throw error("Bad deffunction", list.toString());
		String name = atom(list.get(1), "deffunction");
		ArrayList params = new ArrayList();
		ArrayList raw = (ArrayList) list.get(2);
		for (int i = 0; i < raw.size(); i++)
		{
			if (!(raw.get(i) instanceof Variable))
				throw error("Bad parameter of deffunction " + name + ":", String.valueOf(raw.get(i)));
			params.add(((Variable) raw.get(i)).variableValue(null));
		}
		ArrayList actions = new ArrayList();
		for (int i = 3; i < list.size(); i++)
			actions.add(toValue(list.get(i)));
		m_engine.addUserfunction(new Deffunction(name, params, actions));
		return Funcall.TRUE;
	}

	private Value parseDefglobal(ArrayList list, Context global) throws JessException
	{
		// Reads triples of variable, '=' and initializer: for (defglobal ?*x* = 1 ?*y* = 2) i goes
		// 1, 4, then 7, which ends the loop at size 7.
		int i = 1;
		while (i < list.size())
		{
			if (!(list.get(i) instanceof Variable) || i + 1 >= list.size()
				|| !"=".equals(symbolName(list.get(i + 1))))
				throw error("Bad defglobal", String.valueOf(list.get(i)));
			String name = ((Variable) list.get(i)).variableValue(null);
			if (i + 2 >= list.size())
				throw error("Missing initializer of defglobal", name);
			m_engine.defglobal(name, toValue(list.get(i + 2)));
			i += 3;
		}
		return Funcall.TRUE;
	}

	private Value parseDefrule(ArrayList list) throws JessException
	{
		if (list.size() < 2)
			throw error("Missing rule name", "defrule");
		String name = atom(list.get(1), "defrule");
		String module = m_engine.getCurrentModule();
		// A qualified name such as "main::r1" gives module "main" and name "r1"; otherwise the
		// rule goes to the current module.
		int colons = name.indexOf("::");
		if (colons >= 0)
		{
			module = name.substring(0, colons);
			name = name.substring(colons + 2);
		}
		int i = 2;
		// An optional documentation string after the name is skipped.
		if (i < list.size() && list.get(i) instanceof Value
			&& ((Value) list.get(i)).type() == RU.STRING)
			++i;
		int salience = 0;
		boolean autoFocus = false;
		if (i < list.size() && list.get(i) instanceof ArrayList
			&& "declare".equals(symbolName(((ArrayList) list.get(i)).isEmpty() ? null
				: ((ArrayList) list.get(i)).get(0))))
		{
			ArrayList decl = (ArrayList) list.get(i++);
			for (int j = 1; j < decl.size(); j++)
			{
				if (!(decl.get(j) instanceof ArrayList) || ((ArrayList) decl.get(j)).size() != 2)
					throw error("Bad declare in rule", name);
				ArrayList d = (ArrayList) decl.get(j);
				String what = symbolName(d.get(0));
				// Declaration values are evaluated at definition time, so (salience (+ 1 2)) gives
				// 3.
				Value v = toValue(d.get(1)).resolveValue(m_engine.getGlobalContext());
				if ("salience".equals(what))
					salience = v.intValue(m_engine.getGlobalContext());
				else if ("auto-focus".equals(what))
					autoFocus = !v.equals(Funcall.FALSE);
				else
					throw error("Unknown declaration in rule " + name + ":", what);
			}
		}
		ArrayList lhs = new ArrayList();
		for (; i < list.size(); i++)
		{
			if ("=>".equals(symbolName(list.get(i))))
				break;
			// Top-level conditional elements start outside any logical group.
			lhs.add(parseCE(list.get(i), false));
		}
		// The loop reached the end without meeting "=>".
		if (i >= list.size())
			throw error("Missing => in rule", name);
		ArrayList actions = new ArrayList();
		// The ++i skips the "=>" itself.
		for (++i; i < list.size(); i++)
			actions.add(toValue(list.get(i)));
		Defrule rule = new Defrule(module, name, salience, autoFocus, actions);
		// The conditions are attached before the rule is handed to the engine.
		rule.setConditions(lhs, m_engine);
		m_engine.addDefrule(rule);
		return Funcall.TRUE;
	}

	/**
	 * Reads a conditional element.
	 *
	 * @param logical whether it is inside <code>(logical ...)</code>
	 */
	private Defrule.CE parseCE(Object form, boolean logical) throws JessException
	{
		if (!(form instanceof ArrayList) || ((ArrayList) form).isEmpty())
			throw error("Bad conditional element", String.valueOf(form));
		ArrayList list = (ArrayList) form;
		String head = symbolName(list.get(0));
		if (head == null)
			throw error("Bad conditional element", list.toString());
		int kind = -1;
		if (head.equals("and"))
			kind = Defrule.AND;
		else if (head.equals("or"))
			kind = Defrule.OR;
		else if (head.equals("not"))
			kind = Defrule.NOT;
		else if (head.equals("exists"))
			kind = Defrule.EXISTS;
		else if (head.equals("logical"))
		{
			// A logical group is an AND group whose flag is passed to every nested element; a flag
			// that is true stays true for all descendants.
			kind = Defrule.AND;
			logical = true;
		}
		else if (head.equals("test"))
		{
			if (list.size() != 2)
				throw error("test takes one function call", list.toString());
			return new Defrule.TestCE(toValue(list.get(1)), logical);
		}
		// Any head other than the group keywords and test names a template pattern.
		if (kind >= 0)
		{
			ArrayList children = new ArrayList();
			for (int i = 1; i < list.size(); i++)
				children.add(parseCE(list.get(i), logical));
			return new Defrule.GroupCE(kind, children, logical);
		}
		// a pattern
		String template = head;
		// The module prefix of a template name is dropped.
		int colons = template.indexOf("::");
		if (colons >= 0)
			template = template.substring(colons + 2);
		ArrayList slots = new ArrayList();
		for (int i = 1; i < list.size(); i++)
		{
			if (!(list.get(i) instanceof ArrayList) || ((ArrayList) list.get(i)).isEmpty())
				throw error("Bad slot in pattern", template);
			slots.add(parseSlot((ArrayList) list.get(i)));
		}
		return new Defrule.PatternCE(template, slots, logical);
	}

	/**
	 * Reads <code>(name term&amp;term|term ...)</code> into a slot test.
	 */
	private Defrule.SlotTest parseSlot(ArrayList list) throws JessException
	{
		String name = atom(list.get(0), "slot");
		ArrayList alternatives = new ArrayList();
		ArrayList current = new ArrayList();
		// Terms joined by '&' (or by nothing) share one alternative, and '|' starts a new
		// alternative. For example, (age ?a&:(> ?a 18)|nil) gives [[VARIABLE ?a, PREDICATE (> ?a
		// 18)], [LITERAL nil]].
		int i = 1;
		while (i < list.size())
		{
			Object t = list.get(i++);
			boolean negated = false;
			if (t instanceof Character && ((Character) t).charValue() == '~')
			{
				negated = true;
				if (i >= list.size())
					throw error("Missing term after ~ in slot", name);
				t = list.get(i++);
			}
			String sym = symbolName(t);
			// ':' and '=' arrive as symbols, because atom reading stops at the '(' that follows
			// them.
			if (":".equals(sym) || "=".equals(sym))
			{
				if (i >= list.size() || list.get(i) instanceof Character)
					throw error("Missing function call after " + sym + " in slot", name);
				Value call = toValue(list.get(i++));
				current.add(new Defrule.Term(sym.equals(":") ? Defrule.Term.PREDICATE
					: Defrule.Term.RETURN, call, negated));
			}
			else if (t instanceof Variable)
				current.add(new Defrule.Term(Defrule.Term.VARIABLE, (Value) t, negated));
			else if (t instanceof Value)
				current.add(new Defrule.Term(Defrule.Term.LITERAL, (Value) t, negated));
			else
				throw error("Bad term in slot", name);
			// With no connective after a term, the next term joins the current alternative, just
			// as with '&'.
			if (i < list.size() && list.get(i) instanceof Character)
			{
				char c = ((Character) list.get(i)).charValue();
				if (c == '|')
				{
					alternatives.add(current);
					current = new ArrayList();
					++i;
				}
				else if (c == '&')
					++i;
			}
		}
		// The last alternative is always added, so there is at least one; it is empty for a slot
		// with no terms.
		alternatives.add(current);
		return new Defrule.SlotTest(name, alternatives);
	}

	// ------------------------------------------------------------------
	// raw forms to values

	/**
	 * Turns a raw form into a value: lists become function calls.
	 */
	private Value toValue(Object form) throws JessException
	{
		if (form instanceof ArrayList)
			return new FuncallValue(toFuncall((ArrayList) form));
		// A connective outside a slot test, for example inside a function call, becomes a
		// one-character symbol.
		if (form instanceof Character)
			return new Value(String.valueOf(form), RU.SYMBOL);
		return (Value) form;
	}

	private Funcall toFuncall(ArrayList list) throws JessException
	{
		if (list.isEmpty())
			throw error("Empty function call", "()");
		String name = symbolName(list.get(0));
		if (name == null)
			throw error("Bad function name", String.valueOf(list.get(0)));
		Funcall f = new Funcall(name, m_engine);
		for (int i = 1; i < list.size(); i++)
			f.add(toValue(list.get(i)));
		return f;
	}

	/**
	 * The name of a symbol, or null if the form is not a symbol.
	 */
	private static String symbolName(Object form)
	{
		// Variables are Values but are excluded here, so a variable never counts as a symbol.
		if (form instanceof Value && !(form instanceof Variable)
			&& ((Value) form).type() == RU.SYMBOL)
			return (String) ((Value) form).m_object;
		return null;
	}

	/**
	 * The text of a symbol or string.
	 */
	private String atom(Object form, String what) throws JessException
	{
		if (form instanceof Value && !(form instanceof Variable)
			&& (((Value) form).type() == RU.SYMBOL || ((Value) form).type() == RU.STRING))
			return (String) ((Value) form).m_object;
		throw error("Bad name in " + what + ":", String.valueOf(form));
	}

	private JessException error(String msg, String detail)
	{
		return new JessException("Jesp.parse", msg + " (line " + m_line + ")", detail);
	}

	// ------------------------------------------------------------------
	// reader

	/**
	 * Reads one raw form: a list, an atom, a connective, CLOSE or EOF.
	 */
	private Object read() throws JessException
	{
		// Nested lists are read by recursion; each inner read returns CLOSE to the loop of its
		// enclosing list.
		int c = skipBlanks();
		if (c < 0)
			return EOF;
		if (c == '(')
		{
			next();
			ArrayList list = new ArrayList();
			while (true)
			{
				Object o = read();
				if (o == CLOSE)
					return list;
				if (o == EOF)
					throw error("Missing ')'", list.toString());
				list.add(o);
			}
		}
		if (c == ')')
		{
			next();
			return CLOSE;
		}
		if (c == '&' || c == '|' || c == '~')
		{
			next();
			return Character.valueOf((char) c);
		}
		if (c == '"')
			return readString();
		if (c == '\'')
			return readChar();
		if (c == '?')
			return readVariable();
		StringBuffer sb = new StringBuffer();
		// An atom ends at whitespace, a parenthesis, a double quote or a connective. ';' does not
		// end it, so it starts a comment only between forms.
		while ((c = peek()) >= 0 && !Character.isWhitespace((char) c) && c != '(' && c != ')'
			&& c != '"' && c != '&' && c != '|' && c != '~')
			sb.append((char) next());
		return atomValue(sb.toString());
	}

	private Value readString() throws JessException
	{
		next();
		StringBuffer sb = new StringBuffer();
		while (true)
		{
			int c = next();
			if (c < 0)
				throw error("Unterminated string", sb.toString());
			if (c == '"')
				break;
			// A backslash takes the next character literally, so \" and \\ work; unlike character
			// literals, strings translate no escapes such as \n.
			if (c == '\\')
			{
				c = next();
				if (c < 0)
					throw error("Unterminated string", sb.toString());
			}
			sb.append((char) c);
		}
		return new Value(sb.toString(), RU.STRING);
	}

	private Value readChar() throws JessException
	{
		next();
		int c = next();
		if (c < 0)
			throw error("Unterminated character", "'");
		// A backslash followed directly by the closing quote is the backslash itself. Otherwise
		// '\n' gives a newline and an unknown escape such as '\q' gives q.
		if (c == '\\' && peek() != '\'')
		{
			int e = next();
			switch (e)
			{
			case '0':
				c = 0;
				break;
			case 'n':
				c = '\n';
				break;
			case 't':
				c = '\t';
				break;
			case 'r':
				c = '\r';
				break;
			default:
				c = e;
			}
		}
		if (next() != '\'')
			throw error("Bad character literal", String.valueOf((char) c));
		// The character is stored as its code with type CHAR.
		return new Value(c, RU.CHAR);
	}

	private Value readVariable() throws JessException
	{
		next();
		StringBuffer sb = new StringBuffer();
		int c;
		// Global names such as ?*x* keep their stars and may contain ':' and '='. Ordinary
		// variables stop at those characters, so ?x:(...) and ?x=... split into a variable and a
		// predicate or return term.
		if (peek() == '*')
		{
			// a global ?*name*: may contain any symbol character
			while ((c = peek()) >= 0 && !Character.isWhitespace((char) c) && c != '(' && c != ')'
				&& c != '"' && c != '&' && c != '|' && c != '~')
				sb.append((char) next());
		}
		else
		{
			while ((c = peek()) >= 0 && !Character.isWhitespace((char) c) && "&|~:=()\"'".indexOf(c) < 0)
				sb.append((char) next());
		}
		if (sb.length() == 0)
			throw error("Bad variable", "?");
		return new Variable(sb.toString());
	}

	/**
	 * Classifies the text of an atom: a number or a symbol.
	 */
	private Value atomValue(String s) throws JessException
	{
		if (s.equals("nil") || s.equals("null"))
			return Funcall.NIL;
		if (s.equals("true"))
			return Funcall.TRUE;
		if (s.equals("false"))
			return Funcall.FALSE;
		int n = s.length();
		// s is never empty, because read() reaches atomValue only after the loop has accepted at
		// least the first character.
		char last = s.charAt(n - 1);
		// "12L" gives LONG 12, while "L" alone (n is 1) stays a symbol.
		if (n > 1 && (last == 'L' || last == 'l') && INTEGER.matcher(s.substring(0, n - 1)).matches())
		{
			try
			{
				return new Value(Long.parseLong(s.substring(0, n - 1)), RU.LONG);
			}
			catch (NumberFormatException e)
			{
				throw error("Bad long literal", s);
			}
		}
		// The text is parsed as a Java float and then widened, so "0.1f" keeps float rounding but
		// is stored as a double with type JFLOAT.
		if (n > 1 && (last == 'F' || last == 'f') && DOUBLE.matcher(s.substring(0, n - 1)).matches())
			return new Value((double) Float.parseFloat(s.substring(0, n - 1)), RU.JFLOAT);
		// Integer text that overflows widens step by step: "3000000000" becomes a LONG, and text
		// beyond the long range becomes a FLOAT double.
		if (INTEGER.matcher(s).matches())
		{
			try
			{
				return new Value(Integer.parseInt(s), RU.INTEGER);
			}
			catch (NumberFormatException e)
			{
				try
				{
					return new Value(Long.parseLong(s), RU.LONG);
				}
				catch (NumberFormatException e2)
				{
					return new Value(Double.parseDouble(s), RU.FLOAT);
				}
			}
		}
		if (DOUBLE.matcher(s).matches())
			return new Value(Double.parseDouble(s), RU.FLOAT);
		return new Value(s, RU.SYMBOL);
	}

	/**
	 * Skips blanks and <code>;</code> comments.
	 *
	 * @return the next character, not consumed, or -1
	 */
	private int skipBlanks() throws JessException
	{
		int c;
		while ((c = peek()) >= 0)
		{
			if (c == ';')
			{
				// The comment stops before the newline; the outer loop then consumes the newline
				// as whitespace through next(), so the line count stays right.
				while ((c = peek()) >= 0 && c != '\n')
					next();
			}
			else if (Character.isWhitespace((char) c))
				next();
			else
				break;
		}
		return c;
	}

	private int peek() throws JessException
	{
		// A character is read from the reader only when none is buffered, so repeated peeks return
		// the same character.
		if (m_peek == -2)
		{
			try
			{
				m_peek = m_reader.read();
			}
			catch (IOException e)
			{
				throw new JessException("Jesp.parse", "I/O error", e);
			}
		}
		return m_peek;
	}

	private int next() throws JessException
	{
		int c = peek();
		m_peek = -2;
		// Lines are counted when a character is consumed, not when it is peeked, so a newline is
		// counted once.
		if (c == '\n')
			++m_line;
		return c;
	}
}
