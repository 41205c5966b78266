/*
 * Holds a request's value or status code, its expected success code (200 unless given) and an
 * optional error.
 */
package app.net;

public class HttpResult<T>{
    public T value;
    public Throwable error;
    public int code = 0;
    public int successCode = 200;
    /**
     * Leaves code at 0, so it differs from the default successCode of 200.
     */
    public HttpResult(T value){
        this.value = value;
    }
    public HttpResult(int code){
        this.code = code;
    }
    public HttpResult(int code, int successCode){
        this(code, successCode, null);
    }
    public HttpResult(int code, int successcode, Throwable error){
        this.code = code;
        this.successCode = successcode;
        this.error = error;
    }

    @Override
    public String toString() {
        return "";
    }
}
