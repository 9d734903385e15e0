/*
 * Empty class with no fields or methods, usable as a common supertype.
 */
package com.veldevo.online.legacy.mvvm.core;

public class BaseEntity {
}
