/*
 * Runs an interactive read-and-execute loop for RL text. main reads the options, and run creates a
 * RuleSession that writes to the chosen writer. run then pulls tokens from next, which tokenizes
 * the shared pushback reader in, and tracks comment, string, char and backquote states together
 * with brace depth. When a statement is complete, run hands it to exec. exec handles exit, clear,
 * save and restore itself, passes any other text to the rule session, and reports RLExceptions by
 * category through printException. in must be set by run before next, get, end or first are
 * called.
 */
package oracle.rules.rl.session;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.EngineException;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.ParseException;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.RLRuntimeException;
import oracle.rules.rl.exceptions.TypeCheckException;

/**
 * RL command line
 */

public class CommandLine
{
  // ----- state -----

  protected RuleSession ruleSession;
  protected String      codebase;

  /**
   * Stays null unless -o or setOutputFile sets it; run then falls back to standard output.
   */
  protected Writer         out = null;
  /**
   * Created by run with a pushback capacity of token.length, which is what next may unread.
   */
  protected PushbackReader in  = null;

  // ----- main -----

  public static void main(String[] args)
  {
    String   command  = null;
    String   prompt   = null;
    FileReader inFile = null;

    CommandLine  cl   = new CommandLine();

    for (int i = 0; i < args.length; ++i)
    {
      // Only two-character options of the form -x are accepted; any other argument prints help and
      // returns without running.
      if ((args[i].charAt(0) == '-') && (args[i].length() == 2))
      {
        try
        {
          switch(args[i].charAt(1))
          {
            // args[++i] consumes the option's value; a missing value or an unopenable file ends in
            // the catch, which prints the message and help.
            case 'i':  inFile = new FileReader(args[++i]); break;
            case 'c':  command = args[++i]; break;
            case 'o':  cl.out = new FileWriter(args[++i]); break;
            case 'p':  prompt = args[++i]; break;
            // -v prints the version and returns without starting a session.
            case 'v':  version(); return;
            default:   help(); return;
          }
        }
        catch(Exception e)
        {
          System.out.println(e.getMessage());
          help();
          return;
        }
      }
      else
      {
        help(); return;
      }
    }

    // When both -c and -i are given, the command runs first and the input file is read afterwards.
    cl.run(command, prompt, inFile);
  }

 public void setOutputFile(String filename)
 {
 try
{
 // On failure the stack trace is printed and out keeps its previous value, which can still be
 // null.
 this.out = new FileWriter(filename);
 }
catch (Exception e)
{
  e.printStackTrace();
}
 }
  // ----- commands -----

  private void initRuleSession() throws RLException
  {
    // Replaces any existing session and drops its state; run calls this on every invocation, and
    // the clear command calls it as well.
    ruleSession = new RuleSession();
    ruleSession.setOutputWriter(out);
  }

  // ----- compiler lexical analyser -----

  private static final int START_STATE      = 0;
  /**
   * START_STATE and MULTI_BLOCK_STATE are both handled by the default branch of run's switch. The
   * comment, string, char and XML-ID states only wait for their closing token and then return to
   * the state saved in pstate.
   */
  private static final int LINE_COMMENT_STATE = 1;
  private static final int COMMENT_STATE   = 2;
  private static final int STRING_STATE    = 3;
  private static final int CHAR_STATE      = 4;
  private static final int XML_ID_STATE    = 5;
  private static final int ACTION_STATE    = 6;

  private static final int EXECUTE_STATE    = 7;
  private static final int MULTI_BLOCK_STATE = 8;

  /*
  MULTI_BLOCK_STATE handles several blocks on a single line, such as
  try { a=3; } catch { } or if (x) { y; }
  after one of the keywords try, catch, if the input is read until every
  open curly brace has been closed before anything is executed.
  */

