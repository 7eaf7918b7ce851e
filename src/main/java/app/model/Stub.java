/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.model;

public class Stub {
}
