/*
 * Turns a thrown failure into a ResponseError by testing its runtime type in a fixed order and
 * choosing an ErrorStatus. Only BadRequest carries detail across: its message, code, sub-code and
 * error data. Every other case produces a status-only ResponseError. A refused connection, an
 * unknown host and interrupted I/O all share the ConnectException status.
 */
package com.veldevo.online.core.cloudErrorHandlerRepository;

import com.veldevo.online.core.Mapper;
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError;
import com.veldevo.online.core.network.model.ErrorData;
import com.veldevo.online.core.network.model.errors.BadRequest;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import kotlin.jvm.internal.Intrinsics;

public interface ExceptionMapper extends Mapper<Throwable, ResponseError> {
    final class Base implements ExceptionMapper {

        @Override
        public ResponseError map(Throwable data) {
            ResponseError errorHandler;
            // The order of tests matters. SocketTimeoutException is a subclass of
            // InterruptedIOException, so it must be tested before that branch, or timeouts would
            // come out as ConnectException.
            if (data instanceof SocketTimeoutException) {
                ResponseError.ErrorStatus errorStatus = ResponseError.ErrorStatus.SocketTimeoutException;
                errorHandler = new ResponseError(errorStatus);
            } else if (data instanceof ConnectException) {
                ResponseError.ErrorStatus errorStatus = ResponseError.ErrorStatus.ConnectException;
                errorHandler = new ResponseError(errorStatus);
            } else if(data instanceof SSLHandshakeException) {
                ResponseError.ErrorStatus errorStatus = ResponseError.ErrorStatus.SSLHandshakeException;
                errorHandler = new ResponseError(errorStatus);
            } else if(data instanceof BadRequest) {
                ResponseError.ErrorStatus errorStatus = ResponseError.ErrorStatus.BadRequest;
                String message = data.getMessage();
                // Kotlin's null check throws a NullPointerException when the BadRequest has no
                // message, so such a BadRequest leaves the mapper as an exception instead of
                // becoming a ResponseError.
                Intrinsics.checkNotNull(message);
                int code = ((BadRequest) data).getCode();

                int subCode = ((BadRequest) data).getSubCode();
                ErrorData errorData = ((BadRequest) data).getData();
                errorHandler = new ResponseError(
                        errorStatus,
                        message,
                        code,
                        subCode,
                        errorData
                );
            } else if(data instanceof UnknownHostException) {
                // A host name that cannot be resolved gets the same status as a refused
                // connection.
                ResponseError.ErrorStatus errorStatus = ResponseError.ErrorStatus.ConnectException;
                errorHandler = new ResponseError(errorStatus);
            } else if (data instanceof InterruptedIOException) {
                ResponseError.ErrorStatus errorStatus = ResponseError.ErrorStatus.ConnectException;
                errorHandler = new ResponseError(errorStatus);
            } else if(data instanceof Exception) {
                ResponseError.ErrorStatus errorStatus = ResponseError.ErrorStatus.Exception;
                errorHandler = new ResponseError(errorStatus);
            } else {
                ResponseError.ErrorStatus errorStatus = ResponseError.ErrorStatus.NONE;
                errorHandler = new ResponseError(errorStatus);
            }
            return errorHandler;
        }
    }
}
