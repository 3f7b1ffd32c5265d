/*
 * Contract for a copyable string value that can test membership in a string.
 */
package app.csv;

public interface ValueSet {
    ValueSet copy();
    boolean contains(String value);

    String getValue();

    @Override
    String toString();
}
