/*
 * Empty final class with no fields or methods, usable only as a type.
 */
package com.veldevo.online.legacy.service.model;

public final class AddCardData {
}
