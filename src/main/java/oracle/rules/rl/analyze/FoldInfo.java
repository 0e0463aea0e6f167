package oracle.rules.rl.analyze;

import java.io.Serializable;

/*package*/ final class FoldInfo
implements java.io.Serializable {
  
  /**
   * Marks that no pattern has been recorded.
   */
  /*package*/ static final int NO_PATTERN = -2;
  
  /*package*/ static final int OUTER_PATTERN = -1;
  
  /*package*/ FoldInfo previous;
  
  private int lastNum;
  private int highPattern;
  private int lowPattern;
  
  /**
   * Constructor.
   */
  FoldInfo() {
    nextPos();
    // nextNum() is pre-increment, so the first pattern gets 0 and hasPatterns() becomes true.
    lastNum = OUTER_PATTERN;
  }

  /*package*/ final boolean hasPatterns() {
    return lastNum > OUTER_PATTERN;
  }
  
  /*package*/ final int nextNum() {
    return ++lastNum;
  }
  
  /*package*/ final int getCurrentNum() {
    return lastNum;
  }
  
  /*package*/ final int getHighNum() {
    return highPattern;
  }
  
  /*package*/ final int getLowNum() {
    return lowPattern;
  }
  
  /**
   * Resets the low and high pattern numbers.
   */
  /*package*/ final void nextPos() {
    lowPattern = NO_PATTERN;      
    highPattern = NO_PATTERN; 
  }

  /*package*/ final void updateLow(int low) {
    // NO_PATTERN inputs are ignored. Calling updateLow(3) and then updateLow(1) leaves 1, the
    // minimum seen since the last nextPos().
    if (low != NO_PATTERN && (lowPattern == NO_PATTERN || lowPattern > low)) {
      lowPattern = low;
    }
  }
    
  /*package*/ final void updateHigh(int high) {
    if (high != NO_PATTERN && (highPattern == NO_PATTERN || highPattern < high)) {
      highPattern = high;
    }
  }
    
}
