package com.veldevo.online;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty marker class that carries {@link BindingBuildInfo} for data binding code generation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