  void run(String command, String prompt, Reader inFile)
  {
    try
    {
      if (out == null)
      {
        out = new OutputStreamWriter(System.out);
      }

      // Because run always creates a fresh session, a CommandLine that is reused starts each run
      // with an empty session.
      initRuleSession();

      if (command != null)
      {
        command = command.trim();
        // A command ending in "exit;" has that text cut off, the rest executed, and the process
        // ended, so the input is never read. For example, "x = 1; exit;" runs "x = 1; " and exits.
        if (command.endsWith("exit;"))
        {
          exec(command.substring(0, command.length() - 5));
          System.exit(0);
        }
        else
        {
          exec(command);
        }
      }

      if (inFile == null)
      {
        inFile = new InputStreamReader(System.in);
      }
      in = new PushbackReader(inFile, token.length);

      String       string = null;
      int             state  = START_STATE;
      int             pstate = state;
      StringBuffer statement = new StringBuffer();

      // Counts the open braces that lie outside comments, strings, chars and backquotes.
      int multiLineDepth = 0;

      prompt(prompt);
      string = next();
      // This label lets the execute loop below restart token handling without the next() call at
      // the bottom of the outer loop.
      tokens:
      while (string != null)
      {
        // Every token, including comment and string text, is appended, so exec receives the raw
        // statement.
        statement.append(string);

        // handle state
        switch (state)
        {
          default:
            // Comparing with == works because next returns the same string literals for every
            // token it recognizes, and literals are interned. Any other character comes back as a
            // new string and matches none of these tests.
            if (string == "//")
            {
              // pstate keeps the state in force before the comment or string opened, so a
              // MULTI_BLOCK_STATE context resumes once it closes.
              pstate = state;
              state  = LINE_COMMENT_STATE;
            }
            else if (string == "/*")
            {
              pstate = state;
              state  = COMMENT_STATE;
            }
            else if (string == "\"")
            {
              pstate = state;
              state  = STRING_STATE;
            }
            else if (string == "'")
            {
              pstate = state;
              state  = CHAR_STATE;
            }
            else if (string == "`")
            {
              pstate = state;
              state  = XML_ID_STATE;
            }
            else if(string == "{")
            {
               // Opening a brace only raises the depth. For "{ x; }" in START_STATE, the depth
               // goes from 0 to 1, and the semicolon inside does not execute anything.
               if(multiLineDepth++ == 0 && !(state == MULTI_BLOCK_STATE) )
                  state = START_STATE;
            }
            else if(string == "}")
            {
               // For a plain block, closing the outermost brace executes the statement. After try,
               // catch or if, the closing brace returns to START_STATE instead. In "if (x) { y; }"
               // the depth goes 1 to 0 and the state becomes START_STATE, so the text waits for a
               // later semicolon at depth 0 or a closing brace outside such a block. A "}" at
               // depth 0 goes straight to EXECUTE_STATE.
               if(multiLineDepth != 0 && (--multiLineDepth != 0 || state == MULTI_BLOCK_STATE))
               {
                  if(multiLineDepth == 0)
                    state = START_STATE;
               }
               else
               {
                  state = EXECUTE_STATE;
               }
            }
            else if (string == ";")
            {
               // A semicolon executes only at depth 0, so statements inside braces wait until the
               // block closes.
               if(multiLineDepth == 0)
                  state = EXECUTE_STATE;
            }
            else if(string == "try" || string == "catch" || string == "if")
            {
               // These keywords are recognized only at depth 0, and only then is the statement
               // marked as a multi-block statement.
               if(multiLineDepth == 0)
                state = MULTI_BLOCK_STATE;
            }
            break;

          case LINE_COMMENT_STATE:
            if (string == "\n")
            {
              state = pstate;
            }
            break;

          case COMMENT_STATE:
            if (string == "*/")
            {
              state = pstate;
            }
            break;

          case STRING_STATE:
            // An escaped quote arrives from next as the two-character token \" and so does not end
            // the string.
            if (string == "\"")
            {
              state = pstate;
            }
            break;

          case CHAR_STATE:
            if (string == "'")
            {
              state = pstate;
            }
            break;

          case XML_ID_STATE:
            if (string == "`")
            {
              state = pstate;
            }
            break;
         }

        // should we execute
        if (state == EXECUTE_STATE)
        {
          // strip blanks; execute only once the rest of the line is blank
          if (string != "\n")
          {
            // Reads past the terminator to see whether the rest of the line is blank.
            string = next();
          }
          while (true)
          {
            // Execution happens only at the end of the line, and the newline itself is not added
            // to the statement.
            if (string == "\n")
            {
              exec(statement.toString());
              statement.setLength(0);
              prompt(prompt);

              string = next();
              state  = START_STATE;

              continue tokens;
            }
            if (string == "//" || string == "/*")
            {
              // State stays EXECUTE_STATE, so the outer loop enters the comment with pstate set to
              // EXECUTE_STATE. When the comment ends, state returns to EXECUTE_STATE and the
              // statement, comment included, runs at the newline.
              continue tokens;
            }
            // Any other token cancels execution and the text keeps accumulating. For "a; b;\n",
            // the b resets to START_STATE, and exec later receives "a; b;" as one statement.
            if (string != " ")
            {
              state = START_STATE;

              continue tokens;
            }

            statement.append(string);

            string = next();
          }
        }

        string = next();
      }

      // Runs text left at end of input. A last line "a;" with no newline reaches here because next
      // returns null in the execute loop, which resets the state and ends the outer loop.
      if (statement.length() > 0)
        exec(statement.toString());
    }
    catch(Exception e)
    {
      // Any exception that escapes, including one from exec that is not an RLException, ends the
      // read loop here.
      e.printStackTrace();
    }
  }



