/*
 * Declares integer constants one and two on top of everything inherited from
 * PregnancyAppConstants.
 */
package com.hp.pregnancy.dbops;

import com.hp.pregnancy.constants.PregnancyAppConstants;

public interface DBConstants extends PregnancyAppConstants {

    Integer INT_ONE = 1;
    Integer INT_TWO = 2;

}
