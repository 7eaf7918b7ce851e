/*
 * Empty interface that declares no methods.
 */
package syvodex.core;

public interface SoundActionListener {
}
