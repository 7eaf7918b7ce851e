/*
 * Part of the stand-in backend server (see StandInServer): thrown by an endpoint to answer an HTTP
 * error status with a plain-text message.
 */
package standin.server;

public final class HttpError extends RuntimeException {

    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
