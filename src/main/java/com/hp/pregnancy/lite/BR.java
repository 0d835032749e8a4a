package com.hp.pregnancy.lite;

/**
 * Bindable property ids of this module that its code names. The bindings compare the ids as
 * literals: buttonXmlModel is the id that the landing screen button bindings take for their model.
 */
public class BR {
  public static final int _all = 0;

  public static final int buttonXmlModel = 59;
}
