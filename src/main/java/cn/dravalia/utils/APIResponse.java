/*
 * Uniform response envelope holding a code, a message and a payload. The factory methods build
 * either a success code with optional data and no message, or a fail code with a message and no
 * data. The getters expose all three fields, so a JSON serializer writes each of them, nulls
 * included unless it is set to skip them.
 */
package cn.dravalia.utils;

/**
 * 接口返回结果
 */
public class APIResponse<T> {

    private static final String CODE_SUCCESS = "success";

    private static final String CODE_FAIL = "fail";

    private String code;//返回码
    private String msg;//返回信息
    private T data;//返回数据

    /**
     * Public constructor for any other code; the factories use only the two codes defined above.
     */
    public APIResponse(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static APIResponse success() {
        return new APIResponse(CODE_SUCCESS, null, null);
    }

    /**
     * The message stays null, so a client reading msg on success gets null.
     */
    public static APIResponse success(Object data) {
        return new APIResponse(CODE_SUCCESS, null, data);
    }

    public static APIResponse fail(String msg) {
        return new APIResponse(CODE_FAIL, msg, null);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "APIResponse [code=" + code + ", msg=" + msg + ", data=" + data + "]";
    }
}
