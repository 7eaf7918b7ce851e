// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve:
// downloads a url into a folder with OkHttp, reporting to listeners on the main thread.
package com.downloader;

public class Error {
    private boolean serverError;
    private boolean connectionError;
    private String serverErrorMessage;
    private int responseCode;
    private Throwable connectionException;

    public boolean isServerError() { return serverError; }
    public void setServerError(boolean serverError) { this.serverError = serverError; }
    public boolean isConnectionError() { return connectionError; }
    public void setConnectionError(boolean connectionError) { this.connectionError = connectionError; }
    public String getServerErrorMessage() { return serverErrorMessage; }
    public void setServerErrorMessage(String serverErrorMessage) { this.serverErrorMessage = serverErrorMessage; }
    public int getResponseCode() { return responseCode; }
    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
    public Throwable getConnectionException() { return connectionException; }
    public void setConnectionException(Throwable connectionException) { this.connectionException = connectionException; }
}