  // ----- command exec -----

private static boolean specialCmd(String cmd, String verb)
  {
    // Matches verb plus ";" either at the start, or at the end when preceded by a character that
    // cannot be part of a Java identifier. "x=1; exit;" matches, while "myexit;" does not.
    String cmdVerb = verb + ";";

    return ( cmd.startsWith(cmdVerb) ||
             (cmd.endsWith(cmdVerb) &&
              !Character.isJavaIdentifierPart(cmd.charAt(cmd.length() - cmdVerb.length() - 1)))
            );
  }

/**
 * Returns true once the text is recognized as a save or restore command, even if the file
 * operation fails, so exec does not pass it to the rule session. Returns false for anything else.
 */
private boolean saveOrRestore(String cmd) throws IOException
  {
    boolean doRestore = false;

    cmd = cmd.trim();

    // save or restore
    if (cmd.startsWith("save"))
    {
      cmd      = cmd.substring(4);
      doRestore = false;
    }
    else if (cmd.startsWith("restore"))
    {
      cmd      = cmd.substring(7);
      doRestore = true;
    }
    else
    {
      return false;
    }

    // blank
    if (!Character.isWhitespace(cmd.charAt(0)))
    {
      return false;
    }

    // filename
    cmd = cmd.trim();
    if (!cmd.endsWith(";"))
    {
      return false;
    }
    // The file name is the trimmed text between the verb and the final semicolon; "save  state.bin
    // ;" names state.bin.
    File file = new File(cmd.substring(0, cmd.length() - 1).trim());

    // save or restore
    try
    {
      if (doRestore)
      {
        if (file.canRead())
        {
          try (FileInputStream fis = new FileInputStream(file))
          {
            // The deserialized session replaces the current one entirely.
            ruleSession = (RuleSession) new ObjectInputStream(fis).readObject();
          }
          // The restored session is pointed at this command line's current writer.
          ruleSession.setOutputWriter(out);
        }
        else
        {
          System.out.println("cannot read " + file.toString());
        }
      }
      else
      {
        // An existing file that cannot be written is only reported. Otherwise the file is created
        // if needed, and the whole session is serialized into it.
        if (file.exists() && file.canWrite() == false)
        {
          System.out.println("file " + file.toString() + " exists and cannot be written");
        }
        else if (file.exists() || file.createNewFile())
        {
          try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file)))
          {
            oos.writeObject(ruleSession);
          }
        }
        else
        {
          System.out.println("cannot create " + file.toString());
        }
      }
    }
    catch(Exception e)
    {
      // Errors are reported with a save- or restore-specific label, and true is still returned.
      printException(doRestore ? "state restoring error" : "state saving error", e);
    }

    return true;
  }

