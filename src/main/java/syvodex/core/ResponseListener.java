/*
 * Single-method callback that receives a request's outcome as a string: the JSON text on success
 * or the error text on failure.
 */
package syvodex.core;

public interface ResponseListener {

    void Responce(String message);
}
