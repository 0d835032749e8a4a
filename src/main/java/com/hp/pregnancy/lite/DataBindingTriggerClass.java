/*
 * Empty class marked with the data binding build-info annotation.
 */
package com.hp.pregnancy.lite;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
