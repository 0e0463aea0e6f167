/*
 * Reads the next object from the given ObjectInputStream and returns it without any cast.
 */
package oracle.rules.rl.session;

import java.io.IOException;
import java.io.ObjectInputStream;

public final class RLClassReader
{
  public static Object readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    return in.readObject();
  }
}
