/*
 * Has no members; an instance holds nothing beyond its identity.
 */
package com.veldevo.online.core.network.model;

public final class DefaultPagination {
}
