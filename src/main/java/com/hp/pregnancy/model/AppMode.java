package com.hp.pregnancy.model;

/**
 * Model for  app mode for  lite/plus
 */
public enum AppMode {
    /**
     * Declaration order fixes ordinal(), so reordering these constants changes their ordinals.
     */
    LITE, PLUS, DEBUG
}
