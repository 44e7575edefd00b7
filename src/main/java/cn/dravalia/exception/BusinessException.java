/*
 * Unchecked business-error exception; withErrorCode stores the given code as the message, so
 * getMessage returns that code.
 */
package cn.dravalia.exception;

/**
 * 业务异常
 */
public class BusinessException extends RuntimeException {

    public BusinessException(String message) {
        super(message);
    }

    public static BusinessException withErrorCode(String errorCode) {
        return new BusinessException(errorCode);
    }
}
