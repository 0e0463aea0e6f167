package oracle.rules.rl.analyze;

import java.io.Serializable;

import oracle.rules.rl.xml.PatternType;

/**
 * A fact pattern of a rule condition, declared as a local in the Scope
 * under its pattern variable and under its property variables.
 */
/*package*/ final class Pattern
implements Serializable {

  /*package*/ PatternType patternType;

  /*package*/ FoldInfo foldInfo;

  /**
   * Position of the pattern within its group of patterns.
   */
  /*package*/ int patternNum;

  /**
   * Constructor. Numbers the pattern within the group of the fold info.
   */
  Pattern(PatternType p, FoldInfo fi) {
    patternType = p;
    foldInfo = fi;
    patternNum = fi.nextNum();
  }
}
