/*
 * Parses rules-language text from a reader into a Ruleset model, using the given factory and an
 * exception factory that carries source and locale. Parse errors are rebuilt through that
 * exception factory so that they report the failing line and column.
 */
package oracle.rules.rl.analyze;

import java.io.Reader;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.ParseException;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.parse.RLParser;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.Ruleset;

public class RulesetParser extends RLParser {

  public static Ruleset parse(Reader reader, RLFactory factory, 
                              ExceptionFactory props)
          throws RLException {
        RulesetParser parser = new RulesetParser(reader);
        return parser.parseRuleset(factory, props);
  }

  private RulesetParser(Reader reader) {
        super(reader);
  }

  /**
   * Rebuilds the inherited parse error through the parser's exception factory at the same line and
   * column, keeping the encountered and expected tokens.
   */
  public ParseException generateParseException() {
    ParseException pe = super.generateParseException();
    return new ExceptionFactory(xf, pe.getLine(), pe.getColumn())
      .createParseException(pe.encountered, pe.expected, pe.expectOne);
  }
}
