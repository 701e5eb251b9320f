/*
 * Finds the FitTestPid entry whose getPid equals the given pid by scanning FitTestPid.getEntries()
 * in order and returning the first match.
 */
package app.fittest;

import com.jalbebex.miriza.ui.screens.fittest.FitTestPid;

import java.util.Iterator;

public final class FitTestPidLookup {
   public static final FitTestPid findByPid(int pid) {
      Iterator iterator = FitTestPid.getEntries().iterator();

      while(true) {
         FitTestPid candidate;
         if(iterator.hasNext()) {
            candidate = (FitTestPid)iterator.next();
            if(candidate.getPid() != pid) {
               continue;
            }
         } else {
            // Reached only when no entry matched; for example, a pid held by no entry leaves
            // candidate null, and the check below throws IllegalArgumentException.
            candidate = null;
         }

         FitTestPid found = candidate;
         if(candidate == null) {
            throw new IllegalArgumentException("The pid is not of fittestable type");
         }

         return found;
      }
   }
}
