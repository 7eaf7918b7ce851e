/*
 * Final class with no members, fields or methods; it holds nothing.
 */
package app.constants;

public final class AppConstants2 {}
