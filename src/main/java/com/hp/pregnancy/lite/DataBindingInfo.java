/*
 * Empty class carrying the data binding build-info annotation, with no members.
 */
package com.hp.pregnancy.lite;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
