/*
 * executeFilename runs the statements of a file through one CommandLine shared across calls,
 * created on first use. Output goes to the named file, and the prompt is empty. run only sleeps in
 * one-second steps while alive is true.
 */
package oracle.rules.rl.session;

import java.io.FileReader;

public class FileInputSession
{

   protected static CommandLine cl = null;

   public static void executeFilename(String filename, String outFile)
   {
      if (cl == null)
         cl = new CommandLine();

      try
      {
         FileReader inFile = new FileReader(filename);

         // If the output file cannot be opened, the writer from an earlier call is kept, or
         // standard output on the first call.
         cl.setOutputFile(outFile);

         // CommandLine.run starts a new rule session each time, so state does not carry over from
         // earlier files.
         cl.run(null, "", inFile);
      }
      catch (Exception e)
      {
         System.out.println(e.getMessage());
      }
   }

   public FileInputSession()
   {
   }

   public void run()
   {

      while (alive)
      {
         try
         {
            Thread.sleep(1000);
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
   }

protected boolean alive = true;
}
