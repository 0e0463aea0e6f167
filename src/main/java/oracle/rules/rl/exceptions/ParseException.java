/*
 * Carries a parse error as an RLException that has a line and a column but no message ID,
 * arguments or source name. Most constructors pass their description and position straight to the
 * superclass. The token-based constructor takes the position from the token after the current one.
 * It also fills the public expected and encountered texts from the parser's expected token-kind
 * sequences and the tokens that follow. add_escapes keeps the token images printable in those
 * texts.
 */
package oracle.rules.rl.exceptions;

import oracle.rules.rl.parse.Token;

/**
 * This exception is thrown when parse errors are encountered.
 */

public class ParseException extends RLException
{
  /**
   * Line and column are zero here, so RLException.getMessage adds no location text to this fixed
   * description.
   */
  public ParseException() {
    super("internal parser error",null,null,null,0,0);
  }

  /**
   * Builds the texts of the expected token sequences and of the
   * encountered tokens from the parser state.
   */

  public ParseException(Token currentToken, int[][] expectedTokenSequences,
                               String[] tokenImage) {
    // The reported position is that of currentToken.next, the first token the parser could not
    // accept, so currentToken must have a successor.
    super("Internal Error localizing error message",null,null,null,currentToken.next.beginLine,currentToken.next.beginColumn);

    expected = "";
    // maxSize ends as the length of the longest expected sequence and limits how many encountered
    // tokens are listed.
    int maxSize = 0;
    for (int i = 0; i < expectedTokenSequences.length; i++) {
      if (maxSize < expectedTokenSequences[i].length) {
        maxSize = expectedTokenSequences[i].length;
      }
      for (int j = 0; j < expectedTokenSequences[i].length; j++) {
        // Each image is followed by a space, and nothing separates one sequence from the next. For
        // sequences {5,7} and {3}, where tokenImage[5] is written img5, the result is "img5 img7
        // ...img3 ...".
        expected = expected + tokenImage[expectedTokenSequences[i][j]] + " ";
      }
      // A sequence whose last kind is not 0 gets "..." appended.
      if (expectedTokenSequences[i][expectedTokenSequences[i].length - 1] != 0) {
        expected = expected + "...";
      }
    }
    Token tok = currentToken.next;
    encountered = "";
    for (int i = 0; i < maxSize; i++) {
      if (i != 0) encountered += " ";
      // A kind-0 token ends the walk after its tokenImage[0] text is added, so fewer than maxSize
      // tokens can be listed.
      if (tok.kind == 0) {
        encountered += tokenImage[0];
        break;
      }

      encountered += add_escapes(tok.image);

      tok = tok.next;
    }

    // True only when the parser offered exactly one expected sequence.
    expectOne = expectedTokenSequences.length == 1;

  }



  public ParseException(String description, int line, int column)
  {
    super(description,null,null,null,line,column);
  }
  public ParseException(String description, int line, int column, Throwable cause)
  {
    super(description,null,null,null,line,column,cause);
  }
  public ParseException(String description, String msgID, Object[] args, int line, int column)
  {
    super(description,msgID,args,null,line,column);
  }
  public ParseException(String description, String msgID, Object[] args, int line, int column, Throwable cause)
  {
    super(description,msgID,args,null,line,column,cause);
  }


  protected String add_escapes(String str) {
      StringBuffer retval = new StringBuffer();
      char ch;
      for (int i = 0; i < str.length(); i++) {
        switch (str.charAt(i))
        {
           case 0 :
              continue;
           case '\b':
              retval.append("\\b");
              continue;
           case '\t':
              retval.append("\\t");
              continue;
           case '\n':
              retval.append("\\n");
              continue;
           case '\f':
              retval.append("\\f");
              continue;
           case '\r':
              retval.append("\\r");
              continue;
           case '\"':
              retval.append("\\\"");
              continue;
           case '\'':
              retval.append("\\\'");
              continue;
           case '\\':
              retval.append("\\\\");
              continue;
           default:
              if ((ch = str.charAt(i)) < 0x20 || ch > 0x7e) {
                 // Pads to at least four hex digits and keeps the last four: for 0xe9, "e9"
                 // becomes "0000e9" and then "00e9".
                 String s = "0000" + Integer.toString(ch, 16);
                 retval.append("\\u" + s.substring(s.length() - 4, s.length()));
              } else {
                 retval.append(ch);
              }
              continue;
        }
      }
      return retval.toString();

  }
  /**
   * These three fields are set only by the token-based constructor; the other constructors leave
   * them null or false.
   */
  public String encountered;
  public String expected;
  public boolean expectOne;
}
