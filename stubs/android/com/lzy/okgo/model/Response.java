// Stand-in for OkGo's Response (com.lzy.net:okgo), not the library's code; written from this app's calls.
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final Throwable exception;
    private final int code;
    private final String message;

    private Response(T body, Throwable exception, int code, String message) {
        this.body = body;
        this.exception = exception;
        this.code = code;
        this.message = message;
    }

    public static <T> Response<T> success(T body, int code, String message) {
        return new Response<>(body, null, code, message);
    }

    public static <T> Response<T> error(Throwable exception, int code, String message) {
        return new Response<>(null, exception, code, message);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    /** The HTTP status code, or -1 when no answer arrived. */
    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