/**
 * Exit is checked first and outside the try, so any text matched by specialCmd for exit ends the
 * process before clear, save or restore are considered.
 */
void exec(String cmd) throws IOException
  {
     // exit
    if( specialCmd(cmd,"exit"))
    {
      System.exit(0);
    }

    try
    {
      // clear
      if (specialCmd(cmd,"clear"))
      {
         initRuleSession();
         return;
      }

      // save or restore
      if (saveOrRestore(cmd))
      {
        return;
      }

      // rule session exec
      ruleSession.executeRuleset(cmd);
    }
    catch(RLException re)
    {
      String kind = "error";

      // EngineException and JavaException are tested only inside the RLRuntimeException branch.
      // Any other runtime error is labelled as an RL code error.
      if     (re instanceof ParseException)      kind = "syntax error";
      else if(re instanceof TypeCheckException) kind = "type check error";
      else if(re instanceof RLRuntimeException)
      {
        if(re instanceof EngineException) kind = "rule engine error";
        else if(re instanceof JavaException) kind = "Java invocation error";
        else kind = "RL code error";
      }

      printException(kind, re);
    }
  }



  // ----- utils -----

  private void printException(String kind, Exception e) throws IOException
  {
    // With no product name loaded, the header begins with a single space, as in " RL: syntax
    // error".
    println(out, (product != null ? product : "") + " " + name + ": " + kind);
    println(out, removePkg(e.toString()));

    // Each cause in the chain is printed in turn, also without its package prefix.
    for(Throwable nested = e.getCause(); nested != null; nested = nested.getCause())
    {
      println(out, "caused by");
      println(out, removePkg(nested.toString()));
    }
  }



  private static final String name    = "RL";
  private static        String product;
  private static        String version;
  private static        String build;

  /**
   * Loads product, version and build from a properties resource on the context class path. Any
   * failure, including a missing resource, leaves them null, and help, version and printException
   * then print blanks.
   */
  static
  {
    try
    {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      InputStream is = loader.getResourceAsStream("oracle/rules/rl/version.properties");

      Properties properties = new Properties();
      properties.load(is);
      is.close();

      product = properties.getProperty("oracle.rules.product");
      version = properties.getProperty("oracle.rules.version");
      build   = properties.getProperty("oracle.rules.build");
    }
    catch(Exception e)
    {
    // ignore
    }
  }

  /**
   * Strips the package from a class name in front of the first colon.
   * "oracle.rules.rl.exceptions.ParseException: bad" becomes "ParseException: bad". Text with no
   * colon, or with no dot before it, is returned unchanged.
   */
  private static final String removePkg(String message)
  {
    int colon = message.indexOf(":");
    if (colon == -1) return message;

    int dot = message.lastIndexOf(".", colon);
    if (dot == -1) return message;

    return message.substring(dot + 1);
  }

  private static void help()
  {
    System.out.println();
    System.out.println((product != null ? product : "") + " " + name + " Help");
     System.out.println("  usage   : [-i infile | -c command] [-o outfile] [-p prompt]");
    System.out.println("  defaults: infile=stdin, outfile=stdout");
    System.out.println("  notes   : 'command' and 'prompt' should be quoted");
    System.out.println();
  }

  private static void version()
  {
    System.out.println((product != null ? product : "") + " " + name + " " +
                       (version != null ? version : "") + " " +
                       (build != null ? "(build " + build + ")" : ""));
  }

  /**
   * A null string writes only a newline, and each line is flushed so that it appears during
   * interactive use.
   */
  private static void println(Writer writer, String str) throws IOException
  {
    if (str != null)
    {
      writer.write(str);
    }
    writer.write('\n');
    writer.flush();
  }

  /**
   * A null prompt prints nothing; an empty prompt writes an empty string.
   */
  private void prompt(String prompt) throws IOException
  {
    if (prompt != null)
    {
      out.write(prompt);
      out.flush();
    }
  }

  // ----- lexical analyser -----

  private char[]    token       = new char[5];
  private int tokenLength = 0;

  /**
   * Resets the token and reads one character, returning false at end of input.
   */
  private boolean first() throws IOException
  {
    tokenLength = 0;

    int c = in.read();
    if (c == -1)
      return false;

    token[tokenLength++] = (char)c;
    return true;
  }

  private String next() throws IOException
    {
       // last is the first character of the previous token and is used to fold a CR LF or LF CR
       // pair into one newline.
       char last = tokenLength == 0 ? '\0' : token[0];

        char continuation = ' ';

        // continuation is the last character of the previous token when it is a letter or digit;
        // keywords are then not recognized, so "xif" yields no "if".
        if (tokenLength != 0 && Character.isLetterOrDigit(token[tokenLength - 1]) )
            continuation = token[tokenLength-1];

      if (!first())
        return null;

      // After a "\r", a following "\n" is skipped and the next character is classified instead, so
      // "\r\n" yields one "\n". Two "\n" characters in a row still give two newlines.
      if (token[0] == '\n')
      {
        if (last != '\r')
        {
          return "\n";
        }
        if (!first())
        {
          return null;
        }
      }
      else if (token[0] == '\r')
      {
        if (last != '\n')
        {
          return "\n";
        }
        if (!first())
        {
          return null;
        }
      }
        // Tabs and spaces both come back as " ", which run treats as blank.
        if(token[0] == ' ' || token[0] == '\t')
        {
            return " ";
            }
      else if (token[0] == '\\')
      {
        // Escaped backslashes and quotes are returned as two-character tokens, so they never close
        // a string or char state. A backslash followed by anything else falls through and is
        // returned alone.
        if (get('\\')) return "\\\\";
        if (get('"'))  return "\\\"";
        if (get('\'')) return "\\\'";
      }
      else if (token[0] == '\"')    return "\"";
      else if (token[0] == '`')     return "`";
      else if (token[0] == '\'')    return "'";
      else if (token[0] == '{')     return "{";
      else if (token[0] == '}')     return "}";
      else if (token[0] == ';')     return ";";
      else if( token[0] == '/')
      {
          if (get('/')) return "//";
          if( get('*')) return "/*";
      }
      else if( token[0] == '*')
      {
          if( get('/')) return "*/";
      }
      else if( continuation == ' ')
      {
         if ( token[0] == 't')
         {
            if( get('r') && get('y'))
            {
                if(end())
                   return "try";
            }
         } else if( token[0] == 'c')
         {
            if( get('a') && get('t') && get('c') && get('h'))
            {
               if(end())
                   return "catch";
            }
         } else if( token[0] == 'i')
         {
            if( get('f'))
            {
               if(end())
                  return "if";
            }
          }
      }

        // Unmatched characters go back to the reader so they are tokenized again. For "catchX",
        // end() pushes back X and this loop pushes back four more, filling all five pushback
        // slots.
        while (tokenLength > 1)
      {
        in.unread(token[--tokenLength]);
      }

        return new String(token, 0, 1);
    }

    /**
     * On a match the character joins the token; otherwise it is pushed back. At end of input it
     * returns false with nothing pushed back.
     */
    private boolean get(char c) throws IOException
    {
        int n = in.read();
        if( n == -1)
            return false;

        if( n == c)
        {
          token[tokenLength++] = c;
            return true;
        } else
        {
            in.unread(n);
            return false;
        }
    }

  /**
   * Peeks at one character without consuming it; at end of input it returns false.
   */
  private boolean end() throws IOException
    {
       int n = in.read();
       if( n == -1)
          return false;

       in.unread(n);
       return !Character.isLetterOrDigit((char) n);
    }
}
