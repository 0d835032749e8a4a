/*
 * Reuses string storage and parsing but reports the COMMENT type code.
 */
package com.hp.config.testconfig;

class TestConfigVariableComment extends TestConfigVariableString {
    public TestConfigVariableComment(int index) {
        super(index);
    }

    @Override
    public int getType() {
        return VariableTypes.COMMENT;
    }
}
