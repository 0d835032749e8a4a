/*
 * Lists the integer type codes each variable reports; the codes are sent in definitions and
 * checked by TestConfig's typed getters.
 */
package com.hp.config.testconfig;

class VariableTypes {
    static final int STRING = 3;
    static final int FLOAT = 5;
    static final int COMMENT = 7;
    static final int BOOLEAN = 1;
    static final int STRINGENUM = 2;
    static final int INTEGERENUM = 6;
    static final int INTEGERRANGED = 4;

    public VariableTypes() {
    }
}
