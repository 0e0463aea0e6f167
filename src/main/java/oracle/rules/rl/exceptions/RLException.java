package oracle.rules.rl.exceptions;

import java.text.MessageFormat;

/**
 * This class is the generic exception class for all the exception classes
 */

public class RLException extends Exception
{
/**
 * Package-private, so only classes in this package can create it. args may be null; if it is not,
 * it must have room for every Messages.WHERE_* slot that setLocation writes.
 */
RLException(String description, String msgID, Object[] args, String source, int line, int column)
{
    this.description = description;
    this.msgID = msgID;
    this.args = args; // args[0] is the line separator or empty, args[1] is location.line, args[2] is location.position
                      // args[3] is 0/1 (no source/source). args[4] is the source name
    this.source = source;
    this.line = line;
    this.column = column;
}
RLException(String description, String msgID, Object[] args, String source, int line, int column, Throwable cause)
{
  super(cause);
  this.description = description;
  this.msgID = msgID;
  this.args = args; // args[0] is the line separator or empty, args[1] is location.line, args[2] is location.position
                    // args[3] is 0/1 (no source/source). args[4] is the source name
  this.source = source;
  this.line = line;
  this.column = column;
}

/**
 * Returns the description of the exception followed by its context (line, column, source name),
 * or the formatted message if a resource message bundle is used
 * @return the corresponding message
 */
public String getMessage()
{
  // The description is used as the MessageFormat pattern only when both msgID and args are set.
  // Otherwise the plain description is returned with the location text.
  if (msgID != null)
    if (args != null)
  {
  setLocation();
  return MessageFormat.format(description,args);
  }
  String context="";

  if (line > 0)
  {
    context += "at line "+line;
    if (column > 0)
    {
      context += " column "+column;
    }
    context +=" ";
  }
  if (source != null)
   context +="in "+source;
  // The identity test holds because context stays the same literal object unless text was
  // appended.
  if (context != "")
    return description+eol+context;
  else
    return description;
}

/**
 * Overwrites the location slots of args in place, on every getMessage or getArgs call. The source
 * slot is written only when a source exists, so a stale name can remain there.
 */
private void setLocation()
{
  args[Messages.WHERE_LINENO] = new Integer(line);
  args[Messages.WHERE_COLNO] = new Integer(column);
  if ((line > 0) || (source != null))
    args[Messages.WHERE_EOL] = eol;
  else
    args[Messages.WHERE_EOL] = "";
  if (source != null)
  {
    args[Messages.WHERE_SRC_AVAIL] = new Integer(1);
    args[Messages.WHERE_SRC] = source;
  }
  else
  {
    args[Messages.WHERE_SRC_AVAIL] = new Integer(0);
  }
}

/**
 * Placed between the description and the location; "\n" is used when the property is unset.
 */
protected String eol = System.getProperty("line.separator", "\n");


/**
 * Gets the description of the exception
 * @return the description of the exception
 */
 public String getDescription()
 {
 return this.description;
 }

 protected void setDescription(String description)
 {
 this.description = description;
 }

/**
 * returns the name of the file where the error occurred
 * @return the name of the file
 */
public String getSource()
 {
  return this.source;
 }

public void setSource(String source)
{
  this.source = source;
}

 /**
  * Gets the line number in the file source where the error occurred
  * @return the line number
  */
 public int getLine()
 {
  return this.line;
 }

 public void setLine(int line)
 {
  this.line = line;
 }

 /**
  * Gets the column number in the file source where the error occurred
  * @return the column number
  */
 public int getColumn()
 {
  return this.column;
 }

public void setColumn(int column)
{
  this.column = column;
}

public String getMsgID()
{
  return this.msgID;
}

/**
 * The slots are refreshed first, so the returned array reflects any setLine, setColumn or
 * setSource calls made after construction.
 */
public Object[] getArgs()
{
  if (args != null)
    setLocation();
  return this.args;
}

private String description;
private String msgID;
private Object[] args;
private String source;
private int line;
private int column;

}
